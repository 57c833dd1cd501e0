/*
 * Forwards each animation frame to a ViewTransition, passing the same two views every time so the
 * transition can draw the state between them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTransitionListener implements ValueAnimator.AnimatorUpdateListener
{
    public final ViewTransition transition;
    public final View fromView;
    public final View toView;

    public ViewTransitionListener(final ViewTransition transition, final View fromView, final View toView) {
        super();
        this.transition = transition;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animated fraction has the interpolator applied, so it can leave the range 0 to 1.
        this.transition.applyProgress(this.fromView, this.toView, valueAnimator.getAnimatedFraction());
    }
}
