package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.colourAtCentre;

import android.app.AlertDialog;
import android.database.Cursor;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.text.InputType;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.json.JSONObject;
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

import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActivityCleaner;
import unnamed.AppFlags;
import unnamed.BitUtils;
import unnamed.BookRepository2;
import unnamed.BookRequest;
import unnamed.ChapterGroup;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.KindDispatcher;
import unnamed.MultiActionHandler;
import unnamed.PendingRequest;
import unnamed.ReaderActionHandler;
import unnamed.ReaderSettings2;
import unnamed.Segment2;
import unnamed.StoreCommandReceiver;
import unnamed.TaskHandler;

/** The comic viewer: pages and spreads join the flipper, a spread's page that loads later is placed as one loaded at once,
 * an upright page that loads later loses its own placeholder while one not loaded yet shows its own,
 * flipped spreads count as read, turning back stops at the first spread, controls place the header;
 * the menu's settings button opens the settings; the header's page-jump field brings up the keyboard; the seek bar
 * counts the book's pages; a tap shows the menus as the viewer settings' tap box says, and on a page's left or right turns it;
 * the restart after a pause keeps the book's read state in its sync entry; the resume starts the reading session at the page the seek bar went to, or at the first page of its spread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviousFlipperActivityTest {
    @After
    public void stopThePageLoader() {
        // as the viewer's finish does: the shared page loader would keep the background executor; a held one is
        // dropped, so the next test makes its own
        AppFlags.closing = true;
        AppFlags.instance = null;
        PreviousFlipperActivity.currentTime2 = null;
        PreviousFlipperActivity.bookStore = null;
        PreviousFlipperActivity.startTime = PreviousFlipperActivity.startTime2 = null;
        PreviousFlipperActivity.pageIndex = 0;
        PreviousFlipperActivity.lastScrollRatio = 0;
    }

    @Test
    public void bothPagesOfASpreadReachTheReport() throws Exception {
        PreviousFlipperActivity activity = Robolectric.buildActivity(PreviousFlipperActivity.class).get();
        activity.lastOrientation = 2;
        activity.chapterList = new ArrayList();
        activity.chapterList.add(new Segment2(new JSONObject("{\"chapter\":3,\"page\":5}")));
        activity.chapterList.add(new Segment2(new JSONObject("{\"chapter\":3,\"page\":6}")));
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        activity.currentPageIndex = 3;
        activity.currentPage3 = 5;
        PreviousFlipperActivity.bookStore = new BookRequest();
        PreviousFlipperActivity.startTime = new Time();
        PreviousFlipperActivity.currentTime2 = new Time();

        activity.onPageChanged();
        activity.endReadingSession();

        ArrayList read = PreviousFlipperActivity.bookStore.parsedValues;
        assertTrue(read.contains(5));
        assertTrue(read.contains(6));
    }

    /** The report's two read percents are the lowest and highest page of the session, as the page viewer's log sends
     * its read range. */
    @Test
    public void theReportSendsTheLowestAndHighestPageRead() throws Exception {
        PreviousFlipperActivity activity = Robolectric.buildActivity(PreviousFlipperActivity.class).get();
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        PreviousFlipperActivity.bookStore = new BookRequest();
        PreviousFlipperActivity.startTime = new Time();
        PreviousFlipperActivity.currentTime2 = new Time();
        activity.currentPage3 = 4;
        activity.updatePageProgress();

        activity.currentPage3 = 3;
        activity.onPageChanged();
        activity.currentPage3 = 6;
        activity.onPageChanged();
        activity.endReadingSession();

        assertEquals(30.0, PreviousFlipperActivity.bookStore.scoreMedian, 0.0);
        assertEquals(60.0, PreviousFlipperActivity.bookStore.scoreMaximum, 0.0);
    }

    /** The settings screen that the menu opens (request 13) comes over the viewer, whose pause then leaves the reading
     * session open: the pause ends it (stamps its end, saves the place, syncs) only when the viewer is left. */
    @Test
    public void thePauseUnderTheSettingsItOpensLeavesTheReadingSessionOpen() throws Exception {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        ActivityController<PreviousFlipperActivity> screen = Robolectric.buildActivity(PreviousFlipperActivity.class);
        try {
            screen.create();
        } catch (StringIndexOutOfBoundsException hiddenDatabaseName) {
            // the create lays the viewer out, then stops at its database, whose name is hidden
        }
        PreviousFlipperActivity activity = screen.get();
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        activity.registerReceiver(activity.receiver, new IntentFilter(StoreCommandReceiver.ACTION_COMMAND));
        Time readingSessionEnd = new Time();
        PreviousFlipperActivity.currentTime2 = readingSessionEnd;
        activity.findViewById(R.id.menu).findViewById(2131298021).performClick();

        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());

        activity.onPause();

        assertSame(readingSessionEnd, PreviousFlipperActivity.currentTime2);
    }

    @Test
    public void showingTheControlsPutsTheHeaderBarAtTheSideTheReverseTapRangeBoxChooses() {
        PreviousFlipperActivity activity = flipperScreen();
        // as the create sets them
        activity.headerView = activity.findViewById(R.id.layout_header_bar);
        activity.containerLayout = activity.findViewById(R.id.settings_container);

        // the viewer's session controller, as the tap range screen calls it on resume
        new TaskHandler(activity, (byte) 23).onShowControls();

        assertEquals(8388627, ((FrameLayout.LayoutParams) activity.headerView.getLayoutParams()).gravity);

        // the tap range screen's reverse box on (its setPageNumberVisible), as the page viewer's bars swap for it
        ((ApplicationStatus) activity.getApplication()).settingsStore.setPageNumberVisible(true);
        new TaskHandler(activity, (byte) 23).onShowControls();

        assertEquals(8388629, ((FrameLayout.LayoutParams) activity.headerView.getLayoutParams()).gravity);
    }

    @Test
    public void aPageAndASpreadEachBecomeOnePageKeyedByTheirIds() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();

        activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":4}")), false, false);
        activity.addPageSpread(new Segment2(new JSONObject("{\"index\":5,\"side\":1,\"viewId\":7}")),
                new Segment2(new JSONObject("{\"index\":6,\"side\":2}")), false, false);

        assertEquals(4, activity.pageFlipper2.getChildAt(0).getId());
        assertEquals(7, activity.pageFlipper2.getChildAt(1).getId());
    }

    /** A spread with its left page alone (a book's last) asks for that page only and shows no placeholder in its empty
     *  half; a spread met turning back goes before the pages already there (addPageSpread's atEnd). */
    @Test
    public void aSpreadOfOnePageShowsNoPlaceholderInItsEmptyHalfAndOneMetTurningBackGoesFirst() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":4}")), false, false);

        activity.addPageSpread(new Segment2(new JSONObject("{\"index\":9,\"side\":1,\"viewId\":7}")), null, true,
                false);

        View spread = activity.pageFlipper2.getChildAt(0);
        assertEquals(7, spread.getId());
        assertEquals(View.VISIBLE, spread.findViewById(R.id.favorite_left).getVisibility());
        assertEquals(View.GONE, spread.findViewById(R.id.favorite_right).getVisibility());
    }

    @Test
    public void anUprightSpreadPageThatComesLaterLeansOnTheSpreadsMiddle() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        // held sideways, pages go in spreads
        activity.lastOrientation = 2;
        Segment2 left = new Segment2(new JSONObject("{\"index\":5,\"side\":1,\"viewId\":7}"));
        Segment2 right = new Segment2(new JSONObject("{\"index\":6,\"side\":2}"));
        activity.chapterList = new ArrayList();
        activity.chapterList.add(left);
        activity.chapterList.add(right);
        activity.addPageSpread(left, right, false, false);
        // neither page is there yet: each half shows its placeholder in its middle
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup spread = activity.pageFlipper2.findViewById(7);
        assertNotEquals(0, Color.alpha(colourAtCentre(spread.getChildAt(0))));
        assertNotEquals(0, Color.alpha(colourAtCentre(spread.getChildAt(1))));

        // the left page comes
        thePageLoaderHandsOver(activity, "5");

        ImageView page = activity.pageFlipper2.findViewById(7).findViewById(R.id.imageleft);
        assertEquals(ImageView.ScaleType.FIT_END, page.getScaleType());
    }

    @Test
    public void anUprightPageThatComesLaterLosesItsOwnPlaceholder() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        // upright, one page at a time
        activity.lastOrientation = 1;
        // pages 4 and 5 join the flipper before the loader has them: each shows its placeholder
        activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":4}")), false, false);
        activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":5}")), false, false);

        thePageLoaderHandsOver(activity, "5");

        // (the flipper's first placeholder went, page 4's, and page 5's stayed over its picture)
        assertEquals(View.GONE, activity.pageFlipper2.findViewById(5).findViewById(2131297576).getVisibility());
        assertEquals(View.VISIBLE, activity.pageFlipper2.findViewById(4).findViewById(2131297576).getVisibility());
        // page 4's placeholder draws in the page's middle
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, Color.alpha(colourAtCentre(activity.pageFlipper2.findViewById(4))));
    }

    @Test
    public void sidewaysAPageStandingAloneThatComesLaterLosesItsPlaceholder() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        // held sideways; a type-3 page stands alone, asked for by its page number, its container under its page id
        activity.lastOrientation = 2;
        Segment2 lone = new Segment2(new JSONObject("{\"pageNumber\":4,\"chapter\":9,\"type\":3}"));
        activity.chapterList = new ArrayList();
        activity.chapterList.add(lone);
        LinkedList pages = new LinkedList();
        pages.add(lone);
        activity.addSegments(pages, false, false);

        thePageLoaderHandsOver(activity, "4");

        assertEquals(View.GONE, activity.pageFlipper2.findViewById(9).findViewById(2131297576).getVisibility());
    }

    /** A page the page loader already keeps is not asked for again, and, smaller than the screen, is fitted into the
     * pages' area, as addPage's FIT_CENTER asks: the page image spans the screen's width, whose 40 % sides the tap areas
     * take, and reaches its bottom edge, where the insets step's margins keep the pages clear of the navigation bar
     * (KindDispatcher kind 16); the page is drawn as tall as that area. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPageThePageLoaderAlreadyKeepsIsNotAskedForAgainAndIsFittedIntoThePagesArea() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        // the page loader has page 4 already (AppFlags, as its loop keeps each page it loads), a picture of 200 by 400
        // px
        BitUtils.getInstance().put("4", Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888));
        try {
            activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":4}")), false, false);

            AppFlags loader = AppFlags.instance;
            if (loader != null) {
                for (Object request : (LinkedList) ((MultiActionHandler) loader.handler).target) {
                    assertNotEquals("4", ((PendingRequest) request).pageKey);
                }
            }
        } finally {
            BitUtils.flush();
            AppFlags.instance = null;
        }
        shadowOf(Looper.getMainLooper()).idle();

        ImageView page = activity.pageFlipper2.findViewById(4).findViewById(2131297399);
        View screen = activity.getWindow().getDecorView();
        int[] at = new int[2];
        page.getLocationOnScreen(at);
        assertEquals(screen.getWidth(), page.getWidth());
        assertEquals(screen.getHeight(), at[1] + page.getHeight());
        RectF drawn = new RectF(0, 0, 200, 400);
        page.getImageMatrix().mapRect(drawn);
        assertEquals(page.getHeight(), drawn.height(), 0.5F);
    }

    /** Sideways, a spread of two upright pages is fitted into the pages' area with the left page beside the right one,
     * both leaning on the spread's middle, as addPageSpread's FIT_END and FIT_START place them. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi")
    public void aSpreadsUprightPagesMeetInTheScreensMiddle() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        // the page loader has pages 5 and 6, pictures of 200 by 400 px
        BitUtils.getInstance().put("5", Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888));
        BitUtils.getInstance().put("6", Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888));
        try {
            activity.addPageSpread(new Segment2(new JSONObject("{\"index\":5,\"side\":1,\"viewId\":7}")),
                    new Segment2(new JSONObject("{\"index\":6,\"side\":2}")), false, false);
        } finally {
            BitUtils.flush();
            AppFlags.instance = null;
        }
        shadowOf(Looper.getMainLooper()).idle();

        View spread = activity.pageFlipper2.findViewById(7);
        RectF left = drawnOnScreen(spread.findViewById(R.id.imageleft));
        RectF right = drawnOnScreen(spread.findViewById(R.id.imageright));
        int middle = activity.getWindow().getDecorView().getWidth() / 2;
        assertEquals(middle, left.right, 0.5F);
        assertEquals(middle, right.left, 0.5F);
        assertEquals(left.top, right.top, 0.5F);
    }

    // The page loader is held, so what it is asked for stays in its queue.
    private PreviousFlipperActivity sidewaysScreenOfTwoSpreads() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        PreviousFlipperActivity activity = flipperScreenWithItsMenus();
        // as the create sets them; held sideways, pages go in spreads
        activity.pageFlipper2 = activity.findViewById(R.id.viewFlipper);
        activity.lastOrientation = 2;
        activity.bookId = "book";
        // four pages in two spreads (pages 1 and 2, pages 3 and 4)
        org.json.JSONArray pages = new org.json.JSONArray();
        for (int page = 1; page <= 4; page++) {
            int spread = (page + 1) / 2;
            pages.put(new JSONObject().put("page", page).put("index", page).put("chapter", spread)
                    .put("viewId", spread).put("side", page % 2 == 1 ? 1 : 2).put("order", page));
        }
        activity.bookData = new ChapterGroup(new JSONObject().put("total", 4).put("segments", pages));
        activity.chapterList = new ArrayList(activity.bookData.segments);
        return activity;
    }

    /** Held sideways, a page jump to page 2 shows the first spread (pages 1 and 2), which is the flipper's first
     * child: no spread comes before it. */
    @Test
    public void aPageJumpToTheSecondPageOfTheFirstSpreadShowsThatSpread() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        try {
            activity.jumpToPage(2);

            assertEquals(1, activity.pageFlipper2.getCurrentView().getId());
        } finally {
            AppFlags.instance = null;
        }
    }

    /** The header's close button (HeaderMenuClickDispatcher kind 0) leaves the viewer. */
    @Test
    public void theHeadersCloseButtonLeavesTheViewer() {
        PreviousFlipperActivity activity = flipperScreen();

        activity.findViewById(R.id.header_menu).findViewById(2131296797).performClick();

        assertTrue(activity.isFinishing());
    }

    /** The header's page number asks for a page (PreviousHeaderMenu.showPageDialog) in a field that, focused, brings up
     * the keyboard; the page typed and confirmed (3, DialogClickHandler2 kind 22) is shown, the second spread, and the
     * header counts it as page 3 of 4. */
    @Test
    public void thePageConfirmedInTheHeadersPageDialogIsShown() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        try {
            activity.headerMenu.findViewById(2131297787).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            EditText field = (EditText) shadowOf(dialog).getView();
            // a field for digits only (showPageDialog's setInputType(2))
            assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
            assertTrue(field.requestFocus());
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                    dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            field.setText("3");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(2, activity.pageFlipper2.getCurrentView().getId());
            assertEquals(activity.getString(2131887649, "3", "4"),
                    ((TextView) activity.headerMenu.findViewById(2131297788)).getText().toString());
        } finally {
            AppFlags.instance = null;
        }
    }

    /** Held sideways, turning back names a spread by its lowest page, as turning forward does, so a further turn
     * back from the first spread stays there. */
    @Test
    public void turningBackFromTheFirstSpreadStaysOnIt() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        try {
            // the page jump to page 3 shows the second spread; turning back shows the first
            activity.jumpToPage(3);
            activity.flipBackward("");

            activity.flipBackward("");

            // (named by its higher page 2, the first spread was turned back past, to Integer.MIN_VALUE, the highest
            // page of no spread)
            assertEquals(1, activity.currentPage3);
        } finally {
            AppFlags.instance = null;
        }
    }

    /** Held sideways, the resume after a page jump to page 2 begins the reading session at its spread's lowest page,
     * page 1, as both pages of a spread count the same. */
    @Test
    @Config(qualifiers = "land")
    public void theResumeOnASpreadsSecondPageStartsTheReadingSessionAtTheSpreadsFirstPage() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        try {
            activity.jumpToPage(2);

            resume(activity);

            // (it began at page 3, the lowest page of spread 2, the page number taken for a spread)
            assertEquals(1, PreviousFlipperActivity.pageIndex);
            assertEquals(0.0, PreviousFlipperActivity.lastScrollRatio, 0.0);
        } finally {
            AppFlags.instance = null;
        }
    }

    /** Back from the viewer settings that the menu's settings button opened (request 13), the resume leaves the reading
     * session's start where the last resume put it: the flip the button left pending holds back that one update. */
    @Test
    public void theResumeBackFromTheMenusSettingsKeepsTheReadingSessionsStart() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        try {
            activity.jumpToPage(1);
            resume(activity);
            activity.jumpToPage(3);

            activity.menu.findViewById(2131298021).performClick();
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Integer.valueOf(13), next == null ? null : next.requestCode);
            resume(activity);

            assertEquals(1, PreviousFlipperActivity.pageIndex);
        } finally {
            AppFlags.instance = null;
        }
    }

    private static void resume(PreviousFlipperActivity activity) {
        try {
            activity.onResume();
        } catch (IllegalStateException noFragmentHost) {
            // the framework's own resume at its end wants the fragment host that a screen built for a test lacks
        }
    }

    /** Held sideways, the volume down key turns forward (flipForward) from the first spread to the second spread
     * (pages 3 and 4). */
    @Test
    public void theVolumeDownKeyTurnsForwardFromTheFirstSpreadToTheSecond() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        // volume key paging on, as the viewer settings' volume key box (SettingsSwitchListener kind 0) stores it
        activity.getReaderSettings().boldText = true;
        try {
            activity.jumpToPage(1);

            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));

            assertEquals(3, activity.currentPage3);
            assertEquals(2, activity.pageFlipper2.getCurrentView().getId());
        } finally {
            AppFlags.instance = null;
        }
    }

    /** Back from the viewer settings, the tap range (100: each tap area 40 % of the width of the frame that holds the
     * pages) sizes the tap areas, so a tap on the left of a page turns it forward, and one on its right turns back. A
     * return that asks for no hint (only an OK one with its hint flag shows hint_view) leaves the page-turn hint away. */
    @Test
    public void aTapOnThePagesLeftTurnsItAndOnItsRightTurnsBackOnceTheTapRangeSizesTheTapAreas() throws Exception {
        PreviousFlipperActivity activity = sidewaysScreenOfTwoSpreads();
        // as the create sets them
        activity.frontPageView = activity.findViewById(R.id.layout_font_view);
        activity.footerBar = activity.findViewById(R.id.layout_font_bottom_bar);
        // the viewer settings' tap box on and their tap range
        activity.getReaderSettings().updateNavigation(true, activity.isReverseReading());
        activity.getReaderSettings().fontFamily = "100";
        try {
            activity.jumpToPage(1);
            // back from the viewer settings (request 13)
            activity.onActivityResult(13, 0, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.hint_view).getVisibility());

            activity.onTouch(activity.pageFlipper2.getCurrentView(),
                    MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 300, 0));

            assertEquals(3, activity.currentPage3);
            activity.onTouch(activity.pageFlipper2.getCurrentView(),
                    MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 300, 0));
            assertEquals(1, activity.currentPage3);
        } finally {
            AppFlags.instance = null;
        }
    }

    /** Back from the viewer settings with OK and its hint flag (PreviousFlipperActivity.5 175-198), the page-turn hint
     * slides three times and goes, and the backdrop darkened under it fades and is taken away. */
    @Test
    public void theSettingsHintSlidesThenGoesAndItsBackdropFadesAway() {
        PreviousFlipperActivity activity = flipperScreenWithItsMenus();
        activity.backgroundView = activity.findViewById(R.id.single_touch_overlay); // as the create sets it
        // the settings' flag, put under its hidden name (SettingsActivity.putResultFlag)
        activity.onActivityResult(13, -1, new android.content.Intent().putExtra("", true));
        View hint = activity.findViewById(R.id.hint_view);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(activity.backgroundView.getBackground() != null);

        // its slide (1 s, repeated twice) ends (HintAnimationListener kind 1): the hint goes and the backdrop fades;
        // the fade (1 s) ends (FlipperAnimationListener kind 4): the backdrop is taken away
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(View.GONE, hint.getVisibility());
        assertNull(activity.backgroundView.getBackground());
    }

    /** Upright, the page the seek bar goes to (SeekBarChangeDispatcher kind 9, page 5 of 10) is where the reading
     * session that the viewer's resume starts begins: its start page and percent. */
    @Test
    public void theResumeStartsTheReadingSessionAtThePageTheSeekBarWentTo() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        PreviousFlipperActivity activity = flipperScreen();
        // as the create sets them; upright, one page at a time
        activity.pageFlipper2 = activity.findViewById(R.id.viewFlipper);
        activity.headerMenu = activity.findViewById(R.id.header_menu);
        activity.menu = activity.findViewById(R.id.menu);
        activity.lastOrientation = 1;
        activity.bookId = "book";
        org.json.JSONArray pages = new org.json.JSONArray();
        for (int page = 1; page <= 10; page++) {
            pages.put(new JSONObject().put("page", page).put("pageNumber", page));
        }
        activity.bookData = new ChapterGroup(new JSONObject().put("total", 10).put("segments", pages));
        activity.chapterList = new ArrayList(activity.bookData.segments);
        try {
            activity.menu.updateSeekBar();
            SeekBar bar = activity.menu.findViewById(2131298005);
            bar.setProgress(4);
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

            resume(activity);

            // (it began at page 1, the page no jump writes)
            assertEquals(5, PreviousFlipperActivity.pageIndex);
            assertEquals(50.0, PreviousFlipperActivity.lastScrollRatio, 0.0);
        } finally {
            AppFlags.instance = null;
        }
    }

    /** The menu's expand item (2131297968, shown as the settings' expand menu is on) holds its check box (2131297969,
     * the expand menu's checked state): with the expand menu off, neither shows; the box holds the stored auto-rotate
     * (on in a fresh store) that it writes (CheckedChangeHandler2 kind 10). */
    @Test
    public void theExpandMenusCheckBoxHidesWithTheExpandMenu() {
        PreviousFlipperActivity activity = flipperScreen();

        assertFalse(activity.findViewById(R.id.menu).findViewById(2131297969).isShown());
        assertTrue(((CheckBox) activity.findViewById(R.id.menu).findViewById(2131297969)).isChecked());
    }

    @Test
    public void theSeekBarHeadingCountsThePagesOfTheBook() throws Exception {
        PreviousFlipperActivity activity = flipperScreen();
        // a book read from the other end: the bar is mirrored
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10,\"bookId\":\"book\"}"));
        activity.currentPage3 = 3;
        PreviousMenu menu = activity.findViewById(R.id.menu);

        menu.updateSeekBar();
        // page 3 of 10 stands third from the bar's far end
        assertEquals(7, ((SeekBar) menu.findViewById(2131298005)).getProgress());
        ((SeekBar) menu.findViewById(2131298005)).setProgress(2);

        assertEquals("810", ((TextView) activity.findViewById(R.id.toFoliateMainToolbarOsdTxtHeading)).getText().toString());
    }

    @Test
    public void theRestartAfterAPauseKeepsTheBooksReadStateInItsSyncEntry() throws Exception {
        PreviousFlipperActivity activity = flipperScreen();
        SQLiteDatabase db = aBookInItsStore(activity, "b-1");
        activity.currentPage3 = 10;
        // as onPause leaves the book on its last page: read to the end, 100 percent
        activity.bookInfo2.setReadToEnd(true);
        activity.bookInfo2.setProgress(100);

        activity.restartReader();

        try (Cursor entry = db.rawQuery("SELECT detail, number, flag FROM sync_entry WHERE name = ?", new String[]{"b-1"})) {
            assertTrue(entry.moveToFirst());
            // the place: the anchor of the page's segment, which openLinkedPage matches (not its image file)
            assertEquals("p6", entry.getString(0));
            assertEquals(100, entry.getInt(1));
            assertEquals(1, entry.getInt(2));
        }
    }

    /** A page before the book's first anchored segment has no place (the page change's empty location,
     *  MultiCallback2.onPageChanged): the restart keeps none for the book. */
    @Test
    public void aRestartBeforeTheFirstAnchoredPageKeepsNoPlace() throws Exception {
        PreviousFlipperActivity activity = flipperScreen();
        SQLiteDatabase db = aBookInItsStore(activity, "b-1");
        activity.bookData = new ChapterGroup(new JSONObject(
                "{\"total\":10,\"segments\":[{\"page\":6,\"fileName\":\"p6.jpg\",\"anchor\":\"p6\"}]}"));
        activity.currentPage3 = 3;

        activity.restartReader();

        try (Cursor entry = db.rawQuery("SELECT detail FROM sync_entry WHERE name = ?", new String[]{"b-1"})) {
            assertFalse(entry.moveToFirst());
        }
    }

    /** The sync's answer brings the place the book was left at on another device: the flipper compares it with the
     * book's saved place, as the page viewer does, and tells so only when they differ. */
    @Test
    public void aPlaceSyncedFromAnotherDeviceIsTold() throws Exception {
        PreviousFlipperActivity activity = flipperScreenWithABookOfTenPages();
        aBookInItsStore(activity, "book");
        activity.bookInfo2.setLocalPath("/books/book");
        activity.currentPage3 = 1;
        activity.restartReader();

        // what BookActionTask kind 13 calls on the sync's success (the task opens the app's database by a hidden name):
        // first with the place unchanged, then with the other device's place written into the book's entry
        activity.onStop2();
        assertEquals(0, ShadowToast.shownToastCount());
        activity.bookInfo.putEntry(System.currentTimeMillis(), "book", "p6");
        activity.onStop2();

        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** With a page in the flipper, the menu key hides the menu and shows it again, lying over the pages at the
     * screen's bottom, where the insets step pads its panel for the navigation bar (KindDispatcher kind 16). */
    @Test
    public void theMenuKeyShowsTheMenuAgainOverThePagesAfterHidingIt() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        PreviousFlipperActivity activity = flipperScreenWithItsMenus();
        activity.pageFlipper2 = activity.findViewById(R.id.viewFlipper);
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        activity.bookId = "book";
        activity.addPage(new Segment2(new JSONObject("{\"pageNumber\":4}")), false, false);
        // the menu's settings button, which setControlsEnabled finds by its number in the viewer's tree
        View settingsButton = activity.menu.findViewById(2131298021);

        KeyEvent menuKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
        assertFalse(settingsButton.isEnabled());
        // the hide takes the menu's panel (2131297261) only: the menu's buttons and page slider go with it
        assertFalse(settingsButton.isShown());
        assertFalse(activity.menu.findViewById(2131298005).isShown());
        // the top bar's slide-out ends, and its listener (FlipperAnimationListener kind 2) takes the bar away
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.topBar.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);

        // the menu's panel, which its back press reads and hideMenuItem hides (by its number)
        assertEquals(View.VISIBLE, activity.menu.findViewById(2131297261).getVisibility());
        assertTrue(settingsButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        settingsButton.getLocationOnScreen(at);
        assertTrue(settingsButton.getHeight() > 0);
        assertTrue(at[1] + settingsButton.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    @Test
    public void aTapOnThePageShowsTheMenusWhenTheSettingsTapBoxIsOn() {
        PreviousFlipperActivity activity = flipperScreenWithItsMenus();
        ReaderSettings2 settings = ((ApplicationStatus) activity.getApplication()).settingsStore;
        // as the create sets them
        activity.frontPageView = activity.findViewById(R.id.layout_font_view);
        activity.footerBar = activity.findViewById(R.id.layout_font_bottom_bar);
        activity.menu.findViewById(R.id.layout_menu).setVisibility(View.GONE);
        // the viewer settings' tap box on, as SettingsSwitchListener kind 3 stores it; the reading settings' sticky
        // note sync switch off
        settings.updateNavigation(true, activity.isReverseReading());
        settings.tapToTurn = false;

        // a tap beside the page and the footer (both unmeasured here)
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 500, 0);
        activity.onTouch(activity.rootFrame, up);

        assertEquals(View.VISIBLE, activity.menu.findViewById(R.id.layout_menu).getVisibility());
    }

    /** The back key on the confirmation to stop reading (its key listener, KeyHandler kind 5) leaves the viewer. */
    @Test
    public void theBackKeyOnTheStopReadingQuestionLeavesTheViewer() {
        PreviousFlipperActivity activity = flipperScreen();
        try {
            activity.showConfirmDialog();
            ShadowAlertDialog.getLatestAlertDialog()
                    .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

            assertTrue(activity.isFinishing());
        } finally {
            ActivityCleaner.dialog = null;
        }
    }

    @Test
    public void theDialogsDontShowAgainButtonKeepsThemFromComingBack() {
        PreviousFlipperActivity activity = flipperScreen();
        try {
            // the prompt that follows the page-flip tutorial (CallbackHub kind 25), answered with its second button
            activity.showPromptDialog();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowAlertDialog.reset();
            activity.showPromptDialog();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            // the confirmation to stop reading, answered the same way: reading ends, and ends unasked next time
            activity.showConfirmDialog();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            ShadowAlertDialog.reset();
            activity.showConfirmDialog();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            ActivityCleaner.dialog = null;
        }
    }

    /** The screen bar dialog's boxes reach the flipper's insets: with the navigation bar shown, the pages keep clear of
     * it (KindDispatcher kind 16 reads the navigation bar box as verticalLayout, as the first commit); the same step
     * keeps the menu's panel clear of it, and the content frame and the header's buttons, in the header's panel
     * (2131297261), clear of the status bar; the overlay view, on a phone's whole screen, drops the bottom margin a
     * split screen gave it. */
    @Test
    public void withTheNavigationBarShownThePagesKeepClearOfItAndTheHeaderOfTheStatusBar() {
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        // the screen bar dialog's two boxes (status bar off, navigation bar on) as the viewer settings' close
        // (SettingsActivity.onPause) copies them; their hidden keys share one slot with other screens' values here
        settings.setDualPage(false);
        settings.setVerticalLayout(true);
        PreviousFlipperActivity activity = Robolectric.buildActivity(PreviousFlipperActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.flipper_main);
        activity.rootFrame = activity.findViewById(R.id.rootFrame);
        activity.pageFlipper2 = activity.findViewById(R.id.viewFlipper);
        activity.headerMenu = activity.findViewById(R.id.header_menu);
        activity.menu = activity.findViewById(R.id.menu);
        activity.overlayView = activity.findViewById(R.id.overlay_view);
        activity.topBar = activity.findViewById(R.id.top_bar);
        activity.bottomBar = activity.findViewById(R.id.BottomBar);
        activity.contentFrame = activity.findViewById(R.id.content_frame);
        activity.backgroundView = activity.findViewById(R.id.single_touch_overlay);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .build();

        // a pass in a split screen gives the overlay view the navigation bar's inset as its bottom margin; the phone's
        // drops it
        shadowOf(activity).setInMultiWindowMode(true);
        new KindDispatcher(activity, (byte) 16).onApplyWindowInsets(activity.rootFrame, insets);
        assertEquals(48, ((ViewGroup.MarginLayoutParams) activity.overlayView.getLayoutParams()).bottomMargin);
        shadowOf(activity).setInMultiWindowMode(false);

        new KindDispatcher(activity, (byte) 16).onApplyWindowInsets(activity.rootFrame, insets);

        assertEquals(0, ((ViewGroup.MarginLayoutParams) activity.overlayView.getLayoutParams()).bottomMargin);
        assertEquals(48, ((ViewGroup.MarginLayoutParams) activity.pageFlipper2.getLayoutParams()).bottomMargin);
        assertEquals(48, activity.menu.findViewById(2131297261).getPaddingBottom());
        assertEquals(24, activity.contentFrame.getPaddingTop());
        // the header as the menu key shows it, laid out at the screen's width
        activity.headerMenu.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        activity.headerMenu.layout(0, 0, 360, activity.headerMenu.getMeasuredHeight());
        android.graphics.Rect firstButton = new android.graphics.Rect();
        activity.headerMenu.offsetDescendantRectToMyCoords(activity.headerMenu.findViewById(2131296797), firstButton);
        assertEquals(24, firstButton.top);
    }

    /** The flipper shows the system bars that the screen bar dialog's boxes choose (ReaderSettings2.dualPage for the status
     * bar, verticalLayout for the navigation bar, as the insets handler pads for them). */
    @Test
    public void theFlipperShowsTheBarsTheScreenBarBoxesChoose() {
        PreviousFlipperActivity activity = flipperScreen();
        // the dialog's status bar box on and its navigation bar box off, as the viewer settings' close copies them
        activity.getReaderSettings().setDualPage(true);
        activity.getReaderSettings().setVerticalLayout(false);
        activity.rootFrame = activity.findViewById(R.id.rootFrame);
        activity.pageFlipper = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());

        activity.refreshLayout();

        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        assertEquals(WindowInsets.Type.statusBars(), activity.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
    }

    // where the image view draws its picture, in the screen's pixels
    private static RectF drawnOnScreen(ImageView image) {
        RectF drawn = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(drawn);
        int[] at = new int[2];
        image.getLocationOnScreen(at);
        drawn.offset(at[0] + image.getPaddingLeft(), at[1] + image.getPaddingTop());
        return drawn;
    }

    // the page loader has the page now, a picture taller than wide, and tells the viewer (requestPages' listener)
    private static void thePageLoaderHandsOver(PreviousFlipperActivity activity, String page) {
        BitUtils.getInstance().put(page, Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888));
        try {
            new ReaderActionHandler(activity, (byte) 23).accept(page);
        } finally {
            BitUtils.flush();
        }
    }

    // the viewer with its flipper and a book of ten pages, as the create sets them; the page loader is held: its loop
    // would outlive the test, and what it is asked for stays in its queue
    private static PreviousFlipperActivity flipperScreenWithABookOfTenPages() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        PreviousFlipperActivity activity = flipperScreen();
        activity.pageFlipper2 = activity.findViewById(R.id.viewFlipper);
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        activity.bookId = "book";
        return activity;
    }

    // the book of ten pages (pages 1 and 6 in files) and its store, on a database of the test's own (the app's has a
    // hidden name)
    private static SQLiteDatabase aBookInItsStore(PreviousFlipperActivity activity, String id) throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(activity.getCacheDir(), "flipper.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookInfo = new BookRepository2(db);
        activity.bookInfo2 = new DownloadableBook(id);
        activity.bookData = new ChapterGroup(new JSONObject(
                "{\"total\":10,\"segments\":[{\"page\":1,\"fileName\":\"p1.jpg\",\"anchor\":\"p1\"},{\"page\":6,\"fileName\":\"p6.jpg\",\"anchor\":\"p6\"}]}"));
        return db;
    }

    // the viewer with its menus and bars, as the create sets them
    private static PreviousFlipperActivity flipperScreenWithItsMenus() {
        PreviousFlipperActivity activity = flipperScreen();
        activity.rootFrame = activity.findViewById(R.id.rootFrame);
        activity.headerMenu = activity.findViewById(R.id.header_menu);
        activity.menu = activity.findViewById(R.id.menu);
        activity.topBar = activity.findViewById(R.id.top_bar);
        activity.bottomBar = activity.findViewById(R.id.BottomBar);
        activity.pageFlipper = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        return activity;
    }

    // the viewer with its layout, on screen but not created; the stored reading settings sit under hidden keys, so the viewer's menu
    // reads settings of the test's own
    private static PreviousFlipperActivity flipperScreen() {
        ActivityController<PreviousFlipperActivity> controller = Robolectric.buildActivity(PreviousFlipperActivity.class);
        PreviousFlipperActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ((ApplicationStatus) activity.getApplication()).settingsStore = new ReaderSettings2();
        activity.setContentView(R.layout.flipper_main);
        controller.visible();
        return activity;
    }
}
