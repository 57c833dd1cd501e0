/*
 * Runnable that asks the InputMethodManager to show the soft keyboard for the held view. Mode 0
 * looks the service up by name and passes no flags; any other mode looks it up by class and passes
 * flag 1, SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final byte mode;
    public final View $view;

    public ShowKeyboardRunnable(View view, byte mode) {
        this.mode = mode;
        this.$view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Object systemService = this.$view.getContext().
                        getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(this.$view, 0);
                break;
            default:
                // getSystemService(Class) needs API 23 or later.
                this.$view.getContext().getSystemService(InputMethodManager.class).
                        showSoftInput(this.$view, 1);
                break;
        }
    }
}
