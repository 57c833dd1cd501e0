package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book list's book that is not on the device yet: once loaded, the list starts fetching it. */
@RunWith(RobolectricTestRunner.class)
public class BookListLoadedBookTest {
    @Test
    public void aLoadedBookNotOnTheDeviceIsFetched() {
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("b1");

        // what BookListActivity.openBook starts for a book that cannot be read yet, once its load has run
        BookLoader2 loader = new BookLoader2(book, null, list, new BookTaskHandler(list, book, "b1", false, (byte) 4));
        loader.onPostExecute(ResultCode.SUCCESS);

        assertNotNull(list.syncManager);
        assertSame(book, list.syncManager.primary);
    }
}
