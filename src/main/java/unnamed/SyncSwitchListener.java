package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ReadingSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * The reading settings' switches (kinds 0 to 4: auto scroll, tap to turn, night mode, progressive start, the
 * comic dialog), and the buttons of the application settings' notification dialogs (kinds 1 to 3), which
 * switch notifications off and record the change.
 */
public final class SyncSwitchListener implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public final Object activity;
    public final SubscriptionHelper helper;
    public final Switch notificationSwitch;
    public final byte kind;

    public SyncSwitchListener(ReadingSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.helper = null;
        this.notificationSwitch = null;
        this.kind = kind;
    }

    public SyncSwitchListener(ApplicationPreferenceActivity activity, SubscriptionHelper helper, Switch notificationSwitch, byte kind) {
        this.activity = activity;
        this.helper = helper;
        this.notificationSwitch = notificationSwitch;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReadingSettingsActivity screen = (ReadingSettingsActivity) this.activity;
        ApplicationStatus application = (ApplicationStatus) screen.getApplication();
        ReaderSettings2 settings = application.getSettingsStore();
        switch (this.kind) {
            case 0:
                settings.setAutoScroll(isChecked);
                break;
            case 1:
                settings.setTapToTurn(isChecked);
                break;
            case 2:
                settings.setNightMode(isChecked);
                break;
            case 3:
                PrefKeys.setProgressiveModeStart(screen, isChecked);
                return;
            default:
                PrefKeys.setComicDialogDisplayed(screen, isChecked);
                return;
        }
        application.persistSettings();
    }

    @Override
    public final void onClick(View view) {
        ApplicationPreferenceActivity screen = (ApplicationPreferenceActivity) this.activity;
        PrefKeys.setNotificationEnabled(screen.getApplicationContext(), false);
        this.notificationSwitch.setChecked(false);
        this.helper.saveUserData();
    }
}
