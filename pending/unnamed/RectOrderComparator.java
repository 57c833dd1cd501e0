/*
 * Orders NodeInfoCompat objects by their bounds: top first, then left, bottom and right. When
 * reverse is set, only the horizontal comparisons flip. Each compare reads both nodes' bounds into
 * two Rect fields owned by the comparator, so one instance must not serve two sorts at the same
 * time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {
    /**
     * Scratch rect reused on every compare to avoid allocating, overwritten by readBounds each
     * time.
     */
    public final Rect firstBounds;
    public final MultiModeHandler ordering;
    public final boolean reverse;
    public final Rect secondBounds;

    public RectOrderComparator(boolean reverse, MultiModeHandler ordering) {
        this.reverse = reverse;
        this.ordering = ordering;
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
    }

    @Override
    public final int compare(Object first, Object second) {
        MultiModeHandler order = this.ordering;
        order.getClass();
        NodeInfoCompat firstNode = (NodeInfoCompat) first;
        Rect firstRect = this.firstBounds;
        firstNode.readBounds(firstRect);
        NodeInfoCompat secondNode = (NodeInfoCompat) second;
        Rect secondRect = this.secondBounds;
        secondNode.readBounds(secondRect);
        // Compare by top, left, bottom, right; horizontal edges are mirrored when reversed
        int leftPair = firstRect.top;
        int rightPair = secondRect.top;
        if (leftPair < rightPair) {
            return -1;
        }
        if (leftPair > rightPair) {
            return 1;
        }
        // Reversing flips only left and right. With lefts 10 and 20 the result is -1 normally and
        // 1 when reversed, so the node further right sorts first. Tops and bottoms keep their
        // order either way.
        boolean reverse = this.reverse;
        leftPair = firstRect.left;
        rightPair = secondRect.left;
        if (leftPair < rightPair) {
            return reverse ? 1 : -1;
        }
        if (leftPair > rightPair) {
            return reverse ? -1 : 1;
        }
        leftPair = firstRect.bottom;
        rightPair = secondRect.bottom;
        if (leftPair < rightPair) {
            return -1;
        }
        if (leftPair > rightPair) {
            return 1;
        }
        leftPair = firstRect.right;
        rightPair = secondRect.right;
        if (leftPair < rightPair) {
            return reverse ? 1 : -1;
        }
        if (leftPair > rightPair) {
            return reverse ? -1 : 1;
        }
        // Two nodes with identical bounds compare equal even when they are different objects.
        return 0;
    }
}
