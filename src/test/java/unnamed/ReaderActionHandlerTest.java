package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The my-book list's sync answer (kind 17): the list stops refreshing; the my-page screen's cookie answer (kind 19): its page loads. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActionHandlerTest {
    @Test
    public void theSyncAnswerStopsTheListsRefreshIndicator() {
        MyBookListActivity activity = Robolectric.buildActivity(MyBookListActivity.class).get();
        // a load already runs (so no second one starts); the views that onCreate would set
        activity.isLoading = true;
        activity.handler = new Handler(Looper.getMainLooper());
        activity.loadingView = new ContentLoadingProgressBar(activity);
        activity.swipeRefresh = new SwipeRefreshLayout(activity);
        activity.swipeRefresh.setRefreshing(true);

        // what MyBookListCallback2.onSyncCompleted hands to its BookAsyncTask
        ReaderActionHandler answer = new ReaderActionHandler(new MyBookListCallback2(activity), (byte) 17);
        answer.onNext(ResultCode.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void theMyPageCookieJobsAnswerReachesTheScreenAndItsPageLoads() {
        // the screen cannot be created here (hidden web feature name, README): its page view is given as onCreate makes it
        MyPageStoreActivity screen = Robolectric.buildActivity(MyPageStoreActivity.class).get();
        screen.webView = new WebView(screen);
        screen.webView.setEnabled(false);
        screen.extraValue = "http://localhost/mypage";

        // the cookie job as MyPageStoreActivity.onCreate starts it, answering with the fetched cookies
        new MultiDownloadTask(UrlParamBuilder.buildHostUrl(screen), new ReaderActionHandler(screen, (byte) 19),
                (byte) 8)
                .onPostExecute("session=abc");

        assertEquals("http://localhost/mypage", shadowOf(screen.webView).getLastLoadedUrl());
    }
}
