package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Opening an owned book online fetches its data first (BookTask mode 4) and, when that fails, still hands it to the reader. */
@RunWith(RobolectricTestRunner.class)
public class ShelfActionHandlerTest {
    @After
    public void clearTheQueue() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void anOwnedBookOpenedOnlineIsFetchedThenHandedToTheReaderAndAnExpiredOneShowsTheExpiryNotice() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadableBook book = new DownloadableBook("b1");
        book.owned = true;
        book.readingDirection = ReadingDirection.LEFT_TO_RIGHT;

        new ShelfActionHandler(activity, (byte) 26).startReading(activity, null, book, Book.INTERNAL, false);
        Dialog fetching = ShadowDialog.getLatestDialog();
        assertTrue(fetching instanceof ProgressDialog2);
        ShadowLooper.idleMainLooper();

        // the fetch fails here (no server): the progress closes and launchReader asks for the sign-in (no account
        // stored)
        assertFalse(fetching.isShowing());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // a book whose reading period has ended is not opened: the expiry notice shows in place of the fetch
        DownloadableBook expired = new DownloadableBook("b2");
        expired.owned = true;
        expired.readingDirection = ReadingDirection.LEFT_TO_RIGHT;
        expired.setExpiresDate(new java.util.Date(System.currentTimeMillis() - 60000L));
        new ShelfActionHandler(activity, (byte) 26).startReading(activity, null, expired, Book.INTERNAL, false);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown instanceof ProgressDialog2);
        assertEquals(activity.getString(2131886269),
                org.robolectric.Shadows.shadowOf((android.app.AlertDialog) shown).getMessage().toString());
    }

    // A waiting book's fetch that fails (here: no id to ask about) reloads the book list it was opened from.
    @Test
    public void aWaitingBooksFailedFetchReloadsTheBookList() {
        ArrayList<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        MyBookListActivity activity = Robolectric.buildActivity(MyBookListActivity.class).get();
        activity.handler = new Handler(Looper.getMainLooper());
        LinkedList books = new LinkedList();
        books.add(new DownloadableBook(null));

        new ShelfActionHandler(activity, (byte) 26).fetchBooks(books, Book.INTERNAL);

        assertEquals(1, started.size());
    }

    // The storage question's negative button (checkExternalStorage: disabled while no external folder is set) is the
    // external choice: with "don't ask again" it is kept as mode 1, which the next question skips to checkNetworkSetting.
    @Test
    public void theStorageQuestionsNegativeButtonKeepsTheExternalChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.CheckBox dontAskAgain = new android.widget.CheckBox(activity);
        dontAskAgain.setChecked(true);

        new ChoiceClickListener(new ShelfActionHandler(activity, (byte) 26), new ArrayList(), dontAskAgain, (byte) 0)
                .onClick(null, android.content.DialogInterface.BUTTON_NEGATIVE);

        assertEquals(1, activity.getSharedPreferences(PrefKeys.STORAGE_PREFS, 0).getInt(PrefKeys.KEY_STORAGE_MODE, -1));
    }

    // The storage question's device-memory button opens the books (openBooks): one not on the device, fetched before
    // left to right, is fetched again in the direction that the reading settings hold (FeatureFlags.directionFor).
    @Test
    public void theStorageQuestionsDeviceMemoryButtonFetchesABookInTheSettingsDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadableBook book = new DownloadableBook("b1");
        book.owned = true;
        book.readingDirection = ReadingDirection.LEFT_TO_RIGHT;
        ArrayList books = new ArrayList();
        books.add(book);
        // the queue hands its work to WorkManager; here it runs nothing
        try {
            androidx.work.WorkManager.getInstance(activity);
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(activity.getApplicationContext(),
                    new androidx.work.Configuration.Builder().setExecutor(command -> { }).build());
        }

        new ChoiceClickListener(new ShelfActionHandler(activity, (byte) 26), books,
                new android.widget.CheckBox(activity), (byte) 1)
                .onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);

        assertEquals(ReadingDirection.DEFAULT, TaskManager.getItem("b1").direction);
        // an owned book, not a trial, is fetched whole
        assertEquals(DefaultValues.STANDARD, TaskManager.getItem("b1").source);
        // and marked opened now, for the shelf's order by last opened
        assertNotNull(book.getOpenedDate());
    }

    // A book whose storage mode asks first (openBookWithSettings, mode 2, stored under a hidden key: "" here): the
    // question's OK button opens it from the app's own folder (ShelfOpenClickListener), an owned book with its fetch.
    @Test
    public void theStorageQuestionsOkButtonOpensTheBook() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString("", "2").commit();
        DownloadableBook book = new DownloadableBook("b1");
        book.owned = true;
        book.readingDirection = ReadingDirection.LEFT_TO_RIGHT;

        // called here itself: the program reaches it only from the shelf's open (processBookAsync, then RoomTrackerState
        // kind 0 on the sign-in check's success), which compares the storage state with a hidden string and so starts
        // the reading at once, and fetches the layout service for its banner question under a hidden name
        new ShelfActionHandler(activity, (byte) 26).openBookWithSettings(null, book, false, false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
    }

    // A book list load whose session the server refuses (BookLoader2, UNAUTHORIZED, through AppActionHandler kind 11 to
    // kind 15) resets the saved state, as the first commit's line does: the book saved to reopen is dropped.
    @Test
    public void aRefusedBookListLoadResetsTheSavedState() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        PrefKeys.recordOpenedBook(activity, "b1"); // as the page viewer keeps the book it opens
        ShelfActionHandler handler = new ShelfActionHandler(new BookListCallbacks(activity), (byte) 15);

        new BookLoader2(activity, null, null, new AppActionHandler(handler, (byte) 11)).onPostExecute(ResultCode.UNAUTHORIZED);

        // as the shelf list's start reads the book to reopen
        assertNull(PrefKeys.getLastBookId(activity));
    }
}
