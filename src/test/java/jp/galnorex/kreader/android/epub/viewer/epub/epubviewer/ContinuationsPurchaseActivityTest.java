package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ActionClickListener5;
import unnamed.ActivityHolder;
import unnamed.ActionType;
import unnamed.AppSettings;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookRepository2;
import unnamed.BookTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.ReaderSettings2;
import unnamed.ReadingDirection;
import unnamed.RearrangeClickListener;
import unnamed.StoreCommandReceiver;
import unnamed.TaskManager;
import unnamed.CheckResultAction;
import unnamed.CoroutineLauncher;
import unnamed.DataRecord;
import unnamed.DownloadableBook;
import unnamed.PermissionCheckTask;
import unnamed.PurchaseData;
import unnamed.TaggedHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The continuation purchase screen: a tap on the bookmark save row ticks its check box. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationsPurchaseActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDownloads() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        CoroutineLauncher.listDialog = null;
        MyBookListActivity.needsReload = false;
        DatabaseUpgradeHelper.instance = null;
    }

    /** The screen's own receiver (it is left out of BaseReaderActivity's) hands the task manager's download
     *  commands to the screen's download handlers, as StoreCommandReceiver does on the other screens: the book
     *  lists are told to reload and the screen stays open. (Every extra key is "" in this build, so the command
     *  carries its kind alone; kind 4 is the screen's empty onBookRenamed.) */
    @Test
    public void aDownloadCommandReachesTheScreensHandlersAndLeavesItOpen() {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        Intent command = new Intent(StoreCommandReceiver.ACTION_COMMAND);
        command.putExtra(StoreCommandReceiver.EXTRA_COMMAND_TYPE, ActionType.CANCEL_REQUESTED);

        activity.commandReceiver.onReceive(activity, command);

        assertTrue(MyBookListActivity.needsReload);
        assertFalse(activity.isFinishing());
    }

    /** A continuation of the library that downloads shows its own download's progress in its row; when the download
     *  fails, its row takes the progress away again (the screen finds the row by its item_row id and the book id in its
     *  subtitle_view). */
    @Test
    public void aFailedDownloadTakesTheProgressOffItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initWorkManager(context);
        BookInfo2 download = new BookInfo2("b-6", DefaultValues.DEFAULT, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false);
        TaskManager.processItem(context, download);
        TaskManager.setMaxProgress(100, "b-6");
        TaskManager.setProgress2(40, "b-6");
        ContinuationsPurchaseActivity activity = screenWithTheContinuationRow("b-6");
        ViewGroup rows = activity.findViewById(R.id.row_view);
        ViewGroup progress = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.terms_container);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, ((ProgressBar) progress.getChildAt(0)).getProgress());
        // the row's empty texts are hidden keeping their room (setTextOrHide)
        assertEquals(View.INVISIBLE, rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.continuations_purchase_view).getVisibility());

        activity.onDownloadFailed("b-6", download);

        assertEquals(View.GONE, progress.getVisibility());
        // the book is not on the device: its row's label says so (updateBookRow)
        TextView label = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.btn_write);
        assertEquals(activity.getString(R.string.continuations_purchase_label_2), label.getText().toString());
    }

    /** A continuation whose download is done and whose file is on the device shows the on-device label in its row
     *  (updateBookRow), as the row's first fill does from the book's file (BookTask.bindItems' isAvailable). */
    @Test
    public void aDoneDownloadShowsTheOnDeviceLabelInItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initWorkManager(context);
        BookInfo2 download = new BookInfo2("b-7", DefaultValues.DEFAULT, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false);
        TaskManager.processItem(context, download); // downloading as its row is made: the row shows its progress
        ContinuationsPurchaseActivity activity = screenWithTheContinuationRow("b-7");
        DownloadableBook book = (DownloadableBook) activity.settingsStore.findBook("b-7");
        book.setLocalPath(folder.newFile("b-7.epub").getPath());
        activity.settingsStore.update(book);

        activity.onDownloadComplete("b-7", download);

        ViewGroup rows = activity.findViewById(R.id.row_view);
        TextView label = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.btn_write);
        assertEquals(activity.getString(R.string.continuations_purchase_label), label.getText().toString());
        // in the colour of a book on the device, not the grey of one that is not (updateBookRow)
        assertNotEquals(activity.getColor(2131099896), label.getCurrentTextColor());
        // the row's progress put away
        assertEquals(View.GONE, rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.progress_indicator).getVisibility());
    }

    /** Offline, a continuation whose file is on the device opens (openBook closes the screen with its id for the
     *  caller) where one that is not gets the no-network notice: the open reads the book's file, as its row does. */
    @Test
    public void aContinuationOnTheDeviceOpensOffline() throws Exception {
        ContinuationsPurchaseActivity activity = screenWithTheContinuationRow("b-8");
        activity.readerSettings = new ReaderSettings2();
        DownloadableBook book = (DownloadableBook) activity.settingsStore.findBook("b-8");
        book.setLocalPath(folder.newFile("b-8.epub").getPath());

        activity.openBook(book, "b-8");

        assertTrue(activity.isFinishing());
    }

    /** The screen's create lays out its continuation list (row_view) empty: the rows it fills come from
     *  continuations_purchase_row_root_wrapper, and the screen's layout holds no copy of a row's views. The book's
     *  notice (book_task_view), which only the detail task's answer with a message shows, is not shown yet. */
    @Test
    @Config(application = ApplicationStatus.class)
    // one sandbox with the other tests whose application loads the protection library
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreatedScreensContinuationListStartsEmptyAndItsNoticeHidden() {
        ActivityController<ContinuationsPurchaseActivity> controller = createdAsFarAsItGoes(null);

        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.row_view)).getChildCount());
        assertNull(controller.get().findViewById(R.id.subtitle_view));
        assertEquals(View.GONE, controller.get().findViewById(R.id.book_task_view).getVisibility());
    }

    /** The header's rearrange button, tapped where it shows beside the header's back button (2131296729) that the
     *  create shows, swaps itself for the header's alternate button (HeaderClickListener2 kind 0). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeadersRearrangeButtonTakesAFingerBesideTheBackButton() {
        ActivityController<ContinuationsPurchaseActivity> controller = createdAsFarAsItGoes(null);
        ContinuationsPurchaseActivity screen = controller.get();
        // the create's header lines, which it does not reach
        ((HeaderView) screen.findViewById(R.id.pj_heder)).setOnRearrangeButtonClickListener(new RearrangeClickListener((byte) 9));
        screen.findViewById(R.id.continuations_purchase_view_9).setVisibility(View.VISIBLE);
        controller.visible();

        ViewerMenusTest.tapWhereItShows(screen.findViewById(R.id.button_arrange_text), screen.getWindow().getDecorView());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.alternate_button).getVisibility());
    }

    /** The create hides the detail screen's view 2131296307 unless the build is the global edition (the detail
     *  screen's flag for the same view), whatever the safe search setting says. A book that is no single volume
     *  keeps the series' panel (2131296482) and its bar: the single volume's bar, which the create wires only when
     *  it swaps that panel for 2131296481, is not shown. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreateHidesTheGlobalEditionsViewWithSafeSearchOnAndShowsOnlyTheBarItWires() throws Exception {
        ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
        app.settingsStore = new ReaderSettings2();
        AppSettings.setSafeSearch(app, true);
        File databases = folder.newFolder();
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(app) {
            @Override
            public File getDatabasePath(String name) {
                return new File(databases, "books.db"); // the database's name is hidden
            }
        });
        SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(app).getWritableDatabase();
        DatabaseUpgradeHelper.createTables(db);
        new BookRepository2(db).insert(new DownloadableBook("b-1"));

        ActivityController<ContinuationsPurchaseActivity> controller = createdAsFarAsItGoes(
                new Intent(app, ContinuationsPurchaseActivity.class).putExtra("", "b-1")); // its extra keys are hidden

        assertEquals(View.GONE, controller.get().findViewById(R.id.book_detail_view_view_2).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.memo_view).getVisibility());
        assertSame(controller.get().findViewById(R.id.continuations_purchase_rating_bar), controller.get().ratingBar);
        assertEquals(View.GONE, ((View) controller.get().findViewById(R.id.rating_bar).getParent()).getVisibility());
    }

    @Test
    public void theBookmarkSaveRowTicksItsBox() {
        ContinuationsPurchaseActivity activity = laidOutScreen();
        CheckBox box = activity.findViewById(R.id.bookmark_check_box);

        ((View) box.getParent()).performClick();

        assertTrue(box.isChecked());
    }

    /** The created screen's bookmark save box keeps its tick in the reading settings (CheckedChangeHandler2 kind 4),
     *  the value the screen's create ticks the box from; taken off, the setting goes off too. (A second screen is
     *  not made here: its create stops on the first one's preference under the shared hidden key.) */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBookmarkSaveBoxsTickIsKeptInTheReadingSettings() {
        // the reading settings in place: their hidden keys all share one slot, so they cannot load
        ReaderSettings2 settings = new ReaderSettings2();
        settings.immersive = true;
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        CheckBox box = createdAsFarAsItGoes(null).get().findViewById(R.id.bookmark_check_box);
        assertTrue(box.isChecked());

        ((View) box.getParent()).performClick();
        assertFalse(settings.immersive);

        ((View) box.getParent()).performClick();
        assertTrue(settings.immersive);
    }

    /** The book's notice that the screen's detail task (BookTask kind 1) shows in book_task_view, under the bars,
     *  gets room on a phone's screen: the stand-ins above it that the create leaves shown take none. */
    @Test
    public void theDetailTasksNoticeShowsUnderTheBars() {
        ContinuationsPurchaseActivity activity = laidOutScreen();
        activity.findViewById(R.id.memo_view).setVisibility(View.GONE); // as the create hides it
        BookTask task = new BookTask((byte) 1);
        task.dialog = new ActivityHolder(activity, (byte) 0);
        HashMap<String, String> details = new HashMap<>(); // its keys are hidden ("")
        details.put("", "Volume 2 is out");
        task.holder = details;

        task.onPostExecute(null);

        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        TextView notice = activity.findViewById(R.id.book_task_text);
        assertEquals("Volume 2 is out", notice.getText().toString());
        int[] at = new int[2];
        notice.getLocationInWindow(at);
        assertTrue(notice.getHeight() > 0 && at[1] + notice.getHeight() <= 1920);
    }

    // The purchase choice's network check (TaggedHandler kind 26) that grants the book closes the screen.
    @Test
    public void aGrantedCheckClosesTheScreen() {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        activity.book = new DownloadableBook("b1");
        ActionClickListener5 choice = new ActionClickListener5(new PurchaseData(activity, null), null, null, (byte) 2);
        PermissionCheckTask check = new PermissionCheckTask("b1", null, activity, null, new TaggedHandler(choice, (byte) 26), true, null);

        new CheckResultAction(check, (byte) 0).run();

        assertTrue(activity.isFinishing());
    }

    /** A continuation on sale in yen shows its price in its row, through the screen's number pattern
     *  (string continuations_purchase_text_2). */
    @Test
    public void aContinuationOnSaleShowsItsPrice() {
        ContinuationsPurchaseActivity activity = laidOutScreen();
        DataRecord row = new DataRecord(new JSONObject());
        row.name = "b2";
        row.score = 1; // on sale
        row.rank = 1235; // its price
        row.category = null;
        row.enabled = false;

        try {
            activity.populateRows(R.id.row_view, Collections.singletonList(row));
        } catch (NullPointerException e) {
            // after the row is shown, the default book lookup needs the settings store that the screen's create opens
        }

        ViewGroup rows = activity.findViewById(R.id.row_view);
        TextView price = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.continuations_purchase_view_3);
        assertTrue(price.getText().toString(), price.getText().toString().endsWith(" 1235"));
    }

    /** The layout's share button (its android:onClick, onSNSCooperationClicked) hands the chosen app the book's title
     *  beside the share link (share_text), as the detail screen's share does; with no app that takes the share, it says
     *  so instead of a list (b9beeaca ShareUtils 286-291). */
    @Test
    public void theSnsShareSendsTheBooksTitle() throws Exception {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(SharingScreen.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_continuations_purchase);
        activity.bookId = "b-1";
        activity.fromShelf = true;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.settingsStore = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b-1");
        book.setTitle("Night Train");
        activity.settingsStore.insert(book);

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Share", View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.share_utils_message),
                shown == null ? null : Shadows.shadowOf(shown).getMessage().toString());
        anAppThatTakesTheShare();
        found.get(0).performClick();

        String text = theTextSharedWithTheApp(activity);
        assertTrue(text, text.contains("Night Train"));
    }

    /** An app that answers the share intent, the one app of the share list. */
    static void anAppThatTakesTheShare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName app = new ComponentName("com.example.sns", "com.example.sns.Post");
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.addActivityIfNotPresent(app);
        // the share list is of the apps that answer the share intent, whose action and type are hidden (empty)
        // strings; addDataType refuses an empty type, so the filter is given it directly
        IntentFilter filter = new IntentFilter("");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        Field types = IntentFilter.class.getDeclaredField("mDataTypes");
        types.setAccessible(true);
        types.set(filter, new ArrayList<>(Collections.singletonList("")));
        packages.addIntentFilterForActivity(app, filter);
    }

    /** The app chosen in the share list that the screen shows: the text that it is handed. */
    static String theTextSharedWithTheApp(Activity screen) {
        ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        apps.performItemClick(null, 0, 0);
        return Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("");
    }

    private static void initWorkManager(Context context) {
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());
        }
    }

    /** The screen opened for book b-1, its layout set by hand, its settings store holding the continuation
     *  bookId and its row_view showing that continuation's row. */
    // the screen through its create, as far as the create goes
    private static ActivityController<ContinuationsPurchaseActivity> createdAsFarAsItGoes(Intent intent) {
        ActivityController<ContinuationsPurchaseActivity> controller = Robolectric.buildActivity(ContinuationsPurchaseActivity.class, intent);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // after setContentView the create reads the reading settings, whose hidden keys all share one slot;
            // with the settings in place, it stops at the book's rating (a hidden query)
        }
        return controller;
    }

    // the screen is not created (its create logs in and reads the settings store): its layout is set by hand
    private static ContinuationsPurchaseActivity laidOutScreen() {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_continuations_purchase);
        return activity;
    }

    private ContinuationsPurchaseActivity screenWithTheContinuationRow(String bookId) {
        ContinuationsPurchaseActivity activity = laidOutScreen();
        activity.bookId = "b-1"; // the book the screen was opened for
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.settingsStore = new BookRepository2(db);
        activity.settingsStore.insert(new DownloadableBook(bookId));
        DataRecord row = new DataRecord(new JSONObject());
        row.name = bookId;
        activity.populateRows(R.id.row_view, Collections.singletonList(row));
        return activity;
    }

    /** The screen, whose share list asks for the layout inflater under a hidden (here undecoded) service name. */
    public static class SharingScreen extends ContinuationsPurchaseActivity {
        @Override
        public Object getSystemService(String name) {
            Object service = super.getSystemService(name);
            return service != null ? service : super.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }
}
