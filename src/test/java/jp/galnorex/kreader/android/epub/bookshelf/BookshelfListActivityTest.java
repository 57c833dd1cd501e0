package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.colourAtCentre;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookListActivityTest;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppActionHandler;
import unnamed.AppSettings;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookTaskHandler;
import unnamed.BookshelfClickListener;
import unnamed.BookshelfSyncManager;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.DownloadableBook;
import unnamed.PageFlipDialogFragment;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReadingDirection;
import unnamed.ResultCode;
import unnamed.SessionHelper;
import unnamed.SyncStore;
import unnamed.TaskManager;
import unnamed.ViewHolderAdapter;

/** The shelf list's footer (hidden by the edit mode, shown again when brought up to date), its small grid's rows, its create button, its add icon's popup, the finish of a pending reset, an opened file handed to the DRM-free list, a cancelled download, the first start's tutorial, the login check of its resume, a launch action handed on to it, and back on a fresh list. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
        BookshelfSyncManager.databaseHelper = null;
        BaseReaderActivity.launchPending = false;
        MyBookListActivity.needsReload = false;
        // the dialog the login check shows stays in DialogHelper's static slot, which a later test's dialog would
        // dismiss on a window of this test's
        DialogHelper.currentDialog = null;
        ChooseThemeSettingsActivity.isForeground = false;
        ShadowPausedAsyncTask.reset();
        BookTaskHandler.instance = null;
        TaskManager.active.clear();
        TaskManager.current = null;
    }

    @Test
    public void theFinishOfAPendingResetRestartsTheScreen() {
        // the reset itself opens the book database under a hidden name: the test starts at its finish answer
        BookshelfListActivity activity = laidOutScreen();
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.listAdapter = new SimpleAdapter(activity, new ArrayList<Map<String, ?>>(), 0, new String[0],
                new int[0]);
        activity.findViewById(R.id.bookshelf_list_view).performClick();
        // the startup scan's flag is cleared: no stored book lacks its file
        activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit().putBoolean(PrefKeys.KEY_FLAG, false).commit();

        // the shelves' reload that onRestart starts (AsyncLoader2) is held: it would finish in a later test
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        new ViewHolderAdapter(activity, (byte) 21).onFinish();

        // the screen's restart step (onRestart) brought the footer up to date
        assertEquals(View.VISIBLE, activity.findViewById(2131296383).getVisibility());
    }

    /** The pending reset's task (BookActionTask kind 6, which the create's setupBookshelf starts behind a hidden
     *  preference key: the test starts at the task) counts its three steps on a bar: with no old data folder to move,
     *  the bar is full at once (b9beeaca BookActionTask.6 145, 178, 202). */
    @Test
    public void thePendingResetsBarIsFullWithNoOldDataToMove() {
        BookshelfListActivity activity = laidOutScreen();
        unnamed.BookActionTask reset = new unnamed.BookActionTask(activity,
                android.database.sqlite.SQLiteDatabase.create(null), (unnamed.FinishCallback) null);

        reset.onPreExecute();
        reset.doInBackground(new Void[0]);

        android.app.ProgressDialog bar = (android.app.ProgressDialog) reset.payload;
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void theFullShelvesNoticeGivesBackTheCreateButton() {
        BookshelfListActivity activity = laidOutScreen();
        for (int i = 0; i < 100; i++) {
            activity.allBooks.add(new Object());
        }

        // as many shelves as allowed: the create button is held and a notice shown instead of the create screen
        activity.findViewById(2131296392).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the notice's OK frees it (before the 1 s timer that frees it anyway)
        assertTrue(activity.findViewById(2131296392).isEnabled());
        // a second tap is held until the create step's own 1 s timer lets the next one through (b9beeaca
        // BookshelfListActivity.10 65, DeferredTask3 kind 2)
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(2131296392).performClick();
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(2131296392).performClick();
        assertNotSame(notice, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The create button's tap guard (BookshelfClickListener kind 1, on the screen's timestampHolder) lets the first tap
     *  through and is cleared when the screen comes back: a tap right after the resume opens the create step again. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreateButtonsTapGuardIsClearedWhenTheScreenComesBack() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfListActivity activity = controller.get();
        createOnItsOwnDatabase(controller);
        for (int i = 0; i < 100; i++) {
            activity.allBooks.add(new Object());
        }
        View.OnClickListener create = new BookshelfClickListener(activity, (byte) 1); // as create sets it on btnAdd
        create.onClick(activity.findViewById(R.id.btnAdd));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        activity.isCreatingBookshelf = false; // the create step's own 1 s timer (DeferredTask3)

        activity.onResume();
        create.onClick(activity.findViewById(R.id.btnAdd));

        assertNotSame(notice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theSmallGridHoldsThreeShelvesARow() {
        // the screen is not created (its create reads the shelves through hidden SQL): its list is set as create sets it
        BookshelfListActivity activity = laidOutScreen();
        activity.layoutMode = 3;

        setUpTheShelves(activity);

        // after the row of the add button, shelves 1 to 3 fill a row and the 4th starts the next
        GridLayoutManager grid = (GridLayoutManager) activity.recyclerView.getLayoutManager();
        assertEquals(2, grid.getSpanSizeLookup().getSpanGroupIndex(4, grid.getSpanCount()));
    }

    /** Turned on its side (the screen takes its own configuration changes), the small grid sizes its covers and its
     *  spacing for the new width. */
    @Test
    public void aTurnedSmallGridSizesItsCoversForTheNewWidth() {
        BookshelfListActivity activity = laidOutScreen();
        activity.layoutMode = 3;
        setUpTheShelves(activity);

        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(activity.getResources().getConfiguration());

        int width = DensityUtils.getScreenWidth(activity.getWindowManager());
        assertEquals((int) (0.3 * width), activity.adapter2.cellStyle.coverWidth);
        assertEquals(width, activity.itemDecoration.spacing);
    }

    /** A stack-view (list) cell of a shelf with its cover shows its badge and download mark (BookshelfListAdapter's
     *  LIST-with-image branch): each takes room beside the cover; its check mark is hidden. */
    @Test
    public void aListCellWithItsCoverShowsItsBadgeAndDownloadMark() {
        BookshelfListActivity activity = laidOutScreen();
        activity.layoutMode = 1;
        setUpTheShelves(activity);
        // the row's type, cover and key are read under hidden names (all ""): an enriched book's type stands for each
        java.util.HashMap<String, Object> row = new java.util.HashMap<>();
        row.put("", String.valueOf(unnamed.BookType.ENRICH.value));
        activity.allBooks.add(row);

        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(activity.recyclerView, adapter.getItemViewType(1));
        try {
            adapter.onBindViewHolder(cell, 1);
        } catch (IllegalArgumentException e) {
            // past its show steps the bind reads the shelf's covers through hidden SQL
        }
        cell.itemView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        for (int id : new int[] {R.id.book_badge, R.id.book_download_btn}) {
            View mark = cell.itemView.findViewById(id);
            assertEquals(View.VISIBLE, mark.getVisibility());
            assertNotEquals(0, mark.getMeasuredWidth());
        }
        // the stack view hides the selection's check mark
        assertEquals(View.INVISIBLE, cell.itemView.findViewById(R.id.detail_item_checked).getVisibility());
    }

    /** The list's own first cell: its local, store and list panels each draw a colour of its own and each label a word
     *  of its own; its store panel (FooterClickListener kind 1), tapped where it shows, opens the store. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddCellsStorePanelTappedWhereItShowsOpensTheStore() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfListActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf);
        activity.layoutMode = 3;
        setUpTheShelves(activity);
        // shown, as a tap's click runs once the panel is in a window
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        int local = colourAtCentre(activity.findViewById(R.id.add_from_local_panel));
        int store = colourAtCentre(activity.findViewById(R.id.add_from_store_panel));
        int fromList = colourAtCentre(activity.findViewById(R.id.add_from_list_panel));
        assertEquals(3, new java.util.HashSet<>(java.util.List.of(local, store, fromList)).size());
        java.util.Set<String> words = new java.util.HashSet<>();
        for (int id : new int[] {R.id.add_from_local_label, R.id.add_form_store_label, R.id.add_from_list_label}) {
            words.add(((android.widget.TextView) activity.findViewById(id)).getText().toString());
        }
        assertEquals(3, words.size());
        assertFalse(words.contains(""));

        // the test's window (470 pixels) is shorter than the footer and buttons above the list: the list is laid out
        // as high as its cells, as on a phone
        View list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(
                activity.findViewById(R.id.add_from_store_panel), list);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(jp.galnorex.kreader.android.epub.store.InnerStoreActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theThumbnailsAndListButtonsEachShowOnlyInTheOthersPlace() {
        // the thumbnail on shows 2131296550 and hides 2131296551, the thumbnail off the other way
        BookshelfListActivity activity = laidOutScreen();
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.listAdapter = new SimpleAdapter(activity, new ArrayList<Map<String, ?>>(), 0, new String[0],
                new int[0]);
        View list = activity.findViewById(R.id.ListViewJSON);
        View thumbnails = activity.findViewById(R.id.ListViewText);

        thumbnails.performClick();
        assertNotEquals(View.VISIBLE, thumbnails.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        list.performClick();
        assertEquals(View.VISIBLE, thumbnails.getVisibility());
        assertNotEquals(View.VISIBLE, list.getVisibility());
    }

    /** The shelves' list set as the create sets it (the create reads the shelves through hidden SQL), on the test's
     *  own database, the shelves loaded before (no loading dialog). */
    private void setUpTheShelves(BookshelfListActivity activity) {
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        useItsOwnDatabase(activity);
        activity.getSharedPreferences(PrefKeys.loadStatePrefs, 0).edit().putBoolean(PrefKeys.loadedKey, true).commit();
        activity.setupBookshelf();
    }

    /** The first start's tutorial (startLoading's PageFlipDialogFragment, while the shelves were never loaded) shows its
     *  three pages; swiped to the last, a tap at its foot closes it and its launch step (BookshelfLaunchHandler) opens
     *  the shelf pages of a fresh start. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstStartTutorialsLastPageTapClosesItAndOpensTheShelfPages() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfListActivity activity = controller.get();
        // the tutorial asks for its inflater under a hidden name (the decoder hands back the coded one)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("+)0%>8\u0012'!6=3'1'", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        createOnItsOwnDatabase(controller);
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        activity.layoutMode = 3;
        // the one hidden-key ("") slot, which the application filled with a number, read here as the pending reset
        activity.getSharedPreferences("", 0).edit().clear().commit();
        activity.setupBookshelf();
        try {
            controller.start();
        } catch (RuntimeException e) {
            // onStart stops after the fragments are started, at the activity service, whose name is hidden
        }
        PageFlipDialogFragment tutorial = activity.bookshelfController;
        assertEquals(3, tutorial.flipper.getChildCount());
        // shown once: the mark setupBookshelf reads is set, so the next start shows it no more
        assertTrue(activity.getSharedPreferences(PrefKeys.loadStatePrefs, 0).getBoolean(PrefKeys.loadedKey, false));

        for (int page = 0; page < 2; page++) {
            swipe(tutorial.flipper.getCurrentView(), 500, 100, 500);
        }
        float foot = tutorial.flipper.getHeight() * 0.95f + 1;
        swipe(tutorial.flipper.getCurrentView(), 500, 500, foot);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.bookshelfController);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** A launch action handed on to the shelf list (BookListActivity's launch step starts it with the action and
     *  BaseReaderActivity.launchPending left set) is taken up by its create, which closes the store and the viewer
     *  and ends that launch. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLaunchActionHandedOnIsTakenUpByTheCreate() {
        // the extras' keys are hidden (all ""), so the action is the intent's one string extra
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookshelfListActivity.class).putExtra("", "x");
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class, intent);
        useItsOwnDatabase(controller.get());
        BookshelfSyncManager.databaseHelper = new SyncStore(); // the shelf sync's store, whose SQL is hidden
        dropTheProcessIdFromTheHiddenSlot();
        BaseReaderActivity.launchPending = true;
        try {
            controller.create();
        } catch (RuntimeException e) {
            // past the launch step the create hands its intent on under a hidden key, which holds the action here
        }

        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertFalse(BaseReaderActivity.launchPending);
    }

    /** The shelf pages' start keeps their shelf (PrefKeys.saveCurrentShelf), which a shelf list created anew with
     *  nothing else to open opens again (onCreate's openBookshelfById). */
    @Test
    @Config(application = ApplicationStatus.class, shadows = {BookListActivityTest.CategoriesUnderAHiddenTable.class,
            BookshelfViewPagerActivityTest.TheSeriesSwitchOn.class}) // the shelf's hidden existence query answers 1
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShelfListCreatedAgainOpensTheShelfItsPagesWereLeftOn() {
        ActivityController<BookshelfViewPagerActivity> pages = Robolectric.buildActivity(BookshelfViewPagerActivity.class);
        useItsOwnDatabase(pages.get());
        ApplicationStatus app = (ApplicationStatus) pages.get().getApplication();
        app.lastEventTime = 4L; // the shelf opened, as openBookshelfById keeps it
        ChooseThemeSettingsActivity.isForeground = true; // the base create then writes no pid under the hidden key
        try {
            pages.create();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // past the footer, create parses the placeholder's colour, whose name is hidden
        }
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the shelf's reload, held
        app.getSharedPreferences("", 0).edit().clear().commit(); // the base start's hidden slot
        pages.start();
        ChooseThemeSettingsActivity.isForeground = false;
        app.lastEventTime = Long.MIN_VALUE;

        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfSyncManager.databaseHelper = new SyncStore(); // the shelf sync's store, whose SQL is hidden
        dropTheProcessIdFromTheHiddenSlot();
        try {
            controller.create();
        } catch (RuntimeException e) {
            // past the shelf's opening the create stops at a step whose name is hidden
        }

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        assertEquals(Long.valueOf(4L), app.lastEventTime);
    }

    /** The one hidden-key ("") slot: the base screen's create keeps its process id there, which the shelf list's create
     *  would read as the store flag. */
    private static void dropTheProcessIdFromTheHiddenSlot() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).registerOnSharedPreferenceChangeListener(
                (prefs, key) -> {
                    if (prefs.getAll().get("") instanceof Integer) {
                        prefs.edit().remove("").commit();
                    }
                });
    }

    /** The app's database file has a hidden name: the screen's DAOs open a file of the test's own. */
    private void useItsOwnDatabase(Context context) {
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(context) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
    }

    /** Creates the screen on its own database and lays out the shelves that the create's stop left unset. */
    private void createOnItsOwnDatabase(ActivityController<BookshelfListActivity> controller) {
        BookshelfListActivity activity = controller.get();
        useItsOwnDatabase(activity);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // onCreate stops at the shelf sync's hidden SQL, after the fragments' host is attached
        }
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf);
    }

    private static void swipe(View page, float fromX, float toX, float y) {
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** A sync left pending (AppSettings.setSyncNeeded, as a shelf-set reset or a failed sync leaves it) is run by the
     *  shelf list's start: signed in, its content sync (ContentSyncTask with AppActionHandler kind 20) shows its progress. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPendingSyncIsRunByTheListsStart() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfListActivity activity = controller.get();
        createOnItsOwnDatabase(controller);
        // with the theme screen in front the base's start skips its hidden service names
        ChooseThemeSettingsActivity.isForeground = true;
        AppSettings.setSyncNeeded(activity, true);
        PrefKeys.setAccessToken(activity, "t");
        // the sync itself is held: it would ask the server
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        try {
            controller.start();
        } catch (RuntimeException e) {
            // past the sync the start goes on to steps whose names are hidden
        }

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Not signed in, the pending sync is the shelves' sync step (the first commit's InitialSyncTask, AsyncLoader2's
     *  form, answered by TaggedHandler kind 20), not a content sync under a made-up device with its progress; its end
     *  redraws the list as it is, as its twins (BookRepository kind 19, AppActionHandler kind 20) do. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPendingSyncWithoutASessionRunsNoContentSync() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        BookshelfListActivity activity = controller.get();
        createOnItsOwnDatabase(controller);
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.listAdapter = new SimpleAdapter(activity, new ArrayList<Map<String, ?>>(), 0, new String[0],
                new int[0]);
        activity.allBooks.add("shelf");
        ChooseThemeSettingsActivity.isForeground = true;
        AppSettings.setSyncNeeded(activity, true);
        ArrayList<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        try {
            controller.start();
        } catch (RuntimeException e) {
            // past the sync the start goes on to steps whose names are hidden
        }

        assertEquals(1, started.size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
        started.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.allBooks.size());
    }

    /** The content sync's end (AppActionHandler kind 20) runs the shelves' sync step (AsyncLoader2), whose end
     *  (BookRepository kind 19) redraws the list as it is and closes the progress. */
    @Test
    public void theContentSyncsEndRunsTheShelfSyncStepThenRedrawsTheList() {
        BookshelfListActivity activity = laidOutScreen();
        useItsOwnDatabase(activity);
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.listAdapter = new SimpleAdapter(activity, new ArrayList<Map<String, ?>>(), 0, new String[0],
                new int[0]);
        activity.allBooks.add("shelf");
        activity.bookshelfData = new ProgressDialog2(activity);
        activity.bookshelfData.show();
        activity.prefs = activity.getSharedPreferences("", 0); // as the create opens them, under their hidden name
        AppSettings.setSyncNeeded(activity, true);
        ArrayList<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        try {
            new AppActionHandler(activity, (byte) 20).onSyncCompleted(ResultCode.SUCCESS);
        } catch (RuntimeException e) {
            // a reload, which empties the list and reads the shelves again, stops here at their hidden SQL
        }
        started.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        // the list keeps the shelf it shows
        assertEquals(1, activity.allBooks.size());
        assertFalse(activity.bookshelfData.isShowing());
        // the sync is no longer pending
        assertFalse(AppSettings.isSyncNeeded(activity));
    }

    /** A content sync that fails or stops (AppActionHandler kind 20) redraws the list as it is and closes the
     *  progress. */
    @Test
    public void aFailedOrStoppedContentSyncRedrawsTheListAndClosesTheProgress() {
        BookshelfListActivity activity = laidOutScreen();
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.listAdapter = new SimpleAdapter(activity, new ArrayList<Map<String, ?>>(), 0, new String[0],
                new int[0]);
        int[] redrawn = {0};
        activity.listAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        activity.bookshelfData = new ProgressDialog2(activity);
        activity.bookshelfData.show();
        AppActionHandler end = new AppActionHandler(activity, (byte) 20);

        end.onSyncFailed(ResultCode.FAILED);
        assertEquals(1, redrawn[0]);
        assertFalse(activity.bookshelfData.isShowing());

        activity.bookshelfData.show();
        end.onSyncAborted();
        assertEquals(2, redrawn[0]);
        assertFalse(activity.bookshelfData.isShowing());
    }

    /** The add icon's popup (CoverClickListener kind 0) shows its item with room to be tapped and a word on it. */
    @Test
    public void theAddIconsPopupShowsItsItem() {
        BookshelfListActivity activity = laidOutScreen();
        // the popup asks for its inflater under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        activity.addBookshelfIcon = activity.findViewById(R.id.icBookshelfAdd); // as onCreate looks it up
        new unnamed.CoverClickListener(activity, 0, (byte) 0).onClick(activity.addBookshelfIcon);

        View item = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(2131296738);
        item.measure(0, 0);
        assertTrue(item.getMeasuredWidth() > 0);
        assertNotEquals("", ((android.widget.TextView) item).getText().toString());
    }

    /** Back on a fresh shelf list leaves it: the done button (btnCover), which back's check reads (ActivityAction2
     *  kind 4), shows only in the select mode (showBookList). */
    @Test
    public void backOnAFreshShelfListLeavesIt() {
        // the done button looked up and the back press registered as create does (create stops at hidden SQL)
        BookshelfListActivity activity = laidOutScreen();
        activity.coverImage = (android.widget.ImageView) activity.findViewById(R.id.btnCover);
        activity.getOnBackPressedDispatcher().addCallback(new unnamed.ActivityAction2(activity, (byte) 4));

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
    }

    /** Back in the edit mode (the Edit button tapped, which hides it: isEmptyViewHidden) runs the edit finish instead of
     *  leaving the screen. */
    @Test
    public void backInTheEditModeStaysOnTheScreen() {
        BookshelfListActivity activity = laidOutScreen();
        activity.listView = (ListView) activity.findViewById(R.id.bookshelflistview);
        activity.coverImage = (android.widget.ImageView) activity.findViewById(R.id.btnCover);
        activity.getOnBackPressedDispatcher().addCallback(new unnamed.ActivityAction2(activity, (byte) 4));
        activity.findViewById(R.id.bookshelf_list_view).performClick();

        try {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } catch (RuntimeException e) {
            // the edit finish stops at its sync store's database, whose name is hidden
        }

        assertFalse(activity.isFinishing());
    }

    /** The screen, not created, with the theme and layout that its create sets. */
    private static BookshelfListActivity laidOutScreen() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf);
        return activity;
    }

    /** A file opened in the app goes on to the settings screen (and from there to the DRM-free list's open) under its name. */
    @Test
    public void anOpenedFileIsHandedOnUnderTheNameTheImportKeepsItUnder() {
        // signed in
        RuntimeEnvironment.getApplication().getSharedPreferences(BookActionHandler.SESSION_PREFS, 0).edit()
                .putString("token", "t").commit();
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();

        activity.openPreferenceWithUri(Uri.fromFile(new File("/sdcard/Download/a.epub")));

        // NonDrmBookListActivity.importUri keeps the file in its folder under its name, where openBookIfReady looks
        // (by the key the screen writes, hidden: "")
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("a.epub", started == null ? null : started.getStringExtra(""));
    }

    /** A book handed to the shelf list to open (onCollectionChanged, as the store's open command hands it) opens
     *  unless it is the book an open waits for (BookTaskHandler.accepts): that one opens only while its open, under
     *  way, was asked from this screen. */
    @Test
    public void aHandedBookOpensUnlessItsAwaitedOpenWasAskedFromAnotherScreen() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        BookTaskHandler.getInstance().open(activity, new DownloadableBook("b1"), true);

        activity.onCollectionChanged(new DownloadableBook("b1"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // while the book's download runs as the task manager's current one, the book waits and its open is let go
        BookInfo2 download = new BookInfo2("b1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(download);
        TaskManager.current = download;
        activity.onCollectionChanged(new DownloadableBook("b1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(BookTaskHandler.getInstance().target);
        TaskManager.active.clear();

        // the same book's open asked from another screen
        BookTaskHandler.getInstance().open(Robolectric.buildActivity(BookshelfApplyActivity.class).get(),
                new DownloadableBook("b1"), true);
        activity.onCollectionChanged(new DownloadableBook("b1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // while that open waits, another book opens
        activity.onCollectionChanged(new DownloadableBook("b2"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    /** ActionType slot 5 (the cancel, a quiet end in every first-commit listener) reloads the shelf list without a toast. */
    @Test
    public void aCancelledDownloadReloadsTheListWithoutAToast() {
        // the receiver's extra keys are hidden (""): the screen is called as StoreCommandReceiver's slot 5 calls it
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();

        activity.onDownloadFailed("1", null);

        assertTrue(MyBookListActivity.needsReload);
        assertNull(ShadowToast.getLatestToast());
    }

    /** Without credentials, an active session of an additional login keeps the list screen from the login screen. */
    @Test
    public void theActiveSessionOfAnAdditionalLoginOpensNoLoginScreen() {
        BookshelfListActivity activity = laidOutScreen();
        // the additional login went on to the book list (NotificationSettingCallback); no credentials are kept
        SessionHelper.setActive(activity, true);

        // what onResume does once the storage checks pass
        activity.showLoginIfNeeded();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(DialogHelper.currentDialog.isShowing());
    }
}
