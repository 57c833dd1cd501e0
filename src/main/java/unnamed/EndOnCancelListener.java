/*
 * Animator listener that responds to a cancel by calling end on the same animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener extends AnimatorListenerAdapter {
    @Override public void onAnimationCancel(Animator animation) {
        animation.end();
    }
}
