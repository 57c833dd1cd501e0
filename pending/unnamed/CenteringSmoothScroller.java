/*
 * Smooth scroller for a RecyclerSnapHelper: once the target view is found, it asks the helper for
 * the distance that snaps the view into place and scrolls there with deceleration, at a fixed
 * speed and with capped linear time.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
    public final RecyclerSnapHelper owner;

    public CenteringSmoothScroller(RecyclerSnapHelper snapHelper, Context context) {
        super(context);
        this.owner = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives 100 ms per inch, so at 160 dpi each pixel takes 0.625 ms.
        return 100.0F / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // However long the distance, the linear time never exceeds 100 ms.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View targetView, SmoothScrollAction action) {
        // The larger of the two distances sets the time, so a snap of 300 px across and 40 px down
        // is timed on 300 px.
        int[] distances = owner.calculateDistances(owner.recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        // deceleration time derived from the linear scrolling time
        int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // Dividing by 0.3356 stretches the time for deceleration, so 100 ms becomes ceil(297.97) =
        // 298 ms; a zero distance gives zero time and leaves the action unchanged.
        if (time <= 0) {
            return;
        }
        action.dx = dx;
        action.dy = dy;
        action.duration = time;
        action.interpolator = mDecelerateInterpolator;
        action.changed = true;
    }
}
