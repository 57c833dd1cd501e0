/*
 * On each controllable-insets change, tests the IME bit in the reported type mask and stores the
 * result in an AtomicBoolean supplied by the creator, so code holding the same object can read it
 * from any thread.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    // Records whether the IME insets are among the controllable types.
    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int insets) {
        // A mask without the IME bit, such as one holding only status bars, stores false.
        boolean visible = ((insets & WindowInsets.Type.ime()) != 0);
        this.imeVisible.set(visible);
    }
}
