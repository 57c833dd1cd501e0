/*
 * Feeds each animation frame into a progress drawable. The animated fraction is stored in the
 * shared state through the static setter, the drawable recomputes its progress from it, and the
 * drawable is then invalidated so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public DrawableAnimatorListener(ProgressDrawable progressDrawable, ProgressState state) {
        drawable = progressDrawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animFrac = (Float) animation.getAnimatedValue();
        ProgressDrawable.setProgressValue(animFrac, state);
        drawable.updateProgress(animFrac, state, false);
        drawable.invalidateSelf();
    }

    public final ProgressDrawable drawable;
    public final ProgressState state;
}
