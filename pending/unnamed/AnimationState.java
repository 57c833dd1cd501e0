/*
 * Picks an insets-animation implementation by API level: below 30 it builds an
 * InsetsAnimationHelper from the raw arguments, and from 30 on it wraps a platform animation made
 * by AndroidApiHelper.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationState {
    public Keyframe delegate;
    public AnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT < 30) { // Android R = 30
            delegate = new InsetsAnimationHelper(typeMask, interpolator, durationMillis);
        } else {
            delegate = new InsetsAnimationWrapper(
                    AndroidApiHelper.newInsetsAnimation(typeMask, interpolator, durationMillis));
        }
    }
}
