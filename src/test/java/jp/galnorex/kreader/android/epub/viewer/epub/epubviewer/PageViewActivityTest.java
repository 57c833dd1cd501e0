package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import androidx.core.view.WindowInsetsControllerCompat;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivityTest;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import unnamed.ActionHandler;
import unnamed.BookActionTask;
import unnamed.ChangeRegistry;
import unnamed.BookRepository2;
import unnamed.BookshelfSyncManager;
import unnamed.CacheRecord;
import unnamed.ConfigSource2;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DisplayModeCallback;
import unnamed.DownloadableBook;
import unnamed.DownloadedBook;
import unnamed.ExternalMediaListener;
import unnamed.FeatureFlags;
import unnamed.NavPoint;
import unnamed.Orientation;
import unnamed.Pack;
import unnamed.PageEntry2;
import unnamed.PageLayout;
import unnamed.PageLoadCallback;
import unnamed.PageSizeMode;
import unnamed.PageProgression;
import unnamed.PageUriConsumer;
import unnamed.PageViewCrashHandler;
import unnamed.PageViewRefresherTest;
import unnamed.PagerView;
import unnamed.ReaderSettings2;
import unnamed.ScrollMode;
import unnamed.Size;
import unnamed.TextStyle;
import unnamed.TocGroup;
import unnamed.UriReference;
import unnamed.ViewAttachListener;
import unnamed.ViewerUtils;
import unnamed.ViewerPresenter;

