package jp.galnorex.kreader.android.epub.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.colourAtCentre;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talbeza.bookreader.BookPageView;
import com.talbeza.bookreader.BookPageViewTest;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.welvimex.android.mars.core.PathTask;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Alignment3;
import unnamed.AudioHolder;
import unnamed.BookBounds;
import unnamed.CacheBackedSource;
import unnamed.ControllerPageAnimation;
import unnamed.DownloadableBook;
import unnamed.EpubDialogFragment;
import unnamed.EpubViewerEventHandler;
import unnamed.EpubViewerEventHandlerTest;
import unnamed.FlowLayout;
import unnamed.GestureController;
import unnamed.GestureHandler3;
import unnamed.Size;
import unnamed.ErrorType;
import unnamed.Failure;
import unnamed.EpubLoader;
import unnamed.Orientation;
import unnamed.PageIndicatorSourceData;
import unnamed.PageLayout;
import unnamed.PagerView;
import unnamed.PopupState;
import unnamed.ReaderSettings2;
import unnamed.ScrollMode;
import unnamed.StateFlowHolder;
import unnamed.TaggedHolder;
import unnamed.TaskDispatcher;
import unnamed.TextStyle;
import unnamed.UiState2;
import unnamed.ViewState3;

/** The EPUB viewer's line spacing choice is the line height that its page view hands to the rendering core. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private unnamed.VideoPlayer session;

    // the shared background dispatcher's own worker thread in a test that gives it one (theSharedDispatchersWorker)
    private java.util.concurrent.ExecutorService worker;

    @After
    public void forgetTheDatabaseHelper() {
        if (worker != null) {
            TaskDispatcher.INSTANCE.config = kotlinx.coroutines.Dispatchers.getDefault();
            worker.shutdown();
        }
        if (session != null) {
            com.talbeza.bookreader.OcfContentProvider.containers.remove((String) session.sessionKey.secondary);
            com.talbeza.bookreader.OcfContentProvider.index = 0;
        }
        unnamed.DatabaseUpgradeHelper.instance = null;
        jp.galnorex.kreader.android.epub.books.BookListActivity.debugEnabled = false;
        jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity.isDownloading = false;
        // the viewer asks for the server sync (ChangeRegistry.register), which marks itself running
        unnamed.ChangeRegistry.loading = false;
    }

    @Test
    public void theChosenLineSpacingIsTheLineHeightOfTheShownPages() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;

        // the narrowest of the three spacings: 80 %
        activity.applyLineSpacing(1);

        // what BookPageView.applyContentStyle sends as the content style's line height (the core itself needs
        // the native engine, which this build lacks)
        assertEquals(1.6F, pageView.getConfiguration().lineHeight, 0.0001F);
    }

    /** The search opened on a selection (the menu's search, ClearSearch) starts with the selected text. */
    @Test
    public void theSearchOpenedOnASelectionStartsWithTheSelectedText() throws Exception {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        activity.pageView = new BookPageView(activity, null);
        activity.highlightPopup = new HighlightPopupView(activity, null);
        activity.highlightPopup.popupWindow = new PopupWindow();
        activity.keywordSearchPopup = new KeywordSearchPopupView(activity, null);
        ViewerSurfaceView document = EpubViewerEventHandlerTest.selectedDocument(activity.pageView, "/4,/1:0,/1:12");

        activity.startKeywordSearch("");
        // the document asks the engine for the range's text (queued until the engine is ready); it answers
        PathTask query = (PathTask) document.pendingActions.get(0);
        assertEquals("/4,/1:0,/1:12", query.path);
        query.source.accept("selected words");

        assertEquals("selected words", activity.keywordSearchPopup.searchEditText.getText().toString());
    }

    /** The margin layout chosen in the style menu (narrow) is the one the viewer gives its pages. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChosenMarginLayoutIsTheOneOfTheShownPages() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        // the style menu's narrow margins (StyleMenuFragment2 sets the choice with setLetterSpacing)
        settings.setLetterSpacing(1);

        activity.setOptionEnabled(true);

        // layout 1: sides 50 and top and bottom 20, scaled by 0.1 and 0.14
        assertEquals(5, pageView.getConfiguration().margins.left);
        assertEquals(2, pageView.getConfiguration().margins.top);
    }

    /** The custom margins that the viewer gives its pages when it opens are the ones that a margin change gives them,
     *  extra top and bottom margin included. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCustomMarginsOnOpeningAreThoseOfAMarginChange() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        // the style menu's custom margins (its fourth margin choice)
        settings.setLetterSpacing(4);
        // a margin change (BookPropertyChangeListener), all four margins from the settings
        EpubViewerActivity.applyPageMargins(activity, 0, 0, 0, 0, 15);
        int changedTop = pageView.getConfiguration().margins.top;

        // the viewer opening (initializePage sets its display modes, which lay the chosen margins out)
        activity.setOptionEnabled(true);

        assertEquals(changedTop, pageView.getConfiguration().margins.top);
    }

    /** The launch preferences turning on (the flow that onCreate collects) make the viewer ask to be launched again. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLaunchPreferencesTurningOnRelaunchTheViewer() {
        EpubViewerActivity viewer = openedViewer();

        ((kotlinx.coroutines.flow.MutableStateFlow) ((StateFlowHolder) viewer.getViewModel().controller.preferences.values).flow)
                .setValue(Boolean.TRUE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // EpubViewerSuspendLambda variant 1 posted its LaunchEvent
        assertTrue(viewer.getViewModel().launchRequested);
    }

    /** The contents sheet keeps the 16 dp side margins (dimen margin_dp_16) that the window insets listener gives it. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theContentsSheetKeeps16dpSideMargins() {
        EpubViewerActivity viewer = openedViewer();

        ViewCompat.dispatchApplyWindowInsets(viewer.coordinatorLayout, new WindowInsetsCompat.Builder().build());

        float density = viewer.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(16 * density), ((ViewGroup.MarginLayoutParams) viewer.tocContainer.getLayoutParams()).leftMargin);
        // 2131298425 is the shelf menu popup's button (epub_viewer_layout_2): the viewer's own layout has none
        assertNull(viewer.findViewById(2131298425));
    }

    /** The watermark, drawn faintly (alpha 85) on the viewer's bottom image, stays there, on the screen while the
     *  contents sheet is away, through a page change, whose read-to-end indicator (updateIndicatorIcon) shows on the
     *  viewer's top image. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWatermarkStaysThroughAPageChangeWhoseIndicatorShowsOnTheTopImage() throws Exception {
        // the watermark is drawn on the shared background dispatcher
        theSharedDispatchersWorker();
        EpubViewerActivity viewer = resumedViewer();
        viewer.getViewModel().component.menuEvents.send(unnamed.SingletonMarker5.INSTANCE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        worker.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.graphics.drawable.Drawable watermark = viewer.collapseButton.getDrawable();

        viewer.pageView.getPageChangeListener().onPageChange(new unnamed.PageStats(0, 1, 0, false, true));
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> viewer.bookmarkIcon.getDrawable() != null);

        assertNotNull(viewer.bookmarkIcon.getDrawable());
        // a page with no document address counts as not kept (IndicatorStateTask kind 0, for b9beeaca
        // EpubViewerActivity's updateIndicatorIcon): the not-kept image, not the kept page's
        assertEquals(2131231231, Shadows.shadowOf(viewer.bookmarkIcon.getDrawable()).getCreatedFromResId());
        assertNotNull(watermark);
        assertTrue(watermark == viewer.collapseButton.getDrawable());
        assertEquals(85, viewer.collapseButton.getImageAlpha());
        int[] place = new int[2];
        viewer.collapseButton.getLocationOnScreen(place);
        assertTrue(place[1] < viewer.coordinatorLayout.getHeight());
    }

    // The shared background dispatcher's work on one worker thread of the test's own, which it waits on, until @After.
    private void theSharedDispatchersWorker() {
        worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        TaskDispatcher.INSTANCE.config = kotlinx.coroutines.ExecutorsKt.from(worker);
    }

    /** Only a press on the contents sheet's handle strip (handleHeight, 24 dp) lets the sheet be dragged; that press
     *  (ViewerActionRunner kind 3, NoneMarker) closes the menus shown over the page. The sheet is as tall as the room
     *  below its top offset less that strip. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyAPressOnTheContentsSheetsHandleDragsIt() {
        EpubViewerActivity viewer = resumedViewer();
        float top = viewer.tocContainer.getY();
        float density = viewer.getResources().getDisplayMetrics().density;
        // the sheet is as tall as the room below the behaviour's expanded offset less the handle strip: the
        // behaviour's layout hands that height to EpubViewerValueListener kind 0. The offset is the window insets'
        // top (EpubViewerListener's H), which comes after EpubViewerTask kind 0's third of the display (K): both are
        // read as setExpandedOffset, though two names (README leaves K open)
        View sheets = viewer.coordinatorLayout;
        assertEquals(sheets.getHeight() - viewer.bottomSheetBehavior.getExpandedOffset() - Math.round(24 * density),
                viewer.tocContainer.getLayoutParams().height);

        // the presses reach the sheet's behaviour as the sheet's coordinator layout hands them on
        viewer.coordinatorLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, top + 100 * density, 0));
        assertFalse(viewer.bottomSheetBehavior.isDraggable());
        viewer.coordinatorLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, top + 100 * density, 0));
        viewer.getViewModel().showMenu();
        viewer.coordinatorLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, top + 12 * density, 0));
        assertTrue(viewer.bottomSheetBehavior.isDraggable());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(viewer.getViewModel().isReadingMode());
    }

    /**
     * Dragging the page slider shows the page under the thumb in the slider's bubble (its format takes the page), and
     * the bubble stands just above the footer, over the page (SwitchedFunction2 kind 0 pads the bubble's bottom by the
     * footer's height, so the bubble lies over the footer from the screen's bottom): its label's bottom is the footer's top.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSliderBubbleShowsThePageDraggedToJustAboveTheFooter() {
        EpubViewerActivity viewer = resumedViewer();
        SeekBar slider = footerSliderOfTwentyPages(viewer);
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(slider).getOnSeekBarChangeListener();

        // the user puts a finger on the thumb and drags it to the seventh page (progress 6)
        listener.onStartTrackingTouch(slider);
        slider.setProgress(6);
        listener.onProgressChanged(slider, 6, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView label = viewer.pageSliderBubble.labelView;
        assertTrue(label.getText().toString().contains("7"));
        int[] labelAt = new int[2];
        label.getLocationInWindow(labelAt);
        int[] footerAt = new int[2];
        viewer.footerMenu.getLocationInWindow(footerAt);
        assertTrue(label.isShown());
        assertEquals(footerAt[1], labelAt[1] + label.getHeight());
    }

    /**
     * In a right-to-left book (vertical writing turns the pages from right to left) the page slider is drawn mirrored,
     * and the bubble with it (EpubViewerEventCollector kind 0 flips the bubble's view and, inside it, its label back):
     * the label stands over the thumb the finger drags, and reads the right way round.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inARightToLeftBookTheSliderBubbleStandsOverTheThumb() {
        EpubViewerActivity viewer = resumedViewer();
        SeekBar slider = footerSliderOfTwentyPages(viewer);
        viewer.getViewModel().updatePages(new int[] {1}, 21, Orientation.VERTICAL, false);
        ((kotlinx.coroutines.flow.MutableStateFlow) viewer.getViewModel().component.store.bounds).setValue(BookBounds.REVERSED);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(slider).getOnSeekBarChangeListener();

        // the finger drags the thumb over the fifth page to the seventh
        listener.onStartTrackingTouch(slider);
        for (int progress = 4; progress <= 6; progress++) {
            slider.setProgress(progress);
            listener.onProgressChanged(slider, progress, true);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // the mirrored slider's (0, 0) is its right edge on screen; its thumb stands that far from it
        int[] sliderAt = new int[2];
        slider.getLocationInWindow(sliderAt);
        int track = slider.getWidth() - slider.getPaddingStart() - slider.getPaddingEnd();
        int thumbAt = sliderAt[0] - (slider.getPaddingStart() + track * 6 / 20);
        TextView label = viewer.pageSliderBubble.labelView;
        int[] labelAt = new int[2];
        label.getLocationInWindow(labelAt);
        assertEquals(thumbAt, labelAt[0] + label.getWidth() / 2, 2);
        assertEquals(1.0F, label.getScaleX() * viewer.pageSliderBubble.bubbleView.getScaleX(), 0.0F);
        // the same direction swaps the search popup's previous and next labels
        assertEquals(viewer.getString(2131887661), viewer.keywordSearchPopup.previousButton.getText().toString());
    }

    /**
     * A finger on the top of the page, where the viewer lays the page under the status bar (its start goes edge to
     * edge), reaches the page: the viewer has its own header and no window action bar lies over the page to take the
     * touch.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerOnTheTopOfThePageReachesThePage() {
        EpubViewerActivity viewer = resumedViewer();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] downs = new int[1];
        viewer.pageView.setOnTouchListener((page, event) -> {
            downs[0] += event.getActionMasked() == MotionEvent.ACTION_DOWN ? 1 : 0;
            return false;
        });

        View window = viewer.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 20f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300f, 20f, 0));

        assertEquals(1, downs[0]);
    }

    /**
     * With the menus shown, the page jump history stands centred on the footer's page slider, so that its balloon marks
     * the slider's own place for the page the jump left (ViewerUpdateContinuation kind 1, which EpubViewerEventHandler
     * starts once it has brought the footer up to date: the history's spacer takes the slider's centre as its margin),
     * and the slider under it keeps its taps (the history's ruler seek bar is invisible). The footer's slider stands on
     * the shown page, and its text tells it as the slider does.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theJumpHistoryStandsCentredOnThePageSlider() {
        EpubViewerActivity viewer = resumedViewer();
        ((unnamed.EventChannel) viewer.getViewModel().component.menuController.loadingFlag).offer(unnamed.IdleState.IDLE);
        // the menus shown over the seventh of 21 pages, as a tap on the page shows them: the footer shows its slider
        viewer.getViewModel().updatePages(new int[] {7}, 21, unnamed.Orientation.HORIZONTAL, false);
        viewer.getViewModel().showMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, viewer.footerMenu.pageSlider.getProgress());
        assertEquals(viewer.getString(jp.galnorex.kreader.android.R.string.toFoliateMainToolbarOsdSliderKpercent, "7", "21", "33"),
                viewer.footerMenu.pageText.getText().toString());
        int[] historyAt = new int[2];
        viewer.pageJumpHistory.getLocationInWindow(historyAt);
        assertTrue(viewer.footerMenu.pageSlider.isShown());
        assertTrue(viewer.pageJumpHistory.getHeight() > 0);
        assertEquals(viewer.footerMenu.getPageSliderCenterYPosition(), historyAt[1] + viewer.pageJumpHistory.getHeight() / 2);

        // a finger's tap on the middle of the slider, under the history, still moves the slider there
        tapWhereItShows(viewer, viewer.footerMenu.pageSlider);
        assertEquals(10, viewer.footerMenu.pageSlider.getProgress());
    }

    /**
     * A page slider drag keeps the place it started from as the jump-back mark (the view model's uriState, which the
     * slider's history bubble shows, EpubViewerActivity.updateProgressBar): the drag's start holds the shown place
     * (EpubViewerSuspendLambda kind 8), the pages follow the thumb (SwitchedFunction2 kind 0) and the drag's end hands
     * the start on as the mark (EpubViewerEventHandler kind 13), in a started viewer whose page jumps run.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSliderDragKeepsThePlaceItLeftAsTheJumpBackMark() throws Exception {
        EpubViewerActivity viewer = resumedViewer();
        // a three-page book on its first page, in the page view's own pager
        viewer.pageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.pageView.createPageView();
        PageLayout layout = leftToRightPack(pager, 3, folder.newFolder());
        layout.setReady(true);
        Uri[] shown = new Uri[1];
        viewer.pageView.getCurrentAnchorUri(value -> shown[0] = (Uri) value);
        SeekBar slider = (SeekBar) viewer.footerMenu.pageSlider;
        slider.setMax(2);
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(slider).getOnSeekBarChangeListener();

        // the drag start's work runs on the shared background dispatcher
        theSharedDispatchersWorker();
        // the user drags the thumb from the first page over the second to the third and lets go
        listener.onStartTrackingTouch(slider);
        worker.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        slider.setProgress(1);
        listener.onProgressChanged(slider, 1, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        slider.setProgress(2);
        listener.onProgressChanged(slider, 2, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        listener.onStopTrackingTouch(slider);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, viewer.pageView.pageController.getCurrentPageIndex());
        assertEquals(shown[0], viewer.getViewModel().uriState.getValue());
        // the drag's end hides the page bubble its start showed
        assertFalse(viewer.pageSliderBubble.isShown());
        // the history balloon's touch (TouchListener kind 4, ViewerActionRunner kind 13) spends the jump-back mark
        viewer.pageJumpHistory.getOnHistorySelected().invoke();
        assertEquals(Uri.EMPTY, viewer.getViewModel().uriState.getValue());
    }

    /**
     * While the page view's pager lays its pages out again (refreshPages after a setting changes: the pager's STARTED
     * stage, which DoubleTapHandler hands to the page view's helper), the page view answers no pages, as its
     * getCurrentPageNumbersAsync waits for the same stage to settle; once the pages are laid out it answers them again.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePageViewAnswersNoPagesWhileItLaysThemOutAgain() throws Exception {
        EpubViewerActivity viewer = resumedViewer();
        viewer.pageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.pageView.createPageView();
        PageLayout layout = leftToRightPack(pager, 3, folder.newFolder());
        layout.setReady(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(viewer.pageView.getCurrentPageNumbers());

        // a margin change, as the viewer's layout observer (EpubViewerEventHandler kind 7) gets it from the settings
        new unnamed.EpubViewerEventHandler(viewer, (byte) 7).invoke(new unnamed.SingleEvent(new unnamed.LayoutSpec(30, 20, 30, 20, true)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewer.pageView.getCurrentPageNumbers());

        layout.setReady(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(viewer.pageView.getCurrentPageNumbers());
    }

    /**
     * The footer's page slider runs across the footer, as SeekBarChangeDispatcher kind 14 takes it when it places the
     * page bubble from the slider's width: a finger's tap three quarters along the footer, on the slider's row, moves
     * the thumb past the book's middle.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapAlongTheFootersPageSliderMovesItsThumbThere() {
        EpubViewerActivity viewer = resumedViewer();
        SeekBar slider = footerSliderOfTwentyPages(viewer);
        int[] footer = new int[2];
        viewer.footerMenu.getLocationInWindow(footer);
        int[] row = new int[2];
        slider.getLocationInWindow(row);
        float x = footer[0] + viewer.footerMenu.getWidth() * 3 / 4f;
        float y = row[1] + slider.getHeight() / 2f;

        View window = viewer.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(slider.getProgress() > 10);
    }

    /** A store book opens in the viewer under its id, by which the viewer keeps its place and bookmarks. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoreBookOpensInTheViewerUnderItsId() {
        EpubViewerActivity viewer = openedViewer();

        assertEquals("b1", ((StateFlowHolder) viewer.getViewModel().component.store.contentId).flow.getValue());
    }

    /**
     * Paged past the book's end, the viewer opens the finish-reading screen through its result launcher, whose
     * contract (b9beeaca StartIntentSenderContract kind 4) starts that screen where the finish-reading switch is on,
     * the continuations purchase screen otherwise.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBooksEndOpensTheFinishReadingScreen() {
        EpubViewerActivity viewer = openedViewer();
        viewer.getBook();
        // the title's extra, read once the book (kept) is: both keys are hidden (""), so it takes the book's place
        viewer.getIntent().putExtra("", "Title");

        viewer.pageView.getEndOfBookListener().onEndOfBook();

        Intent started = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity.class.getName(),
                started == null ? null : started.getComponent().getClassName());
    }

    /**
     * A store book whose file is on the device counts as kept there in the viewer's state (UiState2.cached, on which
     * the contents list is read from the book's file and links are decoded): ReaderViewModelFactory asks
     * PageCacheUtils.isCached of the book's file path (filePath), as the first commit's twin in TaskHandler does
     * with the book's getFilePath().
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoreBookWhoseFileIsOnTheDeviceOpensAsKeptThere() throws IOException {
        DownloadableBook book = new DownloadableBook("b1");
        book.setLocalPath(folder.newFile("b1.epub").getPath());

        EpubViewerActivity viewer = openedViewerController(settings -> { }, book).get();

        assertTrue(((UiState2) ((StateFlowHolder) viewer.getViewModel().component.store.uiState).flow.getValue()).cached);
    }

    /**
     * The volume up key turns back a page, as in the other viewers (PreviousFlipperActivity, the page viewer's
     * KeyHandler): its turnPageForward calls the page view's r(), the call that the tap zones' twin branch
     * (ReaderGestureListener) pairs with handleCommand(1), one page up. The volume down key turns forward.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVolumeUpKeyTurnsBackAPage() throws Exception {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        ReaderSettings2 settings = new ReaderSettings2();
        // volume key paging on
        settings.boldText = true;
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        BookPageView pageView = new BookPageView(activity, null);
        pageView.getConfiguration().spreadMode = 1;
        activity.pageView = pageView;
        PagerView pager = pageView.createPageView();
        // a three-page left-to-right book at its last page
        PageLayout layout = leftToRightPack(pager, 3, folder.newFolder());
        layout.currentIndex = 2;
        layout.setReady(true);

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

        assertEquals((int) layout.getPageOffsetX(1), pager.scroller.getFinalX());
        // the volume down key turns forward from there to the last page (turnPageBackward, the page view's next page)
        pager.scroller.abortAnimation();
        layout.moveToPage(1);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals((int) layout.getPageOffsetX(2), pager.scroller.getFinalX());
        // in continuous scroll, at twice the size, it scrolls back to the end of the page before (its last view width)
        pager.scroller.abortAnimation();
        layout.layoutHelper.sizes = new Size[] {new Size(2000, 1600), new Size(2000, 1600), new Size(2000, 1600)};
        pager.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        layout.setScale(2f);
        layout.moveToPage(2);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals((int) layout.getPageOffsetX(1) - 1000, pager.scroller.getFinalX());
        // turning page by page, the zoomed page it leaves, panned to its middle, slides out at its start
        pager.scroller.abortAnimation();
        pager.setPageTransitionAnimation(ControllerPageAnimation.ANIMATED);
        layout.moveToPage(2);
        layout.setScale(2f);
        layout.scrollTo(-500, 0, true);

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

        assertEquals(0f, layout.sheets[4].scrollX, 0f);
    }

    /**
     * With a tap range stored (the tap range screen's slider keeps it in fontFamily) the laid-out viewer sizes its tap
     * zones by it (EpubViewerTask kind 2), and a tap in the right zone of a left-to-right paged book turns to the next
     * page, one in the left zone back (ReaderGestureListener kind 0's zones, handleCommand 4 and 3).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapInTheRightZoneTurnsToTheNextPageAndInTheLeftZoneBack() throws Exception {
        EpubViewerActivity viewer = openedViewerController(settings -> settings.setFontFamily("50")).get();
        viewer.pageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.pageView.createPageView();
        PageLayout layout = leftToRightPack(pager, 3, folder.newFolder());
        viewer.pageView.layout(0, 0, 1000, 1600);
        layout.setReady(true);
        new unnamed.EpubViewerTask(viewer, (byte) 2).run();

        viewer.pageView.getTapEventListener().onSingleTap(new unnamed.TouchPoint(990f, 800f));
        assertEquals((int) layout.getPageOffsetX(1), pager.scroller.getFinalX());
        pager.scroller.abortAnimation();
        layout.moveToPage(1);
        viewer.pageView.getTapEventListener().onSingleTap(new unnamed.TouchPoint(10f, 800f));
        assertEquals((int) layout.getPageOffsetX(0), pager.scroller.getFinalX());
    }

    /**
     * The viewer opens with the page turn chosen in its style menu, which keeps it as the slide mode
     * (StyleMenuFragment2 shows settings.slideMode, SettingsViewModel.setLayoutMode stores applyPageMode(mode, false, false)),
     * and with the display switch that the menu keeps as showProgress (ActionClickListener2 kind 12, the switch that the
     * settings store's view state carries as its first value and stores back with setShowProgress).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewerOpensWithThePageTurnChosenInItsStyleMenu() {
        EpubViewerActivity viewer = openedViewer(settings -> {
            settings.applyPageMode(Alignment3.MODE_THIRD, false, false);
            settings.setShowProgress(true);
        });

        ViewState3 opened = (ViewState3) viewer.getViewModel().viewSettings.getCompleted();
        assertEquals(Alignment3.MODE_THIRD, opened.alignment);
        assertTrue(opened.enabled);
        // that page turn (a curl) turns pages, as the page taps read the book's form (ReaderGestureListener: paginated)
        assertTrue(((unnamed.BookFormat) viewer.getViewModel().component.format.getValue()).paginated);
    }

    /**
     * A viewer coming to the front lays its pages out in the writing direction of its page layout settings (the view
     * model's viewState, EpubViewerSuspendLambda kind 3 through TransformingCollector kind 7 to
     * applyWritingDirection): vertical writing is vertical pages written top to bottom (writing mode 2); in the
     * display mode of its display switch (TransformingCollector kind 6 to updateDisplayMode): off is mode 3; and with
     * the page turn of its settings (CollectableFlow kind 2, TransformingCollector kind 8 to applyPageAnimation).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShownViewerLaysItsPagesOutInTheChosenWritingDirectionAndDisplayMode() {
        ActivityController<EpubViewerActivity> controller = openedViewerController(
                settings -> {
                    settings.setLayoutDirection(Orientation.VERTICAL);
                    settings.setShowProgress(false);
                    settings.applyPageMode(Alignment3.MODE_THIRD, false, false);
                });
        try {
            controller.start();
        } catch (RuntimeException e) {
            // onStart stops at the hidden preference slot (one slot for all hidden keys)
        }
        controller.resume();

        TextStyle configuration = controller.get().pageView.getConfiguration();
        assertEquals(Orientation.VERTICAL, configuration.orientation);
        assertEquals(2, configuration.writingMode);
        assertEquals(3, configuration.displayMode);
        // the style menu's third page turn is the curl
        assertEquals(ScrollMode.CURL, controller.get().pageView.pageAnimationType);
    }

    /**
     * Closing the viewer stops the media that its pages played (the player that EpubUriListener.onPlay puts in the
     * view model's audio), as the page viewer's onDestroy releases its own.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void closingTheViewerStopsTheMediaItsPagesPlay() throws Exception {
        ActivityController<EpubViewerActivity> controller = openedViewerController(settings -> { });
        EpubViewerActivity viewer = controller.get();
        Uri media = Uri.parse("file:///book/OEBPS/audio/track1.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(viewer, media), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioHolder audio = viewer.getViewModel().component.loaderHolder;
        audio.epubLoader = new EpubLoader(viewer, media, audio.callback);
        MediaPlayer player = (MediaPlayer) ((EpubLoader) audio.epubLoader).mediaPlayer;
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        viewer.finish();
        try {
            // (its onCreate stopped part way, so the controller cannot destroy it)
            viewer.onDestroy();
        } catch (RuntimeException e) {
            // the base activity's destroy goes on to the app's WorkManager and to a system service under a hidden
            // name, neither of which is there
        }

        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
    }

    /**
     * A tap on a page's video (the engine's answer: a SECONDARY_MEDIA tap, ReaderGestureListener's VIDEO kind) plays
     * it over the pages (BookPageView.playVideo, through the viewer's custom view), not a jump to the file; the back
     * key closes it.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnAPagesVideoPlaysItOverThePagesAndTheBackKeyClosesIt() throws Exception {
        EpubViewerActivity viewer = resumedViewer();
        BookPageView view = viewer.pageView;
        File book = folder.newFile("book.epub");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("OEBPS/video/v.mp4"));
            zip.write(new byte[16]);
        }
        // the book's session, as loadContent opens it
        view.contentSession = session = new unnamed.VideoPlayer(viewer, new unnamed.ZipEntrySource(book.getPath()));
        session.callback = view.getCustomViewListener();
        Object taps = view.getTapEventListener();

        new unnamed.TapCallback(new unnamed.BookGestureListener(view, (byte) 0), (byte) 0).execute(new unnamed.GestureEvent(
                unnamed.TapKind.SINGLE_TAP, 10f, 10f, true, unnamed.GestureType.SECONDARY_MEDIA,
                Uri.parse("OEBPS/video/v.mp4"), null));

        assertTrue(session.videoView.isPlaying());
        assertEquals(session.container, viewer.overlayContainer.getChildAt(0));
        FrameLayout shown = viewer.overlayContainer;
        // the pages take no taps under it: its layer takes every touch; and the viewer knows it is shown
        // (EpubOverlayController.show)
        assertNull(view.getTapEventListener());
        assertTrue(session.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0)));
        assertEquals(Boolean.TRUE, viewer.getViewModel().menuOverlay.getValue());

        // the back key closes the video (the back callback's close request: EpubOverlayController.hide), stops and
        // drops its player, and gives the pages their taps back
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertNull(viewer.overlayContainer);
        assertNull(shown.getParent());
        assertNull(session.videoView);
        assertSame(taps, view.getTapEventListener());
        assertEquals(Boolean.FALSE, viewer.getViewModel().menuOverlay.getValue());
    }

    /** The shown keyword search's next button searches the book for the typed word (onSearchNextClick, searchNext); with
     *  nothing typed it searches nothing. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeywordSearchsNextButtonSearchesTheTypedWordAndNothingWithoutOne() {
        EpubViewerActivity viewer = openedViewer();
        KeywordSearchPopupView popup = theShownKeywordSearchOf(viewer);

        popup.nextButton.performClick();
        assertEquals(PopupState.SHOWN, popup.state);

        popup.searchEditText.setText("word");
        popup.nextButton.performClick();
        assertEquals(PopupState.SEARCHING, popup.state);
        assertEquals("word", popup.lastSearchWord);
    }

    /** The shown keyword search's two web search buttons (google_button, PopupClickListener kind 4:
     *  onSearchWikipediaClick, KeywordSearchPopupHandler kind 4; wikipedia_button, PopupClickListener kind 0,
     *  KeywordSearchPopupHandler kind 3) each load a web search for a typed word, ending a running search of the book:
     *  the page view's stop (b9beeaca KeywordSearchPopupHandler 141, 194, i()) answers the search's waiting callback,
     *  on a page view with an engine document as BookPageViewTest makes one; a word of spaces alone is no word: the
     *  web search is cleared instead. (The word in the search's address is not checked: encodeUrl's charset name is
     *  hidden, "", so it encodes every word as "".) */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeywordSearchsWebButtonsLoadASearchForATypedWordAndClearItForSpacesAlone() throws Exception {
        EpubViewerActivity viewer = openedViewer();
        KeywordSearchPopupView popup = theShownKeywordSearchOf(viewer);
        ViewerSurfaceView document = BookPageViewTest.document(viewer.pageView);
        // its engine core, with a context and no book content loaded yet (no marks to clear: their command would go
        // to the engine's native side, which this build has not)
        Object core = BookPageViewTest.unconstructed(ViewerSurfaceView.class.getField("viewerCore").getType());
        ReflectionHelpers.setField(core, "nativeContext", new byte[1]);
        ReflectionHelpers.setField(document, "viewerCore", core);
        List<Object> answers = new ArrayList<>();

        for (int button : new int[]{jp.galnorex.kreader.android.R.id.google_button,
                jp.galnorex.kreader.android.R.id.wikipedia_button}) {
            View web = popup.findViewById(button);
            popup.searchEditText.setText("word");
            popup.state = PopupState.SEARCHING; // a search of the book running
            answers.clear();
            viewer.pageView.setStartSearchCallback(answers::add);
            web.performClick();
            assertTrue(viewer.getViewModel().keywordSearch.getValue() instanceof unnamed.NamedValue3);
            // the web search ends the book's search, whose waiting answer is told so
            assertEquals(PopupState.SHOWN, popup.state);
            assertEquals(1, answers.size());

            popup.searchEditText.setText("   ");
            web.performClick();
            assertEquals(unnamed.EmptyValue.INSTANCE, viewer.getViewModel().keywordSearch.getValue());
        }
    }

    /**
     * Closing the keyword search popup drops the place and word it kept for a viewer shown again (the view model's
     * pendingSearch, which onCreate reads to reopen it).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClosedSearchPopupIsNotShownAgain() {
        EpubViewerActivity viewer = openedViewer();
        KeywordSearchPopupView popup = viewer.keywordSearchPopup;
        // the popup, shown when the viewer was put away before, kept its place and word
        popup.getOnSaveData().invoke(10f, 20f, "word");

        popup.getOnCloseClicked().invoke(); // the close button's action (PopupClickListener kind 1)

        assertNull(viewer.getViewModel().pendingSearch.flow.getValue());
    }

    /**
     * The header's close (ViewerActionRunner kind 8, through the view model's close event to returnToPreviousScreen)
     * closes a viewer whose page view has laid out no page yet: no page counts as page 0, as onStart reads it. On a
     * phone in landscape the footer menu, its tool buttons in one row, leaves the close uncovered, and the header is
     * one bar under the status bar's padding, its search, menu, title and close side by side; the three icons have no
     * word, so each draws a colour of its own.
     */
    @Test
    @Config(application = ApplicationStatus.class, qualifiers = "w640dp-h360dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeadersCloseLeavesAViewerWithNoPageLaidOut() {
        EpubViewerActivity viewer = resumedViewer();
        viewer.pageView = new BookPageView(viewer, null);
        viewer.getViewModel().showMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(viewer.headerMenu.getPaddingTop() + viewer.headerMenu.closeButton.getHeight(), viewer.headerMenu.getHeight());
        int search = colourAtCentre(viewer.headerMenu.findViewById(jp.galnorex.kreader.android.R.id.keyword_search_popup_view_image_button));
        int menu = colourAtCentre(viewer.headerMenu.findViewById(jp.galnorex.kreader.android.R.id.anchor));
        int close = colourAtCentre(viewer.headerMenu.closeButton);
        assertEquals(3, new java.util.HashSet<>(java.util.List.of(search, menu, close)).size());

        // a finger's tap where the button shows with the menus shown
        tapWhereItShows(viewer, viewer.headerMenu.closeButton);

        assertTrue(viewer.isFinishing());
    }

    /** A tap on a highlight (ReaderGestureListener hands its record to HighlightEditPopupView.handleSelection) opens
     *  the highlight menu, whose three action buttons have no word: each draws a colour of its own; its optional
     *  button's label (hidden with the button for a book that has none) shows a word; its copy button copies the
     *  highlight's text; the first closes the menu and opens the search popup with the highlight's text. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHighlightMenusActionButtonsDrawColoursOfTheirOwn() throws Exception {
        databaseInTheTestsFolder();
        EpubViewerActivity viewer = resumedViewer();
        // onCreate stops before its page view's steps here; the popups are made as its next step makes them
        viewer.pageView = new BookPageView(viewer, null);
        viewer.initHighlightPopups();
        // the pages still being laid out, as openBook leaves them until the first shows: the menu then records no
        // reading progress, whose SQL is hidden
        viewer.pageView.gestureHelper.openPanel(false);

        viewer.highlightEditPopup.handleSelection("{\"\":\"h1\"}", 10, 10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View menu = viewer.highlightEditPopup.popupWindow.getContentView();
        int first = colourAtCentre(menu.findViewById(jp.galnorex.kreader.android.R.id.first_action_button));
        int second = colourAtCentre(menu.findViewById(jp.galnorex.kreader.android.R.id.second_action_button));
        int third = colourAtCentre(menu.findViewById(jp.galnorex.kreader.android.R.id.third_action_button));
        assertEquals(3, new java.util.HashSet<>(java.util.List.of(first, second, third)).size());
        TextView label = menu.findViewById(jp.galnorex.kreader.android.R.id.optional_item_view);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertNotEquals("", label.getText().toString());
        // its copy button hands the highlight's text to the viewer's copy, shown with no selection on the page
        menu.findViewById(jp.galnorex.kreader.android.R.id.highlight_edit_popup_view_view_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("h1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // its first button searches the book for the highlight's text (the hidden key reads both names as "h1")
        menu.findViewById(jp.galnorex.kreader.android.R.id.first_action_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.highlightEditPopup.popupWindow.isShowing());
        assertEquals("h1", viewer.keywordSearchPopup.searchEditText.getText().toString());
    }

    /** On the black page (the colour theme 2 of the style menu's choices, which applyTheme gives the viewer's whole
     *  frame) the header that the menus show keeps the book's title readable, the footer's page text and the jump
     *  button theirs on the colour that EpubViewerEventHandler gives them, the page jump history's balloon
     *  (DispatchTask2 kind 13, which the viewer posts once a jump is made) its page number, the slider's bubble,
     *  over the page above the footer, the page dragged to, and the search popup that the header's search button
     *  opens its search field. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onTheBlackPageWhatTheMenusShowOverThePageReads() {
        DownloadableBook book = new DownloadableBook("b1");
        book.title = "Moon";
        EpubViewerActivity viewer = resumedViewer(book);
        viewer.pageView = new BookPageView(viewer, null);
        viewer.applyTheme(2);

        viewer.getViewModel().showMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView title = viewer.headerMenu.titleText;
        assertEquals("Moon", title.getText().toString()); // the opened book's (ReaderViewModelFactory's store)
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), colourBehind(title)) >= 4.5);
        TextView footerPage = viewer.footerMenu.pageText;
        assertTrue(ColorUtils.calculateContrast(footerPage.getCurrentTextColor(), colourBehind(footerPage)) >= 4.5);
        TextView jump = (TextView) viewer.jumpButton;
        assertTrue(ColorUtils.calculateContrast(jump.getCurrentTextColor(), colourBehind(jump)) >= 4.5);
        // the button draws the footer's colour it is given beside its word
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(jump.getWidth(), jump.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        jump.draw(new android.graphics.Canvas(drawn));
        assertEquals(((ColorDrawable) viewer.footerMenu.getBackground()).getColor(), drawn.getPixel(2, jump.getHeight() / 2));

        viewer.pageJumpHistory.seekBar.setMax(20);
        new unnamed.DispatchTask2(viewer.pageJumpHistory, (byte) 13).run();
        TextView page = (TextView) viewer.pageJumpHistory.historyView.findViewById(jp.galnorex.kreader.android.R.id.dispatch_task_text);
        assertTrue(ColorUtils.calculateContrast(page.getCurrentTextColor(), colourBehind(page)) >= 4.5);

        SeekBar slider = footerSliderOfTwentyPages(viewer);
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(slider).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(slider);
        listener.onProgressChanged(slider, 6, true);
        TextView bubble = viewer.pageSliderBubble.labelView;
        assertTrue(ColorUtils.calculateContrast(bubble.getCurrentTextColor(), colourBehind(bubble)) >= 4.5);

        tapWhereItShows(viewer, viewer.headerMenu.findViewById(jp.galnorex.kreader.android.R.id.keyword_search_popup_view_image_button));
        TextView word = viewer.keywordSearchPopup.searchEditText;
        assertTrue(ColorUtils.calculateContrast(word.getCurrentTextColor(), colourBehind(word)) >= 4.5);
    }

    /** With the menus shown on a phone, each of the footer's five buttons shows its whole label: every line of it lies
     *  inside the button, and no word is broken across two lines. */
    @Test
    @Config(application = ApplicationStatus.class, qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheFootersButtonsShowTheirWholeLabels() {
        EpubViewerActivity viewer = resumedViewer();
        viewer.pageView = new BookPageView(viewer, null);
        viewer.getViewModel().showMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[] {jp.galnorex.kreader.android.R.id.toc_button,
                jp.galnorex.kreader.android.R.id.viewer_footer_menu_settings_button,
                jp.galnorex.kreader.android.R.id.writes_button, jp.galnorex.kreader.android.R.id.styles_button,
                jp.galnorex.kreader.android.R.id.footer_prev_chapter}) {
            assertShowsItsWholeLabel(viewer.footerMenu.findViewById(id));
        }
    }

    /** Every line of the view's label lies inside the view, and no word is broken across two lines. */
    public static void assertShowsItsWholeLabel(TextView view) {
        android.text.Layout label = view.getLayout();
        int lines = label.getLineCount();
        assertTrue(label.getLineTop(lines)
                <= view.getHeight() - view.getExtendedPaddingTop() - view.getExtendedPaddingBottom());
        for (int line = 0; line < lines; line++) {
            assertTrue(label.getLineMax(line)
                    <= view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight());
            int end = label.getLineEnd(line);
            assertTrue(end == view.getText().length() || view.getText().charAt(end - 1) == ' ');
        }
    }

    /** The colour of the first opaque background behind the view, the view's own or a parent's. */
    private static int colourBehind(View view) {
        while (!(view.getBackground() instanceof ColorDrawable) || ((ColorDrawable) view.getBackground()).getAlpha() < 255) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** A finger's tap on the middle of the view, as the viewer's window hands it on. */
    private static void tapWhereItShows(EpubViewerActivity viewer, View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = viewer.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A viewer closed back to the shelf (returnToPreviousScreen's last branch) leaves the book list the flag that its
     * twin, the previous flipper's back step, leaves it: the list that starts next shows no sync actions.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aViewerClosedBackToTheShelfTellsTheBookListItCameBack() {
        EpubViewerActivity viewer = resumedViewer();
        viewer.pageView = new BookPageView(viewer, null);
        unnamed.PrefKeys.setThemeType(viewer, unnamed.ThemeType.DARK);

        viewer.headerMenu.closeButton.performClick();

        assertFalse(Robolectric.buildActivity(jp.galnorex.kreader.android.epub.books.BookListActivity.class).get()
                .shouldShowActions());
        // with the reading sync off the close (EpubViewerEventHandler's CloseNormally) hands the stop's save no
        // highlightSelected: the book keeps its place
        assertFalse(viewer.highlightSelected);
    }

    /** A book that the viewer cannot open (its file not found) puts the viewer's error dialog up. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookThatCannotBeOpenedShowsTheErrorDialog() {
        EpubViewerActivity viewer = resumedViewer();

        // what the book's opening (BookPageController, TaskCoroutine kind 0) hands to the viewer's opened-book handler
        // (kind 12): the program does not get there, as onCreate stops before openBookFromIntent (the highlight
        // records' database and the text scale's feature lock, hidden names), and the opening itself compares the book
        // address's scheme with a hidden string (BookSource3.getFilePath), so it finds no file path and stops before it
        // makes any result
        new EpubViewerEventHandler(viewer, (byte) 12).invoke(new Failure(ErrorType.FILE_NOT_FOUND));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewer.getSupportFragmentManager().findFragmentByTag(EpubDialogFragment.class.getSimpleName())
                instanceof EpubDialogFragment);
    }

    /**
     * A tap on a link of a comic page opens the link: the page view's pager (GestureHandler3) hands the tap, made by
     * BookPageHolder2.createTouchPoint, to the tap listener the viewer's create sets (ReaderGestureListener kind 0),
     * which follows the link types 5 and 6 (TouchPoint's INTERNAL_LINK and EXTERNAL_LINK) and reads type 2 as a
     * highlight. The link is the page's own in the pack (PublicationParser.readFileLinks, OverlayBuilder.buildOverlay).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnALinkOfAComicPageOpensTheLink() throws Exception {
        EpubViewerActivity viewer = openedViewer();
        viewer.pageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.pageView.createPageView();
        File book = folder.newFolder();
        // the page's first tile (OverlayBuilder.tileUrl), which gives the links their scale, and its link over
        // 100..300 x 100..300
        new File(book, "p1").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(book, "p1/0.jpeg"))) {
            android.graphics.Bitmap.createBitmap(10, 16, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        PageLayout layout = leftToRightPack(pager, 1, book, "\"a\":{\"FileLinkInfo\":{\"PageLinkInfoList\":[{\"Page\":"
                + "{\"LinkList\":[{\"Link\":{\"Href\":\"https://example.org/next\",\"Rect\":{\"X\":100,\"Y\":100,"
                + "\"Width\":200,\"Height\":200}}}]}}]}},");
        // the page laid out at the view's top left in its full size
        FlowLayout sheet = layout.sheets[0];
        GestureController page = sheet.items[0];
        page.pageIndex = 0;
        page.size = new Size(1000, 1600);
        page.state.scaleX = 1f;
        sheet.laidOut = true;

        new GestureHandler3(pager).onSingleTapConfirmed(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 150f, 150f, 0));

        Intent opened = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/next"), opened == null ? null : opened.getData());
    }

    /**
     * A link highlight of the media sync (PagerView.applyHighlight, as BookPageView.highlightLink hands it on) that
     * reaches a comic page whose image is still queued for decoding (ReaderState.state QUEUED, as DispatchRunnable2
     * kind 2 marks it) is handed to the page again 20 ms later (GestureController.scheduleUpdate's retry,
     * DispatchRunnable3 kind 1), so that the page takes it up once its image is there.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLinkHighlightReachingAComicPageStillDecodingIsHandedToItAgainLater() throws Exception {
        EpubViewerActivity viewer = resumedViewer();
        viewer.pageView.getConfiguration().spreadMode = 1;
        PagerView pager = viewer.pageView.createPageView();
        PageLayout layout = leftToRightPack(pager, 1, folder.newFolder());
        layout.setReady(true);
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // the slot takes the page and queues its image (PageLayout.loadSheet, DispatchRunnable3 kind 0,
        // DispatchRunnable2 kind 2); the pack has no image, so the page stays queued
        main.idle();
        GestureController page = layout.sheets[4].items[0];

        // the media sync highlights the page's file (BookActionTask hands its name to BookPageView.highlightLink)
        viewer.pageView.highlightLink("p1");
        main.idle();

        // the retry waits on the page slot's own handler
        assertTrue(page.mainHandler.hasMessagesOrCallbacks());
    }

    /** A back press while the viewer's menus are shown over the page closes them. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBackPressClosesTheShownMenus() {
        EpubViewerActivity viewer = resumedViewer();
        viewer.getViewModel().showMenu();

        viewer.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(viewer.getViewModel().isReadingMode());
    }

    /**
     * The status and navigation bars show with the menus that a tap on the page brings (ReaderGestureListener kind 0,
     * which the create sets; FullMode: updateSystemBars(true, true, ...)), as do the two strips that the insets size to
     * the navigation bar's sides (2131297701, 2131297700, which FullMode shows as the page viewer's twin does), and the
     * bars go again when the next tap puts the menus away for reading, as they are gone when the book opens.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSystemBarsShowWithTheMenusAndGoWhileReading() {
        EpubViewerActivity viewer = resumedViewer();
        int bars = android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars();
        assertEquals(0, viewer.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);

        viewer.pageView.getTapEventListener().onSingleTap(new unnamed.TouchPoint(540f, 960f));
        assertEquals(bars, viewer.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
        assertEquals(View.VISIBLE, viewer.audioPanel.getVisibility());
        assertEquals(View.VISIBLE, viewer.audioControlView.getVisibility());
        viewer.pageView.getTapEventListener().onSingleTap(new unnamed.TouchPoint(540f, 960f));

        assertEquals(0, viewer.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
    }

    /**
     * A long press on the EPUB viewer's text, with the settings' long-tap search box ticked (as a fresh store loads it),
     * a flowing book and the keyword search closed, goes past the gates of the tap listener the create sets
     * (ReaderGestureListener kind 0) and places the highlight popup by the point and the custom line height, as the
     * page viewer's twin places its popup (ReaderGestureListenerTest).
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongPressOnTheTextPlacesTheHighlightPopupByThePoint() {
        EpubViewerActivity viewer = openedViewer(settings -> { settings.margin = 400; settings.immersive = false; });

        viewer.pageView.getTapEventListener().onLongPress(new unnamed.TouchPoint(500f, 500f));

        float density = viewer.getResources().getDisplayMetrics().density;
        // right half (the unlaid page view is 0 wide): x - (sqrt(400) * density + 204 * density); above the finger
        assertEquals((int) (500f - (20f * density + 204f * density)), viewer.highlightPopup.highlightPosition.x);
        assertEquals((int) (500f - 20f * 80f * density / 10f), viewer.highlightPopup.highlightPosition.y);
        // near the top, where above the finger would be off the page, below it (ReaderGestureListener 137-145)
        viewer.pageView.getTapEventListener().onLongPress(new unnamed.TouchPoint(500f, 10f));
        int belowTheFinger = (int) (10f - 20f * 80f * density / 10f + 20f * 120f * density / 10f);
        assertEquals(belowTheFinger, viewer.highlightPopup.highlightPosition.y);
        // in full screen (the immersive setting) the status bar's height is added (154-162; the platform's status bar
        // is 24 pixels high at this density)
        viewer.getReaderSettings().immersive = true;
        viewer.pageView.getTapEventListener().onLongPress(new unnamed.TouchPoint(500f, 10f));
        int inFullScreen = belowTheFinger + 24;
        assertEquals(inFullScreen, viewer.highlightPopup.highlightPosition.y);

        // with the keyword search box shown (as the header's search button shows it) a long press goes to the search
        // (EpubViewerActivity.scrollPage) and leaves the popup where it was
        viewer.startKeywordSearch("");
        viewer.pageView.getTapEventListener().onLongPress(new unnamed.TouchPoint(100f, 100f));
        assertEquals(inFullScreen, viewer.highlightPopup.highlightPosition.y);
    }

    /**
     * The keyword search popup starts closed (its box invisible, as its close leaves it, and with it the search field
     * and buttons that the box moves); the header's search button, with no text selected, shows it at its usual place,
     * with an empty field and no search status line (each search shows it, the close hides it). Put away with the
     * viewer (the popup's onDetachedFromWindow hands its place and word to EpubViewerValueListener kind 1), it is kept
     * with its place, so that the viewer shown again shows it again.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeadersSearchButtonShowsTheKeywordSearch() {
        EpubViewerActivity viewer = resumedViewer();
        assertFalse(viewer.keywordSearchPopup.nextButton.isShown());

        viewer.getViewModel().showMenu();

        // a finger's tap where the button shows with the menus shown
        tapWhereItShows(viewer, viewer.headerMenu.findViewById(jp.galnorex.kreader.android.R.id.keyword_search_popup_view_image_button));

        assertEquals(View.VISIBLE, viewer.keywordSearchPopup.popupContainer.getVisibility());
        assertEquals(PopupState.SHOWN, viewer.keywordSearchPopup.state);
        assertEquals(View.GONE, viewer.keywordSearchPopup.searchStatusView.getVisibility());
        assertTrue(viewer.keywordSearchPopup.nextButton.isShown());

        KeywordSearchPopupView popup = viewer.keywordSearchPopup;
        ((ViewGroup) popup.getParent()).removeView(popup);

        unnamed.KeywordSearchState kept = (unnamed.KeywordSearchState) viewer.getViewModel().pendingSearch.flow.getValue();
        assertEquals("", kept.text);
        assertEquals(popup.popupContainer.getTranslationY(), kept.y, 0f);
    }

    /**
     * The page jump history's balloon marks the page that the jump left, counted from 1 as the slider counts its
     * pages (updateProgressBar: max pageCount - 1, progress page - 1): a jump from the first page marks page 1.
     */
    @Test
    public void theJumpHistoryMarksThePageTheJumpLeft() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        pageView.getConfiguration().spreadMode = 1;
        pageView.createPageView();
        activity.pageView = pageView;
        // the jump history shown on a screen (its balloon is posted to the slider)
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PageJumpHistoryFrameLayout history = new PageJumpHistoryFrameLayout(screen, null);
        screen.setContentView(history);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.pageJumpHistory = history;
        // the place kept before the jump: the book's first page, ten pages in all
        PageIndicatorSourceData state = new PageIndicatorSourceData(5, 10, BookBounds.LEFT_TO_RIGHT, Uri.parse("spine-index:1"));

        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> activity.updateProgressBar(state, continuation));
        for (int i = 0; i < 100 && !job.isCompleted(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ((TextView) history.historyView.findViewById(2131298427)).getText().toString());
    }

    /** When the EPUB viewer stops (EpubViewerUriLoader hands the book and the page shown to ViewerLoadTask kind 1), the
     *  page is stored as the book's sync entry with the book's own read state, here a book read to the end. */
    @Test
    public void theViewersStopKeepsTheBooksReadStateInItsSyncEntry() {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "viewer.db"), null);
        unnamed.DatabaseUpgradeHelper.createTables(db);
        DownloadableBook book = new DownloadableBook("b-3");
        book.setProgress(100);
        book.setReadToEnd(true);

        new unnamed.ViewerLoadTask(null, new unnamed.BookRepository2(db), book, "ch3.xhtml#p2", 10, 10, false, false,
                null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);

        try (android.database.Cursor entry = db.rawQuery("SELECT detail, number, flag FROM sync_entry WHERE name = ?",
                new String[]{"b-3"})) {
            assertTrue(entry.moveToFirst());
            assertEquals("ch3.xhtml#p2", entry.getString(0));
            assertEquals(100, entry.getInt(1));
            assertEquals(1, entry.getInt(2));
        }
    }

    /** Closing the viewer saves its place twice, on pause (EpubViewerLoadCoroutine, ViewerLoadTask kind 0) and then on
     *  stop (EpubViewerUriLoader, kind 1, with the book the viewer was opened with and the page shown): the list then
     *  shows the progress of the page shown, not the one the book was opened with. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void closingTheViewerKeepsTheProgressOfThePageShown() throws Exception {
        unnamed.BookRepository2 books = storedBook();
        books.markAsRead(System.currentTimeMillis(), 20, "b1", false);
        EpubViewerActivity viewer = openedViewerController(settings -> { }, (DownloadableBook) books.findBook("b1")).get();

        // the fifth of ten pages shown when the viewer closes for good
        new unnamed.ViewerLoadTask(viewer.getViewModel(), books, viewer.getReaderSettings(), "ch3.xhtml#p2", 5, 10, true,
                false, null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
        new unnamed.ViewerLoadTask(viewer.getViewModel(), books, viewer.getBook(), "ch3.xhtml#p2", 5, 10, true, false,
                null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);

        assertEquals(50, books.findBook("b1").getProgress());
    }

    /** The place that the viewer's stop keeps (EpubViewerUriLoader's save, ViewerLoadTask kind 1) is the one the book,
     *  loaded again for the list, hands to the viewer it opens next: the place it opens at (EpubViewerEventHandler kind
     *  12 reads getLastLocation()). */
    @Test
    public void aClosedBookOpensAgainAtThePlaceItWasLeft() throws Exception {
        unnamed.BookRepository2 books = storedBook();

        new unnamed.ViewerLoadTask(null, books, books.findBook("b1"), "ch3.xhtml#p2", 5, 10, true, false, null,
                (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);

        assertEquals("ch3.xhtml#p2", books.findBook("b1").getLastLocation());
    }

    /** A book closed on its last page with the reading sync on (returnToPreviousScreen's highlightSelected, which both
     *  saves are handed: EpubViewerLoadCoroutine on pause, EpubViewerUriLoader on stop) opens again at its beginning:
     *  the stop's save, which comes last, keeps no place either. */
    @Test
    public void aBookClosedReadToTheEndWithSyncOnOpensAgainAtItsBeginning() throws Exception {
        unnamed.BookRepository2 books = storedBook();

        // the stop's save of the last of ten pages, the viewer closed with highlightSelected set
        new unnamed.ViewerLoadTask(null, books, books.findBook("b1"), "ch9.xhtml#end", 10, 10, true, true, null,
                (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);

        assertEquals("", books.findBook("b1").getLastLocation());
    }

    /** The database's name is hidden: the shared helper opens a file of the test's folder. */
    private void databaseInTheTestsFolder() throws Exception {
        File databases = folder.newFolder();
        unnamed.DatabaseUpgradeHelper.instance = new unnamed.DatabaseUpgradeHelper(new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(databases, "books.db");
            }
        });
    }

    /** The book "b1" stored in the books database of the test's folder. */
    private unnamed.BookRepository2 storedBook() throws Exception {
        databaseInTheTestsFolder();
        unnamed.BookRepository2 books = unnamed.DatabaseUpgradeHelper.createContextDao(RuntimeEnvironment.getApplication());
        unnamed.DatabaseUpgradeHelper.createTables(books.db);
        books.insert(new DownloadableBook("b1"));
        return books;
    }

    /** Opening the settings menu records the open book (SaveStateTask, loadBookIfNotBusy's record) with its own read
     *  state: a book marked read, as the shelf hands it to the viewer, is still read when the shelf loads it again. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openingTheSettingsKeepsTheBooksReadState() throws Exception {
        unnamed.BookRepository2 books = storedBook();
        // the detail screen's read button
        books.markAsRead(System.currentTimeMillis(), 100, "b1", true);
        EpubViewerActivity viewer = openedViewerController(settings -> { }, (DownloadableBook) books.findBook("b1")).get();
        // a laid-out page view on the first of two pages
        viewer.pageView.getConfiguration().spreadMode = 1;
        leftToRightPack(viewer.pageView.createPageView(), 2, folder.newFolder()).setReady(true);
        viewer.contentContainer.layout(0, 0, 1000, 1600);

        // the settings button's event, as the view model hands it on (the viewer's observers wait for its start,
        // which stops at a hidden name)
        new EpubViewerEventHandler(viewer, (byte) 3).invoke(new unnamed.SingleEvent(unnamed.OpenSettingsEvent.INSTANCE));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(books.findBook("b1").isRead());
    }

    /** The book the viewer shows is kept as the book read last (onStart's record), the one the shelf's start reopens. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShownBookIsKeptAsTheBookReadLast() throws Exception {
        storedBook();
        ActivityController<EpubViewerActivity> controller = openedViewerController(settings -> { });
        // onStart's hidden preference slot, which the settings' hidden keys share, and its hidden activity service,
        // which the notice shown passes by
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(unnamed.PrefKeys.NOTICE_PREFS, 0).edit()
                .putBoolean(unnamed.PrefKeys.NOTICE_SHOWN, true).commit();

        controller.start();

        assertEquals("b1", unnamed.PrefKeys.getLastBookId(controller.get()));
    }

    /** The media that the pages play (the view model's player), paused by the screen when the viewer went to the
     *  background, plays on when the viewer is started again (onStart's player step), as the page viewer's onStart has
     *  its player resume. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePagesMediaPausedByTheBackgroundPlaysOnWhenTheViewerIsBack() throws Exception {
        storedBook();
        ActivityController<EpubViewerActivity> controller = openedViewerController(settings -> { });
        // onStart's hidden preference slot and hidden activity service, as above
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(unnamed.PrefKeys.NOTICE_PREFS, 0).edit()
                .putBoolean(unnamed.PrefKeys.NOTICE_SHOWN, true).commit();
        controller.start();
        EpubViewerActivity viewer = controller.get();
        Uri media = Uri.parse("file:///book/OEBPS/audio/track1.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(viewer, media), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioHolder audio = viewer.getViewModel().component.loaderHolder;
        audio.epubLoader = new EpubLoader(viewer, media, audio.callback);
        MediaPlayer player = (MediaPlayer) ((EpubLoader) audio.epubLoader).mediaPlayer;
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the viewer's stop pauses it by the screen (its onStop itself stops first, in the base activity, at hidden
        // service names)
        ((EpubLoader) audio.epubLoader).pause(true);

        controller.start();

        assertTrue(player.isPlaying());
        // its ticker thread would post the position to the main looper in later tests
        ((EpubLoader) audio.epubLoader).release();
    }

    /** The header popup's third item (ViewerActionRunner kind 12) on a book that is there to read makes the viewer wait,
     *  loading, on the book's label dialog (EpubViewerEventCollector kind 8 on LoadingState, LoadTask); the dialog's
     *  cancel ends the wait (TaskWrapper kind 14's stop, ResumeOrDetach) and the loading indicator goes. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLabelDialogsCancelEndsTheViewersLoadingWait() throws Exception {
        databaseInTheTestsFolder();
        try {
            DownloadableBook book = new DownloadableBook("b1");
            book.filePath = folder.newFile("b1.epub").getPath(); // the book's file is there
            EpubViewerActivity viewer = openedViewerController(settings -> { }, book).get();

            viewer.annotationController.getContentView().findViewById(2131298396).performClick();
            // the wait's collector runs on a background dispatcher, and the label is read on a background task (up to
            // 10 s, for the whole suite on a loaded machine; the loop ends as soon as the dialog is up)
            ApplicationPreferenceActivityTest.waitOnTheMainLooper(10000,
                    () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
            android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            assertTrue((Boolean) viewer.getViewModel().loading.getValue());

            dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse((Boolean) viewer.getViewModel().loading.getValue());
        } finally {
            unnamed.DatabaseUpgradeHelper.instance = null;
        }
    }

    // The viewer opened as ViewerMenusTest opens it (fresh settings, the book under the hidden key "").
    private static EpubViewerActivity openedViewer() {
        return openedViewer(settings -> { });
    }

    private static EpubViewerActivity openedViewer(java.util.function.Consumer<ReaderSettings2> choices) {
        return openedViewerController(choices).get();
    }

    // The viewer's keyword search, shown; the keyboard service, whose name is hidden (""), is put under that name.
    private static KeywordSearchPopupView theShownKeywordSearchOf(EpubViewerActivity viewer) {
        KeywordSearchPopupView popup = viewer.keywordSearchPopup;
        popup.state = PopupState.SHOWN;
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        return popup;
    }

    // The footer's page slider with the menus shown, the contents sheet put away as the viewer's start puts it
    // (EpubViewerEventCollector), for a book of 21 pages on its first page: the slider shown as the menu state shows it
    // for a book with pages.
    private static SeekBar footerSliderOfTwentyPages(EpubViewerActivity viewer) {
        ((unnamed.EventChannel) viewer.getViewModel().component.menuController.loadingFlag).offer(unnamed.IdleState.IDLE);
        viewer.getViewModel().showMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SeekBar slider = viewer.footerMenu.pageSlider;
        slider.setVisibility(View.VISIBLE);
        slider.setMax(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return slider;
    }

    /** A request to apply the settings again (ReaderViewModel.syncSettings, after the book is loaded again) opens the
     *  book again (EpubViewerCoroutine kind 1, openBookFromIntent), which first marks the page not ready. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRequestToApplyTheSettingsAgainOpensTheBookAgain() throws Exception {
        EpubViewerActivity viewer = resumedViewer();
        viewer.getViewModel().readyState.setValue(Boolean.TRUE);

        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, next) -> viewer.getViewModel().syncSettings(next));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, viewer.getViewModel().readyState.getValue());
    }

    // The opened viewer, started, resumed and on screen.
    private static EpubViewerActivity resumedViewer() {
        return resumedViewer(new DownloadableBook("b1"));
    }

    private static EpubViewerActivity resumedViewer(DownloadableBook book) {
        ActivityController<EpubViewerActivity> controller = openedViewerController(settings -> { }, book);
        try {
            controller.start();
        } catch (RuntimeException e) {
            // onStart stops at the activity service, whose name is hidden
        }
        controller.resume().visible();
        return controller.get();
    }

    private static ActivityController<EpubViewerActivity> openedViewerController(
            java.util.function.Consumer<ReaderSettings2> choices) {
        return openedViewerController(choices, new DownloadableBook("b1"));
    }

    private static ActivityController<EpubViewerActivity> openedViewerController(
            java.util.function.Consumer<ReaderSettings2> choices, DownloadableBook book) {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        choices.accept(settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpubViewerActivity.class).putExtra("", book);
        // the book's file and the flag, as DownloadedBook.open gives them
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).setData(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "b1")));
        ActivityController<EpubViewerActivity> controller = Robolectric.buildActivity(EpubViewerActivity.class, intent);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // onCreate stops after the collectors are started, at the highlight records' database (a hidden name)
        }
        return controller;
    }

    /** A left-to-right picture book of the given number of pages, laid out by the page view's pager at 1000x1600. */
    public static PageLayout leftToRightPack(PagerView pager, int pages, File book) throws Exception {
        return leftToRightPack(pager, pages, book, "");
    }

    /** The same, with the pack's entries of its files (each beside "configuration", under the file's name). */
    public static PageLayout leftToRightPack(PagerView pager, int pages, File book, String files) throws Exception {
        StringBuilder contents = new StringBuilder();
        for (int i = 1; i <= pages; i++) {
            contents.append(i == 1 ? "" : ",").append("{\"file\":\"").append((char) ('a' + i - 1))
                    .append("\",\"index\":").append(i).append(",\"type\":\"jpeg\",\"original-file-path\":\"p")
                    .append(i).append("\"}");
        }
        try (FileOutputStream out = new FileOutputStream(new File(book, "configuration_pack.json"))) {
            out.write(("{" + files + "\"configuration\":{\"page-progression-direction\":\"ltr\",\"contents\":[" + contents
                    + "]}}").getBytes(StandardCharsets.UTF_8));
        }
        PageLayout layout = pager.createPager(new CacheBackedSource() {
            @Override
            public InputStream open(String path) throws IOException {
                return new FileInputStream(new File(book, path));
            }
        }.loadBook());
        layout.setViewSize(1000, 1600);
        return layout;
    }

}
