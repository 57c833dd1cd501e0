package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * The OK button of the dialog that warns before a setting is switched on: checks the setting's box.
 */
public final class TextScaleConfirmListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final byte kind;

    public TextScaleConfirmListener(CheckBox checkBox, byte kind) {
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.checkBox.setChecked(true);
    }
}
