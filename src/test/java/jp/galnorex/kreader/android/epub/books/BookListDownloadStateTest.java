package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;

/** The book list: a stored book's new state (a finished download) reaches the list that is not shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListDownloadStateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStoredBooksNewStateReachesTheOtherList() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook bought = new DownloadableBook("b1");
        bought.setTitle("Alpha");
        // as the download worker stores it
        store.updateBook(bought, null);
        // the screen is not created (its create opens a database under a hidden name): its lists are set by hand
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        activity.bookStore = store;
        activity.cachedBooks = store.getAllBooks();
        activity.rearrangedBooks = store.getAllBooks();
        activity.downloadedBooks = activity.cachedBooks;
        BookItem downloaded = store.findBook("b1");
        downloaded.setPath("b1.epub");

        activity.updateBookInLists(downloaded);

        assertEquals("b1.epub", activity.rearrangedBooks[0].getPath());
    }
}
