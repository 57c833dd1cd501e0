package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import jp.galnorex.kreader.android.epub.books.BookListActivityTest;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivityTest;
import jp.galnorex.kreader.android.epub.support.AboutActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;
import jp.galnorex.kreader.android.epub.widget.DragView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPausedLooper;

import unnamed.ActionDispatcher;
import unnamed.ActionPopupWindow;
import unnamed.ActionType;
import unnamed.ActivityTracker;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.ArticleItem;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookRepository2;
import unnamed.BookGroup;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfItemClickListener2;
import unnamed.BookshelfMenuHandler;
import unnamed.BookshelfOffsetCalculator;
import unnamed.BookshelfViewPager;
import unnamed.BroadcastManagerCompat;
import unnamed.ClickActionListener2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DialogHelper;
import unnamed.DisplayMode;
import unnamed.DownloadState;
import unnamed.DownloadableBook;
import unnamed.LoaderHolder;
import unnamed.MultiDownloadTask;
import unnamed.NullCallback;
import unnamed.PageDao;
import unnamed.PageInfo2;
import unnamed.PageSpanSizeLookup;
import unnamed.PrefKeys;
import unnamed.ProfileRecord;
import unnamed.ProgressDialog2;
import unnamed.ReaderSettings2;
import unnamed.RequestBuilder;
import unnamed.ResultCode;
import unnamed.ReadingDirection;
import unnamed.SessionHelper;
import unnamed.ShelfAction;
import unnamed.ShelfDataSource;
import unnamed.ShelfDragController;
import unnamed.ShelfFragmentPagerAdapter;
import unnamed.SignedBundleReader;
import unnamed.SortOptionClickListener;
import unnamed.StoreCommandReceiver;
import unnamed.TaskManager;
import unnamed.TaskWrapper;
import unnamed.ViewHolderState;
import unnamed.BackgroundExecutor;
import unnamed.DensityUtils;
import unnamed.LoginTask;
import unnamed.ViewBinding2;

