package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

// Tells a screen when the soft keyboard shows or hides: the listener gets TRUE or FALSE each time the keyboard's
// visibility in the view's window insets changes.
public final class KeyboardInsets {
    public static void setListener(View view, Action2 listener) {
        boolean[] shown = new boolean[1];
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (visible != shown[0]) {
                shown[0] = visible;
                listener.invoke(visible);
            }
            return ViewCompat.onApplyWindowInsets(target, insets);
        });
    }

    public static void removeListener(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }
}
