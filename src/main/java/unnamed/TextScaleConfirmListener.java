package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * The OK button of the dialog that warns before a setting is switched on: checks the setting's box. Kind 1 is the
 * cancel button of the debug menu's input dialog (DebugMenuDialogFragment3): it answers as cancelling the dialog does.
 */
public final class TextScaleConfirmListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final byte kind;
    public final DialogInterface.OnCancelListener owner;

    public TextScaleConfirmListener(CheckBox checkBox, byte kind) {
        this.checkBox = checkBox;
        this.kind = kind;
        this.owner = null;
    }

    public TextScaleConfirmListener(DialogInterface.OnCancelListener owner, byte kind) {
        this.checkBox = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            this.owner.onCancel(dialog);
            return;
        }
        this.checkBox.setChecked(true);
    }
}
