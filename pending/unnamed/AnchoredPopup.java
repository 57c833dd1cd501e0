/*
 * Creates a popup window tied to an anchor view, keeping the anchor only through a weak reference.
 * The popup gets an empty, zero-width content view. A KeyboardVisibilityListener that is given
 * this popup is registered on that view's tree, so each global layout pass reaches it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;

public final class AnchoredPopup extends PopupWindow {
    public final WeakReference anchorRef;
    public final KeyboardVisibilityListener layoutListener;

    public Action2 helper;

    public AnchoredPopup(View anchor) {
        super(anchor.getContext());
        int seed = StringDecoder.seed();
        int check = seed * 3 % seed;
        String encoded;
        if (check == 0) {
            encoded = "{gjg";
        } else {
            encoded = ClientStreamTracer$1.equals("\ud86c\udf6e", 81);
        }
        StringDecoder.decode(1421, encoded);
        // Holding the anchor weakly means the popup never keeps the view alive by itself.
        WeakReference<View> ref = new WeakReference<>(anchor);
        this.anchorRef = ref;
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(this);
        this.layoutListener = listener;
        Context ctx = anchor.getContext();
        View contentView = new View(ctx);
        this.setContentView(contentView);
        this.setSoftInputMode(21);
        this.setInputMethodMode(1);
        this.setWidth(0);
        this.setHeight(-1);
        // The observer is read back from the installed content view, so the listener follows this
        // popup's own window layout rather than the anchor's.
        contentView = this.getContentView();
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(listener);
    }
}
