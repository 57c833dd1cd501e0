/*
 * Click listener that unchecks its Switch on each click. The state byte selects a branch, but case
 * 0 and the default both call setChecked(false).
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

public final class SwitchUncheckListener implements View.OnClickListener {
    public final byte state;
    public final Switch switchView;

    public SwitchUncheckListener(Switch switchView, byte state) {
        this.state = state;
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        // Any state value, including ones other than 0, ends with the switch unchecked.
        switch (state) {
            case 0:
                switchView.setChecked(false);
                break;
            default:
                switchView.setChecked(false);
                break;
        }
    }
}
