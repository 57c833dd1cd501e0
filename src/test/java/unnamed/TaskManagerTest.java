package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.support.GalnorexServiceWorker;

/** The book download: a book that the list or a push message asks for is handed to the download worker. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    private final BlockingQueue<String> started = new LinkedBlockingQueue<>();

    @After
    public void forgetTheDownload() {
        TaskManager.removeActive("b-100");
    }

    @Test
    public void aRequestedBookBecomesAnActiveDownloadAndWorkForTheDownloadWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager makes the worker (the factory notes which, for which book) but does not run it here: its
        // first step asks for the notification service by a hidden name
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { })
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context appContext, String workerClassName,
                            WorkerParameters parameters) {
                        started.add(workerClassName + " " + parameters.getInputData().getString(""));
                        return null;
                    }
                }).build());

        TaskManager.processItem(context, new BookInfo2("b-100", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        assertTrue(TaskManager.isActive("b-100"));
        assertEquals(GalnorexServiceWorker.class.getName() + " b-100", started.poll(10, TimeUnit.SECONDS));
    }
}
