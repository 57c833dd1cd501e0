package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The DRM-free book list's delete: the book's file leaves the device, and its row the database. */
@RunWith(RobolectricTestRunner.class)
public class ThreadTaskRunnerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDeletedDrmFreeBookLosesItsFileAndItsRow() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the app's database file has a hidden name: a file of the test's own, with the app's schema
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 books = new BookRepository2(db);
        CacheDao files = new CacheDao(db);

        // the list's entry, as StorageRepository.reload makes it (the file added, then read back), and its file
        // where the entry looks for it
        assertTrue(files.isExcluded("own.epub") || files.isAvailable("own.epub"));
        DownloadedBook entry = files.loadMeta("own.epub");
        File file = (File) entry.getCacheFile(activity).file;
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());

        // what the list's delete button (BookActionListener kind 1) hands to a background thread; the done
        // message it then posts to the screen inflates through a hidden system service name and is not run
        Thread worker = new Thread(new ThreadTaskRunner(new NonDrmBookListFragment(), entry, activity, books,
                new ProgressDialog2(activity), (byte) 1));
        worker.start();
        worker.join();

        assertFalse(file.exists());
        assertNull(files.findBook("own.epub"));
    }
}
