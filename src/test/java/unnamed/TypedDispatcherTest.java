package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.galnorex.kreader.android.epub.EntryApplication;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

/** The store's cookie job (kind 17): the server's cookies go where the store reads its cookies, then the page loads. */
@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {
    @Test
    public void theServersCookiesAreKeptWhereTheStoreReadsThemAndThePageLoads() {
        // the screen cannot be created here (hidden web feature name, README): its page view is given as onCreate makes it
        InnerStoreActivity store = Robolectric.buildActivity(InnerStoreActivity.class).get();
        store.webView = new WebView(store);
        // the cookie site is read from the app's context, which a started app sets
        Context before = EntryApplication.mContext;
        EntryApplication.mContext = store.getApplicationContext();
        try {
            // the cookie job as InnerStoreActivity.prepareUrl starts it, answering with a fetched cookie of one
            // character:
            // kind 8 joins the cookies with a hidden separator (""), which kind 17 splits the answer by
            new MultiDownloadTask(UrlParamBuilder.getApiClient(store),
                    new TypedDispatcher(store, "http://localhost/store", (byte) 17), (byte) 8)
                    .onPostExecute("s");
        } finally {
            EntryApplication.mContext = before;
        }

        // prepareUrl, fillSessionParams and CookieUtils.refreshCookies read the store's cookies here
        assertEquals("s", CookieManager.getInstance().getCookie(store.getString(2131887379) + ""));
        assertEquals("http://localhost/store", shadowOf(store.webView).getLastLoadedUrl());
    }
}
