/*
 * Adds a callback that receives a child's new bounds and an output array.
 */
package unnamed;

import android.view.View;

public interface LayoutListener extends NestedScrollCallbacks {

    void onLayoutChanged(View child, int left, int top, int right, int bottom, int changed, int[] result);

}
