/*
 * Exposes a shared singleton that reports an AnimatorSet's total duration by delegating to the
 * platform call.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
    public static final AnimatorDurationHelper instance = new AnimatorDurationHelper();

    public final long totalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
