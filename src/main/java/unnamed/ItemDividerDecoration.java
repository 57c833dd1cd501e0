/*
 * RecyclerView decoration that adds bottom space under the last adapter item and, when configured,
 * paints a filled divider bar in that space. getItemOffsets reserves spacing plus extraOffset plus
 * the divider height, and onDraw paints the bar just below that item, so both must agree on which
 * item is last. Without a config no Paint exists and only the spacing is added.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import io.grpc.ClientStreamTracer$1;

public final class ItemDividerDecoration extends ItemDecoration {

    public final float dividerHeight;
    public final float spacing;
    public final Paint paint;

    /**
     * Public and mutable; each layout pass reads its current value, so a change takes effect on
     * the next layout.
     */
    public float extraOffset;

    public ItemDividerDecoration(float spacing, DividerConfig config) {
        this.spacing = spacing;
        // A null config gives zero height and no Paint, which turns drawing off in onDraw.
        this.dividerHeight = config == null ? 0f : config.height;
        this.paint = config == null ? null : new Paint();
        if (config != null) {
            paint.setColor(config.color);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "", -3);
        Objects.requireNonNull(outRect);
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 95), 5);
        Objects.requireNonNull(view);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(2, "") : "", 255);
        int seed3 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 36) : "", 1155);
        Objects.requireNonNull(state);

        final int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, for example for a view being removed; such views get no
        // extra offset.
        if (position == -1) return;

        final int itemCount = state.getItemCount();
        // Only the last item is offset. Example: spacing 16, extraOffset 8.5 and dividerHeight 2
        // give 26.5, which the cast truncates to 26 pixels.
        if (position == itemCount - 1) outRect.bottom = (int) (spacing + extraOffset + dividerHeight);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Objects.requireNonNull(c);
        int seed = StringDecoder.seed();
        StringDecoder.decode(87, seed * 5 % seed != 0 ? StringDecoder.decode(18, "") : "");
        int seed1 = StringDecoder.seed();
        StringDecoder.decode(1173, (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 7) : "");

        Objects.requireNonNull(state);

        if (paint == null) return;

        int childCount = parent.getChildCount();
        // Only attached children are visited, so nothing is drawn unless the last item is
        // currently laid out.
        for (int i = 0; i < childCount; i++) {
            View currentChild = parent.getChildAt(i);
            Objects.requireNonNull(currentChild);

            final int position = parent.getChildAdapterPosition(currentChild);
            if (position == -1) continue;

            final int itemCount = state.getItemCount();
            if (position != itemCount - 1) continue;

            ViewGroup.LayoutParams layoutParams = currentChild.getLayoutParams();
            int seed2 = StringDecoder.seed();
            StringDecoder.decode(189, seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 80));

            // The cast needs RecyclerView.LayoutParams, which RecyclerView children carry; the
            // bottom margin places the bar below the item's margin.
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) layoutParams;
            Objects.requireNonNull(marginLayoutParams);

            float left = parent.getPaddingLeft();
            // translationY is added so the bar follows the item while it animates.
            float top = currentChild.getBottom() + marginLayoutParams.bottomMargin + currentChild.getTranslationY();
            float right = parent.getWidth() - parent.getPaddingRight();
            float bottom = top + dividerHeight;

            c.drawRect(left, top, right, bottom, paint);

        }

    }

}
