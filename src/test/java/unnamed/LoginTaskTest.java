package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Looper;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The store sign-in's end (kind 1): the shelf follow-up goes by the number that the profile answer stored, and the
 * login type it keeps tells the shelf reload's end that the user is signed in to the store. */
@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void resetStatics() {
        ChangeRegistry.loading = false;
        AppDataResetter.sessionFlag = false;
        BookAsyncTask.currentTask = null;
        SubscriptionHelper.fragmentDialogReady = false;
        DatabaseInitTask.errorDialog = null;
        DialogUtils.currentTask = null;
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aProfileWithoutANumberStartsTheChangeSyncAfterTheSignIn() {
        ShadowPausedAsyncTask.overrideExecutor(t -> { });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        // no profile number stored (ProfileSyncHandler's -1), which AdditionalLoginActivity.finishLogin reads
        // (PrefKeys.getSelectedId) before starting the change sync in the same place
        AppSettings.updateLoginState(activity, true);
        // as LoginActivity.onLoadFinished starts it after the sign-in page's answer
        LoginTask task = new LoginTask(0, activity, new FlutterBridge((Object) activity, (byte) 8), null);
        task.silent = true;

        // the sign-in steps answered SKIP
        task.onPostExecute(LoginResult.SKIP);

        assertTrue(ChangeRegistry.loading);
    }

    @Test
    @Config(application = ApplicationStatus.class)
    // the application loads the protection library: one sandbox with the other tests whose application loads it
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignedInStoreUserGetsNoSignedOutMessageAtTheReloadsApiError() {
        ShadowPausedAsyncTask.overrideExecutor(t -> { });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        LoginTask task = new LoginTask(0, activity, new FlutterBridge((Object) activity, (byte) 8), null);
        task.silent = true;
        // the store sign-in's steps answered SKIP: its end keeps the login type and blanks the user name
        task.onPostExecute(LoginResult.SKIP);
        useTheAppDatabaseInTheTestFolder(activity);

        // a shelf reload that the server answers with an API error
        new DatabaseInitTask(null, null, activity, toast -> { }).onPostExecute(new ApiException(null));

        // message_review_purchase is for a user who is not signed in to the store
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOkOfASignedOutUsersReloadErrorMessageLetsTheNextErrorBuildItsMessageAnew() {
        ShadowPausedAsyncTask.overrideExecutor(t -> { });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        useTheAppDatabaseInTheTestFolder(activity);

        // no store login type or user name stored: a reload that the server answers with an API error
        new DatabaseInitTask(null, null, activity, toast -> { }).onPostExecute(new ApiException(null));
        // the signed-out message (message_review_purchase) shows, and the task keeps it for the next error: its OK
        AlertDialog message = DatabaseInitTask.errorDialog;
        assertTrue(message != null && message.isShowing());
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // the OK (DialogClickListener6 kind 4) lets go of the kept dialog, so the next error builds one on its screen
        assertNull(DatabaseInitTask.errorDialog);
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStoreSignInsLastProfileSyncEndsTheLoginTaskOnlyWhenItSignsIn() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        LoginTask task = new LoginTask(0, activity, new FlutterBridge((Object) activity, (byte) 8), null);
        // what the sign-in's first profile sync (launchWithCallback, kind 1's end) calls once it has signed in: the
        // login state is kept and the profile is synced again, which here reaches no server
        new ActivityHelper(task, (byte) 10).saveLoginState();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(task.isCancelled());
        // the same sync, had it signed in
        BookAsyncTask.currentTask.onPostExecute(ResultCode.SUCCESS);
        assertTrue(task.isCancelled());
    }

    /** The app's database, whose name is hidden, which the reload's end opens for the design fetch. */
    private void useTheAppDatabaseInTheTestFolder(LoginActivity activity) {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "app.db");
            }
        });
    }
}
