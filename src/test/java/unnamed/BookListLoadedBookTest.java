package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The book list's book that is not on the device yet: once loaded, the list starts fetching it. */
@RunWith(RobolectricTestRunner.class)
public class BookListLoadedBookTest {
    @After
    public void tearDown() {
        TaskManager.active.clear();
    }

    @Test
    public void aLoadedBookNotOnTheDeviceIsFetched() {
        BookListActivity list = withTheStoredBook();

        // the book cannot be read yet: openBook loads it, then hands it on
        list.openBook("b1", false);
        ShadowLooper.idleMainLooper();

        assertNotNull(list.syncManager);
        assertEquals("b1", ((BookItem) list.syncManager.primary).getBookId());
    }

    /** A loaded book whose download runs is not fetched again: as the my-books twin (RoomTrackerState.execute), only
     *  a book with no running download is handed to the fetch. */
    @Test
    public void aLoadedBookWhoseDownloadRunsIsNotFetchedAgain() {
        BookListActivity list = withTheStoredBook();
        TaskManager.active.add(new BookInfo2("b1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        list.openBook("b1", false);
        ShadowLooper.idleMainLooper();

        assertNull(list.syncManager);
    }

    // the list's book store (its create opens it under a hidden name) with the book b1, not on the device; its
    // tasks run at once
    private static BookListActivity withTheStoredBook() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        list.bookStore = new BookRepository2(list, db);
        list.bookStore.insert(new DownloadableBook("b1"));
        return list;
    }
}
