/*
 * Drives the static download queue through its life. It asks for books, fills the active slots up
 * to threadCount and promotes a waiting book when one ends. A failure defers the failed book and
 * every book waiting behind it, and a deferred book can be asked for again. The tests also check
 * how far the progress bar fills and that a stopped download removes its file from the chosen
 * folder. Each test that needs it gets WorkManager ready first through work().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.widget.ProgressBar;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.support.GalnorexServiceWorker;

/** The book download: a book that the list or a push message asks for is handed to the download worker. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    /**
     * Holds the chosen download folder used by the last test, so that no real storage is touched.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The queue's state is static and outlives each test, so the ids used here are removed and
     * everything is cleared before the next test runs.
     */
    @After
    public void forgetTheDownload() {
        TaskManager.removeActive("b-100");
        TaskManager.removeActive("c-0");
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void aRequestedBookBecomesAnActiveDownloadAndWorkForTheDownloadWorker() throws Exception {
        Context context = work();
        // Earlier tests in the same sandbox may have left work under this tag, so the check
        // compares against this count rather than zero.
        int before = WorkManager.getInstance(context)
                .getWorkInfosByTag(GalnorexServiceWorker.class.getName()).get(10, TimeUnit.SECONDS).size();

        TaskManager.processItem(context, new BookInfo2("b-100", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        assertTrue(TaskManager.isActive("b-100"));
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosByTag(GalnorexServiceWorker.class.getName()).get(10, TimeUnit.SECONDS);
        // Exactly one new piece of work under the worker's tag shows the request was handed on.
        assertEquals(before + 1, work.size());
    }

    // WorkManager starts from the manifest's startup provider (a device makes it at start, Robolectric at first use)
    private static Context work() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // This throws while WorkManager has not yet been set up.
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            // Acquiring the startup provider's client makes the provider run, which sets
            // WorkManager up. The client is closed straight away because only that side effect is
            // needed.
            context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup").close();
        }
        return context;
    }

    private static BookInfo2 book(String name) {
        return new BookInfo2(name, DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false);
    }

    @Test
    public void atMostThreadCountBooksDownloadAtOnceAndAnEndedOneStartsTheNext() {
        Context context = work();
        // The bound is inclusive, so threadCount + 1 books are asked for and exactly one of them
        // is left waiting.
        for (int i = 0; i <= TaskManager.threadCount; i++) {
            TaskManager.processItem(context, book("q-" + i));
        }
        // That waiting book is the last one asked for, at index threadCount.
        String last = "q-" + TaskManager.threadCount;

        assertEquals(TaskManager.threadCount, TaskManager.getActiveItems().size());
        assertTrue(TaskManager.isQueued(last));
        assertFalse(TaskManager.isActive(last));

        // Completing q-0 frees one slot, and the waiting book moves into it.
        TaskManager.onCompleted(context, TaskManager.findActive("q-0"));

        assertFalse(TaskManager.isActive("q-0"));
        assertTrue(TaskManager.isActive(last));
    }

    @Test
    public void aFailedDownloadFailsTheBooksWaitingBehindIt() {
        Context context = work();
        for (int i = 0; i <= TaskManager.threadCount; i++) {
            TaskManager.processItem(context, book("q-" + i));
        }
        // The single waiting book is taken before the failure, because it leaves the queue and its
        // fields are checked afterwards.
        BookInfo2 waiting = (BookInfo2) TaskManager.getQueuedItems().get(0);

        // One active failure carries its error to the books waiting behind it.
        TaskManager.onFinished(context, TaskManager.findActive("q-0"), DownloadError.IO_ERROR,
                CompletionInfo.IO_ERROR);

        assertFalse(TaskManager.isActive("q-0"));
        assertTrue(TaskManager.isDeferred("q-0"));
        assertEquals(DownloadError.IO_ERROR, waiting.downloadError);
        assertEquals(CompletionInfo.IO_ERROR.code, waiting.errorMessage);
        assertTrue(TaskManager.isDeferred(waiting.bookId));
        // The failure empties the queue rather than promoting the waiting book.
        assertTrue(TaskManager.getQueuedItems().isEmpty());
    }

    @Test
    public void aFailedBookAskedForAgainIsDownloadedAgain() {
        Context context = work();
        BookInfo2 first = book("r-0");
        TaskManager.processItem(context, first);
        // A null completion info is accepted here, and only the deferral is checked.
        TaskManager.onFinished(context, first, DownloadError.IO_ERROR, null);
        assertTrue(TaskManager.isDeferred("r-0"));

        // A new object with the same id clears the deferral and becomes active again.
        TaskManager.processItem(context, book("r-0"));

        assertFalse(TaskManager.isDeferred("r-0"));
        assertTrue(TaskManager.isActive("r-0"));
    }

    /** The download bar of a book's row: it fills as far as the download has come. */
    @Test
    public void aDownloadsBarFillsAsFarAsTheDownloadHasCome() {
        ProgressBar bar = TaskManager.getProgressBar(RuntimeEnvironment.getApplication(), "p-0");
        TaskManager.setMaxProgress(200, "p-0");
        TaskManager.setProgress2(50, "p-0");

        LayerDrawable art = (LayerDrawable) bar.getProgressDrawable();
        // Drawable levels run from 0 to 10000, so 50 of 200 gives 10000 × 0.25 = 2500.
        assertEquals(2500, art.findDrawableByLayerId(android.R.id.progress).getLevel());
    }

    /** A packaged book's download into the folder that the user chose, stopped (as the detail screen's stop answer,
     * DetailActionHandler, stops it): its file there is removed. */
    @Test
    public void aStoppedDownloadIntoTheChosenFolderLeavesNoFileThere() throws Exception {
        Context context = work();
        File chosen = folder.newFolder("sd");
        // the folder the storage browser keeps (its preference key is a hidden string, "")
        context.getSharedPreferences(context.getPackageName(), 0).edit().putString("", chosen.getPath()).commit();
        // A custom book with packaged direction is downloaded into the chosen folder.
        TaskManager.processItem(context, new BookInfo2("c-0", DefaultValues.STANDARD, false, false, Book.CUSTOM,
                ReadingDirection.PACKAGED, false));
        // the book's file (its folder and name are the book id, the hidden prefix and suffix being "")
        File part = new File(new File(chosen, "c-0"), "c-0");
        // The file is made by hand before stopping, so that its removal can be seen. Both calls
        // must succeed for the test to mean anything.
        assertTrue(part.getParentFile().mkdirs() && part.createNewFile());

        // Finishing by id, with true, is what removes the file checked below.
        TaskManager.finishItem(context, "c-0", true);

        assertFalse(part.exists());
    }
}
