package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The continuations screen's buy button on a book of the library that waits to download: the wait is called off;
 * its confirm on a streamed book whose fetch is refused shows the error notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseClickListenerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDownloads() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void aQueuedBookOfTheLibraryLeavesTheQueue() throws Exception {
        Context context = withWorkManager();
        // every download slot is taken, so the book waits in the queue
        for (int i = 0; i < TaskManager.threadCount; i++) {
            TaskManager.processItem(context, download("busy-" + i));
        }
        TaskManager.processItem(context, download("b-9"));
        assertTrue(TaskManager.isQueued("b-9"));

        ContinuationsPurchaseActivity screen = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.settingsStore = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b-9");
        book.setTitle("The Ninth Book");
        screen.settingsStore.insert(book);
        DataRecord row = new DataRecord(new org.json.JSONObject());
        row.name = "b-9";

        new PurchaseClickListener(screen, row, 2131296391).onClick(null);

        assertFalse(TaskManager.isQueued("b-9"));
        assertNull(screen.dialogBuilder);
    }

    /** The stop-or-open question while a book downloads: its second choice stops that book's download. */
    @Test
    public void theDownloadQuestionsSecondChoiceStopsTheBooksDownload() throws Exception {
        Context context = withWorkManager();
        TaskManager.processItem(context, download("b-5"));
        assertTrue(TaskManager.isActive("b-5"));
        ContinuationsPurchaseActivity screen = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        DataRecord row = new DataRecord(new org.json.JSONObject());
        row.name = "b-5";
        DownloadableBook book = new DownloadableBook("b-5");
        book.setTitle("The Fifth Book");

        // the answer PurchaseClickListener hands CommonUtils2.showConfirmDialog for a free book that downloads; the
        // dialog itself inflates through a hidden service name, so its confirm's second choice is called here
        new MultiHandler(new PurchaseClickListener(screen, row, 2131296391), book, (byte) 11).onSecondOption();

        assertTrue(TaskManager.isCompleted("b-5"));
    }

    /** The confirm dialog of a volume not on the shelf: its OK hands the volume back to the store and closes. */
    @Test
    public void theConfirmOfAVolumeNotOnTheShelfHandsItBackToTheStore() throws Exception {
        ContinuationsPurchaseActivity screen = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.settingsStore = new BookRepository2(db);
        DataRecord row = new DataRecord(new org.json.JSONObject());
        row.name = "b-3";
        row.label = "label";
        row.summary = "summary";

        new PurchaseClickListener(screen, row, 2131296391).onClick(null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // the hidden keys all read "", so the extra put last stands: the volume's summary (this edition's flag)
        assertEquals("summary", shadowOf(screen).getResultIntent().getStringExtra(""));
        assertNull(screen.dialogBuilder);
        assertTrue(screen.isFinishing());
    }

    /** The confirm's OK on a streamed book of the library asks for the book's fetch (ActionClickListener4 kind 2,
     *  SyncHelper.startFetch), which this build's missing authorization refuses with every status FAILED; the refusal
     *  (AppActionHandler kind 27) shows the error notice. No stored book reads as streamed (its downloadType is not
     *  stored), so the OK's listener that the buy button's confirm holds is made here with a streamed book. */
    @Test
    public void theConfirmOfAStreamedBookWhoseFetchIsRefusedShowsTheErrorNotice() throws Exception {
        ContinuationsPurchaseActivity screen = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.settingsStore = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b-4");
        book.downloadType = 1;
        screen.settingsStore.insert(book);
        DataRecord row = new DataRecord(new org.json.JSONObject());
        row.name = "b-4";

        new ActionClickListener4(new PurchaseClickListener(screen, row, 2131296391), book, new Handler(), (byte) 2)
                .onClick(null, DialogInterface.BUTTON_POSITIVE);

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice != null && notice.isShowing());
        assertEquals(screen.getString(R.string.app_error_common), shadowOf(notice).getMessage().toString());
    }

    /** The application with WorkManager, whose executor runs nothing. */
    private static Context withWorkManager() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        return context;
    }

    private static BookInfo2 download(String bookId) {
        return new BookInfo2(bookId, DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT,
                false);
    }
}
