/*
 * Snap helper that keeps a ViewPager2 reference; it hands the center-view lookup to the parent
 * class and returns its result unchanged.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends RecyclerSnapHelper {

    public final ViewPager2 viewPager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        super();
        this.viewPager = viewPager2;
    }

    @Override
    public final View findCenterView(OrientationHelper2 orientationHelper2) {
        Object state = this.viewPager.x.b;
        return super.findCenterView(orientationHelper2);
    }
}
