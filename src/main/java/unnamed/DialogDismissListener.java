/*
 * Click listener that dismisses its AlertDialog for every mode except 7.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final byte mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View unused) {
        // Modes 0 and 1 and any value other than 7 act the same; for example, mode 3 falls to
        // default and dismisses.
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 7: {
                // SyncStore's dialog: its ClickForwarder has closed it already.
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
