package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

/** Copying books to a chosen folder: the space check adds up the books' file sizes, so a small book fits. */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSmallBookFitsInAFolderWithAMegabyteFree() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadedBook book = storedBook(activity, 10);
        File target = folder.newFolder("target");
        ShadowStatFs.registerStats(target, 256, 256, 256);

        // as BookTask hands the chosen books, the screen, the place and the folder to the copy
        ArrayList books = new ArrayList();
        books.add(book);
        BookDownloadTask task = new BookDownloadTask(new AppController(books, activity, Book.CUSTOM, target.getPath()));

        assertFalse(task.failed);
    }

    // The copy itself checks the folder's space against the book's size member that takes a Context (DownloadedBook:
    // its size on disk; its getSize() throws): a book bigger than the free space (one 4096-byte block) is refused.
    @Test
    public void aBookBiggerThanTheFoldersFreeSpaceIsNotCopied() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadedBook book = storedBook(activity, 5000);
        File target = folder.newFolder("target");
        ShadowStatFs.registerStats(target, 256, 1, 1);
        ArrayList books = new ArrayList();
        books.add(book);
        AppController controller = new AppController(books, activity, Book.CUSTOM, target.getPath());
        final String[] end = {null};
        controller.session = new SessionCallback() {
            public void onComplete() { end[0] = "complete"; }
            public void onFailed() { end[0] = "failed"; }
        };

        BookDownloadTask copy = new BookDownloadTask(controller);
        copy.execute();
        ShadowLooper.idleMainLooper();

        assertEquals("failed", end[0]);
        assertEquals(0, target.list().length);
        // its progress, which cannot be cancelled, is closed
        assertFalse(copy.progressDialog.isShowing());
    }

    /** A DRM-free book of the given size, registered in the program's file store as its list's scan registers it. */
    private DownloadedBook storedBook(FragmentActivity activity, int size) throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        CacheDao files = new CacheDao(db);
        assertTrue(files.isExcluded("own.epub") || files.isAvailable("own.epub"));
        DownloadedBook book = files.loadMeta("own.epub");
        File file = (File) book.getCacheFile(activity).file;
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return book;
    }
}
