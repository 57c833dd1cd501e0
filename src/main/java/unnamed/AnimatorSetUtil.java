/*
 * Singleton with thin wrappers that reverse an AnimatorSet or seek it to a play time by delegating
 * straight to the platform.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetUtil {
    public static final AnimatorSetUtil INSTANCE = new AnimatorSetUtil();

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }

    public final void setPlayTime(AnimatorSet animator, long playTime) {
        animator.setCurrentPlayTime(playTime);
    }
}
