/*
 * Static wrappers that read an animator's total duration and seek an AnimatorSet's play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
        public static long getTotalDuration(Animator animator) {
            return animator.getTotalDuration();
        }

        /**
         * Throws ClassCastException unless given an AnimatorSet.
         */
        public static void setCurrentPlayTime2(Animator animator, long playTime) {
            ((AnimatorSet)animator).setCurrentPlayTime(playTime);
        }
}
