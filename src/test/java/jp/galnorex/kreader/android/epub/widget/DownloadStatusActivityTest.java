package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.DefaultValues;
import unnamed.ReadingDirection;
import unnamed.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadStatusActivityTest {
    @After
    public void forgetTheDownloads() {
        TaskManager.removeActive("b-1");
        TaskManager.clearQueued();
    }

    @Test
    public void cancelAllTakesTheListedDownloadsOffTheListAndStopsTheQueue() {
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).get();
        // the list as startLoading's Task fills it from TaskManager.getAllItems: running and queued downloads
        BookInfo2 running = new BookInfo2("b-1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        BookInfo2 waiting = new BookInfo2("b-2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(running);
        TaskManager.queued.add(waiting);
        ((ArrayList) activity.downloadState.primary).add(running);
        ((ArrayList) activity.downloadState.primary).add(waiting);

        activity.onCancelAllButton(null);

        assertTrue(((ArrayList) activity.downloadState.primary).isEmpty());
        assertTrue(TaskManager.queued.isEmpty());
        // the running one is asked to stop: the flag that its DownloadCallback.isCancelled reads
        assertTrue(running.pending);
    }

    @Test
    public void cancelAllDeletesTheCancelledDownloadsPartFolder() {
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).get();
        BookInfo2 waiting = new BookInfo2("b-3", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.IN_PROGRESS, false);
        TaskManager.queued.add(waiting);
        ((ArrayList) activity.downloadState.primary).add(waiting);
        // the part folder as onCancelAllButton names it in the book folder (its hidden separators are "" here)
        File part = new File(activity.getFilesDir().getAbsolutePath() + "b-3" + "b-3");
        assertTrue(part.mkdirs());

        activity.onCancelAllButton(null);

        assertFalse(part.exists());
    }
}
