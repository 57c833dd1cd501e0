/*
 * Works out which part of a rectangle lies inside a view that spans from 0 to viewWidth and 0 to
 * viewHeight. It stores that part as percentages of the rectangle's own width and height, together
 * with the index and the original bounds.
 */
package unnamed;

import android.graphics.RectF;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class ClipPercentages {
    public final RectF bounds;
    public final int index;
    public final RectF percentRect;

    public ClipPercentages(int index, int viewWidth, int viewHeight, RectF bounds) {
        float clipLeft;
        float clipTop;
        float clipRight;
        float clipBottom;
        this.index = index;
        this.bounds = bounds;
        int flags = ViewerSurfaceView.DEFAULT_FLAGS;
        float width = bounds.width();
        float height = bounds.height();
        float left = bounds.left;
        // Each edge is measured from the rectangle's own origin. For example, left -20, right 80
        // (width 100) in a 60-wide view gives clipLeft 20 and clipRight 100 - 20 = 80, so the
        // horizontal percents are 20 and 80.
        if (left < 0.0f) {
            clipLeft = -left;
        } else {
            clipLeft = 0.0f;
        }
        float top = bounds.top;
        if (top < 0.0f) {
            clipTop = -top;
        } else {
            clipTop = 0.0f;
        }
        float right = bounds.right;
        if (right > ((float) viewWidth)) {
            clipRight = width - (right - ((float) viewWidth));
        } else {
            clipRight = width;
        }
        float bottom = bounds.bottom;
        if (bottom > ((float) viewHeight)) {
            clipBottom = height - (bottom - ((float) viewHeight));
        } else {
            clipBottom = height;
        }
        // A zero width or height makes these float divisions yield NaN or infinity rather than
        // throwing.
        this.percentRect = new RectF((clipLeft / width) * 100.0f, (clipTop / height) * 100.0f, (clipRight / width) * 100.0f, (clipBottom / height) * 100.0f);
    }

    @Override
    public final String toString() {
        // Builds a label made of decoded text fragments, followed by the index, the bounds and the
        // percentage rectangle, in that order.
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        String text = seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, "");
        StringBuilder builder1 = builder.append(StringDecoder.decode(18, text)).append(this.index);
        int seed1 = StringDecoder.seed();
        String text1 = seed1 * 5 % seed1 != 0 ? StringDecoder.decode(13, "") : "";
        StringBuilder builder2 = builder1.append(StringDecoder.decode(2025, text1)).append(this.bounds);
        int seed2 = StringDecoder.seed();
        String text2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(70, "") : "";
        return builder2.append(StringDecoder.decode(765, text2)).append(this.percentRect).append("").toString();
    }
}
