package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Book;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadError;
import unnamed.DownloadableBook;
import unnamed.LicenseTask;
import unnamed.NamedValue;
import unnamed.TaskManager;

/** The download worker that TaskManager.scheduleNext enqueues for each queued download. */
@RunWith(RobolectricTestRunner.class)
public class GalnorexServiceWorkerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDownloads() {
        DatabaseUpgradeHelper.instance = null;
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void aLicenceDownloadForABookAlreadyOnTheDeviceEndsAsAlreadyDownloaded() {
        Context app = RuntimeEnvironment.getApplication();
        // the database's name is hidden: its helper opens a file of the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(app) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        DownloadableBook stored = new DownloadableBook("lic-1");
        stored.setLocalPath("/books/lic-1");
        new BookRepository2(DatabaseUpgradeHelper.instance.getWritableDatabase()).insert(stored);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        // the licence download as ServerBookOpener queues it, after it starts observing the book's state: scheduleNext
        // makes it active and enqueues the worker
        TaskManager.getLoader("lic-1");
        TaskManager.processItem(app, new LicenseTask("lic-1", false, false, Book.INTERNAL));

        // the worker as WorkManager runs it, with the input that scheduleNext gives it: the item's name under the
        // hidden ("") key
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("", "lic-1").build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ((GalnorexServiceWorker) WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app,
                GalnorexServiceWorker.class.getName(), parameters)).doWork();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DownloadError.ALREADY_DOWNLOADED, ((NamedValue) TaskManager.getLoader("lic-1").getValue()).value);
    }
}
