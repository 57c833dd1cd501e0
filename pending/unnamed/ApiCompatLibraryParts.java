package unnamed;

import android.animation.ValueAnimator;
import android.window.OnBackInvokedDispatcher;

// The members of ApiCompat that serve decompiled library copies (dynamic animation's duration-scale listener,
// DurationScaleListener, unregistered only by a library runner's kinds; androidx.activity's ComponentDialog,
// DispatcherOwner, reading its back dispatcher), moved here verbatim so that ApiCompat does not name the copies.
// This file stays in pending/.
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

    public static OnBackInvokedDispatcher getDispatcherFromOwner(
            DispatcherOwner owner) {
        return owner.getOnBackInvokedDispatcher();
    }
}
