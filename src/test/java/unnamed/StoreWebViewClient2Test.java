package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Field;

import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

/** The in-app store's page links: a store page that is none of the app's own links stays in the store's web view. */
@RunWith(RobolectricTestRunner.class)
public class StoreWebViewClient2Test {
    @Test
    public void anOrdinaryStorePageLoadsInTheStoreWithTheAppsRequestHeaders() throws Exception {
        // the store screen itself cannot be created here (its web settings ask androidx.webkit for a hidden feature name)
        InnerStoreActivity store = Robolectric.buildActivity(InnerStoreActivity.class).get();
        WebView webView = new WebView(store);
        // Play services reads the manifest's version into a static once per sandbox (MetadataValueReader, obfuscated
        // zzah.zzb), so an earlier test's context can leave it unread: read it again here, not on the client's thread
        Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
        read.setAccessible(true);
        read.setBoolean(null, false);
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(store);
        StoreWebViewClient2 client = new StoreWebViewClient2(store);

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/store/title/456"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost/store/title/456", shadowOf(webView).getLastLoadedUrl());
        assertEquals(store.getRequestHeaders(), shadowOf(webView).getLastAdditionalHttpHeaders());
        assertNull(shadowOf(store).getNextStartedActivity());
        assertFalse(store.isFinishing());
        // the sign-in client's connect checks Play services on a thread of its own, which hands its answer to the main
        // thread: let it end inside this test
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(1000, () -> !client.signInClient.isConnecting());
    }
}
