package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;


import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.DatabaseUpgradeHelper;

/** The cover image picker on Android 13 and later: the gallery tab goes and the tab bar is hidden; its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CoverSelectImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app's database file has a hidden name: the shared helper opens a file of the test's own. */
    @Before
    public void useAFileOfTheTestsOwn() {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
    }

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void onNewerAndroidTheGalleryTabGoesAndTheTabBarHides() {
        // the sync that create starts (LoginTask kind 3) is held: it would finish in a later test
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        CoverSelectImageActivity activity = Robolectric.buildActivity(CoverSelectImageActivity.class).create().get();

        assertEquals(1, activity.tabLayout.getTabCount());
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
        // the sync's progress dialog (LoginTask kind 3's onPreExecute) cannot be cancelled
        assertFalse(shadowOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()).isCancelable());
    }

    /** Turning the device keeps the picker open: its fragments take the new orientation (their onConfigurationChanged);
     *  a picker made again from a saved state restarts the app from its splash screen and opens the photo picker again. */
    @Test
    public void turningTheDeviceKeepsThePickerOpen() {
        // a screen's close with none left cancels the app's work (ActivityTracker)
        try {
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new androidx.work.Configuration.Builder().setExecutor(command -> { }).build());
        }
        // the sync that create starts is held, as above
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ActivityController<CoverSelectImageActivity> picker = Robolectric.buildActivity(CoverSelectImageActivity.class).setup();
        CoverSelectImageActivity shown = picker.get();
        // the photo picker that the screen opens on newer Android
        shadowOf(shown).getNextStartedActivity();

        Configuration landscape = new Configuration(shown.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        picker.configurationChange(landscape);

        assertNull(shadowOf(picker.get()).getNextStartedActivity());
        assertSame(shown, picker.get());

        // made again from its saved state (a process restore), the picker restarts the app from the splash screen
        android.os.Bundle saved = new android.os.Bundle();
        picker.saveInstanceState(saved);
        CoverSelectImageActivity restored =
                Robolectric.buildActivity(CoverSelectImageActivity.class).create(saved).get();
        shadowOf(restored).getNextStartedActivity(); // the photo picker, opened again last
        android.content.Intent restart = shadowOf(restored).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(jp.galnorex.kreader.android.epub.startup.SplashActivity.class.getName(),
                restart.getComponent().getClassName());
        assertEquals(268468224, restart.getFlags());
    }

    @Test
    public void theCloseButtonClosesThePicker() {
        // the sync that create starts is held, as above
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        CoverSelectImageActivity activity = Robolectric.buildActivity(CoverSelectImageActivity.class).create().get();

        // the close button (2131296930), whose listener create sets to the screen (onClick)
        activity.findViewById(2131296930).performClick();

        assertTrue(activity.isFinishing());
    }

    /** A refused storage permission asks, in the builder's dialog, with its title and message, whether to go to the
     *  settings. */
    @Test
    public void aRefusedPermissionAsksWithItsTitleAndMessage() {
        // the sync that create starts is held, as above
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        CoverSelectImageActivity activity = Robolectric.buildActivity(CoverSelectImageActivity.class).create().get();

        activity.onRequestPermissionsResult(1001, new String[] {"p"}, new int[] {-1});

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(2131888084), title.getText().toString());
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(2131888081), message.getText().toString());
        // its positive answer opens the app's settings screen for a result (CoverSelectPermissionListener kind 0)
        shadowOf(activity).clearNextStartedActivities();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertEquals(1002, settings.requestCode);
    }
}
