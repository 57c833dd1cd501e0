/*
 * Hides and shows the soft keyboard for a view. It prefers the view's WindowInsetsController and
 * falls back to the superclass behaviour when there is no controller. To hide, it registers a
 * temporary insets listener that shares an AtomicBoolean. When that flag stays unset, it also asks
 * InputMethodManager to hide the soft input. Both hide paths then remove the listener and hide the
 * IME insets. Showing requests the IME insets and then runs the superclass focusView.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityHelper extends KeyboardHelper {
    /**
     * Both methods treat a null view as having no insets controller and defer entirely to the
     * superclass.
     */
    public View view;

    public ImeVisibilityHelper(View view) {
        super(view);
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController insetsController = null;
        if (view != null) {
            insetsController = AndroidApiHelper.getWindowInsetsController(view);
        }
        if (insetsController == null) {
            super.hideKeyboard();
            return;
        }
        // The listener receives this shared flag, and the flag is read immediately after the
        // listener is added. The result decides whether the extra InputMethodManager hide runs.
        final AtomicBoolean ref = new AtomicBoolean(false);
        final InsetsVisibilityListener listener = new InsetsVisibilityListener(ref);
        AndroidApiHelper.addInsetsChangedListener(insetsController, listener);
        if (ref.get()) {
            AndroidApiHelper.removeInsetsChangedListener(insetsController, listener);
            AndroidApiHelper.hideInsets(insetsController, AndroidApiHelper.getImeType());
        } else {
            // Listener left the flag unset: hide the soft input through the input method manager as well
            if (view != null) {
                InputMethodManager imm =
                        ((InputMethodManager) view.getContext().getSystemService("input_method"));
                // Flag value 0 requests hiding with no extra conditions, using the view's window
                // token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the insets are hidden in both branches, so it does
            // not outlive this call.
            AndroidApiHelper.removeInsetsChangedListener(insetsController, listener);
            AndroidApiHelper.hideInsets(insetsController, AndroidApiHelper.getImeType());
        }
    }

    @Override
    public final void focusView() {
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            // Below API 33, the InputMethodManager is queried with isActive before the controller
            // is fetched, and the result is discarded.
            if (Build.VERSION.SDK_INT < 33) {
                InputMethodManager imm =
                        (InputMethodManager) this.view.getContext().getSystemService("input_method");
                imm.isActive();
            }
            windowInsetsController = AndroidApiHelper.getWindowInsetsController(view);
        }
        if (windowInsetsController == null) {
            super.focusView();
            return;
        }
        // The superclass focusView runs afterward as well, so focusing happens whether or not a
        // controller exists.
        AndroidApiHelper.showInsets(windowInsetsController, AndroidApiHelper.getImeType());
        super.focusView();
    }
}
