/*
 * Handles checked-state changes for the two switches on the bookshelf icon-visibility screen. The
 * which byte selects the unread-icon switch (0) or the finish-icon switch (any other value). Each
 * change is copied onto that switch and saved to the app settings through the application context.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;

public final class ReadingFinishSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // 0: unread icon switch, otherwise finish icon switch
    public final byte which;
    public final UnReadingFinishIconVisibleActivity activity;

    public ReadingFinishSwitchListener(UnReadingFinishIconVisibleActivity unReadingFinishIconVisibleActivity, byte b) {
        this.which = b;
        this.activity = unReadingFinishIconVisibleActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte which = this.which;
        UnReadingFinishIconVisibleActivity unReadingFinishIconVisibleActivity = this.activity;
        switch (which) {
            case 0: {
                int noFlag = UnReadingFinishIconVisibleActivity.NO_FLAG;
                // The switch updated is the activity's field, not the compoundButton argument, so
                // the activity's switch follows the event whichever button raised it.
                Switch unreadSwitch = unReadingFinishIconVisibleActivity.unreadIconSwitch;
                // The checked and unchecked branches differ only in the boolean, so the shown
                // switch and the stored setting both end equal to isChecked.
                if (isChecked) {
                    unreadSwitch.setChecked(true);
                    AppSettings.setUnreadIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), true);
                    return;
                }
                unreadSwitch.setChecked(false);
                AppSettings.setUnreadIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), false);
                return;
            }
            default: {
                int noFlag = UnReadingFinishIconVisibleActivity.NO_FLAG;
                // Any which value other than 0, not only 1, lands here and drives the finish-icon
                // switch and setting.
                Switch finishSwitch = unReadingFinishIconVisibleActivity.finishIconSwitch;
                if (isChecked) {
                    finishSwitch.setChecked(true);
                    AppSettings.setFinishIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), true);
                    return;
                }
                finishSwitch.setChecked(false);
                AppSettings.setFinishIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), false);
                return;
            }
        }
    }
}
