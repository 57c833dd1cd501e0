package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter2;
import unnamed.ChoiceDialog2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.DefaultValues;
import unnamed.DownloadError;
import unnamed.PrefKeys;
import unnamed.ReadingDirection;
import unnamed.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadStatusActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDownloads() {
        TaskManager.removeActive("b-1");
        TaskManager.removeActive("b-4");
        TaskManager.removeActive("b-9");
        TaskManager.removeActive("b-5"); // aTapOnAFailedDownloadShowsItsError hands it to the worker (scheduleNext)
        unnamed.AsyncBookTask.progressDialog = null;
        TaskManager.clearQueued();
        TaskManager.deferred.clear();
        DatabaseUpgradeHelper.instance = null;
        jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity.needsRefresh = false;
        unnamed.ActivityTracker.currentActivityName = "";
    }

    /** A download that ended in a failure stays listed through the reload its end starts, and a tap on it shows the
     *  failure's dialog with its message. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnAFailedDownloadShowsItsError() throws Exception {
        BookInfo2 item = new BookInfo2("b-5", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        DownloadStatusActivity activity = aScreenListing(item);
        // the download worker takes it (TaskManager.scheduleNext moves it from the queue to the running downloads)
        try { androidx.work.WorkManager.getInstance(activity); } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(activity, new androidx.work.Configuration.Builder().setExecutor(c -> { }).build()); }
        TaskManager.scheduleNext(activity);
        // the download ended offline, as the download worker reports its end
        TaskManager.onFinished(activity, item, DownloadError.OFFLINE, null);
        // its FAILED broadcast (the receiver's slot 2, whose extra keys are hidden) reloads only the listed rows
        // (startLoading(false)): the ended download stays listed, as its book is stored
        // heard behind the comic viewer and the shelf pages (as the app's tracker hears them resumed) it is quiet,
        // over any other screen it toasts the general failure (BaseReaderActivity.onDownloadComplete)
        unnamed.ActivityTracker tracker = new unnamed.ActivityTracker();
        tracker.onActivityResumed(Robolectric.buildActivity(
                jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity.class).get());
        activity.onDownloadComplete("b-5", item);
        tracker.onActivityResumed(Robolectric.buildActivity(
                jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity.class).get());
        activity.onDownloadComplete("b-5", item);
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
        tracker.onActivityResumed(activity);
        activity.onDownloadComplete("b-5", item);
        assertEquals(activity.getString(2131886673), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        loaded(activity);
        assertEquals(1, activity.listView.getAdapter().getCount());

        activity.listView.performItemClick(null, 0, 0L);

        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(activity.getString(R.string.network_error),
                org.robolectric.Shadows.shadowOf(shown).getMessage().toString());
    }

    /** Cancel all takes the running and queued downloads off the list, and deletes the part folder of one whose
     *  download had begun (reading direction IN_PROGRESS), with what it holds. */
    @Test
    public void cancelAllTakesTheListedDownloadsOffTheListAndStopsTheQueue() throws Exception {
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).get();
        // the list as startLoading's Task fills it from TaskManager.getAllItems: running and queued downloads
        BookInfo2 running = new BookInfo2("b-1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        BookInfo2 waiting = new BookInfo2("b-2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.IN_PROGRESS, false);
        TaskManager.active.add(running);
        TaskManager.queued.add(waiting);
        ((ArrayList) activity.downloadState.primary).add(running);
        ((ArrayList) activity.downloadState.primary).add(waiting);
        // the part folder as onCancelAllButton names it in the book folder (its hidden separators are "" here)
        File part = new File(activity.getFilesDir().getAbsolutePath() + "b-2" + "b-2");
        assertTrue(part.mkdirs());
        assertTrue(new File(part, "b-2.epub").createNewFile()); // what the download had written in it

        activity.onCancelAllButton(null);

        assertTrue(((ArrayList) activity.downloadState.primary).isEmpty());
        assertTrue(TaskManager.queued.isEmpty());
        // the running one is asked to stop: the flag that its DownloadCallback.isCancelled reads
        assertTrue(running.pending);
        assertFalse(part.exists());
    }

    @Test
    public void aRowWhoseQueuedDownloadEndsNoLongerSaysPleaseWait() {
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        store.updateBook(new DownloadableBook("b-4"), null);
        BookshelfAdapter2 adapter = new BookshelfAdapter2(activity, activity.downloadState, db);
        BookInfo2 item = new BookInfo2("b-4", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        ((ArrayList) activity.downloadState.primary).add(item);
        FrameLayout list = new FrameLayout(activity);
        TaskManager.queued.add(item);
        View row = adapter.getView(0, null, list);
        assertTrue(shownInRow(row.findViewById(R.id.textPleaseWaitForDownload), row));

        // the download ran and ended: the same row is bound again
        TaskManager.clearQueued();
        item.pending = true;
        TaskManager.active.add(item);
        adapter.getView(0, row, list);

        assertFalse(shownInRow(row.findViewById(R.id.textPleaseWaitForDownload), row));
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    @Config(application = ApplicationStatus.class)
    // the application loads the protection library: one sandbox with the other tests whose application loads it
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openingTheScreenListsTheQueuedDownloads() throws Exception {
        BookInfo2 waiting = new BookInfo2("b-5", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);

        DownloadStatusActivity activity = aScreenListing(waiting);

        assertTrue(((ArrayList) activity.downloadState.primary).contains(waiting));
        assertEquals(activity.getString(2131886687, "1"),
                ((android.widget.TextView) activity.findViewById(2131296400)).getText().toString());
        // the loading dialog that startLoading showed (closed at the load's end, DispatchTask kind 22) is not closed by the back key
        assertFalse(((ShadowDialog) org.robolectric.shadow.api.Shadow.extract(ShadowDialog.getLatestDialog())).isCancelable());
        // its back button closes it (ClickDispatcher2 kind 15)
        activity.findViewById(jp.galnorex.kreader.android.epub.R.id.download_status_select_back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The back key leaves the screen and has the my-books list reload when it shows again (ActivityAction2 kind 8). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackKeyLeavesTheScreenAndHasTheMyBooksListReloaded() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        // the create's back step, which counts once the screen is started (the base start reads hidden preferences)
        activity.getOnBackPressedDispatcher().addCallback(new unnamed.ActivityAction2(activity, (byte) 8));

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity.needsRefresh);
        assertTrue(activity.isFinishing());
    }

    /** The footer's five tabs stand in one row across the window, and its first and last tabs, tapped where they show,
     *  open the store and the settings (the footer's selected stand-in tab lay over the one, then the other). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFootersTabsStandInOneRowAndTheFirstAndLastOpenTheirScreens() throws Exception {
        ownDatabase();
        // shown, as a tap's click runs once the button is in a window
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().visible().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View footer = activity.findViewById(R.id.tabFooter);
        int[] at = new int[2];
        int top = -1;
        int right = 0;
        for (int tab : new int[] {R.id.button_store, R.id.button_subscription_store, R.id.button_bookshelf,
                R.id.button_book_list, R.id.button_preference}) {
            footer.findViewById(tab).getLocationInWindow(at);
            top = top < 0 ? at[1] : top;
            assertEquals(top, at[1]);
            assertTrue(at[0] >= right);
            right = at[0] + footer.findViewById(tab).getWidth();
        }
        assertTrue(right <= activity.getWindow().getDecorView().getWidth());

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(footer.findViewById(R.id.button_store));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(jp.galnorex.kreader.android.epub.store.InnerStoreActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(footer.findViewById(R.id.button_preference));
        next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** onCreate selects the footer's store button (tabStore, the stand-in in the band under the tabs), and it looks
     *  it, as the tabs the other screens select. The count line (2131296400), which only a loaded list shows, is not
     *  shown yet. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFootersSelectedStoreButtonLooksSelectedAndNoCountShows() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(2131296400).getVisibility());
        View store = activity.findViewById(R.id.tabFooter).findViewById(R.id.tabStore);
        assertTrue(store.isSelected());

        int[] unselected = java.util.Arrays.stream(store.getDrawableState())
                .filter(state -> state != android.R.attr.state_selected).toArray();
        assertNotEquals(store.getBackgroundTintList().getColorForState(store.getDrawableState(), 0),
                store.getBackgroundTintList().getColorForState(unselected, 0));
    }

    /** The cancel of a running download of a book that is downloadable and not yet on the device asks first, on Wi-Fi
     *  too (canDownload, as the detail screen's related rows and the next-volume button ask); its first answer goes on
     *  with the download (the running task's AsyncBookTask, as the book list's and the detail screen's same question
     *  do), opening nothing. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCancelsGoOnAnswerGoesOnWithTheDownload() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        DownloadableBook book = new DownloadableBook("b-9");
        book.setRemoteUrl("http://127.0.0.1/b-9");
        activity.dataStore.updateBook(book, null);
        TaskManager.active.add(new BookInfo2("b-9", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(task -> { });
        goOnAnswered(activity, "b-9");

        assertEquals(Book.INTERNAL.value, activity.getSharedPreferences(PrefKeys.PREF_FILE, 0)
                .getString(PrefKeys.KEY_LOCATION, null));
        assertTrue(unnamed.AsyncBookTask.progressDialog.isShowing());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** With the question setting off, the cancel of a queued download asks only "now downloading", and its OK
     *  (DialogClickHandler2 kind 17, TaskManager.finishItem) takes the download off the queue. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCancelsOkWithTheQuestionSettingOffTakesTheDownloadOffTheQueue() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        activity.dataStore.updateBook(new DownloadableBook("b-7"), null);
        TaskManager.queued.add(new BookInfo2("b-7", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        cancelTapped(activity, "b-7");

        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(TaskManager.queued.isEmpty());
    }

    /** The go-on answer for a queued download that is not running yet stores its book in the book's own row
     *  (the first commit's saveBook, as the chosen-shelves step joins it) before the download. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGoOnAnswerForAQueuedDownloadKeepsTheBooksStoredRow() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        DownloadableBook book = new DownloadableBook("b-8");
        book.setRemoteUrl("http://127.0.0.1/b-8");
        activity.dataStore.updateBook(book, null);
        long rowId = activity.dataStore.findBook("b-8").getId();
        TaskManager.queued.add(new BookInfo2("b-8", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        goOnAnswered(activity, "b-8");

        assertEquals(rowId, activity.dataStore.findBook("b-8").getId());
    }

    /** The cancel question's go-on answer for a book with an update (AsyncCallbackHost kind 10) fetches the book's
     *  data (kind 8); a fetch that fails, here with no session, says so in a dialog that only its button closes. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedFetchAfterTheGoOnAnswerShowsADialogThatOnlyItsButtonCloses() throws Exception {
        ownDatabase();
        DownloadStatusActivity activity = Robolectric.buildActivity(DownloadStatusActivity.class).create().get();
        activity.dataStore.updateBook(new DownloadableBook("b-7"), null);
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        new unnamed.AsyncCallbackHost(activity, activity.dataStore.findBook("b-7"), "b-7", DefaultValues.DEFAULT).onHide();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        AlertDialog failure = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertFalse(org.robolectric.Shadows.shadowOf(failure).isCancelable());
    }

    /** With more downloads than the window holds, the count and the Cancel all button below the list stay on screen:
     *  Cancel all, tapped where it shows, takes every download off the queue. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withMoreDownloadsThanTheWindowHoldsCancelAllStaysOnScreen() throws Exception {
        ownDatabase();
        BookRepository2 store = new BookRepository2(
                DatabaseUpgradeHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase());
        for (int i = 0; i < 10; i++) {
            store.updateBook(new DownloadableBook("b-1" + i), null);
            TaskManager.queued.add(new BookInfo2("b-1" + i, DefaultValues.STANDARD, false, false, Book.INTERNAL,
                    ReadingDirection.DEFAULT, false));
        }
        DownloadStatusActivity activity = listed(Robolectric.buildActivity(DownloadStatusActivity.class).create().visible().get());
        assertTrue(activity.listView.getChildCount() > 0); // the list shows its rows between the footer and Cancel all

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.findViewById(android.R.id.button2));

        assertTrue(TaskManager.queued.isEmpty());
    }

    /** The screen created over a queued download, whose book is stored as every queued book is (the download worker
     *  and the list's row read its stored row), with the list loaded as its start loads it. */
    private DownloadStatusActivity aScreenListing(BookInfo2 queued) throws Exception {
        TaskManager.queued.add(queued);
        ownDatabase();
        new BookRepository2(DatabaseUpgradeHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase())
                .updateBook(new DownloadableBook(queued.bookId), null);
        return listed(Robolectric.buildActivity(DownloadStatusActivity.class).create().get());
    }

    /** The row's cancel button tapped and its question answered with its first choice, to go on. */
    private static void goOnAnswered(DownloadStatusActivity activity, String bookId) {
        // the cancel asks first only with the question setting on
        PrefKeys.prefs(activity, PrefKeys.APP_PREFS).edit().putBoolean(PrefKeys.CONFIRM_ENABLED, true).commit();
        cancelTapped(activity, bookId);
        // the two-choice question (CommonUtils2.showConfirmDialog with AsyncCallbackHost kind 9): its first choice
        ChoiceDialog2 question = (ChoiceDialog2) ShadowDialog.getLatestDialog();
        ((RadioGroup) question.findViewById(2131297174)).check(2131297287);
        question.confirmView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The row's cancel button tapped. */
    private static void cancelTapped(DownloadStatusActivity activity, String bookId) {
        // the row's cancel button beside the row's book id and status, as onCancelButton reads them
        android.widget.LinearLayout row = new android.widget.LinearLayout(activity);
        android.widget.TextView id = new android.widget.TextView(activity);
        id.setId(R.id.download_list_asin_textview);
        id.setText(bookId);
        android.widget.TextView status = new android.widget.TextView(activity);
        status.setId(R.id.download_list_status_text);
        View cancel = new View(activity);
        row.addView(id);
        row.addView(status);
        row.addView(cancel);

        // the question's layout inflater is fetched under a hidden name ("")
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));

        activity.onCancelButton(cancel);
    }

    /** The created screen's list loaded as its start loads it. */
    private static DownloadStatusActivity listed(DownloadStatusActivity activity) throws Exception {
        // as the start does (the base start reads hidden preferences that the create's hidden ones fill with a number):
        // the list is loaded in the background (startLoading's Task) and its end is posted back to the screen
        activity.startLoading(true);
        return loaded(activity);
    }

    /** The screen's one loading thread has ended the load (its done posts the list) once a later job has run. */
    private static DownloadStatusActivity loaded(DownloadStatusActivity activity) throws Exception {
        ((java.util.concurrent.ExecutorService) activity.downloadState.secondary).submit(() -> { }).get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The database's name is hidden: its helper opens a file of the test's folder. */
    private void ownDatabase() {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
    }
}
