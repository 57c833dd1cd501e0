/*
 * Pairs an integer index with a RectF. The rectangle is stored as given, and RectF itself stays
 * mutable.
 */
package unnamed;

import android.graphics.RectF;

public final class IndexedBounds {
    public final int index;
    public final RectF bounds;

    public IndexedBounds(int index, RectF rect) {
        this.index = index;
        this.bounds = rect;
    }
}
