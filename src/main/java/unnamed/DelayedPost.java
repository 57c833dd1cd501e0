package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// Posted on the style settings' size field once its events came (StateAction): kind 0, after the field lost the
// focus, hides the keyboard; kind 1 gives the field the focus and shows the keyboard for it.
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
            field.requestFocus();
            field.selectAll();
            if (keyboard != null) {
                keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
