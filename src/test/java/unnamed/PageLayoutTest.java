package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import com.talbeza.bookreader.BookPageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The comic viewer's book as its pager lays it out: pages in the pack's order, in spreads, right to left. */
@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aRightToLeftComicShowsItsFirstPageAloneThenSpreadsWithTheLaterPageOnTheLeft() throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"rtl\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"text\",\"original-file-path\":\"toc\"},"
                + "{\"file\":\"d\",\"index\":4,\"type\":\"jpeg\",\"original-file-path\":\"p4\"},"
                + "{\"file\":\"e\",\"index\":5,\"type\":\"jpeg\",\"original-file-path\":\"p5\"}]}}").loadBook();
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.applyScaleType(true, PageSizeMode.SINGLE);

        PageLayout pager = view.createPager(comic);

        assertTrue(pager.rightToLeft);
        // a page of a type that is not an image is left out of the book
        assertEquals("p1 SINGLE 0|p4 LEFT 1|p2 RIGHT 1|p5 RIGHT 2", describe(pager.pages));
        assertEquals(3, pager.getSheetCount());
        // a stored place (the page's spine id) finds its page
        assertEquals(1, pager.findIndex("4"));
    }

    @Test
    public void aPageWhoseFileEntryHasLinksButNoFixedLayoutSpecStillOpens() throws Exception {
        Book2 comic = comic("{\"a\":{\"FileLinkInfo\":{\"PageLinkInfoList\":[]}},\"configuration\":{\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"}]}}").loadBook();

        assertEquals(1, ((BookDocument) comic).pages.size());
    }

    @Test
    public void aLeftToRightComicPutsTheEarlierPageOfASpreadOnTheLeft() throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"ltr\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"jpeg\",\"original-file-path\":\"p3\"}]}}").loadBook();
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.applyScaleType(true, PageSizeMode.SINGLE);

        PageLayout pager = view.createPager(comic);

        assertFalse(pager.rightToLeft);
        assertEquals("p1 SINGLE 0|p2 LEFT 1|p3 RIGHT 1", describe(pager.pages));
        // in continuous scroll only a view wider than tall spreads them, and none while the pages scroll down
        view.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        view.layout(0, 0, 1000, 1600);
        assertEquals("p1 SINGLE 0|p2 SINGLE 1|p3 SINGLE 2", describe(view.createPager(comic).pages));
        view.layout(0, 0, 1600, 1000);
        assertEquals("p1 SINGLE 0|p2 LEFT 1|p3 RIGHT 1", describe(view.createPager(comic).pages));
        view.setVerticalScroll(true);
        assertEquals("p1 SINGLE 0|p2 SINGLE 1|p3 SINGLE 2", describe(view.createPager(comic).pages));
    }

    @Test
    public void onTheSecondPageASlowFlickLeavesThePageAndAShortFlickBackTurnsBackToTheFirst() throws Exception {
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.setPageChangingGesture(ControllerPageGesture.FLICK);
        PageLayout pager = readyPager(view, 1);

        // a slow flick (60 px in 200 ms, under a tenth of the fastest fling) starts no turn
        flick(view, 200f, 260f, 200L);
        assertTrue(view.scroller.isFinished());

        // to the right: in a left-to-right book the page before; a short flick (60 px in 20 ms, under half the fastest
        // fling) is enough
        flick(view, 200f, 260f, 20L);

        assertEquals((int) pager.getPageOffsetX(1), view.scroller.getStartX());
        assertEquals((int) pager.getPageOffsetX(0), view.scroller.getFinalX());

        // the pages going down (a comic viewer's vertical scroll direction): a slow flick down starts no turn either
        view.scroller.abortAnimation();
        view.setVerticalScroll(true);
        readyPager(view, 1);
        flickDown(view, 800f, 860f, 200L);
        assertTrue(view.scroller.isFinished());
    }

    /** A double tap and a long press on a comic page reach the page view's tap listener (GestureHandler3), which the
     *  viewer sets (BookPageView.setTapEventListener), both at the finger's place. */
    @Test
    public void aDoubleTapAndALongPressOnAComicPageReachTheViewersTapListener() throws Exception {
        BookPageView pageView = new BookPageView(RuntimeEnvironment.getApplication(), null);
        pageView.getConfiguration().spreadMode = 1;
        PagerView view = pageView.createPageView();
        readyPager(view, 0);
        StringBuilder taps = new StringBuilder();
        pageView.setTapEventListener(new PageNavigator() {
            @Override public void onSingleTap(TouchPoint point) { }
            @Override public void onDoubleTap(TouchPoint point) {
                taps.append("double ").append(point.positionX).append(',').append(point.positionY).append(' ');
            }
            @Override public void onLongPress(TouchPoint point) {
                taps.append("long ").append(point.positionX).append(',').append(point.positionY);
            }
        });

        GestureHandler3 gestures = new GestureHandler3(view);
        gestures.onDoubleTap(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 150f, 250f, 0));
        gestures.onLongPress(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 150f, 250f, 0));

        assertEquals("double 150.0,250.0 long 150.0,250.0", taps.toString());
    }

    /** A comic page coming to rest tells the page view what it shows (PagerView 217-225 and 743-752, through
     *  GestureTracker and ShelfActionHandler kind 17): the first rest after the pager is made goes to the scale
     *  listener, and a flicked turn, once its scroll has run out, to the scroll listener, which the page viewer's
     *  reading progress reads (PageUpdateListener); nothing while a turn still runs or a finger is down. */
    @Test
    public void aFlickedTurnComingToRestTellsThePageViewsScrollListenerTheNewPage() throws Exception {
        BookPageView pageView = new BookPageView(RuntimeEnvironment.getApplication(), null);
        pageView.getConfiguration().spreadMode = 1;
        PagerView view = pageView.createPageView();
        view.setPageChangingGesture(ControllerPageGesture.FLICK);
        threePageStrip(view, "", new Size(1000, 1600));
        StringBuilder told = new StringBuilder();
        pageView.setScrollListener(
                pages -> told.append("scroll ").append(pages[pages.length - 1].index).append(' '));
        pageView.setScaleListener(new OutlineLoader() {
            @Override public void replaceItems(IndexedBounds[] pages) {
                told.append("scale ").append(pages[pages.length - 1].index).append(' ');
            }
            @Override public void onStart(ZoomEvent event) { }
            @Override public void onDispose(ZoomEvent event) { }
            @Override public void onStop(ZoomEvent event) { }
        });

        // a slow flick starts no turn: at its finger's lift the page is at rest
        flick(view, 200f, 260f, 200L);
        assertEquals("scale 1 ", told.toString());
        // a flick on: at its lift, and while its turn scrolls, nothing is at rest
        flick(view, 800f, 200f, 20L);
        assertEquals("scale 1 ", told.toString());
        view.computeScroll();
        assertEquals("scale 1 ", told.toString());
        runScrollOut(view);

        assertEquals("scale 1 scroll 2 ", told.toString());
        // a swipe on: nothing at its lift while the page slides, nor while a finger put down meanwhile holds it; that
        // finger's lift slides the page on, and only that slide's end is told
        view.setPageChangingGesture(ControllerPageGesture.SWIPE);
        drag(view, 800f, 200f);
        assertEquals("scale 1 scroll 2 ", told.toString());
        view.computeScroll();
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500f, 800f, 0));
        runScrollOut(view);
        assertEquals("scale 1 scroll 2 ", told.toString());
        view.onTouchEvent(MotionEvent.obtain(time, time + 5000, MotionEvent.ACTION_UP, 500f, 800f, 0));
        view.computeScroll();
        runScrollOut(view);
        assertEquals("scale 1 scroll 2 scroll 3 ", told.toString());
    }

    @Test
    public void aFlickOnFromTheLastPageOpensTheFinishReadingStepAndOneBackFromTheFirstDoesNot() throws Exception {
        int[] ends = new int[1];
        PagerView view = viewerPager(ends);
        view.setPageChangingGesture(ControllerPageGesture.FLICK);
        // before the first page: the other notice (GestureHandler3 267-269)
        readyPager(view, 0);
        flick(view, 200f, 800f, 20L);
        assertEquals(0, ends[0]);
        readyPager(view, 1);

        flick(view, 800f, 200f, 20L);

        assertEquals(1, ends[0]);
    }

    @Test
    public void inContinuousScrollAFlickOnFromTheEndOpensTheFinishReadingStepAndOneBackFromTheStartDoesNot()
            throws Exception {
        int[] ends = new int[1];
        PagerView view = viewerPager(ends);
        view.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        readyPager(view, 0);
        flick(view, 200f, 800f, 20L);
        assertEquals(0, ends[0]);
        readyPager(view, 1);

        flick(view, 800f, 200f, 20L);

        assertEquals(1, ends[0]);
    }

    @Test
    public void aComicWithNoImagePageDoesNotOpen() throws Exception {
        CacheBackedSource comic = comic("{\"configuration\":{\"contents\":["
                + "{\"file\":\"c\",\"index\":1,\"type\":\"text\",\"original-file-path\":\"toc\"}]}}");

        ContentException refused = assertThrows(ContentException.class, comic::loadBook);
        assertEquals(1007, ((PackException) refused.getCause()).code);
    }

    @Test
    public void aPinchInARightToLeftStripKeepsThePointUnderTheFingersAndStopsAtTheLargestZoom() throws Exception {
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        view.pageSize = new Size(1000, 1600);
        view.layout(0, 0, 1000, 1600);
        PageLayout pager = view.createPager(comic("{\"configuration\":{\"page-progression-direction\":\"rtl\","
                + "\"contents\":[{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"}]}}").loadBook());
        pager.setViewSize(1000, 1600);
        pager.layoutHelper.width = 1000;
        pager.layoutHelper.height = 1600;
        pager.layoutHelper.sizes = new Size[] {new Size(800, 1200), new Size(800, 1200)};
        pager.layoutHelper.checkAndLayout();
        pager.currentIndex = 1;
        pager.setReady(true);
        Highlight before = (Highlight) pager.getPageStatuses().get(0);
        float pageX = (500f - before.rect.left) / before.getScale();
        float pageY = (800f - before.rect.top) / before.getScale();

        // the fingers at the view's middle spread to twice the size
        new PinchZoomListener(view).onScale(new ScaleGestureDetector(RuntimeEnvironment.getApplication(), null) {
            @Override public float getScaleFactor() { return 2f; }
            @Override public float getFocusX() { return 500f; }
            @Override public float getFocusY() { return 800f; }
        });

        Highlight after = (Highlight) pager.getPageStatuses().get(0);
        assertEquals(1, after.index);
        assertEquals(500f, after.rect.left + pageX * after.getScale(), 0.5f);
        assertEquals(800f, after.rect.top + pageY * after.getScale(), 0.5f);
        // a zoom-in from there to three times the size at a tapped point (PagerView.zoomToPoint) brings that point of
        // the page to the laid-out view's middle (b9beeaca PageScrollAnimator 30-42)
        float tappedX = (300f - after.rect.left) / after.getScale();
        float tappedY = (500f - after.rect.top) / after.getScale();
        view.zoomToPoint(300f, 500f, 3f, false, false);
        Highlight zoomed = (Highlight) pager.getPageStatuses().get(0);
        assertEquals(500f, zoomed.rect.left + tappedX * zoomed.getScale(), 0.5f);
        assertEquals(800f, zoomed.rect.top + tappedY * zoomed.getScale(), 0.5f);
        // a double tap on the zoomed strip zooms back out to the fitted size (ReaderGestureListener 704:
        // BookPageView.zoomAt(1, no point) hands PagerView.zoomToPoint the middle; in a strip PageScrollAnimator), in
        // one step here: an animated zoom's later frames wait for frames that a view in no window never gets
        view.zoomToPoint(500f, 800f, 1f, false, false);
        assertEquals(before.getScale(), ((Highlight) pager.getPageStatuses().get(0)).getScale(), 0.001f);

        // a pinch past the page viewer's largest zoom stops at the zoom its page view hands the pager (BookPageView
        // createPageView, maxClampedScale 4; PagerView.setMaxScale), not at the bare pager's 5
        PagerView viewers = viewerPager(new int[1]);
        viewers.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        viewers.pageSize = new Size(1000, 1600);
        PageLayout single = viewers.createPager(comic("{\"configuration\":{\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"}]}}").loadBook());
        single.setViewSize(1000, 1600);
        single.layoutHelper.width = 1000;
        single.layoutHelper.height = 1600;
        single.layoutHelper.sizes = new Size[] {new Size(800, 1200)};
        single.layoutHelper.checkAndLayout();
        single.setReady(true);
        new PinchZoomListener(viewers).onScale(new ScaleGestureDetector(RuntimeEnvironment.getApplication(), null) {
            @Override public float getScaleFactor() { return 10f; }
        });
        assertEquals(4f, single.getScale(), 0f);
    }

    /** In a right-to-left strip a turn on scrolls to the next page, which stands on the left (PagerView.turnPage's
     *  continuous arm through canScrollNext's right-to-left side), and at the strip's end it stops at the
     *  finish-reading step, here with a narrow last page, so that the page before it still stands in the view's
     *  middle; so does a vertical strip, downwards. */
    @Test
    public void inARightToLeftOrVerticalStripATurnOnGoesToTheNextPageAndStopsAtTheStripsEnd() throws Exception {
        int[] ends = new int[1];
        PagerView view = viewerPager(ends);
        view.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        PageLayout pager = threePageStrip(view, "\"page-progression-direction\":\"rtl\",", new Size(400, 1600));

        view.turnPage(true, null);
        assertTrue(pager.getPageOffsetX(1) > 0f);
        assertEquals((int) pager.getPageOffsetX(1), view.scroller.getFinalX());

        // from there a turn back scrolls back to the first page (isAtEdge's right-to-left side: not at the start)
        view.scroller.abortAnimation();
        pager.offsetX = pager.getPageOffsetX(1);
        pager.invalidate(false);
        view.turnPage(false, null);
        assertEquals((int) pager.getPageOffsetX(0), view.scroller.getFinalX());

        view.scroller.abortAnimation();
        pager.offsetX = pager.getMaxOffsetX();
        pager.invalidate(false);
        view.turnPage(true, null);
        assertEquals(1, ends[0]);

        // in a vertical strip (a short last page) a turn on scrolls down to the next page, a turn back up to the one
        // before, and at the strip's foot a turn on opens the finish-reading step (canScrollNext's and isAtEdge's
        // vertical sides)
        int[] footEnds = new int[1];
        PagerView down = viewerPager(footEnds);
        down.setPageTransitionAnimation(ControllerPageAnimation.CONTINUOUS);
        down.setVerticalScroll(true);
        PageLayout strip = threePageStrip(down, "", new Size(1000, 600));

        down.turnPage(true, null);
        assertTrue(strip.getPageOffsetY(1) < 0f);
        assertEquals((int) strip.getPageOffsetY(1), down.scroller.getFinalY());

        down.scroller.abortAnimation();
        strip.offsetY = strip.getPageOffsetY(1);
        strip.invalidate(false);
        down.turnPage(false, null);
        assertEquals((int) strip.getPageOffsetY(0), down.scroller.getFinalY());

        down.scroller.abortAnimation();
        strip.offsetY = strip.getMinOffsetY();
        strip.invalidate(false);
        down.turnPage(true, null);
        assertEquals(1, footEnds[0]);
    }

    @Test
    public void aSlowSwipePastHalfThePageTurnsItAndAShorterOneSnapsBack() throws Exception {
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.pageSize = new Size(1000, 1600);
        view.setPageChangingGesture(ControllerPageGesture.SWIPE);
        PageLayout pager = readyPager(view, 0);

        drag(view, 800f, 200f);
        assertEquals((int) pager.getPageOffsetX(1), view.scroller.getFinalX());

        view.scroller.abortAnimation();
        pager.moveToPage(0);
        drag(view, 800f, 500f);
        assertEquals((int) pager.getPageOffsetX(0), view.scroller.getFinalX());
    }

    /** A spread's pages meet at the view's middle (FlowLayout.measure, b9beeaca 138-146), each scaled to fit its half
     *  of the view (setLayoutMode 592-599) and its height centred in the view's (112). */
    @Test
    public void aSpreadsTwoPagesMeetAtTheMiddleOfTheViewEachFittedToItsHalf() throws Exception {
        PagerView view = new PagerView(RuntimeEnvironment.getApplication());
        view.applyScaleType(true, PageSizeMode.SINGLE);
        PageLayout pager = view.createPager(comic("{\"configuration\":{\"page-progression-direction\":\"ltr\","
                + "\"contents\":[{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"jpeg\",\"original-file-path\":\"p3\"}]}}").loadBook());
        pager.setViewSize(1000, 1600);
        pager.layoutHelper.sizes = new Size[] {new Size(1000, 1600), new Size(400, 1600), new Size(200, 800)};
        pager.currentIndex = 1;
        pager.setReady(true);

        FlowLayout spread = pager.sheets[4];
        pager.refresh(spread, true);
        // both pages as high as the view (400 x 1600, and 200 x 800 doubled): the left ends, the right starts mid-view
        assertEquals(100f, spread.items[0].getCenterX(), 0.01f);
        assertEquals(500f, spread.items[1].getCenterX(), 0.01f);
        assertEquals(2f, spread.items[1].state.scaleX, 0.0001f);
        // a right page of 600 x 800 is as wide as its half, and stands in the middle of the view's height
        pager.layoutHelper.sizes[2] = new Size(600, 800);
        spread.items[1].size = null;
        pager.refresh(spread, true);
        assertEquals(500f / 600f, spread.items[1].state.scaleX, 0.0001f);
        assertEquals((1600f - 800f * 500f / 600f) / 2f, spread.items[1].state.startPosition.y, 0.01f);
    }

    // the book's files as the viewer's source reads them (its own source, CachedResourceStream, decrypts them with a
    // hidden digest name, so it cannot run here)
    private CacheBackedSource comic(String pack) throws Exception {
        File book = folder.newFolder();
        try (FileOutputStream out = new FileOutputStream(new File(book, "configuration_pack.json"))) {
            out.write(pack.getBytes(StandardCharsets.UTF_8));
        }
        return new CacheBackedSource() {
            @Override
            public InputStream open(String path) throws IOException {
                return new FileInputStream(new File(book, path));
            }
        };
    }

    // the pager that the page view makes, telling ends when the reader pages past the book's end
    private static PagerView viewerPager(int[] ends) {
        BookPageView pageView = new BookPageView(RuntimeEnvironment.getApplication(), null);
        pageView.setEndOfBookListener(() -> ends[0]++);
        // single pages, as the page viewer sets it for a reader without the double page setting
        pageView.getConfiguration().spreadMode = 1;
        return pageView.createPageView();
    }

    // a two-page left-to-right comic, laid out in a 1000 x 1600 view at the given page
    private PageLayout readyPager(PagerView view, int page) throws Exception {
        Book2 comic = comic("{\"configuration\":{\"page-progression-direction\":\"ltr\",\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"}]}}").loadBook();
        PageLayout pager = view.createPager(comic);
        pager.setViewSize(1000, 1600);
        pager.currentIndex = page;
        pager.setReady(true);
        return pager;
    }

    // a three-page strip (its progression direction given as the pack's entry, or none) laid out in a 1000 x 1600 view,
    // its first two pages the view's size and its last one of the given size
    private PageLayout threePageStrip(PagerView view, String direction, Size lastPage) throws Exception {
        view.pageSize = new Size(1000, 1600);
        PageLayout pager = view.createPager(comic("{\"configuration\":{" + direction + "\"contents\":["
                + "{\"file\":\"a\",\"index\":1,\"type\":\"jpeg\",\"original-file-path\":\"p1\"},"
                + "{\"file\":\"b\",\"index\":2,\"type\":\"jpeg\",\"original-file-path\":\"p2\"},"
                + "{\"file\":\"c\",\"index\":3,\"type\":\"jpeg\",\"original-file-path\":\"p3\"}]}}").loadBook());
        pager.setViewSize(1000, 1600);
        pager.layoutHelper.width = 1000;
        pager.layoutHelper.height = 1600;
        pager.layoutHelper.sizes = new Size[] {new Size(1000, 1600), new Size(1000, 1600), lastPage};
        pager.layoutHelper.checkAndLayout();
        pager.setReady(true);
        return pager;
    }

    // a horizontal swipe lasting the given time
    /** Lets a turn's scroll run out: five seconds on, then the frame that finishes it and the one at rest. */
    private static void runScrollOut(PagerView view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        view.computeScroll();
        view.computeScroll();
    }

    private static void flick(PagerView view, float fromX, float toX, long millis) {
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 800f, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + millis / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 800f,
                0));
        view.onTouchEvent(MotionEvent.obtain(time, time + millis, MotionEvent.ACTION_UP, toX, 800f, 0));
    }

    private static void flickDown(PagerView view, float fromY, float toY, long millis) {
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500f, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + millis / 2, MotionEvent.ACTION_MOVE, 500f, (fromY + toY) / 2,
                0));
        view.onTouchEvent(MotionEvent.obtain(time, time + millis, MotionEvent.ACTION_UP, 500f, toY, 0));
    }

    // a slow horizontal drag, let go where it ends
    private static void drag(PagerView view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 800f, 0));
        for (int i = 1; i <= 10; i++) {
            view.onTouchEvent(MotionEvent.obtain(time, time + i * 200, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, 800f, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(time, time + 3000, MotionEvent.ACTION_UP, toX, 800f, 0));
    }

    private static String describe(ArrayList pages) {
        StringBuilder text = new StringBuilder();
        for (Object page : pages) {
            PageEntry entry = (PageEntry) page;
            text.append(text.length() == 0 ? "" : "|").append(entry.context.rootPath()).append(' ')
                    .append(entry.mode).append(' ').append(entry.limit);
        }
        return text.toString();
    }
}
