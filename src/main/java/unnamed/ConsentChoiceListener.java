package unnamed;

import android.content.DialogInterface;

// The first-login choices: auto scroll, tap to turn pages and night mode, in the dialog's order.
public final class ConsentChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ReaderSettings2 settings;

    public ConsentChoiceListener(ReaderSettings2 settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        switch (which) {
            case 0:
                this.settings.setAutoScroll(isChecked);
                return;
            case 1:
                this.settings.setTapToTurn(isChecked);
                return;
            case 2:
                this.settings.setNightMode(isChecked);
                return;
            default:
                return;
        }
    }
}
