package jp.galnorex.kreader.android.epub.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentProviderClient;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import unnamed.BookTask;
import unnamed.MultiHandler;
import unnamed.ServerConfig2;
import unnamed.ShelfActionHandler;

/** The additional login: a Facebook login that failed is told; the server's answer to its auth code loads the store's page afresh. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalLoginActivityTest {
    @After
    public void forgetTheCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Test
    public void aFacebookLoginThatFailedShowsTheLoginFailedMessage() {
        // the SDK's jobs in the background (its settings fetch) are dropped: no test reaches the network
        FacebookSdk.setExecutor(job -> { });
        // the app's start: Android makes the manifest's providers (Robolectric when first asked), the SDK's among them
        ContentProviderClient start = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("jp.galnorex.kreader.android.FacebookInitProvider");
        start.close();
        AdditionalLoginActivity activity = Robolectric.buildActivity(AdditionalLoginActivity.class).get();
        // onCreate stops earlier at the hidden web feature name (README), so its Facebook login callback is registered
        // as onCreate registers it
        activity.callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(activity.callbackManager, new ShelfActionHandler(activity, (byte) 3));

        // the Facebook login screen's answer (the SDK's login request code, 0xface) with no login in it
        activity.onActivityResult(0xface, Activity.RESULT_OK, null);

        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(2131886823), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAnswerToTheAuthCodeLoadsTheStorePageWithoutTheOldCookies() {
        AdditionalLoginActivity activity = Robolectric.buildActivity(AdditionalLoginActivity.class).get();
        List<String> loaded = new ArrayList<>();
        activity.webView = new WebView(activity) {
            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                loaded.add(url);
            }
        };
        CookieManager.getInstance().setCookie("https://example.invalid/", "session=old");
        // and one kept past the session, which only CookieUtils.clearCookies' removeAllCookies takes away
        CookieManager.getInstance().setCookie("https://example.invalid/",
                "kept=old; Expires=Fri, 01 Jan 2100 00:00:00 GMT");
        // the server request that requestAuthToken starts with the sign-in page's code
        BookTask request = new BookTask(activity, new MultiHandler(activity, activity.getApplicationContext(), (byte) 1),
                ServerConfig2.AUTH_CODE, "https://example.invalid/auth", new HashMap());

        // the server answered with its value
        request.onPostExecute("store-value");

        assertEquals(1, loaded.size());
        assertNull(CookieManager.getInstance().getCookie("https://example.invalid/"));
    }

    /** A sign-in page that fails to load ends with the sign-in client's error dialog, whose OK closes the screen. */
    @Test
    @org.robolectric.annotation.Config(application = jp.galnorex.kreader.android.epub.support.ApplicationStatus.class)
    // the application loads the protection library: one sandbox with the other tests whose application loads it
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLoginPageThatFailedToLoadIsToldAndItsOkClosesTheScreen() {
        AdditionalLoginActivity activity = aCreatedScreen();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        // the web view's report of the page's failed load, then of its end
        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "", "https://example.invalid/login");
        client.onPageFinished(activity.webView, "https://example.invalid/login");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131886824), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The store page that the auth code's answer loads ends as a page that loaded, not with the login-failed message. */
    @Test
    @org.robolectric.annotation.Config(application = jp.galnorex.kreader.android.epub.support.ApplicationStatus.class)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theStorePageThatTheAuthCodesAnswerLoadsEndsWithoutTheLoginFailedMessage() {
        AdditionalLoginActivity activity = aCreatedScreen();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // the server answered the sign-in's auth code (requestAuthToken) with its value
        new BookTask(activity, new MultiHandler(activity, activity.getApplicationContext(), (byte) 1),
                ServerConfig2.AUTH_CODE, "https://example.invalid/auth", new HashMap()).onPostExecute("store-value");
        String page = shadowOf(activity.webView).getLastLoadedUrl();

        // the web view's report that the store page has loaded
        client.onPageFinished(activity.webView, page);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
    }

    /** The screen as far as its create goes. */
    private static AdditionalLoginActivity aCreatedScreen() {
        org.robolectric.android.controller.ActivityController<AdditionalLoginActivity> screen =
                Robolectric.buildActivity(AdditionalLoginActivity.class);
        try {
            screen.create();
        } catch (RuntimeException feature) {
            // create stops after making its web view (createWebView), at the web feature whose name is hidden
        }
        return screen.get();
    }
}
