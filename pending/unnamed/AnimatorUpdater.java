/*
 * Copies each frame of a ValueAnimator onto the owner's targetView, and the mode byte fixed at
 * construction picks the property: mode 0 sets alpha, mode 1 sets scaleX and scaleY to the same
 * float, and any other mode sets translationY.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final PageMetrics owner;

    public AnimatorUpdater(PageMetrics bookDetailActivity, byte b) {
        this.mode = b;
        this.owner = bookDetailActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Modes 0 and 1 need an animator that yields Float values, and the other modes need
        // Integer values, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.owner.targetView.setAlpha(((Float) it.getAnimatedValue()).floatValue());
                return;
            case 1:
                float f = ((Float) it.getAnimatedValue()).floatValue();
                View view = this.owner.targetView;
                view.setScaleX(f);
                view.setScaleY(f);
                return;
            case 2:
                this.owner.targetView.setTranslationY(((Integer) it.getAnimatedValue()).intValue());
                return;
            default:
                this.owner.targetView.setTranslationY(((Integer) it.getAnimatedValue()).intValue());
                return;
        }
    }
}
