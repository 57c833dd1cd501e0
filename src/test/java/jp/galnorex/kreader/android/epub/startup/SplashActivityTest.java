package jp.galnorex.kreader.android.epub.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.DatabaseUpgradeHelper;
import unnamed.MultiBridge;
import unnamed.PrefKeys;

/** The start: the application and its launcher screen, as the manifest names them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// the start loads the protection library; one sandbox with MarginControlActivityTest, which loads it too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void onceTheAppIsReadyTheLauncherOpensTheShelfDesignChoiceAndCloses() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).ready = true;
        // an activity that finishes in onCreate is not started (Android skips onStart)
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectBookshelfDesignActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        // a design choice already open is brought forward rather than opened twice
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next.getFlags());
        assertTrue(activity.isFinishing());
        // the launcher's icon opens this screen
        Intent icon = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(new ComponentName(activity, SplashActivity.class), icon == null ? null : icon.getComponent());
        // the manifest names the application that the screens cast getApplication() to (this screen's create); read
        // from the file, as Robolectric starts the one that @Config names
        assertEquals(ApplicationStatus.class.getName(),
                new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null).getApplicationName());
    }

    /** A start with a launch action (handleLaunchIntent's openFromAction and its value) hands the value on to the
     *  bookshelf, whose create reads it with that flag. */
    @Test
    public void theLaunchActionsValueReachesTheBookshelf() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
        activity.pendingMessage = "shelf-action";
        // the book database under its hidden name: a file of the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "app.db");
            }
        });
        // the notification permission (its name hidden) and question were asked before: MultiTaskRunnable2 kind 1
        // opens the bookshelf at once
        PrefKeys.setAskedBefore(activity, true);
        activity.getSharedPreferences(PrefKeys.PERMISSION_PREFS, 0).edit()
                .putBoolean(PrefKeys.KEY_PERMISSION_ASKED, true).commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // the version check passed (MultiDownloadTask kind 9's callback): the import that opens the bookshelf
        new MultiBridge(activity).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0)); // the manifest declares the bookshelf
        // the bookshelf's key for it is hidden ("")
        assertEquals("shelf-action", next.getStringExtra(""));
        assertTrue(activity.isFinishing()); // the splash does not stay behind the bookshelf
    }

    /** A first start (the notification question never answered) asks it before the bookshelf (MultiTaskRunnable2
     *  kind 1); its OK (DialogClickListener3 kind 0) opens the bookshelf and keeps the question from coming again. */
    @Test
    public void aFirstStartsNotificationQuestionOpensTheBookshelfOnItsOk() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "app.db");
            }
        });
        PrefKeys.setAskedBefore(activity, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        new MultiBridge(activity).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSharedPreferences(PrefKeys.PERMISSION_PREFS, 0)
                .getBoolean(PrefKeys.KEY_PERMISSION_ASKED, false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }
}
