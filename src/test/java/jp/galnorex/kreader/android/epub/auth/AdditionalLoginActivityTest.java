package jp.galnorex.kreader.android.epub.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookTask;
import unnamed.MultiHandler;
import unnamed.ServerConfig2;

/** The additional login: the server's answer to its auth code loads the store's page afresh. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalLoginActivityTest {
    @After
    public void forgetTheCookies() {
        CookieManager.getInstance().removeAllCookies(null);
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
        // the server request that requestAuthToken starts with the sign-in page's code
        BookTask request = new BookTask(activity, new MultiHandler(activity, activity.getApplicationContext(), (byte) 1),
                ServerConfig2.AUTH_CODE, "https://example.invalid/auth", new HashMap());

        // the server answered with its value
        request.onPostExecute("store-value");

        assertEquals(1, loaded.size());
        assertNull(CookieManager.getInstance().getCookie("https://example.invalid/"));
    }
}
