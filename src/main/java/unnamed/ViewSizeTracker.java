/*
 * Pairs a fixed View with six int size fields, each starting at zero and left for callers to set.
 */
package unnamed;

import android.view.View;

public final class ViewSizeTracker {
    public final View view;
    public int axisSize;
    public int recalcSize;
    public int crossAxisSize;
    public int measuredSize;
    public int layoutSize;
    public int measuredCrossSize;

    public ViewSizeTracker(View view) {
        super();
        this.view = view;
    }
}
