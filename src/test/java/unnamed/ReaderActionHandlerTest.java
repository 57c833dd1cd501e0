package unnamed;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The my-book list's sync answer (MyBookListCallback2's task, ReaderActionHandler kind 17): the list stops refreshing. */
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
}