/** The EPUB viewer's table of contents, its start, and its saves of the pages shown. */
@RunWith(RobolectricTestRunner.class)
public class PageViewActivityTest {
    // a viewer set up with its book puts its crash handler in front of this one
    private final Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void forgetThePause() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        PageViewActivity.paused = false;
        ChangeRegistry.bookId = null;
        ChangeRegistry.pendingTask = null;
        ChangeRegistry.loading = false;
        CoroutineLauncher.listDialog = null;
        // a viewer set up with its book hands itself to these
        CoroutineLauncher.readerHolder = null;
        FeatureFlags.activityState = null;
        ViewerUtils.viewer = null;
        BookActionTask.ready = false;
        // the tab menu's create sets these
        TabMenuActivity.inMultiWindowMode = false;
        TabMenuActivity.windowSize = null;
    }

    /** The no-network notice (2131887502) is told once for all screens: after the comic flipper's sync told it, the
     * page viewer's (release2, which BookSyncTask calls on the same result for both) does not tell it again. */
    @Test
    public void theNoNetworkNoticeTheFlipperToldIsNotToldAgain() {
        Robolectric.buildActivity(PreviousFlipperActivity.class).get().release2();
        Robolectric.buildActivity(PageViewActivity.class).get().release2();

        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** A reflowable book opens with the extra top and bottom margin that the EPUB viewer's pages take from the same
     *  reading settings (smoothScroll, on in a fresh store), as a margin change there lays them out. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReflowableBookOpensWithTheExtraMarginOfTheEpubViewersPages() {
        FreshReaderSettings.install();
        PageViewActivity viewer = Robolectric.buildActivity(FontSizeControlActivityTest.ReflowableBookViewer.class)
                .get();
        viewer.textStyle = new TextStyle();
        viewer.book = new DownloadedBook();
        try {
            viewer.openFromIntent(new Intent().setData(Uri.parse(":/book")), null);
        } catch (RuntimeException e) {
            // the parts after the text style need a laid-out book view
        }
        EpubViewerActivity epubViewer = Robolectric.buildActivity(EpubViewerActivity.class).get();
        epubViewer.pageView = new BookPageView(epubViewer, null);
        EpubViewerActivity.applyPageMargins(epubViewer, 0, 0, 0, 0, 15);

        assertEquals(epubViewer.pageView.getConfiguration().margins.top, viewer.textStyle.margins.top);
        assertEquals(epubViewer.pageView.getConfiguration().margins.bottom, viewer.textStyle.margins.bottom);
    }

    /** A recreate reopens the book where it was: the save puts the book's start path into the saved state and the
     *  open from the intent sets it back on the book (both keys hidden, so one slot ""). */
    @Test
    public void aRecreateReopensTheBookAtItsSavedPlace() {
        ActivityController<PageViewActivity> before = Robolectric.buildActivity(PageViewActivity.class);
        try {
            before.create();
        } catch (RuntimeException e) {
            // the create stops past the base's create without a book to show
        }
        DownloadableBook read = new DownloadableBook("book");
        read.setStartPath("OEBPS/chapter3.xhtml");
        before.get().bookItem = read;
        before.get().book = read;
        android.os.Bundle saved = new android.os.Bundle();
        before.saveInstanceState(saved);

        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.book = new DownloadableBook("book");
        try {
            viewer.openFromIntent(new Intent().setData(Uri.parse(":/book")), saved);
        } catch (RuntimeException e) {
            // past the start path the open reads a book that is not there
        }

        assertEquals("OEBPS/chapter3.xhtml", viewer.book.getSavedState());
    }

    /** A book unpacked into a folder has its contents once the navigation document is in that folder. */
    @Test
    public void anUnpackedBookWithItsNavigationDocumentHasItsContents() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book");
        new File(root, "nav.xhtml").getParentFile().mkdirs();
        new File(root, "nav.xhtml").createNewFile();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.epubRoot = root.getPath();
        UriReference chapter = new UriReference("Chapter 1", new URI("ch1.xhtml"), 0, new ArrayList());
        // the package as SpineResource gives it: its navigation document and its contents
        viewer.configSource = new ConfigSource2() {
            public Pack getHeader() { return null; }
            public NavPoint[] getFields() { return null; }
            public int getVersion() { return 3; }
            public TocGroup getEntry(String name) { return null; }
            public UriReference[] getTables() { return new UriReference[]{chapter}; }
            public String getName() { return "nav.xhtml"; }
        };

        assertEquals(1, viewer.getTableOfContents().length);
    }

    /** A viewer started with no book to show (no book item in its intent) lays out its page and closes. On a phone's
     *  screen the page that setUpViewer lays out (bookPageView) gets room: the menu's overlay and bar stand-ins laid
     *  above it take none. */
    @Test
    @Config(application = ApplicationStatus.class)
    // one sandbox with SplashActivityTest, whose application loads the protection library too
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aViewerStartedWithNoBookCloses() {
        FreshReaderSettings.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class);

        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class, intent).create().get();

        assertNotNull(viewer.bookPageView);
        assertTrue(viewer.isFinishing());
        // 2131296536 is the bookshelf set screen's auto-sync row: only BookshelfSetPreferenceActivity and its helpers look it up
        assertNull(viewer.findViewById(2131296536));
        android.view.View content = viewer.findViewById(android.R.id.content);
        content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        viewer.bookPageView.getLocationInWindow(at);
        assertTrue(viewer.bookPageView.getHeight() > 0 && at[1] < 1920);
    }

    /** The menu's sticky conflict icon is the one the viewer hides with no conflict (2131298088): shown, it stands. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStickyConflictShowsTheIconTheViewerHidesWithNoConflict() {
        FreshReaderSettings.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class);
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class, intent).create().get();
        viewer.viewerMenu.findViewById(2131298088).setVisibility(android.view.View.GONE);

        viewer.viewerMenu.showStickyConflict();

        assertEquals(android.view.View.VISIBLE, viewer.viewerMenu.findViewById(2131298088).getVisibility());
    }

    /** The pages shown at once, as the page view reports them, are what a pause keeps as the reading log's page count. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPauseKeepsThePagesShownAtOnce() {
        FreshReaderSettings.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class);
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class, intent).create().get();

        new DisplayModeCallback(viewer, (byte) 1).accept(new int[]{4, 5});
        viewer.handleResultIntent(null, true);

        assertEquals(2, viewer.bookmarkIndex);
    }

    /** Coming back to a viewer that paused (onPause sets the static flag) asks whether the book changed meanwhile. */
    @Test
    public void comingBackAfterAPauseChecksTheBookForUpdates() {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookItem = new DownloadableBook("b-2");
        PageViewActivity.paused = true; // as onPause leaves it

        viewer.onRestart();

        assertEquals("b-2", ChangeRegistry.bookId);
    }

    /** A volume key held down turns a page again at every fifth repeat of the key, as the EPUB viewer's
     * turnPageForward and turnPageBackward do; down turns forward, up back. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHeldVolumeKeyTurnsAPageAgainAtItsFifthRepeat() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // volume key paging on
        FreshReaderSettings.install().boldText = true;
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.bookPageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.bookPageView.createPageView();
        // a two-page left-to-right comic at its first page
        PageLayout layout = EpubViewerActivityTest.leftToRightPack(pager, 2, viewer.getCacheDir());
        layout.setReady(true);

        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 5));

        assertEquals((int) layout.getPageOffsetX(1), pager.scroller.getFinalX());
        // the volume up key turns back from there (ViewActionRunnable kind 4), and the viewer, not the volume, takes
        // its release (onKeyUp)
        pager.scroller.abortAnimation();
        layout.moveToPage(1);
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 5));
        assertEquals((int) layout.getPageOffsetX(0), pager.scroller.getFinalX());
        assertTrue(viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        // pages scrolling down, fitted to the width, twice as long as the view: the strip moves down a page, and the
        // page it leaves stands at its bottom, next to the page after it (the sizes as the size lookup reads them)
        pager.scroller.abortAnimation();
        layout.moveToPage(0);
        layout.layoutHelper.sizes = new Size[] {new Size(1000, 3200), new Size(1000, 3200)};
        pager.applyScaleType(false, PageSizeMode.FIT_WIDTH);
        pager.setVerticalScroll(true);
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 5));
        assertEquals((int) layout.getPageOffsetY(1), pager.scroller.getFinalY());
        assertEquals(-1600f, layout.sheets[4].scrollY, 0f);
        // in continuous scroll the strip scrolls down to the next page's place (PagerView.turnPage's vertical arm)
        pager.scroller.abortAnimation();
        pager.setPageTransitionAnimation(unnamed.ControllerPageAnimation.CONTINUOUS);
        layout.moveToPage(0);
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 5));
        assertEquals((int) layout.getSheetOffsetY(1, true), pager.scroller.getFinalY());
    }

    /** The page viewer with a book of its own, stored in db, on the last of its 120 laid-out pages. */
    private static PageViewActivity aViewerOnTheLastOf120Pages(SQLiteDatabase db) throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookPageView = new BookPageView(viewer, null);
        // the page engine's view and core made without their constructors (those start the native engine)
        viewer.bookPageView.bookDocument = unnamed.PageViewRefresherTest.laidOutDocument(119, 120);
        DatabaseUpgradeHelper.createTables(db);
        viewer.actionBarConfig = new BookRepository2(db);
        viewer.settings = viewer.bookItem = new DownloadableBook("b-1");
        return viewer;
    }

    // The reader's settings with its sync on, as the app holds them, and a fresh database of that name.
    private static SQLiteDatabase aDatabaseWithTheReadersSyncOn(String name) {
        ReaderSettings2 readerSettings = new ReaderSettings2();
        readerSettings.syncEnabled = true;
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = readerSettings;
        return SQLiteDatabase.openOrCreateDatabase(new File(RuntimeEnvironment.getApplication().getCacheDir(), name),
                null);
    }

    /** The page viewer's saves of the pages shown store them as the book's sync entry with the read state that
     * reportProgress works out from the page view, on the last of 120 pages 100 percent and read to the end: the save
     * when the viewer crashes, then the one as it closes, with the reader's sync on after an earlier pause (the
     * static flag that onPause leaves set is not the never-set one that would clear the place). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewersSavesStoreTheBooksReadStateInItsSyncEntry() throws Exception {
        SQLiteDatabase db = aDatabaseWithTheReadersSyncOn("viewer.db");
        PageViewActivity viewer = aViewerOnTheLastOf120Pages(db);

        // the page view's answer to PageViewCrashHandler's getCurrentPageUris
        new ActionHandler(new PageViewCrashHandler(viewer, (thread, error) -> { }), (byte) 18)
                .accept(new Uri[]{Uri.parse("ch9.xhtml#p3")});

        assertSyncEntry(db, "ch9.xhtml#p3");

        // the page view's answer to onPause's getCurrentPageUri, as the viewer closes
        viewer.finish();
        PageViewActivity.paused = true;
        new PageUriConsumer(viewer).accept(Uri.parse("ch9.xhtml#p4"));
        assertSyncEntry(db, "ch9.xhtml#p4");
    }

    /** The pause's save of the page shown (handleResultIntent's BookshelfSyncManager kind 11, off the main thread
     * through StatusFetchTask) stores it as the book's sync entry with the progress that reportProgress has just
     * worked out from the page view: on the last of 120 pages, 100 percent and read to the end. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePausesSaveOfThePageShownKeepsTheProgressJustWorkedOut() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FreshReaderSettings.install();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pause.db"), null);
        PageViewActivity viewer = aViewerOnTheLastOf120Pages(db);

        // the page view's answer to handleResultIntent's getCurrentPageUri, as onPause asks it
        new BookshelfSyncManager((byte) 11, viewer, null, true).accept(Uri.parse("ch9.xhtml#p5"));

        assertSyncEntry(db, "ch9.xhtml#p5");
    }

    /** A viewer screen over the page viewer (its brightness screen, a BaseReceiverActivity; its tab menu) that the app
     * leaves saves the viewer's page as the viewer's pause would (ViewerUtils.closeViewer); back on it, the viewer
     * starts its reading log anew, works its progress out again and takes its one-page layout (refreshViewer). The
     * memo screen over it saves the page on its pause too. */
    @Test
    @Config(application = ApplicationStatus.class, shadows = {TabMenuActivityTest.PlatformTabActivity.class,
            TabMenuActivityTest.PlatformTabHost.class, TabMenuActivityTest.PlatformTabSpec.class,
            TabMenuActivityTest.EmptyTabScreens.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScreenOverTheViewerLeftWithTheAppSavesTheViewersPageAndBackOnItRestartsTheViewersReadingLog()
            throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FreshReaderSettings.install();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "over.db"), null);
        PageViewActivity viewer = aViewerOnTheLastOf120Pages(db);
        viewer.bookPageView.bookDocument.pageListModel.entries
                .add(new PageEntry2(119, 119, "/119", "ch9.xhtml#p6", null));
        // what the viewer's create sets
        viewer.textStyle = viewer.bookPageView.getConfiguration();
        viewer.bookmarks = new ArrayList<>();
        ViewerUtils.viewer = new ExternalMediaListener(viewer);
        // the start is not run: the base's start reads a hidden preference slot
        ActivityController<BrightnessControlActivity> screen =
                Robolectric.buildActivity(BrightnessControlActivity.class).create().resume();
        assertNull(viewer.readStartTime);

        screen.pause();
        assertSyncEntry(db, "ch9.xhtml#p6");
        // unlike the viewer's own pause, no page count is kept for the reading log
        assertEquals(-1, viewer.bookmarkIndex);

        viewer.columnCount = 2;
        screen.resume();
        assertNotNull(viewer.readStartTime);
        assertEquals(100.0, viewer.progressPercent, 0.0);
        assertEquals(1, viewer.columnCount);

        // the tab menu over the viewer does the same on its own pause and resume
        viewer.bookPageView.bookDocument.pageListModel.entries.set(0,
                new PageEntry2(119, 119, "/119", "ch9.xhtml#p7", null));
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TabMenuActivity.class).putExtra("", false);
        ActivityController<TabMenuActivity> menu =
                Robolectric.buildActivity(TabMenuActivity.class, opened).create().start().resume();
        menu.pause();
        assertSyncEntry(db, "ch9.xhtml#p7");
        viewer.columnCount = 2;
        menu.resume();
        assertEquals(1, viewer.columnCount);

        // the memo screen over the viewer's marking list saves it on its pause too (MemoActivity 103)
        viewer.bookPageView.bookDocument.pageListModel.entries.set(0,
                new PageEntry2(119, 119, "/119", "ch9.xhtml#p8", null));
        // the screens before put values under the hidden keys of the slot that its base's create reads
        FreshReaderSettings.install();
        Intent memo = new Intent(RuntimeEnvironment.getApplication(), MemoActivity.class)
                .putExtra("idtl", new CacheRecord("b-1", 1, "marked text", null, null, "memo", 10, 0L));
        Robolectric.buildActivity(MemoActivity.class, memo).create().resume().pause();
        assertSyncEntry(db, "ch9.xhtml#p8");
    }

    /** While the page view lays its pages out again (the engine's layout restarting, which ViewerSyncListener hands to
     * gestureHelper.openPanel), the crash save keeps the book's progress unknown (-1), as the first commit's
     * reportProgress does on pageView.e.b, the flag the viewer's other first-commit lines read as gestureHelper.flag:
     * the old layout's last page is not taken as read to the end. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSaveWhileThePagesAreLaidOutAgainKeepsTheProgressUnknown() throws Exception {
        SQLiteDatabase db = aDatabaseWithTheReadersSyncOn("relayout.db");
        PageViewActivity viewer = aViewerOnTheLastOf120Pages(db);
        viewer.bookPageView.gestureHelper.openPanel(true);

        new ActionHandler(new PageViewCrashHandler(viewer, (thread, error) -> { }), (byte) 18)
                .accept(new Uri[]{Uri.parse("ch9.xhtml#p3")});

        try (Cursor entry = db.rawQuery("SELECT number, flag FROM sync_entry WHERE name = ?", new String[]{"b-1"})) {
            assertTrue(entry.moveToFirst());
            assertEquals(-1, entry.getInt(0));
            assertEquals(0, entry.getInt(1));
        }
    }

    /** The crop label typed for a book is looked up and written under the book's key (bookId2), with no marking's name
     * (bookId, which only the tab menu's answer sets) around, and the viewer's book takes it. */
    @Test
    public void aNewCropLabelIsKeptUnderTheBooksKey() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(RuntimeEnvironment.getApplication().getCacheDir(), "label.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.actionBarConfig = new BookRepository2(db);
        ((BookRepository2) viewer.actionBarConfig).insert(new DownloadableBook("b-4"));
        viewer.bookItem = new DownloadableBook("b-4");
        viewer.bookId2 = "b-4";

        viewer.saveLocation("cover crop");

        assertEquals("cover crop", viewer.bookItem.getLabel());
    }

    private static void assertSyncEntry(SQLiteDatabase db, String detail) {
        try (Cursor entry = db.rawQuery("SELECT detail, number, flag FROM sync_entry WHERE name = ?", new String[]{"b-1"})) {
            assertTrue(entry.moveToFirst());
            assertEquals(detail, entry.getString(0));
            assertEquals(100, entry.getInt(1));
            assertEquals(1, entry.getInt(2));
        }
    }

    /** A jump to a bookmark or a tapped link first hands the page shown to PageLoadCallback, which keeps it as the
     * menu's jump-back place and turns on the menu's back and forward buttons. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aJumpKeepsThePageShownAsTheMenusJumpBackPlace() {
        FreshReaderSettings.install();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.setContentView(R.layout.activity_page_view);
        viewer.viewerMenu = viewer.findViewById(R.id.page_view_menu);
        viewer.viewerMenu.updatePageNavigation();

        new PageLoadCallback(viewer).accept(Uri.parse("epub:/OEBPS/page3.xhtml"));

        assertEquals("epub:/OEBPS/page3.xhtml", viewer.lastUrl);
        assertTrue(viewer.viewerMenu.findViewById(R.id.buttonBack).isEnabled());
    }

    /** A reflowable book turns off the menu's two page buttons that only a fixed-layout book uses, as setUpViewer finds
     * them in the menu. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReflowableBookTurnsOffTheMenusFixedLayoutButtons() {
        FreshReaderSettings.install();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class, intentWith(new DownloadableBook("b-3"))).get();

        try {
            viewer.setUpViewer(null);
        } catch (StringIndexOutOfBoundsException hiddenDatabaseName) {
            // past the menu the viewer opens its database under its hidden name "", which getDatabasePath refuses
        }

        assertFalse(viewer.viewerMenu.findViewById(2131297606).isEnabled());
        assertFalse(viewer.viewerMenu.findViewById(2131297607).isEnabled());
    }

    /** The window insets reach the page viewer's menus: its insets handler (KindDispatcher kind 14, which setUpViewer
     * sets on the page container) pads the single-touch overlay with them, as the flipper's twin pads its own, and goes
     * on to keep the menu frame and the menu's panel clear of the navigation bar (the toolbar, on a phone's whole
     * screen, drops the bottom margin a split screen gave it) and the header's buttons, in the header's panel
     * (2131297261), clear of the status bar. */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInsetsKeepThePageViewersMenusClearOfTheSystemBars() {
        PageViewActivity viewer = createdSampleViewer();
        androidx.core.view.WindowInsetsCompat insets = new androidx.core.view.WindowInsetsCompat.Builder()
                .setInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars(),
                        androidx.core.graphics.Insets.of(0, 24, 0, 0))
                .setInsetsIgnoringVisibility(androidx.core.view.WindowInsetsCompat.Type.statusBars(),
                        androidx.core.graphics.Insets.of(0, 24, 0, 0))
                .setInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars(), androidx.core.graphics.Insets.of(0, 0, 0, 48))
                .setInsetsIgnoringVisibility(androidx.core.view.WindowInsetsCompat.Type.navigationBars(), androidx.core.graphics.Insets.of(0, 0, 0, 48))
                .build();
        // a pass in a split screen gives the toolbar the navigation bar's inset as its bottom margin; the phone's
        // drops it
        shadowOf(viewer).setInMultiWindowMode(true);
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(viewer.pageContainer, insets);
        shadowOf(viewer).setInMultiWindowMode(false);

        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(viewer.pageContainer, insets);

        assertEquals(48, viewer.menuFrame.getPaddingBottom());
        assertEquals(48, viewer.viewerMenu.findViewById(2131297261).getPaddingBottom());
        assertEquals(0, ((android.view.ViewGroup.MarginLayoutParams) viewer.toolbarView.getLayoutParams())
                .bottomMargin);
        // the header as the menu key shows it, laid out at the screen's width
        viewer.headerMenu.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        viewer.headerMenu.layout(0, 0, 360, viewer.headerMenu.getMeasuredHeight());
        android.graphics.Rect listButton = new android.graphics.Rect();
        viewer.headerMenu.offsetDescendantRectToMyCoords(viewer.headerMenu.findViewById(R.id.btn_list), listButton);
        assertEquals(24, listButton.top);
    }

    /** A finger on the top of the page, which the viewer's create lays under the status bar (edge to edge), reaches
     * the page: the viewer has its own header and no window action bar lies over the page to take the touch. */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerOnTheTopOfThePageReachesThePage() {
        // the comic viewer runs the same create (ComicViewerActivity.onCreate's super.onCreate) under its own theme
        for (Class<? extends PageViewActivity> screen
                : java.util.Arrays.asList(PageViewActivity.class, ComicViewerActivity.class)) {
            ActivityController<? extends PageViewActivity> controller = createdSampleViewerController(screen);
            PageViewActivity viewer = controller.get();
            viewer.getReaderSettings().fontFamily = "50";
            controller.visible();
            int[] downs = new int[1];
            viewer.bookPageView.setOnTouchListener((page, event) -> {
                downs[0] += event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN ? 1 : 0;
                return false;
            });

            View window = viewer.getWindow().getDecorView();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                    100f, 20f, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 100f,
                    20f, 0));

            assertEquals(screen.getName(), 1, downs[0]);
        }
    }

    /** The watermark (the reader's faint id, alpha 85, that applyColorTheme draws) lies over the page at its bottom,
     * in the frame (toolbarView) that the insets step lifts above the navigation bar, as the EPUB twin's; the page
     * container that applyColorTheme paints lies behind the page (PageViewActivity.16: the light theme leaves the
     * page's blank space without a colour of its own, `config.backgroundColor = 0`, beside the container's white). */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWatermarkLiesOverThePage() {
        ActivityController<PageViewActivity> controller = createdSampleViewerWithItsTapRange();
        PageViewActivity viewer = controller.get();
        controller.visible();
        viewer.bookId3 = "reader-1";
        viewer.applyColorTheme(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View watermark = viewer.findViewById(R.id.watermark_view);
        int[] place = new int[2];
        watermark.getLocationOnScreen(place);
        int[] page = new int[2];
        viewer.bookPageView.getLocationOnScreen(page);
        assertTrue(watermark.getHeight() > 0);
        assertTrue(place[1] + watermark.getHeight() <= page[1] + viewer.bookPageView.getHeight());
        // the colour theme's page container (mPageContainer, painted white here) lies behind the whole page
        viewer.mPageContainer.getLocationOnScreen(place);
        assertTrue(place[1] <= page[1] && page[1] + viewer.bookPageView.getHeight() <= place[1]
                + viewer.mPageContainer.getHeight());
    }

    /** A sample (a preview book) has no sharing (setUpViewer hides the header's SNS button and turns SNS cooperation
     * off): the selected text's popup, which setUpViewer makes next, hides its two link buttons as well and shows its
     * other two. setUpViewer also keeps the pages out of screenshots (the window's FLAG_SECURE), as the comic flipper's
     * create does at the same step. */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSamplesSelectionPopupHidesItsLinkButtons() {
        PageViewActivity viewer = createdSampleViewer();

        View popup = viewer.searchPopupView.popupWindow.getContentView();
        assertEquals(View.GONE, popup.findViewById(R.id.two).getVisibility());
        for (View button : new View[] {popup.findViewById(R.id.one), popup.findViewById(R.id.four)}) {
            button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertTrue(button.getMeasuredWidth() > 0);
        }
        assertTrue((viewer.getWindow().getAttributes()
                .flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The menu key's menu lies over the page at the screen's bottom, where the insets step pads its panel for the
     * navigation bar (KindDispatcher kind 14) and the search popup keeps above its move-page buttons; its buttons,
     * four or five a row, show their whole labels. The key shows the header with it. */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMenuKeysMenuLiesOnTheScreen() {
        ActivityController<PageViewActivity> controller = createdSampleViewerWithItsTapRange();
        controller.visible();
        PageViewActivity viewer = controller.get();

        viewer.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View settings = viewer.viewerMenu.findViewById(R.id.buttonSettings);
        int[] at = new int[2];
        settings.getLocationOnScreen(at);
        assertTrue(settings.getHeight() > 0);
        assertTrue(at[1] + settings.getHeight() <= viewer.getWindow().getDecorView().getHeight());
        for (int id : new int[] {R.id.buttonJumpToPrevPage, R.id.buttonMark, R.id.buttonMediaPlayer,
                R.id.buttonSettings}) {
            EpubViewerActivityTest.assertShowsItsWholeLabel(viewer.viewerMenu.findViewById(id));
        }
        assertEquals(View.VISIBLE, viewer.headerMenu.getVisibility());
        // the filled icon only a fixed-layout book and the tilted one only a stored bookmark show (setBookMarkIcon*)
        assertFalse(viewer.headerMenu.findViewById(R.id.btn_bookmark_fill).isShown());
        assertFalse(viewer.headerMenu.findViewById(R.id.btn_bookmark_incline).isShown());
        // a reflowable book's header has no search button (setBookSearchVisible(true) hides it)
        assertFalse(viewer.headerMenu.findViewById(R.id.btn_search).isShown());
        // nor, for a book without a share address, its SNS button (setSNSCooperationVisible(false))
        assertEquals(View.GONE, viewer.headerMenu.findViewById(R.id.btn_other).getVisibility());
        // before the pages are counted the page-number button stands alone (setBookPageNoVisible(false))
        assertFalse(viewer.headerMenu.findViewById(R.id.btn_number).isShown());
    }

    /** A book opens with its menus away: the create hides the menu panel, which the menu key and a tap show and put
     * away with the header, and the window's focus reads the header as the menus shown, whose status bar it then
     * shows (reloadPage) where reading with these settings keeps it away (updateLayout). The panel's hide takes the
     * menu's buttons and page slider with it. The page-turn hint (hint_view), which only the settings' OK answer with
     * its flag shows, is away too. */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookOpensWithTheStatusBarAwayAsTheMenusAre() {
        ActivityController<PageViewActivity> controller = createdSampleViewerWithItsTapRange();
        controller.resume().visible();

        controller.windowFocusChanged(true);

        int statusBar = android.view.WindowInsets.Type.statusBars();
        assertEquals(0, controller.get().getWindow().getInsetsController().getRequestedVisibleTypes() & statusBar);
        assertEquals(View.GONE, controller.get().findViewById(R.id.hint_view).getVisibility());
        assertFalse(controller.get().viewerMenu.findViewById(R.id.buttonSettings).isShown());
        assertFalse(controller.get().viewerMenu.findViewById(R.id.oneSeekBar).isShown());
    }

    /** Back from the viewer settings with OK and its hint flag (PageViewActivity.12 96-121), the page-turn hint slides
     * three times and goes; the backdrop darkened under it fades and is taken away, and the controls the return turned
     * off take taps again. Back with OK and no flag, the viewer puts its menus away a moment later. */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSettingsHintSlidesThenGoesAndGivesTheControlsBackAndWithoutItTheMenusGoAMomentLater() {
        ActivityController<PageViewActivity> controller = createdSampleViewerWithItsTapRange();
        controller.resume().visible();
        PageViewActivity viewer = controller.get();
        // the settings' flag, put under its hidden name (SettingsActivity.putResultFlag)
        viewer.onActivityResult(13, -1, new Intent().putExtra("", true));
        View hint = viewer.findViewById(R.id.hint_view);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertFalse(viewer.findViewById(2131298021).isEnabled());

        // the slide (1 s, repeated twice) ends (HintAnimationListener kind 0): it hides the hint and starts the
        // backdrop's fade (1 s), whose end (AnimationEndListener) hides the hint as well, takes the backdrop away and
        // turns the controls on (here both animations end at the first frame, so the hint's two hides are one check)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(View.GONE, hint.getVisibility());
        assertNull(viewer.overlayView.getBackground());
        assertTrue(viewer.findViewById(2131298021).isEnabled());

        // back with OK and no hint flag, the viewer puts its menus away a moment later: the page's tap listener, kept
        // as pendingTask, has the return post ViewActionRunnable kind 0 (PageViewActivity.12 123-124), which hides the
        // header and the menu and turns the controls off
        viewer.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        viewer.onActivityResult(13, -1, new Intent());
        assertEquals(View.VISIBLE, viewer.headerMenu.getVisibility());
        assertTrue(viewer.findViewById(2131298021).isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.GONE, viewer.headerMenu.getVisibility());
        assertFalse(viewer.findViewById(2131298021).isEnabled());
    }

    /** The viewer's intent with the given book: the extras' keys are hidden (all ""), so they are handed out in the
     * order setUpViewer reads them, the book item the third. */
    private static Intent intentWith(DownloadableBook book) {
        return new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class) {
            int reads;

            @Override
            public java.io.Serializable getSerializableExtra(String name) {
                return ++reads == 3 ? book : null;
            }
        };
    }

    /** The viewer created with a sample (a preview book, whose share link setUpViewer does not look up in the empty
     * database). */
    private static PageViewActivity createdSampleViewer() {
        return createdSampleViewerController().get();
    }

    static ActivityController<PageViewActivity> createdSampleViewerController() {
        return createdSampleViewerController(PageViewActivity.class);
    }

    static <T extends PageViewActivity> ActivityController<T> createdSampleViewerController(Class<T> screen) {
        FreshReaderSettings.install();
        DownloadableBook sample = new DownloadableBook("b-4");
        sample.preview = true;
        return Robolectric.buildActivity(screen,
                intentWith(sample).setClass(RuntimeEnvironment.getApplication(), screen)).create();
    }

    // the tap range that the window's attach takes (ViewAttachListener kind 5), stored under a hidden key and so empty
    // in the fresh settings
    private static ActivityController<PageViewActivity> createdSampleViewerWithItsTapRange() {
        ActivityController<PageViewActivity> controller = createdSampleViewerController();
        controller.get().getReaderSettings().fontFamily = "50";
        return controller;
    }

    /** The header's share button (EpubViewerMenuClickListener2 kind 7, shareBook) hands the chosen app a store book's
     * title with its store link (share_text with the book's id); only a DRM-free file of the device (a local book,
     * the first commit's isLocalFile) is shared without one. */
    @Test
    public void theHeaderShareOfAStoreBookSendsItsLink() throws Exception {
        ContinuationsPurchaseActivityTest.anAppThatTakesTheShare();
        PageViewActivity viewer = Robolectric.buildActivity(SharingViewer.class).get();
        viewer.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        viewer.actionBarConfig = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b-1");
        book.setTitle("Night Train");
        ((BookRepository2) viewer.actionBarConfig).insert(book);
        viewer.settings = viewer.bookItem = book;
        viewer.bookId2 = "b-1";
        EpubViewerHeaderMenu header = new EpubViewerHeaderMenu(viewer, null);

        header.findViewById(R.id.btn_share).performClick();

        String text = ContinuationsPurchaseActivityTest.theTextSharedWithTheApp(viewer);
        assertTrue(text, text.contains("Night Train") && text.contains(viewer.getString(R.string.share_text, "b-1")));
    }

    /** The header's first button (EpubViewerMenuClickListener2 kind 0) closes the viewer. */
    @Test
    public void theHeadersFirstButtonClosesTheViewer() {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.setTheme(androidx.appcompat.R.style.Theme_AppCompat);

        new EpubViewerHeaderMenu(viewer, null).findViewById(R.id.btn_list).performClick();

        assertTrue(viewer.isFinishing());
    }

    /** The viewer, whose share list asks for the layout inflater under a hidden (here undecoded) service name. */
    public static class SharingViewer extends PageViewActivity {
        @Override
        public Object getSystemService(String name) {
            Object service = super.getSystemService(name);
            return service != null ? service : super.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    /** A left-to-right book (the page engine's open report, CommandReader's message 16, says FORWARD) laid out on its
     * fifth of 120 pages sets the menu's page slider from the left, at the fifth page, not at the 116th place that a
     * right-to-left book's slider counts from the right. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLeftToRightBooksPageSliderStandsAtThePageShownFromTheLeft() throws Exception {
        PageViewActivity viewer = PageViewRefresherTest.laidOutViewer(4, 120, PageProgression.FORWARD);

        new ViewerPresenter(viewer).onPageChanged(false);

        assertEquals(4, ((SeekBar) viewer.viewerMenu.findViewById(R.id.oneSeekBar)).getProgress());
    }

    /** The header's page number (EpubViewerMenuClickListener2 kind 4) asks, once the page shown is known, which page
     * to go to, in a field for digits only (TaskHandler kind 1's setInputType(2)). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeadersPageNumberAsksForThePageInAFieldForDigits() throws Exception {
        PageViewActivity viewer = PageViewRefresherTest.laidOutViewer(4, 120, PageProgression.FORWARD);
        viewer.bookPageView.bookDocument.pageListModel.entries.add(new PageEntry2(4, 4, "/4", "/4!/1:0", null));

        viewer.headerMenu.findViewById(R.id.btn_page_number).performClick();

        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(InputType.TYPE_CLASS_NUMBER,
                question == null ? -1 : ((EditText) shadowOf(question).getView()).getInputType());
    }

    /** A comic that the open marks as running down (isLoading3, which ComicViewerActivity.isKeyRepeatBlocked answers)
     * scrolls its pages down when the viewer takes its screen settings, as the decor view's attach runs them
     * (ViewAttachListener kind 5, which setUpViewer registers), whatever direction the settings keep. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aComicThatRunsDownScrollsDownWhenTheViewerTakesItsSettings() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.layoutDirection = Orientation.HORIZONTAL;
        settings.fontFamily = "50";
        ComicViewerActivity viewer = Robolectric.buildActivity(ComicViewerActivity.class).get();
        // the create is not run: what setUpViewer sets for a comic that supportsSpread, set by hand
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.textStyle = viewer.bookPageView.getConfiguration();
        viewer.bookItem = new DownloadableBook("c1");
        viewer.pageContainer = new FrameLayout(viewer);
        viewer.connectionStrategy = new WindowInsetsControllerCompat(viewer.getWindow(), viewer.getWindow().getDecorView());
        viewer.isLoading3 = true;

        new ViewAttachListener(viewer, (byte) 5).onViewAttachedToWindow(viewer.getWindow().getDecorView());

        assertEquals(Orientation.VERTICAL, viewer.textStyle.scrollDirection);
        assertEquals(ScrollMode.SCROLL, viewer.bookPageView.getPageAnimationType());
    }

    /** Paged past the last page, the viewer opens the finish-reading screen (request 20) for that book: the screen
     *  looks the book up by the id it is started with (BookRepository2.findBook, book_id), as the EPUB viewer's end
     *  does with its book's id. Paused under it, the page keeps the orientation it is shown in, and the screen's answer
     *  lets it go again (the fresh settings turn with the device). */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underTheFinishReadingScreenThePageKeepsItsOrientation() {
        ActivityController<PageViewActivity> controller = createdSampleViewerController();
        PageViewActivity viewer = controller.get();

        viewer.bookPageView.getEndOfBookListener().onEndOfBook();
        ShadowActivity.IntentForResult finishReading = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(FinishReadingActivity.class.getName(),
                finishReading == null ? null : finishReading.intent.getComponent().getClassName());
        assertEquals(20, finishReading.requestCode);
        // the screen's one extra (its key is hidden) is the book's id
        android.os.Bundle extras = finishReading.intent.getExtras();
        assertEquals(1, extras.size());
        assertEquals("b-4", extras.getString(extras.keySet().iterator().next()));
        controller.pause();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.getRequestedOrientation());
        // the screen's answer (a place to go on from, here none) comes back before the viewer resumes
        shadowOf(viewer).receiveResult(finishReading.intent, Activity.RESULT_OK, new Intent());
        controller.resume();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, viewer.getRequestedOrientation());
    }
}
