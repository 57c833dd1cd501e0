package unnamed;

import android.view.View;
import android.widget.Switch;

// A button of the dialog that a settings switch opens when it is turned on (kind 0: the prompt's cancel, 1: the
// notice that the setting is not offered): the switch goes back off.
public final class SwitchClickListener implements View.OnClickListener {
    public final byte kind;
    public final Switch toggle;

    public SwitchClickListener(Switch toggle, byte kind) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        this.toggle.setChecked(false);
    }
}
