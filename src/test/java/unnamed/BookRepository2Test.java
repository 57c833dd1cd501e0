package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The book lists: a bookshelf's books as the lists load them, in the shelf's order or sorted, and the books on no shelf. */
@RunWith(RobolectricTestRunner.class)
public class BookRepository2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<String> titles(List<BookItem> books) {
        List<String> out = new ArrayList<>();
        for (BookItem book : books) {
            out.add(book.getTitle());
        }
        return out;
    }

    private static DownloadableBook book(String id, String title) {
        DownloadableBook book = new DownloadableBook(id);
        book.setTitle(title);
        return book;
    }

    private BookRepository2 openBooks() {
        // the app's database file has a hidden name: a file of the test's own, with the app's schema
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        return new BookRepository2(RuntimeEnvironment.getApplication(), db);
    }

    @Test
    public void aShelfsBooksLoadInItsOrderOrSortedAndTheBooksOnNoShelfAreTheAddableOnes() {
        BookRepository2 books = openBooks();
        DownloadableBook cherry = book("b1", "Cherry");
        DownloadableBook apple = book("b2", "Apple");
        DownloadableBook banana = book("b3", "Banana");
        DownloadableBook loose = book("b4", "Date");
        for (DownloadableBook each : Arrays.asList(cherry, apple, banana, loose)) {
            books.insert(each);
        }
        // the my-book list puts the chosen books on the shelf after those it holds
        ShelfRecordDao shelves = new ShelfRecordDao(books.db);
        shelves.addBooks(7L, Arrays.asList(cherry, apple));
        shelves.addBooks(7L, Arrays.asList(banana));

        assertEquals(Arrays.asList("Cherry", "Apple", "Banana"), titles(books.getBooksInShelf(7L)));
        assertEquals(Arrays.asList("Banana", "Apple", "Cherry"), titles(books.loadItems(7L, BookSorter.DEFAULT_SORT, true)));
        assertEquals(Arrays.asList("Apple", "Banana", "Cherry"), titles(books.loadItems(7L, BookSorter.TITLE, false)));
        assertEquals(Arrays.asList("Date"), titles(Arrays.asList(books.loadBooksByStatus(null, BookStatus.ADDABLE))));
        assertArrayEquals(new String[] {"b1", "b2", "b3"}, books.loadIds(7L));

        // a book taken off every shelf is addable again; the shelf closes up
        shelves.remove(Arrays.asList("b2"), true);
        assertEquals(Arrays.asList("Cherry", "Banana"), titles(books.getBooksInShelf(7L)));
        assertEquals(Arrays.asList("Apple", "Date"), titles(Arrays.asList(books.loadBooksByStatus(0, BookStatus.ADDABLE))));
    }

    @Test
    public void aBooksSeriesAndPublisherComeBackFromTheStoreForTheListsGroupingAndSorts() {
        BookRepository2 books = openBooks();
        DownloadableBook volume = book("b1", "Volume 1");
        volume.setSeriesName("Saga");
        volume.setPublisher("Galnorex");
        books.insert(volume);

        BookItem loaded = books.getAllBooks()[0];
        assertEquals("Saga", loaded.getSeries());
        assertEquals("Galnorex", loaded.getPublisher());
    }
}
