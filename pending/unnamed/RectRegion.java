/*
 * A region named by a label, a uri or both. It collects rectangles with positive size in insertion
 * order, and getBounds returns the smallest rectangle that encloses all of them.
 */
package unnamed;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;

public final class RectRegion
{
    public final String label;
    /**
     * Holds the RectElement values added through addRect.
     */
    public final ArrayList rects;
    public final Uri uri;

    public RectRegion(Uri uri, String label)
    {
        // At least one of label and uri is required.
        if (label == null && uri == null)
        {
            ThrowingAdapter.throwEmptyArgument();
            // This line only ends the path for the compiler; it runs only if the helper returns.
            throw null;
        }
        this.label = label;
        this.uri = uri;
        this.rects = new ArrayList();
    }

    public final void addRect(float x, float y, float width, float height)
    {
        // A width or height of zero or less is rejected. NaN passes, because every comparison with
        // NaN is false.
        if (width <= 0.0F || height <= 0.0F)
        {
            // The message is made of looked-up text followed by the width value and then the
            // height value.
            StringBuilder message = new StringBuilder();
            int seed = StringTable.seed();
            String key = (seed << 2) % seed != 0 ? StringTable.lookup(26, "") : "";
            StringBuilder withWidth = message.append(StringTable.lookup(6, key)).append(width);
            int seed1 = StringTable.seed();
            String key1 = (seed1 << 1) % seed1 != 0 ? StringTable.lookup(15, "") : "";
            throw new IllegalArgumentException(withWidth.append(StringTable.lookup(146, key1)).append(height).toString());
        }
        rects.add(new RectElement(x, y, width, height));
    }

    public final RectF getBounds()
    {
        ArrayList rects = this.rects;
        // With no rectangles the result is null rather than an empty RectF.
        if (rects.isEmpty())
            return null;
        RectElement first = ((RectElement) rects.get(0));
        // getClass() throws NullPointerException if the stored element is null.
        first.getClass();
        float l = first.x;
        float t = first.y;
        float r = first.width + l;
        // Each element becomes left=x, top=y, right=x+width and bottom=y+height; for example,
        // (1,2,3,4) gives (1,2,4,6).
        RectF rect = new RectF(l, t, r, first.height + t);
        float l2 = rect.left;
        float t2 = rect.top;
        float r2 = rect.right;
        float b2 = rect.bottom;
        int index = 1;
        for (int count = rects.size(); index < count; ++index)
        {
            RectElement element = (RectElement) rects.get(index);
            element.getClass();
            float l3 = element.x;
            float t3 = element.y;
            float r3 = element.width + l3;
            RectF bounds = new RectF(l3, t3, r3, element.height + t3);
            float boundsLeft = bounds.left;
            // Each edge moves outward only. After (1,2,4,6), adding (0,5,2,7) widens the union to
            // (0,2,4,7).
            if (l2 > boundsLeft)
            {
                l2 = boundsLeft;
            }

            float boundsTop = bounds.top;
            if (t2 > boundsTop)
            {
                t2 = boundsTop;
            }

            float boundsRight = bounds.right;
            if (r2 < boundsRight)
            {
                r2 = boundsRight;
            }

            float boundsBottom = bounds.bottom;
            if (b2 < boundsBottom)
            {
                b2 = boundsBottom;
            }
        }

        return new RectF(l2, t2, r2, b2);
    }
}
