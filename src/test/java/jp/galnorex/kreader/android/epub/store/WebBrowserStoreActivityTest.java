package jp.galnorex.kreader.android.epub.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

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

    /** A recreate keeps the store page the reader went on to: the save puts the page view's state into the saved state
     *  (nested, under a hidden key), the restore gives it back to the new screen's page view. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecreateKeepsTheStorePageTheReaderWentTo() {
        ActivityController<WebBrowserStoreActivity> before = createdUpToTheHiddenFeatureName(null);
        // the pages the reader went through, as the page view's history holds them
        shadowOf(before.get().webView).pushEntryToHistory("http://localhost/store/top");
        shadowOf(before.get().webView).pushEntryToHistory("http://localhost/store/book");
        android.os.Bundle saved = new android.os.Bundle();
        before.saveInstanceState(saved);

        WebBrowserStoreActivity after = createdUpToTheHiddenFeatureName(saved).get();
        after.onRestoreInstanceState(saved);

        assertTrue(WebBrowserStoreActivity.hasNestedBundle(saved));
        assertEquals("http://localhost/store/book", after.webView.getUrl());
    }

    // the create makes the page view, then stops at the hidden web feature name (README); the base's create reads a
    // flag where an earlier create left a number (hidden file and key)
    private static ActivityController<WebBrowserStoreActivity> createdUpToTheHiddenFeatureName(
            android.os.Bundle saved) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ActivityController<WebBrowserStoreActivity> controller =
                Robolectric.buildActivity(WebBrowserStoreActivity.class);
        try {
            controller.create(saved);
        } catch (RuntimeException e) {
            // past the page view
        }
        return controller;
    }
}
