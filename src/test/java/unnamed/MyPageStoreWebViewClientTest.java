package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageButton;

import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The my page store's page view: a page that has finished loading lights only the ways there are to go. */
@RunWith(RobolectricTestRunner.class)
public class MyPageStoreWebViewClientTest {
    @Test
    public void aFinishedPageLightsTheBackButtonOnlyWithAPageToGoBackTo() {
        // the screen cannot be created here (hidden web feature name, README): its page view and buttons are given as
        // BaseWebViewActivity.onCreate makes them, with the screen's own client
        MyPageStoreActivity screen = Robolectric.buildActivity(MyPageStoreActivity.class).get();
        screen.backButton = new ImageButton(screen);
        screen.forwardButton = new ImageButton(screen);
        screen.webView = new WebView(screen);
        screen.webView.setWebViewClient(screen.createWebViewClient());
        WebView page = screen.webView;
        shadowOf(page).setCanGoBack(true);
        // the web views' cookie sync, as a sign-in screen's web view set-up starts it (AppActionHandler.setupWebView)
        android.webkit.CookieSyncManager.createInstance(screen);

        shadowOf(page).getWebViewClient().onPageFinished(page, "http://localhost/mypage");

        assertEquals(1.0f, screen.backButton.getAlpha(), 0f);
        assertEquals(0.3f, screen.forwardButton.getAlpha(), 0f);
    }
}
