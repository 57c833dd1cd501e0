/*
 * Passes each frame of a ValueAnimator to a view property chosen by the kind byte: kind 0 sets an
 * AlphaTarget view's alpha, kind 1 scales that view, and any other kind sets a PopupHolder view's
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final byte kind;
    public final AnimatedTarget target;

    public AlphaScaleAnimatorListener(AnimatedTarget alphaTarget, byte kind) {
        this.kind = kind;
        this.target = alphaTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each case casts target to the type its kind expects, so a mismatched pair throws
        // ClassCastException, and the animated value must be a Float, as ValueAnimator.ofFloat
        // gives.
        switch (this.kind) {
            case 0:
                AlphaTarget AlphaTarget = (AlphaTarget) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AlphaTarget.view.setAlpha(floatValue);
                return;
            case 1:
                AlphaTarget AlphaTarget2 = (AlphaTarget) this.target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AlphaTarget2.view.setScaleX(floatValue2);
                // Setting both axes to the same value keeps the view's aspect ratio.
                AlphaTarget2.view.setScaleY(floatValue2);
                return;
            default:
                PopupHolder PopupHolder = (PopupHolder) this.target;
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PopupHolder.view.setAlpha(floatValue3);
                return;
        }
    }
}
