package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bookshelf list's quiet book sync (BookshelfListActivity, kind 22): its end schedules the list's reload. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionHelperShelfSyncTest {
    @Test
    public void theEndOfTheShelfListsSyncSchedulesItsReload() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        // what BookAsyncTask kind 2 calls at the end of the sync that BookshelfListActivity starts with
        // launchWithCallback (ActivityHelper kind 11 hands it on to the screen's callback)
        new ActivityHelper(new MediaSessionHelper(activity, (byte) 22), (byte) 11).saveLoginState();
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
    }
}
