package unnamed;

import android.animation.ValueAnimator;
import android.window.OnBackInvokedDispatcher;

// ApiCompat's wrappers that only decompiled library copies call, moved here verbatim so that ApiCompat names no
// library copy: androidx.activity's ComponentDialog (DispatcherOwner) reading its back dispatcher, and the animator
// duration-scale listener of androidx's dynamic-animation copy (DurationScaleListener). This file
// stays in pending/.
public abstract class ApiCompatLibraryParts {

    public static OnBackInvokedDispatcher getDispatcherFromOwner(
            DispatcherOwner owner) {
        return owner.getOnBackInvokedDispatcher();
    }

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
