package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewers' reading record of an opened book goes into the book store with the book's own read state. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theReadingRecordOfABookReadToTheEndKeepsItsReadState() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(RuntimeEnvironment.getApplication(), db);
        DownloadableBook book = new DownloadableBook("b1");
        book.setProgress(100);
        book.setReadToEnd(true);

        // as EpubViewerActivity.loadBookIfNotBusy records the opened book
        store.record(book, book.getBookId(), -1L, book.getVolumeId(), book.getFileFormat(), -1L);

        // the read state half of its sync entry, which the sync compares with the server's by its time
        try (Cursor cursor = db.rawQuery("SELECT number, flag FROM sync_entry WHERE name = ?", new String[]{"b1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(100, cursor.getInt(0));
            assertEquals(1, cursor.getInt(1));
        }
    }
}
