package jp.galnorex.kreader.android.epub.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;

import unnamed.AppActionHandler;
import unnamed.BrowserStoreUrlClient;
import unnamed.ReaderWebViewClient;
import unnamed.SafeWebView;

/** The store browser and the storage browser make their page view with their link client, before any sign-in screen has opened. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserStoreActivityTest {
    @After
    public void forgetTheHolder() {
        AppActionHandler.instance = null;
    }

    @Test
    public void bothBrowsersMakeTheirPageViewWithTheirLinkClient() {
        AppActionHandler.instance = null; // no sign-in screen has made the shared holder yet
        // onCreate stops later at the hidden web feature name (README), so the page view is made as onCreate makes it
        SafeWebView store = Robolectric.buildActivity(WebBrowserStoreActivity.class).get().createWebView();
        WebViewClient storeClient = shadowOf(store).getWebViewClient();
        assertTrue(storeClient instanceof BrowserStoreUrlClient);
        // a plain store page stays in the browser's view
        assertFalse(storeClient.shouldOverrideUrlLoading(store, "http://localhost/store/page"));

        AppActionHandler.instance = null;
        SafeWebView storage = Robolectric.buildActivity(WebBrowserCustomStorageActivity.class).get().createWebView();
        assertTrue(shadowOf(storage).getWebViewClient() instanceof ReaderWebViewClient);
    }
}
