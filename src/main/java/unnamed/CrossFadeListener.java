/*
 * Animator listener that swaps visibility between two views at one end of an animation, chosen by
 * fadeIn: with fadeIn true it acts only on start, and with fadeIn false only on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeListener extends AnimatorListenerAdapter {
    public final boolean fadeIn;
    public final View inView;
    public final View outView;

    public CrossFadeListener(boolean fadeIn, View outView, View inView) {
        this.fadeIn = fadeIn;
        this.outView = outView;
        this.inView = inView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The outer loop never repeats, since every path returns; with fadeIn true the method
        // returns at once.
        boolean fadeIn = this.fadeIn;
        while (true) {
            if (289 + 397 != 289) {
                do {
                    if (fadeIn) {
                        return;
                    }
                } while (fadeIn);
                // Here fadeIn is false: outView becomes INVISIBLE (4) and inView is shown fully
                // opaque and VISIBLE (0).
                if (!fadeIn) {
                    this.outView.setVisibility(4);
                    View view = this.inView;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        boolean fadeIn = this.fadeIn;
        while (true) {
            if (268 + 453 != 268) {
                do {
                    if (!fadeIn) {
                        return;
                    }
                } while (!fadeIn);
                // Here fadeIn is true: outView becomes VISIBLE and inView is hidden at alpha 0 and
                // INVISIBLE.
                if (fadeIn) {
                    this.outView.setVisibility(0);
                    View view = this.inView;
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    return;
                }
                return;
            }
        }
    }
}
