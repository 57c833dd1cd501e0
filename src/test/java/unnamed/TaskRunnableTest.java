package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import java.io.File;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The finish-reading screen's load (kind 17) hands its list to the screen on the main thread (kind 1); kind 23 ends the
 * bookmark screen's wait for its sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() {
        SelectionHandle.itemList = null;
        SelectionHandle.otherItemList = null;
        SelectionHandle.state = null;
        DatabaseUpgradeHelper.instance = null;
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    // the screen as its onCreate leaves it (its book lookup is hidden SQL), and the handle onCreate hands to kind 17;
    // the app's database file has a hidden name: the shared helper opens a file in the test's folder
    static FinishReadingActivity loadedScreen(File folder, CachedItem book) {
        return loadedScreen(Robolectric.buildActivity(FinishReadingActivity.class), folder, book);
    }

    static FinishReadingActivity loadedScreen(org.robolectric.android.controller.ActivityController<FinishReadingActivity> controller,
            File folder, CachedItem book) {
        return loadedScreen(controller, folder, book, new ArrayList());
    }

    // the same, with the related books that the load found
    static FinishReadingActivity loadedScreen(org.robolectric.android.controller.ActivityController<FinishReadingActivity> controller,
            File folder, CachedItem book, ArrayList related) {
        ApplicationStatus application = (ApplicationStatus) RuntimeEnvironment.getApplication();
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(application) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder, "books.db");
            }
        });
        FinishReadingActivity screen = controller.get();
        screen.setContentView(2131493098);
        screen.pageAdapter = new AppActionHandler(application.analyticsWrapper);
        screen.bookDao = new ContinuationsBookPresenter(screen, null, null, null);
        screen.settingsStore = screen.bookDao.bookRepository;
        SelectionHandle handle = new SelectionHandle();
        handle.endHandle = new FlutterBridge((Object) screen, (byte) 2);
        SelectionHandle.itemList = new ArrayList();
        SelectionHandle.otherItemList = related;
        SelectionHandle.itemList.add(book);
        new TaskRunnable(handle, (byte) 1).run();
        return screen;
    }

    @Test
    public void theLoadedBooksFillTheUpperListThatTheScreenUpdates() throws Exception {
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2"));

        FinishReadingActivity screen = loadedScreen(folder.getRoot(), book);

        assertEquals(1, screen.upperList.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.isVisible.getVisibility());
        assertEquals(BottomBarMode.NONE, screen.pageItems);
        // with no next volume refreshViews hides its block (2131297338), which holds its button (2131296900)
        boolean shown = true;
        for (View view = screen.findViewById(2131296900); view != null; view = view.getParent() instanceof View
                ? (View) view.getParent() : null) {
            shown &= view.getVisibility() == View.VISIBLE;
        }
        assertFalse(shown);
        screen.setItemFlag("b2", true);
        assertTrue(book.pinned);
    }

    // Related books with no next volume and no series list: the related list and its button show (the first commit's
    // FinishReadingTask 174-178 and 193-194, which the load's kind 1 runs).
    @Test
    public void relatedBooksWithNoNextVolumeShowTheirListAndButton() throws Exception {
        ArrayList related = new ArrayList();
        related.add(new CachedItem(new JSONObject().put("bookId", "b3")));

        FinishReadingActivity screen = loadedScreen(Robolectric.buildActivity(FinishReadingActivity.class),
                folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")), related);

        assertEquals(1, screen.isVisible.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(2131296906).getVisibility());
    }

    // The next volume's button (2131296900) of a book not yet downloaded: refreshViews gives it its own art
    // (2131230883) and text colour (2131099687), and the word reads on what the button draws; taken off sale, the
    // volume
    // is offered the same words. The screen's buttons are the theme's, as its create's AppCompat factory makes them.
    @Test
    public void theNextVolumesButtonDrawsTheArtItIsGiven() throws Exception {
        org.robolectric.android.controller.ActivityController<FinishReadingActivity> controller =
                Robolectric.buildActivity(FinishReadingActivity.class);
        controller.get().getDelegate().installViewFactory();
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2"));
        FinishReadingActivity screen = loadedScreen(controller, folder.getRoot(), book);
        screen.bookDao.currentItem = book;

        screen.bookDao.refreshViews();

        TextView button = screen.findViewById(2131296900);
        // the download words of a volume on sale and not yet in the library
        assertEquals(screen.getString(2131886891), button.getText().toString());
        button.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 400, 120);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(400, 120,
                android.graphics.Bitmap.Config.ARGB_8888);
        drawn.eraseColor(0xFFFFFFFF);
        button.draw(new android.graphics.Canvas(drawn));
        assertTrue("the word on its button", androidx.core.graphics.ColorUtils.calculateContrast(
                button.getCurrentTextColor(), drawn.getPixel(5, 60)) >= 4.5);
        // a tap on it reaches onContinuationsBookButton, as the screen's layout names it (b9beeaca
        // FinishReadingActivity 663-665)
        assertTrue("the button takes a tap", button.hasOnClickListeners());
        // a volume not on sale (b9beeaca ContinuationsBookPresenter 592-593) is offered the same words
        button.setText("");
        book.enabled = false;
        screen.bookDao.refreshViews();
        assertEquals(screen.getString(2131886891), button.getText().toString());
    }

    // The action icon's popup (ReaderClickHandler kind 2, as the create wires the icon 2131297466 at b9beeaca 290-292;
    // the
    // create's book lookup is hidden SQL) shows its optional item, for a book with no locked or matched key, with a
    // word.
    @Test
    public void theActionIconsPopupShowsItsOptionalItemWithAWord() throws Exception {
        FinishReadingActivity screen = loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        ImageView action = screen.findViewById(2131297466);
        action.setOnClickListener(new ReaderClickHandler(screen, action, new DownloadableBook("b2")));

        action.performClick();

        TextView optional = Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(2131298441);
        assertEquals(View.VISIBLE, optional.getVisibility());
        assertFalse(optional.getText().toString().isEmpty());
    }

    // A book read past 100 percent: the load gives the reset link (2131298377) its tap, and it shows.
    @Test
    public void aBookReadPastTheEndShowsItsResetLink() throws Exception {
        SelectionHandle.state = new ReadingProgress();
        SelectionHandle.state.progress = 101;

        FinishReadingActivity screen = loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));

        screen.lastSelectedIndex.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(screen.lastSelectedIndex.hasOnClickListeners());
        assertTrue(screen.lastSelectedIndex.getMeasuredWidth() > 0);
    }

    // The upper list's rows (FinishReadingAdapter) show each book's title, the first row 16 dp in from the list's start
    // (the row 2131296495 padded by its position); a book deleted from the device (not in its database) shows the
    // badge of its pinned state, and while its entry carries flag 2 the action icon, which takes room.
    @Test
    public void theUpperListsRowsShowTheBooksTitleAndBadge() throws Exception {
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2").put("title", "Second")
                .put("deleted", true).put("pinned", true).put("flags", 2));
        FinishReadingActivity screen = loadedScreen(folder.getRoot(), book);

        screen.upperList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.upperList.layout(0, 0, 1080, 600);

        View row = screen.upperList.getChildAt(0);
        assertEquals("Second", ((TextView) row.findViewById(2131296309)).getText().toString());
        // the line under it carries the entry's book id (FinishReadingAdapter's subtitle_view)
        assertEquals("b2", ((TextView) row.findViewById(2131296282)).getText().toString());
        // a book not on the device: its cover is half see-through
        assertEquals(0.5F, row.findViewById(2131297426).getAlpha(), 0F);
        assertEquals(DensityUtils.dpToPx(16.0F, screen), row.findViewById(2131296309).getLeft());
        ImageView badge = row.findViewById(2131297434);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(2131231102, Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
        View icon = row.findViewById(2131297481);
        assertTrue(icon.getVisibility() == View.VISIBLE && icon.getWidth() > 0 && icon.getHeight() > 0);
    }

    // The next volume's badge (2131297439, ContinuationsBookPresenter shows it on a deleted volume) takes a tap through
    // the layout's onClick, FinishReadingActivity.onClickContinuationsBookCheckTapArea: offline the user is told so.
    @Test
    public void theNextVolumesBadgeTappedAsksToPinIt() throws Exception {
        FinishReadingActivity screen = loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        screen.bookDao.currentItem = new CachedItem(new JSONObject().put("bookId", "b3").put("deleted", true));
        screen.bookDao.refreshViews();

        screen.findViewById(2131297439).performClick();

        assertEquals(screen.getString(2131886821), ShadowToast.getTextOfLatestToast());
    }

    // The badge's tap area (2131297433), shown with the badge on a deleted book's row, takes a finger's tap where it
    // shows: ItemClickListener2 asks the server to pin the book, and offline (the connectivity service has a hidden
    // name) the user is told so.
    @Test
    public void theDeletedBooksBadgeAreaTappedWhereItShowsAsksToPinIt() throws Exception {
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2").put("title", "Second").put("deleted", true));
        FinishReadingActivity screen = loadedScreen(folder.getRoot(), book);
        ((android.view.ViewGroup) screen.upperList.getParent()).removeView(screen.upperList);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(screen.upperList);
        ShadowLooper.idleMainLooper();

        View row = screen.upperList.getChildAt(0);
        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(row.findViewById(2131297433), row);

        assertEquals(screen.getString(2131886821), ShadowToast.getTextOfLatestToast());
    }

    // The next volume, stored and downloading, shows the screen's download badge, and, its file not yet on the device,
    // while its entry carries flag 2 the action icon (2131297443, the rows' twin): each takes room on the screen; its
    // download stopped (onDownloadCancelled refreshes the views), it shows its title, offers its download on the
    // screen's button again and hides the badge.
    @Test
    public void theNextVolumesRunningDownloadShowsItsDownloadBadge() throws Exception {
        FinishReadingActivity screen = loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        screen.settingsStore.insert(new DownloadableBook("b3"));
        TaskManager.active.add(new BookInfo2("b3", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        screen.bookDao.currentItem = new CachedItem(new JSONObject().put("bookId", "b3").put("title", "Third")
                .put("flags", 2));

        screen.bookDao.refreshViews();

        for (int id : new int[] {2131297442, 2131297443}) {
            View mark = screen.findViewById(id);
            mark.measure(0, 0);
            assertTrue("" + id, mark.getVisibility() == View.VISIBLE && mark.getMeasuredWidth() > 0
                    && mark.getMeasuredHeight() > 0);
        }
        // and the button offers to stop the download
        assertEquals(screen.getString(2131886659), ((TextView) screen.findViewById(2131296900)).getText().toString());

        // the download stopped
        TaskManager.removeActive("b3");
        screen.bookDao.refreshViews();
        assertEquals(screen.getString(2131886939), ((TextView) screen.findViewById(2131296900)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(2131297442).getVisibility());
        assertEquals("Third", ((TextView) screen.findViewById(2131298379)).getText().toString()); // its title
    }

    // A stored volume in the list whose download waits behind the running ones shows the waiting label in its row
    // (the row asks the download queue by the book's id).
    @Test
    public void aStoredVolumeWhoseDownloadWaitsShowsTheWaitingLabel() throws Exception {
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2").put("title", "Second"));
        FinishReadingActivity screen = loadedScreen(folder.getRoot(), book);
        screen.settingsStore.insert(new DownloadableBook("b2"));
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup").close();
        }
        for (int i = 0; i < TaskManager.threadCount; i++) {
            TaskManager.processItem(context, new BookInfo2("q-" + i, DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false));
        }
        TaskManager.processItem(context, new BookInfo2("b2", DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false));

        screen.upperList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.upperList.layout(0, 0, 1080, 600);

        View row = screen.upperList.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(2131297923).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(2131297920).getVisibility());
        // a stored book not yet downloaded shows no action icon
        assertEquals(View.GONE, row.findViewById(2131297481).getVisibility());
    }

    // A stored book in the list whose download runs shows the download's progress bar over its row (the row asks the
    // running downloads by the book's id).
    @Test
    public void aStoredBookWhoseDownloadRunsShowsItsProgressBarInItsRow() throws Exception {
        CachedItem book = new CachedItem(new JSONObject().put("bookId", "b2").put("title", "Second"));
        FinishReadingActivity screen = loadedScreen(folder.getRoot(), book);
        screen.settingsStore.insert(new DownloadableBook("b2"));
        TaskManager.active.add(new BookInfo2("b2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        screen.upperList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.upperList.layout(0, 0, 1080, 600);

        android.view.ViewGroup overlay = screen.upperList.getChildAt(0).findViewById(2131297922);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(overlay.getChildCount() == 1 && overlay.getChildAt(0) instanceof android.widget.ProgressBar);
    }

    // The bookmark screen resumed while the bookmark sync ran (its onResume schedules DelayedPostTask2 mode 0): the
    // post hides the loading row and enables the rearrange button again, as the markings screen's twin does.
    @Test
    public void theBookmarkScreensWaitEndsWithTheLoadingRowHidden() {
        Activity tabs = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderView header = new HeaderView(tabs, null);
        header.setId(2131297362);
        tabs.setContentView(header);
        header.setRearrangeButtonEnabled(false);
        // the screen's own database has a hidden name, so its layout and store are set as onCreate sets them
        BookMarkActivity screen = Robolectric.buildActivity(BookMarkActivity.class).get();
        screen.setContentView(2131493206);
        screen.bookmarkRepository = new CacheStore(SQLiteDatabase.create(null), true);
        screen.contentId = "b1";
        Shadows.shadowOf(screen).setParent(tabs);
        screen.findViewById(2131298532).setVisibility(View.VISIBLE);

        new DelayedPostTask2(screen, new Handler(Looper.getMainLooper()), (byte) 0).run();
        try {
            ShadowLooper.idleMainLooper();
        } catch (IllegalArgumentException hiddenSql) {
            // the list's reload that follows: its query is hidden ("", no parameters)
        }

        assertEquals(View.GONE, screen.findViewById(2131298532).getVisibility());
        assertTrue(header.findViewById(R.id.button_arrange_text).isEnabled());
    }
}
