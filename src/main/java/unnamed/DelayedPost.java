package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// Posted on the style settings' size field once its events came (StateAction): kind 0, after the field lost the
// focus, hides the keyboard; kind 1, once the keyboard went down, takes the focus from the field (as the size
// page's FocusRunnable kind 1 does).
public final class DelayedPost implements Runnable {
    public final StyleSettingsFragment fragment;
    public final byte kind;

    public DelayedPost(StyleSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditText field = this.fragment.inputField;
        if (field == null) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.kind == 0) {
            field.clearFocus();
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
            }
        } else {
            field.clearFocus();
        }
    }
}
