package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.support.GalnorexServiceWorker;

/** The book download: a book that the list or a push message asks for is handed to the download worker. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    @After
    public void forgetTheDownload() {
        TaskManager.removeActive("b-100");
    }

    @Test
    public void aRequestedBookBecomesAnActiveDownloadAndWorkForTheDownloadWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager keeps the work but does not run it here: the worker's first step asks for the notification
        // service by a hidden name
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());

        TaskManager.processItem(context, new BookInfo2("b-100", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        assertTrue(TaskManager.isActive("b-100"));
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosByTag(GalnorexServiceWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
    }
}
