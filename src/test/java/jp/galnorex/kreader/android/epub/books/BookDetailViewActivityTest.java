package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import unnamed.FinishReadingClickListener2Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.AsyncBookTask;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookLoader2;
import unnamed.BookRepository2;
import unnamed.BookTaskHandler;
import unnamed.ChoiceDialog2;
import unnamed.ClickActionListener2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.FormatUtils;
import unnamed.MultiDownloadTask;
import unnamed.SdkResponseHandler;
import unnamed.DefaultValues;
import unnamed.DetailActionHandler;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReaderSettings2;
import unnamed.ReadingDirection;
import unnamed.TaggedHolder;
import unnamed.TaskManager;
import unnamed.SyncException;
import unnamed.UploadTask2;

/** The book detail screen: a failed sample download shows its retry state, its book removed shows the waiting one;
 * a book fetched online shows the wait dialog and queues its download;
 * a fetched book on the device opens through its load (the download button's load asks first);
 * a start with the install status known runs the device sync;
 * a return with no book pending resumes, and keeps a locked rotation, one while a book not yet on the device downloads goes on into its opening; a stored book's details show, and its read button marks it read, which the screen drawn again still shows; a related book's title is written into its laid-out row; its tap starts its download, its download's stop hides its row's progress and its finished download shows it downloaded;
 * the download and read buttons start the book's load; a download cancelled with the cancel button's OK stops and leaves no part file, a streamed book's or a book not yet on
 * the device's cancel asks whether to stop and its stop answer does; a running download asked to stop shows the stopping state. Its header
 * toolbar has no window action bar above it. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailViewActivityTest {
    // the download handlers (BaseReaderActivity's) ask the book list to reload
    @After
    public void forgetTheReload() {
        MyBookListActivity.needsReload = false;
        DatabaseUpgradeHelper.instance = null;
        // the read and reset buttons mark the book in the my-books list's static set (openBookList)
        MyBookListActivity.downloadingIds.clear();
        // the reset button with the sync on starts its upload, which holds this until its end reaches the main thread
        BookLoader2.resetInProgress = false;
        BookDetailViewActivity.downloadPending = false;
        BookDetailViewActivity.pendingBookId = null;
        BookDetailViewActivity.pendingRestart = false;
        BookDetailViewActivity.reloadPending = false;
        BookDetailViewActivity.pendingOpen = false;
        AsyncBookTask.progressDialog = null;
        // the device sync a start runs (MultiDownloadTask kind 2) marks itself running until its end reaches the main thread
        MultiDownloadTask.running = false;
        SdkResponseHandler.sharedParams = new HashMap();
    }

    @Test
    public void aSampleDownloadTheShelfStartedThatFailsShowsTheRetryState() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        // the screen of a sample, as onCreate sets it for a preview book
        screen.bookId = "b-7";
        screen.loadMode = DefaultValues.SAMPLE;
        screen.findViewById(2131298531).setVisibility(View.VISIBLE);
        // no related books: renderRelatedBooks hides their list
        screen.findViewById(2131296389).setVisibility(View.GONE);
        // the task ShelfActionHandler.launchReader queues for a preview book
        BookInfo2 task = new BookInfo2("b-7", DefaultValues.TRIAL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);

        screen.onDownloadFailed("b-7", task);

        assertEquals(View.GONE, screen.findViewById(2131298531).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296298).getVisibility());
    }

    @Test
    public void itsBookRemovedShowsTheWaitingStateWithItsCancelButton() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-7";

        screen.onBookRemoved("b-7");

        assertEquals(View.VISIBLE, screen.findViewById(2131298531).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296297).getVisibility());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReturnWithTheRotationLockedKeepsTheLockedOrientation() {
        // no book pending, the reload flag left set
        BookDetailViewActivity.pendingBookId = null;
        BookDetailViewActivity.reloadPending = true;
        BookDetailViewActivity.pendingOpen = false;
        BookDetailViewActivity.pendingRestart = false;
        // the rotation switch off with the screen kept in landscape
        ReaderSettings2 settings = new ReaderSettings2();
        settings.setAutoRotate(false);
        settings.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        BookDetailViewActivity screen = aStartedScreen("b-7").get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertFalse(BookDetailViewActivity.reloadPending);
        // 2131297191 is a related book's row spinner (book_detail_view_book): the screen's own layout has none
        assertNull(screen.findViewById(2131297191));
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoredBookWithAnAuthorShowsItsDetails() {
        DownloadableBook book = new DownloadableBook("b-7");
        book.setTitle("Title");
        book.setAuthor("Author");
        book.setDescription("About the book");

        // the author list reads the book's contributor triples
        BookDetailViewActivity screen = aScreenShowing(book);

        assertEquals("Title", ((TextView) screen.findViewById(2131296309)).getText().toString());
        // renderBookDetails writes the book's description into its text (2131296281)
        assertEquals("About the book", ((TextView) screen.findViewById(2131296281)).getText().toString());
        // a related book's row as renderRelatedBooks builds it (its row query is hidden SQL, so made here); the
        // screen drawn again (onStart's renderBookDetails) writes the title it finds by the row title's id
        ViewGroup row = relatedBookRow(screen, "b-9");
        screen.renderBookDetails();
        assertEquals("", ((TextView) row.findViewById(2131296309)).getText().toString());
        assertEquals("Title", ((TextView) screen.findViewById(2131296309)).getText().toString());
    }

    // renderBookDetails hides the authors' line (2131296271) for a book with no author and writes the authors'
    // text (2131296269) only for one with an author, so the text shows nowhere; the same for the series line
    // (2131296454) and its title (2131296453) for a book with no series, and the related books' part (2131296389),
    // whose list title (2131296388) it writes only beside rows, where the screen shows none (showRating false, as
    // for a sample or a book from the device); showFileSize shows the size line (2131296418) and writes its text
    // (2131296416) only for a book with a size.
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoredBookWithNoAuthorSeriesRelatedBooksNorSizeShowsNoneOfTheirTexts() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));

        assertFalse(shownOnScreen(screen.findViewById(2131296269)));
        assertFalse(shownOnScreen(screen.findViewById(2131296453)));
        assertFalse(shownOnScreen(screen.findViewById(2131296388)));
        assertFalse(shownOnScreen(screen.findViewById(2131296416)));
    }

    /** A stored book of a series with a release date shows the series title and the date (renderBookDetails, b9beeaca
     *  637-650), each read back from the book table. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoredBookOfASeriesShowsItsSeriesTitleAndReleaseDate() {
        DownloadableBook book = new DownloadableBook("b-8");
        book.setSeriesName("A Series");
        book.setReleaseDate(new java.util.Date(86_400_000L * 20_000));

        BookDetailViewActivity screen = aScreenShowing(book);

        assertTrue(shownOnScreen(screen.findViewById(2131296453)));
        assertEquals("A Series", ((TextView) screen.findViewById(2131296453)).getText().toString());
        assertEquals(FormatUtils.formatDateLocalized(new java.util.Date(86_400_000L * 20_000), screen),
                ((TextView) screen.findViewById(2131296366)).getText().toString());
    }

    private static boolean shownOnScreen(View view) {
        boolean shown = true;
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            shown &= view.getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStartWithTheInstallStatusKnownRunsTheDeviceSync() {
        // the install status stored: onCreate's else branch starts the device sync (MultiDownloadTask.startSync), whose
        // request begins on a new answer map; the wait lasts until its end has reached the main thread
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_name", 0).edit().putInt("session_count_key", 0).commit();
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        HashMap before = SdkResponseHandler.sharedParams;

        aStartedScreen("b-7");
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> SdkResponseHandler.sharedParams != before && !MultiDownloadTask.running);

        assertTrue(SdkResponseHandler.sharedParams != before);
    }

    /** A book of the device's own (local) started on the screen hides the action row and the store row that
     *  renderBookDetails shows for the others (onCreate's hideActions side), and shows no rating bar. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLocalBooksScreenHidesTheActionAndStoreRows() {
        DownloadableBook book = new DownloadableBook("b-local");
        book.local = true;

        BookDetailViewActivity screen = aCreatedScreenDrawn(book);

        assertEquals(View.GONE, screen.findViewById(2131296522).getVisibility());
        assertEquals(View.GONE, screen.findViewById(2131296307).getVisibility());
        assertEquals(View.GONE, screen.findViewById(2131297847).getVisibility());
    }

    /** A sample's screen (onCreate's preview side, isSampleOnly) leaves the action row's place empty (INVISIBLE). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSamplesScreenHidesTheActionRow() {
        DownloadableBook book = new DownloadableBook("b-sample");
        book.setPreview(true);

        BookDetailViewActivity screen = aCreatedScreenDrawn(book);

        assertEquals(View.INVISIBLE, screen.findViewById(2131296522).getVisibility());
    }

    /** The screen started with the book in its intent and the book stored, drawn as the base's start draws it. */
    private static BookDetailViewActivity aCreatedScreenDrawn(DownloadableBook book) {
        book.setTitle(book.getBookId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnFile.class).putExtra("", book);
        ChooseThemeSettingsActivity.isForeground = true;
        BookDetailViewActivity screen;
        try {
            screen = Robolectric.buildActivity(OwnFile.class, intent).create().get();
        } finally {
            ChooseThemeSettingsActivity.isForeground = false;
        }
        screen.bookRepository.insert(book);
        screen.onCreate2();
        return screen;
    }

    /** A return while a viewer is to open again (pendingRestart, as the finish-reading screen sets it) holds the screen
     *  as it is turned: a portrait screen turned upside down stays upside down (DeviceUtil.setOrientationLock). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReturnToRestartTheViewerHoldsAnUpsideDownScreenUpsideDown() {
        BookDetailViewActivity.pendingBookId = null;
        BookDetailViewActivity.reloadPending = false;
        BookDetailViewActivity.pendingOpen = false;
        BookDetailViewActivity.pendingRestart = true;
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay())
                .setRotation(android.view.Surface.ROTATION_180);

        BookDetailViewActivity screen = aStartedScreen("b-8").get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, screen.getRequestedOrientation());
    }

    /** The screen of a book not on the device, started with the book in its intent as the program starts it. */
    private static org.robolectric.android.controller.ActivityController<OwnFile> aStartedScreen(String bookId) {
        DownloadableBook book = new DownloadableBook(bookId);
        book.setTitle(bookId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnFile.class).putExtra("", book);
        // the base's start and resume read hidden preference slots and services: they stop early
        ChooseThemeSettingsActivity.isForeground = true;
        try {
            return Robolectric.buildActivity(OwnFile.class, intent).create().resume();
        } finally {
            ChooseThemeSettingsActivity.isForeground = false;
        }
    }

    /** The screen with its layout and a database of its own holding the book, drawn as onStart draws it
     *  (renderBookDetails; the base's start reads hidden preference slots). */
    private static BookDetailViewActivity aScreenShowing(DownloadableBook book) {
        BookDetailViewActivity screen = Robolectric.buildActivity(OwnFile.class).get();
        screen.setContentView(2131492906);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(screen.getCacheDir(), "detail.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.bookRepository = new BookRepository2(db);
        screen.bookRepository.insert(book);
        screen.bookId = book.getBookId();
        screen.renderBookDetails();
        return screen;
    }


    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReadButtonMarksTheBookReadAndOffersTheReset() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        // the reading settings, as a started screen has them loaded (the button asks whether sync is on)
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();

        // the read button that renderBookDetails wires (BookDetailClickListener kind 3)
        screen.findViewById(2131296419).performClick();

        assertTrue(screen.book.isRead());
        // the buttons' state 5: the read button is spent and the reset button is offered
        assertFalse(screen.findViewById(2131296419).isEnabled());
        assertTrue(screen.findViewById(2131296560).isEnabled());
        // and the spent button's word is coloured apart from the offered one's
        assertNotEquals(((TextView) screen.findViewById(2131296420)).getCurrentTextColor(),
                ((TextView) screen.findViewById(2131296562)).getCurrentTextColor());
    }

    /** The storage buttons ask first: the move to the chosen storage (BookDetailClickListener kind 0) with the message
     *  for a storage that cannot be read (none is kept), the move back to the device (kind 1) with its own message. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStorageButtonsAskWithTheirOwnMessages() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        screen.findViewById(2131296373).performClick();
        assertEquals(screen.getString(2131886527), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        screen = aScreenShowing(new DownloadableBook("b-8"));
        screen.findViewById(2131296374).performClick();
        assertEquals(screen.getString(2131886529), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theResetButtonLeavesTheBookWithNoPlaceToReopenAt() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        // the book opened in the viewer and read to its end at a place that the viewer saved
        screen.bookRepository.recordOpened(screen.book);
        screen.bookRepository.store(screen.book, "epubcfi(/6/8!/4/2)", -1L, 100, true, -1L);
        screen.renderBookDetails();

        // the reset button that renderBookDetails wires (BookDetailClickListener kind 2)
        screen.findViewById(2131296560).performClick();

        // the book as the list loads it next: with no place, the viewer opens it at its first page
        assertNull(screen.bookRepository.findBook("b-7").getLastLocation());
        // and the screen drawn again (onStart's renderBookDetails) shows state 4, as the reset left it: no second reset
        screen.renderBookDetails();
        assertFalse(screen.findViewById(2131296560).isEnabled());
        // and offers the read button again, which state 5 had spent
        assertTrue(screen.findViewById(2131296419).isEnabled());
    }

    /** A book left in the viewer at a saved place before its end, the screen drawn again (onStart's renderBookDetails),
     *  offers the reset as well as the read button (state 6), where the unread book with no place offered no reset. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookLeftAtASavedPlaceOffersBothTheResetAndTheReadButton() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        assertFalse(screen.findViewById(2131296560).isEnabled());
        screen.bookRepository.recordOpened(screen.book);
        screen.bookRepository.store(screen.book, "epubcfi(/6/4!/4/2)", -1L, 40, false, -1L);

        screen.renderBookDetails();

        assertTrue(screen.findViewById(2131296560).isEnabled());
        assertTrue(screen.findViewById(2131296419).isEnabled());
    }

    /** A book on the device whose load has ended (the read button's load, MultiDownloadTask kind 9, its version check
     *  passed: BookTaskHandler.onSuccess) opens in the page viewer (openBook's readable side, openItem). */
    @Test
    @Config(application = OwnFiles.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookOnTheDeviceWhoseLoadEndsOpensInThePageViewer() throws Exception {
        BookDetailViewActivity screen = aScreenShowingABookOnTheDevice();

        new MultiDownloadTask(screen, new BookTaskHandler(screen, true, screen.book, screen.bookRepository), (byte) 9)
                .onPostExecute(unnamed.ResultCode.SUCCESS);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertTrue(started != null);
        assertEquals(jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity.class.getName(),
                started.getComponent().getClassName());
    }

    /** The download button's load of a book on the device (startBookLoad with openAfterLoad false) ends by asking
     *  whether to open it (BookTaskHandler.onSuccess, confirmOpen); the question's OK opens it as the read button's
     *  load does (AppActionHandler kind 14: openBookList, openBook), in the page viewer. */
    @Test
    @Config(application = OwnFiles.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadButtonsLoadAsksAndItsOkOpensTheBookInThePageViewer() throws Exception {
        BookDetailViewActivity screen = aScreenShowingABookOnTheDevice();

        new MultiDownloadTask(screen, new BookTaskHandler(screen, false, screen.book, screen.bookRepository), (byte) 9)
                .onPostExecute(unnamed.ResultCode.SUCCESS);
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask != null && ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the my-books list, not on screen, marks the book (openBookList)
        assertTrue(MyBookListActivity.downloadingIds.contains("b-7"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertTrue(started != null);
        assertEquals(jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity.class.getName(),
                started.getComponent().getClassName());
    }

    /** The detail screen of book b-7, whose file is on the device, with the program's application, whose reading
     *  settings the open reads (the rotation); the sync task that the open starts first is held. */
    private static BookDetailViewActivity aScreenShowingABookOnTheDevice() throws Exception {
        DownloadableBook book = new DownloadableBook("b-7");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b-7.epub");
        file.createNewFile();
        book.localPath = file.getPath();
        BookDetailViewActivity screen = aScreenShowing(book);
        ApplicationStatus application = new ApplicationStatus();
        application.settingsStore = new ReaderSettings2();
        org.robolectric.util.ReflectionHelpers.setField(screen, "mApplication", application);
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        return screen;
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aResetThatReachedTheServerStillShowsTheBookAtItsStart() throws Exception {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        ReaderSettings2 settings = new ReaderSettings2();
        settings.syncEnabled = true;
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        // the book read to its end, loaded and saved as it was loaded
        screen.bookRepository.store(screen.book, null, -1L, 100, true, -1L);
        screen.renderBookDetails();
        screen.bookRepository.update(screen.book);
        // the button's loader is held: its upload, on the app's own database, runs here on the screen's
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        screen.findViewById(2131296560).performClick();
        // the reset's upload as the button's loader makes it (offline here), then the server's 200
        UploadTask2 upload = new UploadTask2(screen, screen.bookRepository, "b-7", true);
        try {
            upload.sendBatch();
        } catch (SyncException offline) {
        }
        upload.parseResponse(new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url("http://localhost/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK").build());

        screen.renderBookDetails();

        assertEquals(0, screen.book.getProgress());
        assertFalse(screen.book.isRead());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookMarkedReadIsStillReadWhenTheScreenLoadsItAgain() {
        BookDetailViewActivity screen = aScreenShowing(new DownloadableBook("b-7"));
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        // the read button: BookRepository2.markAsRead keeps the read state in the book's sync entry
        screen.findViewById(2131296419).performClick();

        // the screen drawn again (onStart's renderBookDetails) loads the book anew (refreshBook)
        screen.renderBookDetails();

        assertTrue(screen.book.isRead());
        // and sets the buttons from it: state 5, the read button spent and the reset offered
        assertFalse(screen.findViewById(2131296419).isEnabled());
        assertTrue(screen.findViewById(2131296560).isEnabled());
    }

    @Test
    public void theDownloadingBooksOpenOptionOpensWhatIsThereWithoutLoadingItAnew() {
        BookDetailViewActivity screen = Robolectric.buildActivity(OwnFile.class).get();
        DownloadableBook book = new DownloadableBook("b-8");
        // the running download of the book (TaskManager.processItem's active entry)
        TaskManager.active.add(new BookInfo2("b-8", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false));
        // the app's database file has a hidden name: the shared helper opens the screen's own file
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(screen);
        // the tasks are held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        try {
            // the first option of the choice dialog that the download button shows while the book downloads
            new DetailActionHandler(screen, book).onHide();

            // the download goes on into the opening (startBookFetch: AsyncBookTask shows its progress); the
            // screen's load (startBookLoad), which asks for the download anew, is not started
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
            assertFalse(screen.busy);
        } finally {
            TaskManager.removeActive("b-8");
            DatabaseUpgradeHelper.instance = null;
        }
    }

    @Test
    public void theCancelButtonsOkStopsTheDownloadAndDeletesItsPartFile() throws Exception {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-5";
        screen.book = new DownloadableBook("b-5");
        // the running download of the shown book (TaskManager.processItem's active entry) and its part file
        TaskManager.active.add(new BookInfo2("b-5", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false));
        File part = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "b-5"), "b-5");
        part.getParentFile().mkdirs();
        part.createNewFile();
        try {
            // the cancel button that showPurchaseState shows while the download runs
            screen.findViewById(2131297243).findViewById(2131296297).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(part.exists());
        } finally {
            TaskManager.removeActive("b-5");
        }
    }
    @Test
    public void theDownloadButtonStartsTheBooksLoad() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-3";
        screen.book = new DownloadableBook("b-3");
        // the load's task (MultiDownloadTask kind 9) is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        // a book not downloaded: the download button shows (showPlaceholder), and its press starts the load
        screen.updateViewState();
        View download = screen.findViewById(2131297243).findViewById(2131296298);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        assertTrue(screen.busy);
    }

    /** The book's load whose app-version check (MultiDownloadTask kind 9) answers "app too old" shows
     *  MultiDownloadTask.showConfirmDialog's notice, as the shelf's twin (BookRepository kind 0) does, and frees the screen. */
    @Test
    public void aLoadWhoseVersionCheckFailsShowsTheVersionNoticeAndFreesTheScreen() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.busy = true;

        new MultiDownloadTask(screen, new BookTaskHandler(screen, true, new DownloadableBook("b-3"), null), (byte) 9)
                .onPostExecute(null);

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(2131887548), notice == null ? null : shadowOf(notice).getMessage().toString());
        assertFalse(screen.busy);
    }

    /** A book not downloaded, its screen started as the program starts it, shows its download button (showPlaceholder)
     *  with no other word drawn over its label in the place the buttons share (loading_wrap). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookNotDownloadedShowsItsDownloadLabelWithNoOtherWordOverIt() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        BookDetailViewActivity screen = aStartedScreen("b-7").visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup buttons = screen.findViewById(2131297243);
        TextView download = buttons.findViewById(2131296298);
        assertTrue(download.isShown());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View other = buttons.getChildAt(i);
            if (other != download && other instanceof TextView && other.isShown()) {
                assertFalse(android.graphics.Rect.intersects(drawnText(download), drawnText((TextView) other)));
            }
        }
    }

    /** Where the view's first line of text is drawn in its window. */
    private static android.graphics.Rect drawnText(TextView view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.text.Layout text = view.getLayout();
        int left = at[0] + view.getTotalPaddingLeft() + (int) text.getLineLeft(0);
        int top = at[1] + view.getTotalPaddingTop();
        return new android.graphics.Rect(left, top, left + (int) Math.ceil(text.getLineMax(0)), top + text.getHeight());
    }

    /** A downloaded book's read button (hidePlaceholder shows it), tapped where it shows, starts the load that opens it;
     *  on a landscape phone it lies below the window's edge until the content is dragged up. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void aDownloadedBooksReadButtonTappedWhereItShowsStartsItsLoad() {
        org.robolectric.android.controller.ActivityController<BookDetailViewActivity> controller =
                Robolectric.buildActivity(BookDetailViewActivity.class);
        BookDetailViewActivity screen = controller.get();
        screen.setContentView(2131492906);
        controller.visible(); // a tap's click runs once the view is in a window
        DownloadableBook book = new DownloadableBook("b-3");
        book.setDownloaded(true);
        screen.bookId = "b-3";
        screen.book = book;
        // the load's task (MultiDownloadTask kind 9) is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        screen.updateViewState();

        FinishReadingClickListener2Test.dragIntoTheWindowAndTap(screen.findViewById(2131297243).findViewById(2131296304));

        assertTrue(screen.busy);
        assertEquals(View.GONE, screen.findViewById(2131297243).findViewById(2131296298).getVisibility());
    }

    /** The question (CommonUtils2.showConfirmDialog) sets no message, so its message line (2131297175), which only
     *  the callers with a message show, stays hidden. */
    @Test
    public void aStreamedBooksCancelAsksWhetherToStopAndItsStopAnswerStopsTheDownload() throws Exception {
        DownloadableBook book = new DownloadableBook("b-6");
        book.downloadType = 1;
        assertFalse(theCancelsStopAnswerLeavesThePartFile(book));
        assertEquals(View.GONE, ((ChoiceDialog2) ShadowDialog.getLatestDialog()).findViewById(2131297175).getVisibility());
    }

    /** Its go-on answer opens the book (openOrDownloadBook) through the licence check (SyncHelper.startFetch), which
     *  refuses here: no content load starts (AsyncBookTask's progress). */
    @Test
    @Config(application = OwnFiles.class)
    public void aStreamedBooksCancelGoOnAnswerTakesTheLicencePathWhichRefuses() throws Exception {
        DownloadableBook book = new DownloadableBook("b-6");
        book.downloadType = 1;
        // the book database (a hidden name) in a file of its own, so that a content load started in error gets past it
        DatabaseUpgradeHelper.getInstance(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        assertTrue(theCancelAnsweredLeavesThePartFile(book, 2131297287));
        assertNull(AsyncBookTask.progressDialog);
    }

    @Test
    public void aBookNotYetOnTheDevicesCancelAsksWhetherToStopAndItsStopAnswerStopsTheDownload() throws Exception {
        DownloadableBook book = new DownloadableBook("b-4");
        // the first question (canDownload: a download url, no file yet), not the plain notice
        book.setRemoteUrl("http://127.0.0.1/b-4");
        assertFalse(theCancelsStopAnswerLeavesThePartFile(book));
    }

    private static boolean theCancelsStopAnswerLeavesThePartFile(DownloadableBook book) throws Exception {
        return theCancelAnsweredLeavesThePartFile(book, 2131298002);
    }

    // The detail screen's cancel of the book's running download, with the confirm setting on: the two-choice question
    // (CommonUtils2.showConfirmDialog), the given choice (stop or go on), then its confirm button. Whether the part
    // file is still there.
    private static boolean theCancelAnsweredLeavesThePartFile(DownloadableBook book, int choice) throws Exception {
        String id = book.getBookId();
        BookDetailViewActivity screen = Robolectric.buildActivity(Inflating.class).get();
        screen.setContentView(2131492906);
        screen.bookId = id;
        screen.book = book;
        PrefKeys.prefs(screen, PrefKeys.APP_PREFS).edit().putBoolean(PrefKeys.CONFIRM_ENABLED, true).commit();
        TaskManager.active.add(new BookInfo2(id, DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false));
        File part = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), id), id);
        part.getParentFile().mkdirs();
        part.createNewFile();
        try {
            screen.findViewById(2131297243).findViewById(2131296297).performClick();
            ChoiceDialog2 question = (ChoiceDialog2) ShadowDialog.getLatestDialog();
            ((RadioGroup) question.findViewById(2131297174)).check(choice);
            question.confirmView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return part.exists();
        } finally {
            TaskManager.removeActive(id);
        }
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReturnWhileABookNotYetOnTheDeviceDownloadsGoesOnIntoItsOpening() {
        DownloadableBook book = new DownloadableBook("b-2");
        book.setTitle("b-2");
        book.setRemoteUrl("http://127.0.0.1/b-2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnFile.class).putExtra("", book);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        ChooseThemeSettingsActivity.isForeground = true;
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        try {
            org.robolectric.android.controller.ActivityController<OwnFile> started =
                    Robolectric.buildActivity(OwnFile.class, intent).create();
            new BookRepository2(started.get().database).insert(book);
            // the screen was left while the book's download runs
            BookDetailViewActivity.downloadPending = true;
            BookDetailViewActivity.pendingBookId = "b-2";
            TaskManager.active.add(new BookInfo2("b-2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                    ReadingDirection.PACKAGED, false));
            started.resume();

            // startBookFetch: the running download goes on into the opening (AsyncBookTask shows its progress)
            assertTrue(AsyncBookTask.progressDialog.isShowing());
        } finally {
            ChooseThemeSettingsActivity.isForeground = false;
            TaskManager.removeActive("b-2");
        }
    }

    @Test
    public void aRunningDownloadAskedToStopShowsTheStoppingStateWithoutItsProgress() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-4";
        screen.book = new DownloadableBook("b-4");
        screen.findViewById(2131296932).setVisibility(View.GONE);
        TaskManager.active.add(new BookInfo2("b-4", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            // while it runs, the screen drawn shows its progress with the cancel button (showPurchaseState)
            screen.updateViewState();
            assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296297).getVisibility());
            // the cancel's OK (TaskManager.finishItem): the worker has not ended the download yet
            TaskManager.finishItem(screen, "b-4", false);

            screen.updateViewState();

            // showNotFoundState, as the download list's row of such a download (BookshelfAdapter2: isCompleted)
            assertEquals(View.VISIBLE, screen.findViewById(2131296932).getVisibility());
            assertEquals(View.GONE, screen.findViewById(2131297218).getVisibility());
        } finally {
            TaskManager.removeActive("b-4");
        }
    }

    /** A book whose download waits in the queue, the screen drawn (updateViewState), shows the waiting state with
     *  the cancel button (showUnavailableState), which the layout starts hidden. */
    @Test
    public void aBookWhoseDownloadWaitsInTheQueueShowsTheWaitingStateWithItsCancelButton() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-4";
        screen.book = new DownloadableBook("b-4");
        TaskManager.queued.add(new BookInfo2("b-4", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            screen.updateViewState();

            assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296297).getVisibility());
        } finally {
            TaskManager.queued.clear();
        }
    }

    @Test
    public void itsRunningDownloadsBookDeletedShowsTheDownloadStateWithoutRelatedBooks() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(R.layout.activity_book_detail_view);
        screen.bookId = "b-3";
        screen.book = new DownloadableBook("b-3");
        // no related books: renderRelatedBooks hides their list and leaves its rows as they are
        screen.findViewById(R.id.list_group).setVisibility(View.GONE);
        TaskManager.active.add(new BookInfo2("b-3", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            screen.onBookDeleted("b-3");

            assertEquals(View.VISIBLE, screen.findViewById(R.id.cancel_button).getVisibility());
        } finally {
            TaskManager.removeActive("b-3");
        }
    }

    @Test
    public void aRelatedBookNotYetDownloadedAsksForTheNetwork() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(screen.getCacheDir(), "related.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.bookRepository = new BookRepository2(db);
        DownloadableBook related = new DownloadableBook("b-9");
        related.setTitle("b-9");
        screen.bookRepository.insert(related);

        // the related row's listener, as renderRelatedBooks sets it (its row query is hidden SQL, so made here)
        new ClickActionListener2(screen, "b-9", (byte) 4).onClick(null);

        // the network check reads a hidden service name, so the download stops at the no-network notice
        assertEquals(screen.getString(2131886821), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A book not yet on the device, fetched while online, shows the wait dialog and queues its licence download
     *  (BookshelfViewPagerActivity.runInBackground: BookshelfLoadTask, ServerBookOpener). */
    @Test
    @Config(application = OwnFiles.class)
    public void aBookFetchedOnlineShowsTheWaitDialogAndQueuesItsDownload() throws Exception {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        // the program's application, which the wait marks busy
        org.robolectric.util.ReflectionHelpers.setField(screen, "mApplication", new ApplicationStatus());
        screen.bookRepository = new BookRepository2(new DatabaseUpgradeHelper(screen.getApplicationContext()).getWritableDatabase());
        DownloadableBook book = new DownloadableBook("b-21");
        book.setTitle("b-21");
        screen.bookRepository.insert(book);
        // the network check asks for the connectivity manager under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext()))
                .setSystemService("", RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setExecutor(command -> { }).build());
        }
        // the book list's sync with the server that the fetch starts first is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        try {
            screen.startBookFetch(book);
            // the open runs on a worker thread of its own, which hands its steps to the screen's thread
            ApplicationPreferenceActivityTest.waitOnTheMainLooper(2000, () -> TaskManager.isActive("b-21"));

            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(TaskManager.isActive("b-21"));
        } finally {
            TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        }
    }

    @Test
    public void aRelatedBooksDownloadThatStopsHidesItsRowsProgress() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-7";
        screen.loadMode = DefaultValues.FULL;
        // a related book's row as renderRelatedBooks builds it (its row query is hidden SQL, so made here)
        ViewGroup row = relatedBookRow(screen, "b-9");
        // before the download runs its spinner does not show (renderRelatedBooks shows it only for a running one)
        assertEquals(View.GONE, row.findViewById(2131297191).getVisibility());
        BookInfo2 task = new BookInfo2("b-9", DefaultValues.FULL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(task);
        try {
            // the store's notice for the related book while its download runs (DownloadReceiver kind 7): its
            // spinner shows and its progress goes into the row's terms panel (setItemLoadingState VISIBLE)
            screen.onBookDeleted("b-9");
        } finally {
            TaskManager.removeActive("b-9");
            TaskManager.groups.remove("b-9");
        }
        assertEquals(View.VISIBLE, row.findViewById(2131297191).getVisibility());

        // the download's stop (DownloadReceiver kind 3)
        screen.onDownloadCancelled("b-9", task);

        // updateItemState finds the row (findItemViewByTitle) and hides its spinner and the terms panel (GONE),
        // and the progress in it goes with it
        assertEquals(View.GONE, row.findViewById(2131297191).getVisibility());
        View progress = ((ViewGroup) row.findViewById(2131297197)).getChildAt(0);
        boolean shown = true;
        for (View view = progress; view != row; view = (View) view.getParent()) {
            shown &= view.getVisibility() == View.VISIBLE;
        }
        assertFalse(shown);
    }

    /** A related book's failed download (DownloadReceiver's onDownloadFailed) hides its row's spinner. */
    @Test
    public void aRelatedBooksFailedDownloadHidesItsRowsSpinner() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-7";
        screen.loadMode = DefaultValues.FULL;
        ViewGroup row = relatedBookRow(screen, "b-9");
        // the spinner as the row's running download showed it (onBookDeleted)
        row.findViewById(2131297191).setVisibility(View.VISIBLE);

        screen.onDownloadFailed("b-9", new BookInfo2("b-9", DefaultValues.FULL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        assertEquals(View.GONE, row.findViewById(2131297191).getVisibility());
    }

    /** The store's notice that a related book's download is queued (DownloadReceiver's onBookRemoved) shows the
     *  spinner of its row while it waits in the queue. */
    @Test
    public void aRelatedBooksQueuedDownloadShowsItsRowsSpinner() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-7";
        ViewGroup row = relatedBookRow(screen, "b-9");
        TaskManager.queued.add(new BookInfo2("b-9", DefaultValues.FULL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            screen.onBookRemoved("b-9");

            assertEquals(View.VISIBLE, row.findViewById(2131297191).getVisibility());
        } finally {
            TaskManager.queued.clear();
        }
    }

    @Test
    public void aRelatedBooksFinishedDownloadShowsItsRowAsDownloaded() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(screen.getCacheDir(), "finished.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        screen.bookRepository = new BookRepository2(db);
        screen.bookId = "b-7";
        screen.loadMode = DefaultValues.FULL;
        // a related book's row as renderRelatedBooks builds it (its row query is hidden SQL, so made here)
        ViewGroup row = relatedBookRow(screen, "b-9");
        BookInfo2 task = new BookInfo2("b-9", DefaultValues.FULL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);

        // kind 0 of the task manager's commands, a finished download (ActionType.COMPLETED)
        screen.onDownloadProgress("b-9", task);

        assertEquals(screen.getResources().getColor(2131100772),
                ((TextView) row.findViewById(2131296309)).getCurrentTextColor());
    }

    @Test
    public void aRelatedBooksTitleIsWrittenIntoItsRowOnceItsRowIsLaidOut() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        // a related book's row as renderRelatedBooks builds it (its row query is hidden SQL, so made here)
        ViewGroup rows = screen.findViewById(2131296391);
        rows.removeAllViews();
        ViewGroup row = (ViewGroup) screen.getLayoutInflater().inflate(2131493007, null);
        rows.addView(row);
        TextView title = row.findViewById(2131296309);

        // as ShareAndUpdateTask kind 4 asks for a two-line title; the row is then laid out
        screen.alignItemOnLayout(2, row, "b-9 title");
        title.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        title.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals("b-9 title", title.getText().toString());
    }

    /** The screen's only related book row, its book id in the row as renderRelatedBooks writes it. */
    private static ViewGroup relatedBookRow(BookDetailViewActivity screen, String bookId) {
        ViewGroup rows = screen.findViewById(2131296391);
        rows.removeAllViews();
        ViewGroup row = (ViewGroup) screen.getLayoutInflater().inflate(2131493007, null);
        BookDetailViewActivity.setTextOrHide(2131296282, row, bookId);
        rows.addView(row);
        return row;
    }

    @Test
    public void aFetchedBookOnTheDeviceOpensThroughItsLoad() throws Exception {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        DownloadableBook book = new DownloadableBook("b-21");
        File file = new File(screen.getCacheDir(), "b-21.epub");
        file.createNewFile();
        book.localPath = file.getPath();
        // the load's task (MultiDownloadTask kind 9) is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        // the book's fetch has ended (SyncHelper.startFetch's answer, TaggedHolder kind 6 as a related book's row makes it)
        new TaggedHolder(screen, book, (byte) 6).onLoaded(new HashMap());

        // the book on the device is opened through its load (startBookLoad), as the read button opens it
        assertTrue(screen.busy);
    }

    @Test
    public void itsHeaderToolbarHasNoWindowActionBarAboveIt() {
        // under the manifest's theme the layout, with its header toolbar (2131298306), is set as onCreate sets it
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);

        assertNull(screen.getActionBar());
    }

    /** The screen whose layout inflater, asked for by a hidden service name (""), is handed out. */
    public static class Inflating extends BookDetailViewActivity {
        @Override
        public Object getSystemService(String name) {
            return name.isEmpty() ? LayoutInflater.from(getBaseContext()).cloneInContext(this) : super.getSystemService(name);
        }
    }

    /** The application, its book database (whose name is hidden, "") a file of its own. */
    public static class OwnFiles extends android.app.Application {
        @Override
        public File getDatabasePath(String name) {
            return name.isEmpty() ? new File(getCacheDir(), "books.db") : super.getDatabasePath(name);
        }
    }

    /** The screen with its database (a hidden file name) in a file of the test's own. */
    public static class OwnFile extends BookDetailViewActivity {
        @Override
        public File getDatabasePath(String name) {
            return new File(getCacheDir(), "books.db");
        }
    }
}
