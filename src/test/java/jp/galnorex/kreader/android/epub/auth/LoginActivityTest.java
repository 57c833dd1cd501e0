package jp.galnorex.kreader.android.epub.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ActivityCleaner;
import unnamed.BookActionHandler;
import unnamed.BookTask;
import unnamed.LoginWebViewClient;
import unnamed.MultiHandler;
import unnamed.PreferencesHelper;
import unnamed.ProfileSyncHandler;
import unnamed.ReaderSettings2;
import unnamed.ProgressDialog2;
import unnamed.ServerConfig2;
import unnamed.TaggedHolder;

/** The sign-in page that failed is loaded once more, and once that load finishes the sign-in goes on. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void aFailedSignInPageIsReloadedOnceWithItsNoticeUp() {
        int[] loads = {0};
        LoginActivity activity = activityCountingLoads(loads);
        // the screen's address patterns (hidden strings here) match none of the pages
        Pattern none = Pattern.compile("none");
        activity.redirectPattern = none;
        activity.cancelPattern = none;
        activity.successPattern = none;
        activity.logPattern = none;
        LoginWebViewClient client = new LoginWebViewClient(activity, activity);

        client.onReceivedError(activity.webView, -2, "offline", "https://example.invalid/login");
        client.onPageFinished(activity.webView, "https://example.invalid/login");
        // the reload worked: its finish is an ordinary one
        client.onPageFinished(activity.webView, "https://example.invalid/login");

        assertEquals(1, loads[0]);
        // with the failure's notice up (LoginWebViewClient.showLoginDialog)
        assertTrue(activity.alertDialog != null && activity.alertDialog.isShowing());
        // a second failure while it is up keeps that notice, not a second one over it (showLoginDialog's reuse check)
        AlertDialog notice = activity.alertDialog;
        client.onReceivedError(activity.webView, -2, "offline", "https://example.invalid/login");
        client.onPageFinished(activity.webView, "https://example.invalid/login");
        assertSame(notice, activity.alertDialog);
    }

    /** A link of the sign-in page that none of the screen's address patterns (hidden strings) takes loads in the
     *  page's own view, with the screen's headers (LoginWebViewClient.shouldOverrideUrlLoading's last step). */
    @Test
    public void aLinkOfTheSignInPageLoadsInItsOwnView() {
        List<String> loaded = new ArrayList<>();
        LoginActivity activity = activityRecordingLoads(loaded);

        assertTrue(new LoginWebViewClient(activity, activity).shouldOverrideUrlLoading(activity.webView,
                "https://example.invalid/help"));

        assertEquals(List.of("https://example.invalid/help"), loaded);
    }

    @Test
    public void theGoogleSignInScreenThatTheSignInIntentNamesCanBeStarted() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        // the screen's Google sign-in client, as its onCreate makes it
        activity.sessionTask = ActivityCleaner.createClient(activity.getApplicationContext(), () -> { });

        Intent signIn = ActivityCleaner.getSignInIntent(activity.sessionTask);

        assertNotNull(activity.getPackageManager().resolveActivity(signIn, 0));
    }

    @Test
    public void theSignInsFollowUpJobStartsWithTheIdThatTheProfileAnswerGave() throws Exception {
        List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        // the sign-in's progress, which the completion closes
        activity.progressDialog = new ProgressDialog2(activity);
        // the profile answer after a sign-in (its keys are hidden strings, all ""): the second number is 7
        new ProfileSyncHandler(activity, false).parseJson(new JSONObject("{\"\":7}"));
        int before = started.size();
        try {
            activity.showCompletionDialog();
            // the shelf reloads its list when it resumes next (MyBookListActivity.onResume)
            assertTrue(MyBookListActivity.needsRefresh);
        } finally {
            MyBookListActivity.needsRefresh = false;
        }

        // ShelfLoadTask (AsyncJob.start) with that id
        assertEquals(before + 1, started.size());
    }

    @Test
    public void theTokenThatAGoogleSignInGetsFromTheServerLoadsTheStorePage() {
        List<String> loaded = new ArrayList<>();
        LoginActivity activity = activityRecordingLoads(loaded);
        // the server request that ActivityState kind 18 starts with the Google account's id token
        BookTask request = new BookTask(activity, new TaggedHolder(activity, activity.getApplicationContext(), (byte) 18),
                ServerConfig2.DEFAULT, "google-id-token", null);

        // the server answered with its token
        request.onPostExecute("store-token");

        assertEquals(1, loaded.size());
    }

    /** A Google sign-in that the server answers with no token ends as the first commit's onCancel has it for the
     *  login screen: the login page is loaded again, with no dialog of its own. */
    @Test
    public void aGoogleSignInThatTheServerGivesNoTokenLoadsTheLoginPageAgain() {
        int[] loads = {0};
        LoginActivity activity = activityCountingLoads(loads);
        // the server request that ActivityState kind 18 starts with the Google account's id token
        BookTask request = new BookTask(activity, new TaggedHolder(activity, activity.getApplicationContext(), (byte) 18),
                ServerConfig2.DEFAULT, "google-id-token", null);

        // the server gave no answer
        request.onPostExecute(null);

        assertEquals(1, loads[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theValueThatALineSignInGetsFromTheServerLoadsTheStorePage() {
        List<String> loaded = new ArrayList<>();
        LoginActivity activity = activityRecordingLoads(loaded);
        // the server request that onActivityResult (request 99) starts with the LINE profile's id
        BookTask request = new BookTask(activity, new MultiHandler(activity, activity.getApplicationContext(), (byte) 16),
                ServerConfig2.globalSocialLogin, "line-user-id", null);

        // the server answered with its value
        request.onPostExecute("store-value");

        assertEquals(1, loaded.size());
    }

    @Test
    public void theAnswerThatAFacebookSignInGetsFromTheServerLoadsTheStorePage() {
        List<String> loaded = new ArrayList<>();
        LoginActivity activity = activityRecordingLoads(loaded);
        // the server request that sendCredentials starts with the Facebook profile's two values
        BookTask request = new BookTask(activity, new BookActionHandler(activity, activity.getApplicationContext(), (byte) 19),
                ServerConfig2.credentialLogin, "facebook-id", new HashMap());

        // the server answered with its value
        request.onPostExecute("store-value");

        assertEquals(1, loaded.size());
    }

    /** The screen's start runs the install check (BookAsyncTask.launchCheck), not the profile sync: with no network
     *  (this host has none: the connectivity service's name is hidden) the check's guard starts no task. */
    @Test
    public void theScreensStartRunsTheCheckThatStartsNothingWithNoNetwork() {
        List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        activity.setContentView(2131493104);

        // the check comes before super.onStart, which stops on a screen not created (onCreate stops on a hidden
        // WebView feature name)
        assertThrows(NullPointerException.class, activity::onStart);

        assertTrue(started.isEmpty());
    }

    /** The screen with a web view that only counts the addresses it is asked to load without headers. */
    private static LoginActivity activityCountingLoads(int[] loads) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        activity.webView = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                loads[0]++;
            }
        };
        return activity;
    }

    /** The screen with a web view that only records the addresses it is asked to load with headers. */
    private static LoginActivity activityRecordingLoads(List<String> loaded) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        activity.webView = new WebView(activity) {
            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                loaded.add(url);
            }
        };
        return activity;
    }

    /** The reading settings question after a sign-in: the completion notice's OK (LoginDialogListener kind 0) runs the
     *  sign-in's sync on a thread of its own (SyncHelper.loadAll), whose answer asks the question (showConsentDialog);
     *  a tap on its first choice switches the automatic scroll of the app's reading settings on (MultiChoiceListener);
     *  its OK then opens the my-book list. */
    @Test
    @Config(application = ApplicationStatus.class)
    // the application loads the protection library: one sandbox with the other tests whose application loads it
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstChoiceOfTheReadingSettingsQuestionSwitchesTheAutomaticScrollOn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        // the question is not marked as shown yet (its mark is a hidden preference key)
        PreferencesHelper.enabled = false;
        PreferencesHelper.getPreferences(activity).edit().clear().commit();
        ReaderSettings2 settings = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore();
        settings.setAutoScroll(false);
        // the completion notice, with the sign-in's progress that it closes, as in the follow-up job's test above
        activity.progressDialog = new ProgressDialog2(activity);
        try {
            activity.showCompletionDialog();
        } finally {
            MyBookListActivity.needsRefresh = false;
        }
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the sync fails at once (it fetches the connectivity service under a hidden name) and answers on the main thread
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> ShadowDialog.getLatestDialog() != notice);

        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getListView().performItemClick(null, 0, 0L);

        assertTrue(settings.autoScroll);
        // its OK (LoginDialogListener kind 1) opens the my-book list
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyBookListActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }
}
