package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

// Tells a settings screen when the soft keyboard shows or hides, from the insets of the window's decor view.
public final class DecorViewListeners {
    public static void addListener(View decorView, Function1 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (view, insets) -> {
            listener.invoke(Boolean.valueOf(insets.isVisible(WindowInsetsCompat.Type.ime())));
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }

    public static void removeListener(View decorView) {
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }
}
