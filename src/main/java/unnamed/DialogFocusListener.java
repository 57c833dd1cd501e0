/*
 * A focus listener that makes the dialog's window show the soft keyboard whenever the watched view
 * gains focus. Losing focus does nothing. All three kind values lead to the same call, so the kind
 * passed in does not change behaviour.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects a branch in onFocusChange; every branch does the same thing.
     */
    public final byte kind;
    public final AlertDialog dialog;

    public DialogFocusListener(AlertDialog alertDialog, byte kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                while (true) {
                    if (hasFocus) {
                        break;
                    }
                    return;
                }
                // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which keeps the keyboard up while the
                // dialog has focus.
                dialog.getWindow().setSoftInputMode(5);
                return;
            case 1:
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(5);
                    return;
                }
                return;
            default:
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(5);
                    return;
                }
                return;
        }
    }
}
