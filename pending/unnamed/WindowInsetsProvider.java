/*
 * Reads the current window insets for a context through a shared singleton and wraps them in a
 * SlotSource, passing null as the first argument.
 */
package unnamed;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider INSTANCE = new WindowInsetsProvider();

    public final SlotSource getWindowInsetsCompat(Context context) {
        // getClass() acts as a null check, so a null context, or null insets below, throws
        // NullPointerException before any wrapping.
        context.getClass();
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        WindowInsets windowInsets = AccessibilityEvents.h(AccessibilityEvents.x(windowManager));
        windowInsets.getClass();

        SlotSource insets = SlotSource.fromViewInsets(null, windowInsets);

        return insets;
    }
}
