/*
 * Writes the reading settings' switch changes and starts the push registration from the
 * notification dialogs' buttons. onCheckedChanged writes through the application's settings store
 * and persists it for kinds 0 to 2, while kinds 3 and 4 write preferences through PrefKeys
 * instead. onClick shows a confirming dialog for kind 2, whose secondary button runs a new kind 0
 * listener; other kinds show progress and start the helper.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ReadingSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * The reading settings' switches (kinds 0 to 4: auto scroll, tap to turn, night mode, progressive start, the
 * comic dialog), and the buttons of the application settings' notification dialogs (kinds 1 to 3): kind 1 asks
 * the push registration with notifications on, kind 2 confirms first, the others ask it with them off.
 */
public final class SyncSwitchListener implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Typed Object because it holds either screen; each handler casts it to the screen of one
     * constructor, so a listener must only be attached where that screen's callback fires.
     */
    public final Object activity;
    public final SubscriptionHelper helper;
    public final Switch notificationSwitch;
    public final byte kind;

    /**
     * Switch listeners have no helper or switch, so onClick must never reach one made here.
     */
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
            // These returns skip persistSettings; the two values go through PrefKeys, not the
            // store.
            case 3:
                PrefKeys.setProgressiveModeStart(screen, isChecked);
                return;
            // Any kind past 3 lands here, kind 4 included.
            default:
                PrefKeys.setComicDialogDisplayed(screen, isChecked);
                return;
        }
        application.persistSettings();
    }

    // As the first commit's SettingsToggleListener: kind 2 asks first and its confirming button runs kind 0.
    @Override
    public final void onClick(View view) {
        ApplicationPreferenceActivity screen = (ApplicationPreferenceActivity) this.activity;
        if (this.kind == 2) {
            SyncStore builder = new SyncStore(screen, (byte) 4);
            builder.setTitleVisible(true);
            ((TextView) builder.titleView).setText(2131886148);
            ((TextView) builder.secondaryView).setText(2131886147);
            builder.setPrimaryAction(2131886491, new ClickDispatcher((byte) 0));
            builder.setSecondaryAction(2131887352, new SyncSwitchListener(screen, this.helper, this.notificationSwitch, (byte) 0));
            builder.createDialog().show();
            return;
        }
        // Only kind 1 asks for notifications on; confirming the kind 2 dialog runs kind 0, so
        // enabled is false there.
        boolean enabled = this.kind == 1;
        this.helper.showProgressDialog();
        // The handler gets the switch and the requested state along with the screen and helper.
        this.helper.start(enabled, new BookTaskHandler(screen, this.helper, this.notificationSwitch, enabled, (byte) 0));
    }
}
