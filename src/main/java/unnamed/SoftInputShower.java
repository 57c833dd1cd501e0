package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Posted to an input field: gives it the focus and shows the soft keyboard for it.
public final class SoftInputShower implements Runnable {
    public final byte kind;
    public final View view;
    public final InputMethodManager manager;

    public SoftInputShower(View view, InputMethodManager manager, byte kind) {
        this.kind = kind;
        this.view = view;
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.view.requestFocus();
        this.manager.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
    }
}
