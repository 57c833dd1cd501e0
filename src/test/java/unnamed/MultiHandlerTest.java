package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reader's notification permission check (kind 15) keeps its answers where the login screen and SyncHelper do. */
@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    @Test
    public void aGrantAfterTheLoginScreensRefusalIsStoredAsGranted() {
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        // the login screen (ActionHandler) stored the refusal of every kind
        for (BadgeType type : BadgeType.values()) {
            AppSettings.setPermissionGranted(activity, type.code, false);
        }
        MyBookListActivity.needsRefresh = false;
        new MultiHandler(activity, activity, (byte) 15).onResult(MultiHandler.mapAllTo(BookSource5.GRANTED));
        for (BadgeType type : BadgeType.values()) {
            assertTrue(AppSettings.isPermissionGranted(activity, type.code));
        }
        // a new grant: nothing for the book list to show again
        assertFalse(MyBookListActivity.needsRefresh);
    }
}
