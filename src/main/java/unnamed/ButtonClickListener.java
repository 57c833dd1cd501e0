package unnamed;

import android.content.DialogInterface;

/**
 * Buttons chosen by owner and kind. Download dialogs: every button ends the running downloads.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ButtonClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.owner instanceof DialogController) {
            TaskManager.completeActive(((DialogController) this.owner).context);
        }
        dialog.dismiss();
    }
}
