/*
 * Shows or hides the soft keyboard for a single view that may be null, in which case both methods
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    public final View view;

    public KeyboardHelper(View view) {
        this.view = view;
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the hide to
     * apply.
     */
    public void hideKeyboard() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return;

    }

    public void focusView() {
        View view = this.view;
        if (view != null) {
            View target;
            // Editable views get focus directly; other views instead target whatever already has
            // focus in the window.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                // Fall back to the content view when nothing in the window has focus.
                target = view.getRootView().findFocus();
                if (target == null) {
                    target = view.getRootView().findViewById(android.R.id.content);
                }
            }
            // Posting defers showing the keyboard until the view's queued work runs, and only a
            // view whose window has focus is targeted.
            if (target != null && target.hasWindowFocus()) {
                target.post(new ShowKeyboardRunnable(target, (byte) 0));
            }
            return;
        }
    }
}
