/*
 * View holder whose bind keeps nothing. It computes seeded strings through StringDecoder.transform
 * and discards them, then calls getClass on both handlers, which throws NullPointerException when
 * either is null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

public final class ViewBinder extends AbstractViewHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public ViewBinder(View view) {
        super(view);
    }

    @Override
    public final void bind(TableOfContentsItem item, ActionHandler3 accessibilityActionHandler, ActionHandler3 onClickHandler) {
        int seed = StringDecoder.seed();
        StringDecoder.transform(-31, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 79));
        seed = StringDecoder.seed();
        StringDecoder.transform(55, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "");
        // Only the two handlers are checked; the item is never read.
        accessibilityActionHandler.getClass();
        seed = StringDecoder.seed();
        StringDecoder.transform(1645, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 42));
        onClickHandler.getClass();
    }
}
