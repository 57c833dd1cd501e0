package unnamed;

import android.animation.ValueAnimator;

// The members of ApiCompat that serve a decompiled library copy (dynamic animation's duration-scale listener,
// DurationScaleListener, unregistered only by SdkTaskRunner's library kinds), moved here verbatim so that ApiCompat
// does not name the copy. This file stays in pending/.
public final class ApiCompatLibraryParts {
    public static boolean registerDurationScaleListener(
            DurationScaleListener listener) {
        // The return value reports whether the listener was actually added, so callers can tell a
        // failed registration apart.
        return ValueAnimator.registerDurationScaleChangeListener(listener);
    }

    public static boolean unregisterDurationScaleListener(
            DurationScaleListener listener) {
        return ValueAnimator.unregisterDurationScaleChangeListener(listener);
    }
}
