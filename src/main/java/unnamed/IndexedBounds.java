package unnamed;

import android.graphics.RectF;

/**
 * Pairs an index with a rectangle region.
 */
public final class IndexedBounds {
    public final int firstIndex;
    public final RectF region;

    public IndexedBounds(int index, RectF rect) {
        this.firstIndex = index;
        this.region = rect;
    }
}
