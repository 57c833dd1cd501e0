package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account's book list import: the books the server lists are stored in the book store. */
@RunWith(RobolectricTestRunner.class)
public class ImportTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theListedBooksAreStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the app's database file has a hidden name: a file of the test's own, with the app's schema
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 books = new BookRepository2(db);

        // the answer's book array sits under a hidden key ("")
        JSONObject answer = new JSONObject().put("", new JSONArray()
                .put(new JSONObject().put("book_id", "b1").put("title", "First")));
        new ImportTask(new ImportState()).parseJson(answer, books, context, false);

        BookItem book = books.findBook("b1");
        assertNotNull(book);
        assertEquals("First", book.getTitle());
        // the shelf screens look a book up by its key (AddingBookListActivity, SqliteRecordStore.saveAll)
        assertNotNull(books.findByKey("b1"));
    }
}
