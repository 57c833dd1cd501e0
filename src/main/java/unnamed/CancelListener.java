package unnamed;

import android.content.DialogInterface;

/**
 * Closing answers of dialogs, chosen by kind. A button or a cancel closes the dialog; kind 8 (the file
 * question of DialogClickHandler2) takes a cancel as its negative answer; kind 10 ends a logout once the
 * account check has answered; kinds 17/18 (BookListToastHandler) end its sync with the server with nothing more,
 * as its branch with the sync off runs no task and no other sync.
 */
public final class CancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, MessageListener, ErrorCallback3 {
    public final byte kind;
    public final Object owner;

    public CancelListener(byte kind) {
        this(null, kind);
    }

    public CancelListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.kind == 8) {
            new FileDialogListener((DialogClickHandler2) this.owner, (byte) 0).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            return;
        }
        dialog.dismiss();
    }

    @Override
    public final void onMessage(String message) {
        ((LoginTask) this.owner).closeDialog(false);
    }

    @Override
    public final void onLoadFinished(ResultCode result) {
        // kinds 17/18: nothing more, as BookListToastHandler's branch with the sync off
    }

    @Override
    public final void handleClose() {
        onLoadFinished(ResultCode.UNAUTHORIZED);
    }
}
