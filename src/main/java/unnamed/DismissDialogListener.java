package unnamed;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a dialog that the screen built itself: it closes the dialog. */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DismissDialogListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
