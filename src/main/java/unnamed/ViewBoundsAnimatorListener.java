package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that holds on to the tracked view bounds.
 */
public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewSizeTracker mViewBounds;

    public ViewBoundsAnimatorListener(final ViewSizeTracker viewbounds) {
        mViewBounds = viewbounds;
    }
}