/**
 * The shelf page's download dialog, shown for a book whose download runs: it shows the download's progress bar and its
 * stop button stops the download. Without the signed-in credentials, the session of an additional login brings the
 * dialog whose OK logs out (DialogHelper), not the user's books. Its toolbar has no window action bar above it. The header's cover, tapped, shows in a dialog that
 * its close badge closes. In and out of multi-window the screen takes the orientation the reader's settings keep. On a
 * mobile network a paid book not yet downloaded is made ready in the background. The book the app was left on opens
 * once the shelf has loaded it again. The delete of chosen books takes them off the shelf on screen; their reset leaves
 * them no place to reopen at. The drag card leaves its blank on the book of a scrolled shelf it is dropped on. On a
 * large screen the rows after an opened series start with a first column's width.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfViewPagerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() throws InterruptedException {
        DatabaseUpgradeHelper.instance = null;
        // a drag of the card marks the shelf's order as changed
        BookshelfViewPagerActivity.dialogShown = false;
        // the dialog DialogHelper shows stays in its static slot, which a later test's dialog would dismiss on a
        // window of this test's
        DialogHelper.currentDialog = null;
        BaseReaderActivity.openFromLink = false;
        ChooseThemeSettingsActivity.isForeground = false;
        // the opening of the book the app was left on (launchStartScreen) marks it as being opened
        BookshelfViewPagerActivity.isDownloading = false;
        BookshelfViewPagerActivity.isLoading = false;
        // the shelf's reload after the delete hands work to the shared executor (MultiTypeHandler)
        MyBookListActivityTest.finishTheSharedTasks();
        // the app's first started screen marks it as come back to the front
        ActivityTracker.isAppVisible = false;
        BookshelfViewPagerActivity.reloadPending = false;
        MyBookListActivity.needsReload = false;
        BaseReaderActivity.isLargeScreen = false;
        LoginTask.running = false;
    }

    /** The download dialog's stop button stops the book's download; then a tap on the book, while its stop is
     *  pending, brings no new dialog, and a tap on a book waiting for its download shows the waiting text. */
    @Test
    public void theDownloadDialogsStopButtonStopsTheDownloadThenATapBringsNoDialogAndOnAQueuedBookTheWaitingText() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the dialog's layout is inflated through a service whose name is hidden (empty)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        // the running download (TaskManager.processItem's active entry)
        BookInfo2 download = new BookInfo2("b-13", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false);
        TaskManager.active.add(download);
        try {
            // a tap on the book's cell while it downloads (BookshelfAdapter's cell listener, either cell kind); the
            // dialog's container (2131297197) holds the download's progress bar, as the book's cell does
            for (byte kind = 1; kind >= 0; kind--) {
                ShadowAlertDialog.reset();
                new BookshelfMenuHandler(activity, null, null, kind).onResult(new DownloadableBook("b-13"));
                AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(shown != null
                        && ((ViewGroup) shown.findViewById(2131297197)).getChildAt(0) instanceof ProgressBar);
            }
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(download.pending);
            // on either cell kind (BookshelfAdapter: BookRowHolder's listener, kind 0, BookshelfItemView2's, kind 1) a
            // tap again while its stop is pending (TaskManager.isCompleted) brings no new dialog, and a tap on a book
            // waiting for its download shows the dialog with the waiting text
            TaskManager.queued.add(new BookInfo2("b-14", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                    ReadingDirection.PACKAGED, false));
            for (byte kind = 0; kind <= 1; kind++) {
                AlertDialog stopped = ShadowAlertDialog.getLatestAlertDialog();
                new BookshelfMenuHandler(activity, null, null, kind).onResult(new DownloadableBook("b-13"));
                assertSame(stopped, ShadowAlertDialog.getLatestAlertDialog());
                ShadowAlertDialog.reset();
                new BookshelfMenuHandler(activity, null, null, kind).onResult(new DownloadableBook("b-14"));
                AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals(activity.getString(2131886664),
                        waiting == null ? null : ((TextView) waiting.findViewById(2131297215)).getText().toString());
            }
        } finally {
            TaskManager.removeActive("b-13");
            TaskManager.queued.clear();
        }
    }

    @Test
    public void theActiveSessionOfAnAdditionalLoginBringsTheLogoutDialog() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the additional login went on to the book list (NotificationSettingCallback); no credentials are kept
        SessionHelper.setActive(activity, true);

        // what showInitialDialog does when the page resumes
        activity.handleIntentUri();

        // as its twin BookshelfListActivity.showLoginIfNeeded: DialogHelper's dialog, no other screen
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** On a mobile network a paid book not yet downloaded, not owned yet, is made ready in the background. */
    @Test
    public void onAMobileNetworkAPaidBookNotYetDownloadedIsMadeReadyInTheBackground() throws InterruptedException {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks(); // its network is a mobile one
        // the program's application, which the wait marks busy
        org.robolectric.util.ReflectionHelpers.setField(activity, "mApplication", new ApplicationStatus());

        activity.openBookItem(new DownloadableBook("b-21"));

        // the background path shows the wait dialog with its text (BookshelfLoadTask.onDestroy, as TabRequestTask's
        // start calls it) from its own thread; the licence request it posts next is left unrun
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 5000;
        while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog2) && System.currentTimeMillis() < deadline) {
            main.poll(100);
            main.runOneTask();
        }
        assertEquals(activity.getText(2131886692),
                shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    /** A tap on a downloaded book whose end date has passed, once the app-version check it starts has passed, does not
     *  open it: the expired message shows instead. */
    @Test
    public void aTapOnAnExpiredDownloadedBookShowsTheExpiredMessageAndOpensNothing() throws IOException {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks();
        DownloadableBook book = new DownloadableBook("b-41");
        book.downloaded = true;
        book.setLocalPath(folder.newFile("b-41.epub").getPath()); // its downloaded file
        book.setExpiresDate(new java.util.Date(System.currentTimeMillis() - 86400000L));
        activity.bookRepository.insert(book);

        // a tap on the book's cell (BookshelfAdapter's cell listener) offline: the app-version check it starts passes
        Context app = activity.getApplicationContext();
        ((ShadowContextImpl) Shadow.extract(((ContextWrapper) app).getBaseContext())).removeSystemService("");
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        new BookshelfMenuHandler(activity, null, null, (byte) 0).onResult(book);
        started.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131886353),
                expired == null ? null : shadowOf(expired).getMessage().toString());
    }

    /** A downloaded book under a licence whose signed bundle is on the device goes through the licence loader, as its
     *  twin BookListActivity.openBook2 sends it, and is not opened straight away. */
    @Test
    public void aRestrictedDownloadedBookWithItsSignedBundleGoesThroughTheLicenceLoader() throws IOException {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks();
        DownloadableBook book = new DownloadableBook("b-43");
        book.downloaded = true;
        book.setLocked(true);
        book.setLocalPath(folder.newFile("b-43.epub").getPath());
        assertTrue(new File(SignedBundleReader.buildFilePath(activity, book, -1)).createNewFile());

        activity.openBookItem(book);

        assertNotNull(LoaderManager.getInstance(activity).getLoader(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The app-version check that a tap on a book starts (MultiDownloadTask kind 9), answering "app too old", shows
     *  MultiDownloadTask.showConfirmDialog's notice and opens nothing. */
    @Test
    public void aTappedBooksFailedVersionCheckShowsTheErrorAndOpensNothing() {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks();
        DownloadableBook book = new DownloadableBook("b-42");

        new MultiDownloadTask(activity, new RequestBuilder(activity, book, (byte) 10), (byte) 9).onPostExecute(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131887548), notice == null ? null : shadowOf(notice).getMessage().toString());
    }

    /** The book the app was left on, with an account, is loaded again on the shelf and then opens: the book that the
     *  page viewer's open kept, on the shelf page that BaseReaderActivity.onResume kept as the screen left last. */
    @Test
    public void theBookTheAppWasLeftOnOpensOnceLoaded() {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks();
        activity.bookRepository.insert(new DownloadableBook("b-31"));
        PrefKeys.prefs(activity, PrefKeys.ACCOUNT_PREFS).edit().putString(PrefKeys.ACCOUNT_KEY, "a-1").commit();
        PrefKeys.recordOpenedBook(activity, "b-31"); // PageViewActivity.onCreate's record of the book it opens
        PrefKeys.saveLastActivity(activity, BookshelfViewPagerActivity.class.getName());

        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        activity.launchStartScreen();

        // the load (TaggedHolder kind 10's AsyncLoader2) runs here and answers on the main looper, whose tasks run one
        // by one until the shelf's open records the book (the download it queues next is left unrun)
        started.get(0).run();
        while (activity.bookRepository.findBook("b-31").getOpenedDate() == null
                && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(activity.bookRepository.findBook("b-31").getOpenedDate() != null);
    }

    /** A new intent that takes the link branch of onNewIntent (the splash's link branch's twin: the link, then the
     *  same two extras dropped) ends the link launch that the splash flagged (BaseReaderActivity.openFromLink). */
    @Test
    public void aNewIntentsLinkBranchEndsTheSplashsLinkLaunch() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        BaseReaderActivity.openFromLink = true; // as SplashActivity.handleLaunchIntent leaves it for a link
        // the extras' keys are hidden (all ""), so the answers go in the order onNewIntent asks: no "consumed" flag,
        // none of the three forwarding extras, then the flag that leads past the password branch to the link branch
        Intent intent = new Intent() {
            int flags;

            @Override
            public boolean getBooleanExtra(String name, boolean defaultValue) {
                return ++flags == 2;
            }
        };

        activity.onNewIntent(intent);

        assertFalse(BaseReaderActivity.openFromLink);
    }

    /** A new intent with no extras (past the forwarding and link branches, no book id) takes the create's twin step,
     *  launchStartScreen: the screen the app was left on, the book list, opens again. */
    @Test
    public void aNewIntentWithNoBookReopensTheScreenTheAppWasLeftOn() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PrefKeys.saveLastActivity(activity, MyBookListActivity.class.getName()); // as BaseReaderActivity.onResume keeps it

        activity.onNewIntent(new Intent());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyBookListActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** The book list left for another screen (here the about screen: BaseReaderActivity.onResume keeps the shelf list as
     *  the screen left last for any screen but the book list, the shelf and the viewers) is not opened again by the
     *  next start (launchStartScreen). */
    @Test
    @Config(application = ApplicationStatus.class)
    // one sandbox with the other tests whose application loads the protection library
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBookListLeftForAnotherScreenIsNotOpenedAgainByTheNextStart() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PrefKeys.saveLastActivity(activity, MyBookListActivity.class.getName()); // as the book list's resume keeps it

        Robolectric.buildActivity(AboutActivity.class).create().resume();
        activity.launchStartScreen();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A tap on the shelf header's cover shows the cover alone in the cover dialog, fitted to the screen, whose close
     *  badge (and not the rest of the cover) closes it. */
    @Test
    public void theCoverDialogsCloseBadgeClosesIt() throws IOException {
        Dialog dialog = shownCoverDialog(60, 90);
        // the cover floats over the dimmed shelf (CoverDialogTheme), with no title band above it
        assertTrue(dialog.getWindow().isFloating());
        assertTrue(dialog.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
        CustomCoverImageView coverView = (CustomCoverImageView) dialog.findViewById(2131297064);
        assertEquals(1, ((ViewGroup) coverView.getParent()).getChildCount());
        // the 60x90 cover fits the screen less its spacing, keeping its shape, centred across; the badge sits inside
        // its top right corner
        Bitmap shown = coverView.scaledBitmap;
        assertTrue(shown.getWidth() <= coverView.viewBounds.width()
                && shown.getHeight() <= coverView.viewBounds.height());
        assertEquals(shown.getWidth() * 3, shown.getHeight() * 2, 3);
        assertEquals(DensityUtils.getDisplayWidth(coverView.getContext()), coverView.imageX * 2 + shown.getWidth(), 1);
        assertEquals(coverView.imageX + shown.getWidth() - CustomCoverImageView.badgeInset,
                coverView.badgeBounds.right, 1f);
        // a cover wider than the screen's shape fills the width instead, keeping its shape
        // (b9beeaca CustomCoverImageView 89-91)
        Bitmap wide = ((CustomCoverImageView) shownCoverDialog(180, 60).findViewById(2131297064)).scaledBitmap;
        assertEquals(coverView.viewBounds.width(), wide.getWidth());
        assertEquals(wide.getWidth(), wide.getHeight() * 3, 3);
        // a tap on the cover off the badge leaves the dialog up
        coverView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                coverView.imageX + 1, coverView.imageY + shown.getHeight() - 1, 0));
        assertTrue(dialog.isShowing());

        coverView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                coverView.badgeBounds.centerX(), coverView.badgeBounds.centerY(), 0));

        assertFalse(dialog.isShowing());
    }

    /** The shelf page's drag card (DragView, sized and coloured as the card) shows its label and cover on the card. */
    @Test
    public void theDragCardShowsItsLabelAndCoverOnTheCard() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        DragView dragView = new DragView(activity, null); // as bookshelf_page's drag_view is made
        dragView.setColumn(3); // as BookshelfItem.instantiateItem sets it: the card is laid out at its size

        assertSame(dragView.cardView, dragView.titleView.getParent().getParent());
        assertSame(dragView.cardView, dragView.coverView.getParent().getParent());
    }

    /** The drag card held past 500 ms and dragged beyond the shelf's left or right edge stops at that edge. */
    @Test
    public void theDragCardDraggedPastTheShelfsEdgeStopsAtIt() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        DragView dragView = new DragView(activity, null);
        dragView.setColumn(3);
        android.widget.FrameLayout shelf = new android.widget.FrameLayout(activity);
        shelf.addView(dragView);
        shelf.layout(0, 0, 500, 800);
        dragView.layout(100, 100, 200, 250);
        long time = SystemClock.uptimeMillis();
        dragView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150, 150, 0));
        dragView.downTime -= 600; // held past the long press

        dragView.onTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_MOVE, -300, 150, 0));
        assertEquals(0f, dragView.getX(), 0f);
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_MOVE, 900, 450, 0));
        assertEquals(500f - dragView.getWidth(), dragView.getX(), 0f);
        // on the shelf taller than wide, a step on to the right and down stops at the right edge (not at the shelf's
        // height less the card's width) and goes down freely (the card's bottom still above the shelf's height)
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 750, MotionEvent.ACTION_MOVE, 1050, 500, 0));
        assertEquals(450f, dragView.getY(), 0f);
        // let go, the card goes back to its place
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 800, MotionEvent.ACTION_UP, 900, 150, 0));
        assertEquals(100f, dragView.getX(), 0f);
        // a press the shelf takes away (cancelled, so its start stays), then a press beside it moved at once (no hold)
        // past the right edge: the card follows and stops at that edge
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 900, MotionEvent.ACTION_DOWN, 150, 150, 0));
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 910, MotionEvent.ACTION_CANCEL, 150, 150, 0));
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 920, MotionEvent.ACTION_DOWN, 300, 150, 0));
        dragView.onTouchEvent(MotionEvent.obtain(time, time + 950, MotionEvent.ACTION_MOVE, 900, 150, 0));
        assertEquals(500f - dragView.getWidth(), dragView.getX(), 0f);
    }

    /** The shelf's delete of the chosen books (ShelfActionHandler.applySelection's startDeleteTask) takes them off the
     *  shelf on screen once its task has run, as the screen answers a deleted book (onBookDeleted). */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void theDeleteOfAChosenBookTakesItOffTheShownShelf() throws Exception {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        activity.bookIds.add(4L);
        DownloadableBook book = new DownloadableBook("b-7");
        activity.bookRepository.insert(book);
        activity.bookRepository.assignRecord(activity, book, 4L);
        // the shelf's page as BookshelfItem.instantiateItem builds it (which stops at its decoration's hidden
        // colour), shown and loaded
        activity.bookPager = new BookshelfViewPager(activity);
        BookshelfViewGroup page = (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page,
                activity.bookPager, false);
        page.setTag(0);
        ArrayList rows = new ArrayList();
        rows.add(new ArticleItem());
        BookshelfAdapter adapter = new BookshelfAdapter(activity, null, rows, 3, DisplayMode.NORMAL, activity, 4L, null);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        shelf.setAdapter(adapter);
        ((RecyclerView) page.findViewById(R.id.bookshelf_view_pager_recycler_view)).setAdapter(adapter);
        ((DragView) page.findViewById(R.id.drag_view)).setRecyclerView(shelf);
        activity.bookPager.addView(page);
        activity.refreshShelf();
        assertEquals(2, rows.size());
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        ArrayList chosen = new ArrayList();
        chosen.add(activity.bookRepository.findBook("b-7"));
        // the book's download runs (TaskManager.processItem's active entry): the delete stops it
        BookInfo2 download = new BookInfo2("b-7", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(download);
        try {
            activity.startDeleteTask(chosen);
            started.get(0).run();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(download.pending);
        } finally {
            TaskManager.removeActive("b-7");
        }
        // the header row is left
        assertEquals(1, rows.size());
        assertTrue(rows.get(0) instanceof ArticleItem);
        // and the shelf holding only its header keeps room for the footer alone (none set here), not a fifth of the
        // screen more (DragView.setRecyclerViewPadding, b9beeaca DragView 475-477)
        assertEquals(0, shelf.getPaddingBottom());
    }

    /** A shelf page's load once it is in the window (ViewBinding2, DelayedTask kinds 7 and 6) pads the plain shelf's
     *  list as the screen's own reload does (reloadShelfItems): room for the footer and a fifth of the screen, not the
     *  drag card's height, which is for the shelf in its edit mode. */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void aShelfPagesLoadPadsItsPlainListForTheFooter() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        DownloadableBook book = new DownloadableBook("b-7");
        activity.bookRepository.insert(book);
        activity.bookRepository.assignRecord(activity, book, 4L);
        // the page as BookshelfItem.instantiateItem builds it (which stops at its decoration's hidden colour)
        BookshelfViewGroup page = (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page,
                new BookshelfViewPager(activity), false);
        ArrayList rows = new ArrayList();
        rows.add(new ArticleItem());
        BookshelfAdapter adapter = new BookshelfAdapter(activity, null, rows, 3, DisplayMode.NORMAL, activity, 4L, null);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        shelf.setAdapter(adapter);
        DragView dragView = (DragView) page.findViewById(R.id.drag_view);
        dragView.setRecyclerView(shelf);
        dragView.setFootHeight(120);
        dragView.setColumn(3);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) BackgroundExecutor.pool;
        long ended = pool.getCompletedTaskCount();

        new ViewBinding2(activity, adapter, 4L, page, dragView).onViewAttachedToWindow(page);
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(10000, () -> pool.getCompletedTaskCount() != ended);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, rows.size());
        assertEquals((int) (DensityUtils.getScreenHeight(activity) * 0.2) + 120, shelf.getPaddingBottom());
    }

    /** The selection popup's reset of the chosen books' reading (SortOptionClickListener kind 2, BookListCallback3's
     *  task, UploadTask2's retry branch) leaves each with no place, so the viewer opens it at its first page. */
    @Test
    public void theResetOfChosenBooksLeavesThemWithNoPlaceToReopenAt() {
        BookshelfViewPagerActivity activity = shelfWithItsOwnBooks();
        // the task's dialog is inflated through a service whose name is hidden (empty)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        DownloadableBook book = new DownloadableBook("b-7");
        activity.bookRepository.insert(book);
        activity.bookRepository.store(book, "epubcfi(/6/8!/4/2)", -1L, 100, true, -1L); // read to its end
        // the popup as the menu button (BookshelfItemClickListener2 kind 0) makes it in selection mode
        ActionPopupWindow popup = new ActionPopupWindow(activity);
        popup.items = new ArrayList<>();
        popup.items.add(activity.bookRepository.findBook("b-7"));
        popup.callback = new BroadcastManagerCompat(new BookshelfItemClickListener2(activity, (byte) 0), null, null,
                null, null);
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        new SortOptionClickListener(popup, (byte) 2).onClick(null);
        started.get(0).run();

        assertNull(activity.bookRepository.findBook("b-7").getLastLocation());
        // and the task's end, which refreshes the shelf pager, shows its notice with the reset's words (BookActionTask
        // kind 9, book_action_task_item)
        activity.bookPager = new BookshelfViewPager(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TextView words = ShadowDialog.getLatestDialog().findViewById(R.id.multi_download_task_message_view);
        assertEquals(activity.getString(2131886477), words == null ? null : words.getText().toString());
    }

    /** In select mode the shelf's menu button (BookshelfItemClickListener2 kind 0) opens the selection popup, whose
     *  buttons b9beeaca BookshelfItemClickListener2 161-167 join: select all chooses every book of the shelf and the
     *  popup closes. */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void theSelectionPopupsSelectAllChoosesEveryBookOfTheShelf() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        ArrayList rows = aHeaderAnd60Books();
        // a book chosen first: with none chosen the popup dims all its buttons, select all too (b9beeaca
        // BookshelfItemClickListener2 175-179, ActionPopupWindow.disableButtons)
        ((DownloadableBook) rows.get(2)).selected = true;
        ActionPopupWindow popup = theSelectionPopupOverTheShelf(activity, rows);
        popup.selectAllButton.performClick();

        assertTrue(((DownloadableBook) rows.get(1)).selected);
        assertFalse(popup.isShowing());
    }

    /** Leaving the edit mode unticks every book (refreshShelf's setAllChecked(false)): a series whose books were all
     *  ticked keeps none in its selection, which its row's tick-all box reads (b9beeaca BookGroup 47-50). */
    @Test
    public void leavingTheEditModeLeavesNoBookOfASeriesSelected() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        BookGroup series = new BookGroup(new ArrayList(Arrays.asList(new DownloadableBook("b-1"))));
        series.selection.addAll(series.items); // ticked in the edit mode
        ArrayList rows = new ArrayList(Arrays.asList(series));
        BookshelfAdapter adapter = new BookshelfAdapter(activity, null, rows, 3, DisplayMode.EDIT, activity, 4L, null);

        BookshelfViewPagerActivity.setAllChecked(false, rows, adapter);

        assertTrue(series.selection.isEmpty());
    }

    /** The selection popup's next button (SortOptionClickListener kind 3, BookListCallback3.onMoveBooks) marks the
     *  chosen books read to their end (UploadTask2's other branch than the reset's). */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void theSelectionPopupsNextButtonMarksTheChosenBooksRead() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        ArrayList rows = aHeaderAnd60Books();
        DownloadableBook chosen = (DownloadableBook) rows.get(1);
        chosen.selected = true;
        ActionPopupWindow popup = theSelectionPopupOverTheShelf(activity, rows);
        // one of the shelf's books chosen, the popup's reset and share buttons stand ready, its delete button dimmed
        // as the book is not on the device (ActionPopupWindow.updateButtons)
        assertEquals(1f, popup.previousButton.getAlpha(), 0f);
        assertEquals(1f, popup.shareButton.getAlpha(), 0f);
        assertEquals(0.3f, popup.deleteButton.getAlpha(), 0f);
        // and the dimmed one takes no tap (the others take taps through their listeners, set before updateButtons)
        assertFalse(popup.deleteButton.isClickable());
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        popup.nextButton.performClick();
        started.forEach(Runnable::run);
        assertTrue(chosen.isRead());
    }

    /** The selection popup's delete button (SortOptionClickListener kind 5) asks first, in a dialog on the shelf
     *  screen's own fragment manager (b9beeaca MultiActionHandler 556-561), whose confirm button deletes the chosen
     *  books and puts the shelf back in its plain mode (ShelfActionHandler kind 24, b9beeaca ShelfActionHandler
     *  627-649). */
    @Test
    @Config(application = ApplicationStatus.class, shadows = {BookListActivityTest.CategoriesUnderAHiddenTable.class,
            BookListActivityTest.GroupsUnderAHiddenQuery.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theSelectionPopupsDeleteAsksThenDeletesTheChosenBooks() {
        ActivityController<BookshelfViewPagerActivity> controller =
                Robolectric.buildActivity(BookshelfViewPagerActivity.class);
        BookshelfViewPagerActivity activity = createdShelfScreen(controller);
        // started, as the screen is when its menu is tapped: its refresh's database task held, the base start's
        // hidden preference slot cleared
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        activity.getSharedPreferences("", 0).edit().clear().commit();
        controller.start();
        ArrayList rows = aHeaderAnd60Books();
        ((DownloadableBook) rows.get(1)).selected = true;
        for (Object book : rows.subList(1, 3)) {
            activity.bookRepository.insert((DownloadableBook) book);
            activity.bookRepository.assignRecord(activity, (DownloadableBook) book, 4L);
        }
        activity.bookIds.add(4L);
        activity.bookIds.add(5L); // a second shelf to page to
        ActionPopupWindow popup = theSelectionPopupOverTheShelf(activity, rows);
        // the shelf's sort dialog, as refreshBookshelf's sort case makes it, shown and closed: its close lets the
        // shelves page (ShelfFragmentPagerAdapter.onDismiss kind 1)
        View page = activity.bookPager.getChildAt(0);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        ShelfFragmentPagerAdapter sort = new ShelfFragmentPagerAdapter(activity, activity.getSupportFragmentManager(),
                2131492972, (byte) 1);
        sort.payload = new LoaderHolder(activity, DownloadState.values()[0], (BookshelfAdapter) shelf.getAdapter(),
                page, (byte) 7);
        sort.show();
        shadowOf(Looper.getMainLooper()).idle();
        sort.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // the page's drag card on its grid, as BookshelfItem.instantiateItem joins them, shown as in the edit mode
        DragView dragCard = (DragView) page.findViewById(R.id.drag_view);
        dragCard.setRecyclerView(shelf);
        dragCard.setVisibility(View.VISIBLE);
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        popup.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShelfFragmentPagerAdapter dialog = (ShelfFragmentPagerAdapter) activity.getSupportFragmentManager()
                .findFragmentByTag(ShelfFragmentPagerAdapter.class.getName());
        assertNotNull(dialog);
        assertEquals(1, (int) activity.bookRepository.getBookCount("b-0"));
        dialog.rootView.findViewById(2131297202).performClick();
        started.forEach(Runnable::run);

        assertEquals(0, (int) activity.bookRepository.getBookCount("b-0"));
        assertEquals(1, (int) activity.bookRepository.getBookCount("b-1"));
        assertSame(DisplayMode.NORMAL, ((BookshelfAdapter) shelf.getAdapter()).displayMode);
        assertEquals(View.GONE, dragCard.getVisibility());
        assertTrue(activity.bookPager.pagingEnabled);
    }

    /** The shelf's rows on its page in select mode, and the selection popup its menu button opens (its own listener,
     *  b9beeaca BookshelfViewPagerActivity 140). */
    private static ActionPopupWindow theSelectionPopupOverTheShelf(BookshelfViewPagerActivity activity,
            ArrayList rows) {
        // the popup's layout and the tasks' dialogs are inflated through a service whose name is hidden (empty)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", LayoutInflater.from(activity));
        BookshelfViewGroup page = shelfPage(activity, rows, 3, DisplayMode.EDIT, new ShelfDataSource(activity, 3));
        page.setTag(0);
        activity.bookPager = new BookshelfViewPager(activity);
        activity.bookPager.addView(page);
        activity.backClickListener.onClick(activity.coverView);
        return (ActionPopupWindow) shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    /** With the shelf scrolled past its header, the drag card held and moved from one book onto the next leaves the
     *  blank on the book it is dropped on (ShelfDragController.onDragMove, as BookshelfItem.instantiateItem joins it). */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void theDragCardMovedToTheNextBookOfAScrolledShelfLeavesTheBlankThere() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        activity.placeholderDrawable = new ColorDrawable();
        // the page's grid of three columns under its header row, and its drag card
        ArrayList rows = aHeaderAnd60Books();
        ShelfDataSource layoutManager = new ShelfDataSource(activity, 3);
        BookshelfViewGroup page = shelfPage(activity, rows, 3, DisplayMode.EDIT, layoutManager);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        BookshelfAdapter adapter = (BookshelfAdapter) shelf.getAdapter();
        DragView dragView = (DragView) page.findViewById(R.id.drag_view);
        dragView.setRecyclerView(shelf);
        dragView.setColumn(3);
        dragView.setClickListener(new ShelfDragController(activity, layoutManager, rows, adapter, 4L, shelf, page, dragView));
        // the finger, past the touch slop, scrolls the shelf just past its header row and rests before it lifts
        layOut(page);
        // the header row in the edit mode: its labels disabled, half-transparent, its menu button hidden in its place,
        // and its count (no episode: the count's query is hidden) in the plural text, with its no-episode notice shown
        unnamed.ShelfHeaderHolder header = (unnamed.ShelfHeaderHolder) shelf.findViewHolderForAdapterPosition(0);
        assertEquals(0.5f, header.statusLabel.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, header.menuButton.getVisibility());
        assertEquals(activity.getString(2131886290, 0), header.countText.getText().toString());
        assertEquals(View.VISIBLE, header.emptyView.getVisibility());
        // and its picture area half the window high (b9beeaca BookshelfAdapter 141)
        assertEquals(unnamed.DensityUtils.getScreenHeight(activity) / 2, header.headerView.getLayoutParams().height);
        // and its bottom space that of a three-column shelf (DefaultValues.MEDIUM, b9beeaca BookshelfAdapter 384-385)
        assertEquals((int) (unnamed.DensityUtils.getScreenHeight(activity) * 0.045d), header.bottomSpacer.getLayoutParams().height);
        int restY = 1780 - layoutManager.findViewByPosition(1).getTop() - 40;
        long now = SystemClock.uptimeMillis();
        shelf.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 1800, 0));
        shelf.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 1780, 0));
        shelf.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, restY, 0));
        shelf.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 500, restY, 0));
        layOut(page);
        assertEquals(1, layoutManager.findFirstVisibleItemPosition());

        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 1900, 0));
        dragView.downTime -= 600; // held past the long press
        Rect fifth = new Rect();
        layoutManager.findViewByPosition(5).getGlobalVisibleRect(fifth);
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, fifth.centerX(), fifth.centerY(), 0));
        layOut(page);
        assertTrue(rows.get(5) instanceof ProfileRecord);
        // the blank the card leaves shows its label
        Object blank = ((unnamed.ShelfHolder) shelf.findViewHolderForAdapterPosition(5)).container.getTag();
        assertEquals(activity.getString(2131886266), ((unnamed.ShelfItemHolder) blank).labelView.getText().toString());
        // on to the next book, which the blank put at the sixth place
        Rect sixth = new Rect();
        layoutManager.findViewByPosition(6).getGlobalVisibleRect(sixth);
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, sixth.centerX(), sixth.centerY(), 0));
        layOut(page);
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, sixth.centerX() + 2, sixth.centerY(), 0));
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sixth.centerX() + 2, sixth.centerY(), 0));

        assertFalse(rows.get(5) instanceof ProfileRecord);
        assertTrue(rows.get(6) instanceof ProfileRecord);
        // a tap on the card after the drag (pressed and let go, no hold) puts a blank in at the second place
        activity.bookIdMapper = new unnamed.EntryStore(DatabaseUpgradeHelper.instance.getWritableDatabase());
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 1900, 0));
        dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 1900, 0));
        assertTrue(rows.get(1) instanceof ProfileRecord);
    }

    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void onALargeScreenTheRowsAfterAnOpenedSeriesStartWithTheRowsFirstColumn() {
        BaseReaderActivity.isLargeScreen = true;
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        int columns = activity.columnCountFor(4L);
        ArrayList rows = new ArrayList();
        rows.add(new ArticleItem());
        for (int i = 0; i < 12; i++) {
            rows.add(new DownloadableBook("b-" + i));
        }
        ShelfDataSource layoutManager = new ShelfDataSource(activity, BookshelfViewPagerActivity.mapSizeLimit(columns));
        BookshelfViewGroup page = shelfPage(activity, rows, columns, DisplayMode.NORMAL, layoutManager);
        layOut(page);
        int firstColumnsWidth = layoutManager.findViewByPosition(1).getWidth();
        // the third book's series opens in the row under the first, as the tap on it opens it (ViewHolderState)
        ((RecyclerView) page.findViewById(R.id.shelf)).getAdapter().notifyItemRangeInserted(
                BookshelfViewPagerActivity.insertGroupEntry(new BookGroup(new ArrayList()), 3, rows, columns), 1);
        layoutManager.scrollToPositionWithOffset(8, 0);
        layOut(page);

        assertEquals(firstColumnsWidth, layoutManager.findViewByPosition(8).getWidth());
    }

    /** The shelf bundles a series' books as the book list does (BaseBookListView's series step tests the series name):
     *  a book with the series' number but no series name stays out of the bundle. */
    @Test
    @Config(shadows = TheSeriesSwitchOn.class)
    public void aBookWithTheSeriesNumberButNoSeriesNameStaysOutOfTheSeriesBundle() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        activity.bookshelfRepository = new AppDatabase(SQLiteDatabase.create(null));
        ArrayList books = new ArrayList();
        for (String series : new String[] {"Moon", "Moon", null}) {
            DownloadableBook book = new DownloadableBook("b-" + books.size());
            book.setTitle("Moon " + books.size());
            book.setSeriesName(series);
            book.seriesId = 7;
            books.add(book);
        }

        java.util.List<?> rows = activity.groupBooksBySeries(books, 4L, new BookshelfViewGroup(activity, null));

        assertEquals(2, rows.size());
        assertTrue(rows.get(0) instanceof BookGroup);
    }

    /** Closing the open series while no row of the shelf is wholly shown (a shelf lower than its rows) puts the shelf
     *  back at its saved place: the first commit's Q0() there is LinearLayoutManager's
     *  findFirstCompletelyVisibleItemPosition, which then answers -1. */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class) // the shelves' own queries are hidden
    public void closingASeriesWhileNoRowIsWhollyShownPutsTheShelfBackAtItsPlace() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        activity.placeholderDrawable = new ColorDrawable();
        ArrayList rows = aHeaderAnd60Books();
        // an open series, the last of the shelf's third row, and its detail row under that row
        BookGroup series = new BookGroup(new ArrayList());
        series.collapsed = false;
        rows.set(9, series);
        rows.add(10, new NullCallback(series));
        ShelfDataSource layoutManager = new ShelfDataSource(activity, 3);
        BookshelfViewGroup page = shelfPage(activity, rows, 3, DisplayMode.NORMAL, layoutManager);
        page.setTag(0);
        activity.bookPager = new BookshelfViewPager(activity);
        activity.bookPager.addView(page);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        layoutManager.scrollToPositionWithOffset(1, -20);
        layOutLow(shelf);
        assertEquals(1, layoutManager.findFirstVisibleItemPosition());

        activity.closeSeriesDetail();
        layOutLow(shelf);

        assertEquals(0, layoutManager.findFirstVisibleItemPosition());
    }

    // A shelf's rows: its header row, then 60 books.
    private static ArrayList aHeaderAnd60Books() {
        ArrayList rows = new ArrayList();
        rows.add(new ArticleItem());
        for (int i = 0; i < 60; i++) {
            rows.add(new DownloadableBook("b-" + i));
        }
        return rows;
    }

    /** A shelf page's grid under its header row, as BookshelfItem.instantiateItem builds it (which stops at its
     *  decoration's hidden colour): its layout manager, with the page's span sizes, and its adapter over the rows. */
    private static BookshelfViewGroup shelfPage(BookshelfViewPagerActivity activity, ArrayList rows, int columns,
            DisplayMode mode, ShelfDataSource layoutManager) {
        BookshelfViewGroup page = (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page,
                new BookshelfViewPager(activity), false);
        BookshelfAdapter adapter = new BookshelfAdapter(activity, activity.getWindowManager(), rows, columns, mode,
                activity, 4L, layoutManager);
        adapter.fileInfo = new PageInfo2();
        adapter.fileInfo.themeType = 1; // the design's other label colour is hidden
        adapter.fileInfo.iconColor = "#000000"; // the book cells' status row tints by it
        layoutManager.setSpanSizeLookup(new PageSpanSizeLookup(adapter, layoutManager,
                new BookshelfOffsetCalculator(activity, 4L)));
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        shelf.setLayoutManager(layoutManager);
        shelf.setAdapter(adapter);
        return page;
    }

    private static void layOutLow(View shelf) {
        shelf.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        shelf.layout(0, 0, 1080, 100);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The shelves' pager, which rebuildViewPager lays over the whole of status_complete under the footer, gets the
     *  room the footer leaves on a phone's screen. */
    @Test
    public void theShelfPagerGetsTheRoomUnderTheFooter() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(2131492937);
        // laid in as rebuildViewPager does; the shelves it pages through are read by hidden SQL
        BookshelfViewPager pager = new BookshelfViewPager(activity);
        ((ViewGroup) activity.findViewById(R.id.status_complete)).addView(pager, 0, new RelativeLayout.LayoutParams(-1, -1));

        layOut(activity.findViewById(android.R.id.content));

        assertTrue(pager.getHeight() > 0);
    }

    /** On the shelf page the footer's shelf tab shows as the one selected, its own text colour readable on it, and a
     *  tap on it closes the page (as back does) instead of opening the shelf page again. */
    @Test
    @Config(application = ApplicationStatus.class, shadows = BookListActivityTest.CategoriesUnderAHiddenTable.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theFootersShelfTabIsSelectedAndATapClosesThePage() {
        ActivityController<BookshelfViewPagerActivity> controller =
                Robolectric.buildActivity(BookshelfViewPagerActivity.class);
        BookshelfViewPagerActivity activity = createdShelfScreen(controller);
        Button shelfTab = (Button) activity.footerView.findViewById(R.id.button_bookshelf);
        assertTrue(shelfTab.isSelected());
        int behind = shelfTab.getBackgroundTintList().getColorForState(shelfTab.getDrawableState(), 0);
        assertTrue(ColorUtils.calculateContrast(shelfTab.getCurrentTextColor(), behind) >= 4.5);

        shelfTab.performClick();

        assertTrue(activity.isFinishing());
    }

    /** The app brought back to the front on the shelf screen (its start, the first since the app left: ActivityTracker's
     *  isAppVisible) refreshes the shown shelf in its plain mode (onStart's loadShelf(ShelfAction.REFRESH)): the
     *  refresh's progress shows. */
    @Test
    @Config(application = ApplicationStatus.class, shadows = BookListActivityTest.CategoriesUnderAHiddenTable.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theShownShelfIsRefreshedWhenTheAppComesBack() {
        ActivityController<BookshelfViewPagerActivity> controller =
                Robolectric.buildActivity(BookshelfViewPagerActivity.class);
        BookshelfViewPagerActivity activity = createdShelfScreen(controller);
        // the shown shelf's page, as BookshelfItem.instantiateItem builds it (which stops at its decoration's hidden
        // colour) in the plain mode
        activity.bookPager = new BookshelfViewPager(activity);
        BookshelfViewGroup page = (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page,
                activity.bookPager, false);
        page.setTag(0);
        ((RecyclerView) page.findViewById(R.id.shelf)).setAdapter(new BookshelfAdapter(activity, null, new ArrayList(),
                3, DisplayMode.NORMAL, activity, 4L, null));
        activity.bookPager.addView(page);
        // the refresh's database task (DatabaseInitTask) is held: it would finish in a later test
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // the base start's hidden preference slot, which the hidden keys share
        activity.getSharedPreferences("", 0).edit().clear().commit();

        controller.start();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2 && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Back from the reader the shelf reloads once the window has focus; a download queued then (TaskManager's
     *  command to the screen's receiver) refreshes the shelf and readies the next return's reload. */
    @Test
    public void aDownloadQueuedAfterTheReturnsReloadReadiesTheNextReturnsReload() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        activity.bookPager = new BookshelfViewPager(activity);
        BookshelfViewPagerActivity.reloadPending = true;
        activity.onWindowFocusChanged(true);
        assertFalse(BookshelfViewPagerActivity.reloadPending);

        Intent queued = new Intent(StoreCommandReceiver.ACTION_COMMAND);
        queued.putExtra(StoreCommandReceiver.EXTRA_COMMAND_TYPE, ActionType.QUEUED);
        activity.gestureHandler.onReceive(activity, queued);
        BookshelfViewPagerActivity.reloadPending = true;
        activity.onWindowFocusChanged(true);

        assertFalse(BookshelfViewPagerActivity.reloadPending);
    }

    /** The shelf's sync before an action (BookLoader2, answered through AppActionHandler kind 11 to TaskWrapper kind
     *  11) failed: the action goes on all the same (handleAction, whose first check, the open shelf's flag, answers
     *  "not open" here and closes the screen), with no error dialog. */
    @Test
    @Config(application = ApplicationStatus.class,
            shadows = SelectBookshelfDesignActivityTest.ANewShelfUnderTheHiddenQuery.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void aFailedSyncBeforeAShelfActionStillHandsTheActionOn() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();

        new AppActionHandler(new TaskWrapper(activity, ShelfAction.REFRESH, (byte) 11), (byte) 11)
                .onLoadFinished(ResultCode.FAILED);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    /** The books' task that the shelf starts under BookTaskHandler kind 5: its loader (PathCleanupTask) takes each
     *  book's id once; an answer other than success and restricted shows the failure message. */
    @Test
    public void theShelfsBooksTaskAnsweredOtherThanSuccessShowsTheFailureMessage() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        activity.bookIdMapper = new unnamed.EntryStore(DatabaseUpgradeHelper.instance.getWritableDatabase());
        ArrayList books = new ArrayList(java.util.Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b1"),
                new DownloadableBook("b2")));
        unnamed.PathCleanupTask loader = (unnamed.PathCleanupTask) new unnamed.BookTaskHandler(activity, books,
                new ArrayList(), (byte) 5).onCreateLoader(1, null);
        assertEquals(java.util.Arrays.asList("b1", "b2"), java.util.Arrays.asList(loader.primaryPaths));

        // past the dialog the shelf keeps its series' ranges, whose shelves it reads by hidden SQL
        org.junit.Assert.assertThrows(android.database.sqlite.SQLiteException.class,
                () -> new unnamed.BookTaskHandler(activity, new ArrayList(), new ArrayList(), (byte) 5)
                        .onLoadFinished(null, ResultCode.FAILED));

        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131886375), shown == null ? null : shadowOf(shown).getMessage().toString());
    }

    /** The same sync refused as unauthorized: a quiet login runs (here one is running already, so it answers at once)
     *  and the action goes on after it, with no error dialog. */
    @Test
    @Config(application = ApplicationStatus.class,
            shadows = SelectBookshelfDesignActivityTest.ANewShelfUnderTheHiddenQuery.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void anUnauthorizedSyncBeforeAShelfActionLogsInAndHandsTheActionOn() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        LoginTask.running = true;

        new AppActionHandler(new TaskWrapper(activity, ShelfAction.REFRESH, (byte) 11), (byte) 11).handleClose();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    /** After the database's init (ActionDispatcher kind 4) the shelf reads the settings store's flag, as its twins on
     *  the book lists do: with it off, the quiet shelf sync (LoginTask) runs first, signed in or not. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void afterTheDatabasesInitTheShelfFollowsTheSettingsStoresFlag() {
        BookshelfViewPagerActivity activity = shelfScreenWithItsHeader();
        PrefKeys.setLoggedIn(activity, true);
        // the settings store with its flag off (its load reads hidden keys)
        ((ApplicationStatus) activity.getApplication()).settingsStore = new ReaderSettings2();
        // the sync task is held: it would finish in a later test
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        new ActionDispatcher(activity, ShelfAction.REFRESH, (byte) 4).onToast(null);

        assertTrue(LoginTask.running);
    }

    @Test
    public void itsToolbarHasNoWindowActionBarAboveIt() {
        // the screen is not created (its create opens the shelves' database under a hidden name): under the
        // manifest's theme its layout, with its toolbar (2131296833), is set as create sets it
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        activity.setContentView(2131492937);

        assertNull(activity.getActionBar());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void inAndOutOfMultiWindowItKeepsTheReadersOrientationSetting() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the reader's settings as the settings screen keeps them (their stored keys are hidden)
        ReaderSettings2 settings = new ReaderSettings2();
        settings.autoRotate = false;
        settings.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;

        activity.onMultiWindowModeChanged(true);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    private Dialog shownCoverDialog(int width, int height) throws IOException {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the dialog's layout is inflated through a service whose name is hidden (empty)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        File cover = folder.newFile("cover" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the shelf adapter opens the app's database
        ownAppDatabase(activity);
        BookshelfAdapter adapter = new BookshelfAdapter(activity, activity.getWindowManager(), new ArrayList(), 3,
                DisplayMode.NORMAL, activity, 1L, null);
        adapter.viewHolderState = new ViewHolderState(activity, adapter, null, 1L, null, new ArrayList());
        // the header's cover image listener, as BookshelfAdapter's header binding sets it: the binding stops before it,
        // at the shelf's header record read through hidden SQL (PageDao.findByKey), so the listener is made here
        new ClickActionListener2(adapter, cover.getPath(), (byte) 2).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The shelf screen of shelf 4, created (on a database of the test's own) up to the placeholder's hidden colour. */
    private BookshelfViewPagerActivity createdShelfScreen(ActivityController<BookshelfViewPagerActivity> controller) {
        BookshelfViewPagerActivity activity = controller.get();
        ownAppDatabase(activity);
        // with the theme screen up the base create writes no pid under the hidden key that create's hidden boolean
        // read shares; the shelf opened, as the shelf list's openBookshelfById keeps it
        ChooseThemeSettingsActivity.isForeground = true;
        ((ApplicationStatus) activity.getApplication()).lastEventTime = 4L;
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // past the footer, create parses the placeholder's colour, whose name is hidden
        }
        return activity;
    }

    /** The shelf screen of shelf 4, its stores on a database of the test's own and its header's views set, as create
     *  sets them. */
    private BookshelfViewPagerActivity shelfScreenWithItsHeader() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ownAppDatabase(activity);
        SQLiteDatabase db = DatabaseUpgradeHelper.instance.getWritableDatabase();
        activity.bookRepository = new BookRepository2(activity, db);
        activity.bookshelfRepository = new AppDatabase(db);
        activity.bookDataStore = new PageDao(db);
        // the header's views, as create looks them up in its layout
        activity.setContentView(2131492937);
        activity.toolbar = (Toolbar) activity.findViewById(2131296833);
        activity.titleView = (TextView) activity.findViewById(2131296791);
        activity.countView = (TextView) activity.findViewById(2131296794);
        activity.subtitleText = (TextView) activity.findViewById(2131296795);
        activity.nextButton = (ImageView) activity.findViewById(2131298307);
        activity.coverView = (ImageView) activity.findViewById(2131298308);
        activity.shelfLayout = (RelativeLayout) activity.findViewById(2131297947);
        activity.bookId = 4L;
        return activity;
    }

    /** The shelf page, not created, with the connectivity service under the hidden (empty) name it asks for and the
     *  books in a database of the test's folder. */
    private BookshelfViewPagerActivity shelfWithItsOwnBooks() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        Context app = activity.getApplicationContext();
        ((ShadowContextImpl) Shadow.extract(((ContextWrapper) app).getBaseContext()))
                .setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookRepository = new BookRepository2(db);
        return activity;
    }

    /** The app's database, whose name is hidden: a file of the test's own. */
    private void ownAppDatabase(Context context) {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(context) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "app.db");
            }
        });
    }

    // the shelf's series switch is read under a hidden query and column (""): it answers on
    @Implements(SQLiteDatabase.class)
    public static class TheSeriesSwitchOn {
        @Implementation
        protected Cursor rawQuery(String sql, String[] selectionArgs) {
            MatrixCursor on = new MatrixCursor(new String[] {""});
            on.addRow(new Object[] {1});
            return on;
        }
    }
}
