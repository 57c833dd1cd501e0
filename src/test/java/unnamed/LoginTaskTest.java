package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

/** The store sign-in's end (kind 1): the shelf follow-up goes by the number that the profile answer stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {
    @After
    public void resetStatics() {
        ChangeRegistry.loading = false;
        AppDataResetter.sessionFlag = false;
        BookAsyncTask.currentTask = null;
        SubscriptionHelper.fragmentDialogReady = false;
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
}
