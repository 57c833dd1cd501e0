/*
 * Static helpers for a view's window insets and scroll indicators.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    /**
     * Returns null when the view has no root insets, such as before it is attached; otherwise it
     * wraps them and stores the wrapper itself and the root view as root data.
     */
    public static WindowInsetsCompat getWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.fromInsets(null, rootWindowInsets);
        InsetsCompatImpl insetsCompatImpl = windowInsetsCompat.impl;
        insetsCompatImpl.setRootInsets(windowInsetsCompat);
        insetsCompatImpl.setRootView(view.getRootView());
        return windowInsetsCompat;
    }

    public static void setScrollIndicatorsCompat(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
