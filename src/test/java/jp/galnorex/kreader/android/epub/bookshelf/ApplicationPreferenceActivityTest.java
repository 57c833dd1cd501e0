package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.SubscriptionHelper;
import unnamed.SyncStore;
import unnamed.SyncSwitchListener;

/** The app settings: the safe search row, and the notification dialog's cancel button. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPreferenceActivityTest {
    @Test
    public void theSafeSearchRowOpensTheSafeSearchScreen() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);

        activity.findViewById(R.id.bs_ll_safe_search).performClick();

        assertEquals(SafeSearchSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNotificationDialogsCancelAsksBeforeSwitchingNotificationsOff() {
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        Switch notificationSwitch = (Switch) activity.findViewById(R.id.notification_switch);
        // the dialog's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        PrefKeys.setNotificationEnabled(activity.getApplicationContext(), true);
        notificationSwitch.setChecked(true);

        // as onResume hands it to the disabled-notification dialog's cancel button, for a user without the flag
        new SyncSwitchListener(activity, new SubscriptionHelper(activity), notificationSwitch, (byte) 2).onClick(null);
        assertTrue(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertTrue(notificationSwitch.isChecked());

        SyncStore confirmation = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        ((View) confirmation.prefs).performClick(); // its confirming button
        assertFalse(PrefKeys.isNotificationEnabled(activity.getApplicationContext()));
        assertFalse(notificationSwitch.isChecked());
    }
}
