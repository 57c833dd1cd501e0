package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;


// The answer to the warning shown when hyphenation is switched on: OK (kind 1) saves it, Cancel (kind 0) turns the
// switch back off.
public final class HyphenationDialogListener implements DialogInterface.OnClickListener {
    public final SettingsSwitchListener owner;
    public final byte kind;

    public HyphenationDialogListener(SettingsSwitchListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            this.owner.activity.settings.setHyphenation(true);
            return;
        }
        CheckBox checkBox = (CheckBox) this.owner.activity.findViewById(R.id.text_align_setting);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this.owner.activity, (byte) 4));
    }
}
