/*
 * Saves one book with a series name into a fresh SQLite store, then sets up an uncreated book list
 * screen with that store, its comparators, adapter and refresh view, as its create would. It
 * applies the series sort and checks that the book turns up somewhere in the node tree the sort
 * builds. The recursive search finds it at any depth, whether at the top or under a group.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.Comparator;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The book list's series sort lists a stored book that has a series name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesSortStoredBookTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStoredBookWithASeriesNameIsListed() {
        // A new file in the rule's temporary folder gives every run empty tables; createTables
        // must run before the repository reads or writes.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Alpha");
        book.setSeriesName("Series");
        book.setDescription("About Alpha");
        store.updateBook(book, null);
        // the screen is not created (its create opens a database under a hidden name): what it sets is set by hand
        AdditionalBookListActivity list = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        list.activity = list;
        list.bookLoader = store;
        list.comparators = new Comparator[]{new TitleComparator2((byte) 22), new TitleComparator2((byte) 28),
                new TitleComparator2(list, (byte) 20), new TitleComparator2(list, (byte) 21),
                new TitleComparator2(list, (byte) 24), new TitleComparator2(list, (byte) 26),
                new TrackComparator(list, (byte) 0), new TitleComparator2((byte) 25)};
        // The adapter is handed list.listeners, the same collection that the assertion walks after
        // sorting.
        list.adapter = new BookListAdapter(list, list.listeners, (byte) 2);
        list.swipeRefresh = new SwipeRefreshLayout(list);
        // Read back after updateBook, so the list the sort works on already holds b1.
        list.allItems = store.getAllBooks();

        list.applySort(BookSorter.BY_SERIES);

        assertTrue(listed(list.listeners, "b1"));
    }

    private static boolean listed(Iterable<?> nodes, String bookId) {
        for (Object each : nodes) {
            SymbolNode node = (SymbolNode) each;
            // Because && binds before ||, a node with a null value is not matched itself, but its
            // children are still searched.
            if (node.value != null && bookId.equals(node.value.getBookId()) || listed(node.children, bookId)) {
                return true;
            }
        }
        // An empty collection, or a subtree with no match, gives false.
        return false;
    }
}
