/*
 * Writes a DownloadableBook with a remote URL through BookRepository2 into a real SQLite file,
 * then finds it again by its id. The book read back must still report that it can be downloaded.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's book as the shelf stores and reads it back: its download address. */
@RunWith(RobolectricTestRunner.class)
public class DownloadableBookTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStoredBookWithItsAddressCanBeDownloaded() {
        // The database file lives in the temporary folder, so each run starts empty and the rule
        // deletes the file afterwards.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        // The tables must exist before the repository writes or reads anything.
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook bought = new DownloadableBook("b1");
        bought.setRemoteUrl("https://store.example/b1.epub");
        store.updateBook(bought, null);

        // The cast fails with a ClassCastException if findBook rebuilds the row as some other book
        // type.
        DownloadableBook stored = (DownloadableBook) store.findBook("b1");

        // The result depends on the stored row still carrying the remote URL set above.
        assertTrue(stored.canDownload(RuntimeEnvironment.getApplication()));
    }
}
