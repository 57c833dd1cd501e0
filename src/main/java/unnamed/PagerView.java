/*
 * Hosts a paged book viewer on a render view. It owns a PageLayout (the pager) plus the scroller,
 * gesture detectors and helper objects that move it, and it forwards changes to listeners. Touch
 * input goes through onTouchEvent to the drag snapper, the link highlighter, the pinch and gesture
 * detectors and the manipulation tracker. Flings and page turns start the OverScroller, and
 * computeScroll replays its position into the pager each frame until it stops, then reports
 * completion. createPager must run before setupPager, which starts the pager's loader threads and
 * lays it out; releasePager stops them, and render-thread work is routed through runOnGlThread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import util001.framework.init.BA;

public final class PagerView extends RenderView {
    public final SurfaceEdgeSnapper thresholdHelper;
    public final PageListUpdater drawingAreaNotifier;
    public final GestureTracker manipulationNotifier;
    public final TaskWrapper scrollHelper;
    public final TypedDispatcher cacheManager;
    /**
     * A concurrent set backed by a ConcurrentHashMap, so several threads can add and remove
     * entries without external locking.
     */
    public final Set pendingLoads;
    public final SearchQueue loadExecutor;
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler handler;
    /**
     * Cleared by createPager, so queued events never carry over from one book to the next.
     */
    public final LinkedBlockingQueue eventQueue;
    public int backgroundColor;
    public int layoutAreaBackgroundColor;
    /**
     * Only a request: isSpreadActive decides whether spreads are actually in effect, given the
     * scale type, the scroll mode and the view shape.
     */
    public boolean spreadMode;
    public boolean verticalScroll;
    public BitmapAtlasDrawable loadIndicator;
    public boolean gutterEnabled;
    /**
     * The stored mode; getScaleType ignores it whenever the transition animation is CONTINUOUS.
     */
    public PageSizeMode scaleType;
    public PageDrawingStyle pageDrawingStyle;
    public ControllerPageAnimation pageTransitionAnimation;
    public ControllerPageGesture pageChangingGesture;
    public boolean lockScrollDirection;
    public int pageGap;
    public TapEventListener tapEventListener;
    public BlankPage[] blankPageData;
    public Viewport[] errorImages;
    public float maxScale;
    public boolean keepScale;
    public DrawingAreaChangedListener drawingAreaChangedListener;
    public PageManipulationCompleteListener manipulationCompleteListener;
    public int slideAnimationDuration;
    public PageLayout pager;
    public PageChangedListener pageChangedListener;
    public PinchGestureListener pinchGestureListener;
    /**
     * Chooses how computeScroll applies the scroller. When true, the scroller drives the scroll of
     * the sheet at index 4 (discrete flings). When false, it drives the pager offset (page
     * scrolls, continuous flings and continuous turns).
     */
    public boolean animating;
    public Size pageSize;
    public PageViewCallback drawListener;
    /**
     * Set while computeScroll sees the scroller moving; its change from true to false triggers a
     * single manipulation-complete check.
     */
    public boolean scrolling;
    public final PagerRenderer renderer;
    public final OverScroller scroller;
    public AccessScrollListener accessScrollListener;
    public final AnimationHolder animationHelper;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public ViewerStageChangeListener viewerStageChangeListener;
    /**
     * Taken from ViewConfiguration, so it is already scaled to the display density, in pixels per
     * second.
     */
    public final int maxFlingVelocity;
    /**
     * This and nextSheetCacheExtent are copied into a pager only by setupPager, so changing them
     * later leaves an already set-up pager untouched.
     */
    public int prevSheetCacheExtent;
    public int nextSheetCacheExtent;
    public final HighlightState linkTouchHandler;
    public final ReadyNotifier readyNotifier;

    /**
     * Every helper is built with a back-reference to this view, and setRenderer is called last,
     * once every field has been assigned. The OverScroller uses a DecelerateInterpolator with
     * factor 2, so scrolls ease out more sharply than with factor 1. slideAnimationDuration is
     * passed straight to OverScroller, so its 250 default is in milliseconds.
     */
    public PagerView(Context context) {
        super(context);
        thresholdHelper = new SurfaceEdgeSnapper(this);
        drawingAreaNotifier = new PageListUpdater(this);
        manipulationNotifier = new GestureTracker(this);
        scrollHelper = new TaskWrapper(this);
        cacheManager = new TypedDispatcher(this);
        pendingLoads = Collections.newSetFromMap(new ConcurrentHashMap<>());
        loadExecutor = new SearchQueue();
        handler = new Handler(Looper.getMainLooper());
        eventQueue = new LinkedBlockingQueue<>();
        backgroundColor = -1315851;
        layoutAreaBackgroundColor = 0;
        spreadMode = false;
        verticalScroll = false;
        gutterEnabled = false;
        scaleType = PageSizeMode.FIT_SCREEN;
        pageDrawingStyle = PageDrawingStyle.DEFAULT;
        pageTransitionAnimation = ControllerPageAnimation.ANIMATED;
        pageChangingGesture = ControllerPageGesture.TAP;
        lockScrollDirection = false;
        pageGap = 50;
        maxScale = 5f;
        keepScale = false;
        slideAnimationDuration = 250;
        prevSheetCacheExtent = 1000;
        nextSheetCacheExtent = 5000;
        renderer = new PagerRenderer(this, context);
        scroller = new OverScroller(context, new DecelerateInterpolator(2.0f));
        animationHelper = new AnimationHolder(this);
        gestureDetector = new GestureDetector(context, new GestureHandler3(this));
        scaleGestureDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        linkTouchHandler = new HighlightState(this, context);
        readyNotifier = new ReadyNotifier(this);
        setRenderer(renderer);
    }

    /**
     * Compares two lists of Highlight element by element, position by position, and requires equal
     * length, equal index and equal rect at each position. Order therefore matters: the same
     * highlights in a different order count as different. Every element must be a Highlight, or
     * the cast throws.
     */
    public static boolean samePageStatuses(ArrayList a1, ArrayList a2) {
        int size = a1.size();
        if (size != a2.size()) {
            return false;
        }

        for (int i = 0; i < size; i++) {
            Highlight s1 = (Highlight) a1.get(i);
            Highlight s2 = (Highlight) a2.get(i);

            if (s1.index != s2.index) {
                return false;
            }
            if (!s1.rect.equals(s2.rect)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null-safe readiness test used by every scroll and zoom entry point before it touches pager
     * offsets.
     */
    public static boolean isPagerReady(PageLayout pl) {
        return pl != null && pl.isReady();
    }

    /**
     * Shared path for setScaleType and setSpreadMode, so both changes are validated and applied
     * the same way. A null type is rejected before any state changes.
     */
    public final void applyScaleType(boolean spreadMode, PageSizeMode type) {
        if (type == null) {
            // the message is decoded at run time
            int key = StringDecoder.opaqueKey();
            String s = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 116) : "";
            throw new IllegalArgumentException(StringDecoder.decode(5, s));
        }
        // Returns early when neither value changes, so repeated setter calls never trigger a
        // relayout.
        if (this.spreadMode == spreadMode && this.scaleType == type) return;

        this.spreadMode = spreadMode;
        this.scaleType = type;
        PageLayout pl = pager;
        if (pl == null) return;
        // Without a pager, the new values are only stored and take effect when a pager is next
        // laid out.
        pl.relayout(true);
    }

    /**
     * Animates the pager offset from where it is now to the target page's offset, so the scroller
     * works in pager offset units. For example, offsetX 0 and a target page at X offset -1080 give
     * startScroll(0, 0, -1080, dy, duration). Returns false, with no side effects, when the pager
     * is not ready.
     */
    public final boolean startPageScroll(int targetIndex, int duration) {
        PageLayout pl = pager;
        if (!isPagerReady(pl)) return false;

        int i = (int) pl.offsetX;
        int t0 = (int) pl.offsetY;
        int t1 = (int) pl.getPageOffsetX(targetIndex);
        int i0 = (int) pl.getPageOffsetY(targetIndex);
        // Cleared so that computeScroll applies this scroll to the pager offset and not to the
        // sheet scroll.
        animating = false;
        scroller.startScroll(i, t0, t1 - i, i0 - t0, duration);
        this.postInvalidateOnAnimation();
        return true;
    }

    /**
     * Zooms around the point (x, y) to a clamped scale by installing an animator in
     * animationHelper and starting it at once. The zoom-lock check on the current page applies
     * only when withAnimation is false.
     */
    public final void zoomToPoint(float x, float y, float scale, boolean keepCenter, boolean withAnimation) {
        PageLayout pager = this.pager;
        if (!withAnimation && pager != null && pager.isZoomLocked(this.getCurrentPageIndex())) return;

        float targetScale;
        // Clamps to the range [1, maxScale]: with maxScale 5, a request of 7 becomes 5 and 0.5
        // becomes 1.
        if (scale < 1.0f) targetScale = 1.0f;
        else if (scale > this.maxScale) targetScale = this.maxScale;
        else targetScale = scale;

        AnimationHolder r = this.animationHelper;
        // A zoom already running wins; this request is dropped, not queued.
        if (r.isRunning()) return;
        PageLayout pl = ((PagerView) r.view).getPager();
        if (pl == null || !pl.hasLayout()) return;

        boolean cont = ((PagerView) r.view).isContinuous();
        Runnable runnable;
        // Discrete mode creates and installs its animator while holding PageLayout.lock;
        // continuous mode does so without the lock.
        if (!cont) {
            synchronized (PageLayout.lock) {
                runnable = new PageScrollAnimatorB(r, pl, x, y, targetScale, keepCenter);
                r.running = runnable;
            }
        } else {
            runnable = new PageScrollAnimator(r, pl, x, y, targetScale, keepCenter);
            r.running = runnable;
        }
        // The animator runs immediately on the calling thread.
        runnable.run();
    }

    /**
     * Called by the View framework while drawing. Each step reads the scroller's new position,
     * applies it to the pager, then requests a GL render and another animation frame. This keeps
     * the loop going until the scroller finishes.
     */
    @Override
    public final void computeScroll() {
        PageLayout pl = this.pager;
        if (!isPagerReady(pl)) return;

        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            this.scrolling = true;
            // A discrete fling scrolls the sheet at index 4 to the absolute scroller position.
            // Otherwise, the pager is moved by the difference between its offset and the scroller
            // position.
            if (this.animating) {
                pl.scrollTo(scroller.getCurrX(), scroller.getCurrY(), true);
                pl.sheets[4].dispatchItemUpdatesFlag(false);
            } else {
                pl.scrollBy(pl.offsetX - (float) scroller.getCurrX(), pl.offsetY - (float) scroller.getCurrY());
                pl.invalidate(false);
            }
            this.requestRender();
            this.postInvalidateOnAnimation();
            // Lets drawing-area listeners track the moving viewport on every frame.
            this.drawingAreaNotifier.notifyChanged();
        } else if (this.scrolling) {
            this.scrolling = false;
            GestureTracker x = this.manipulationNotifier;
            // While a finger is still down, completion is left to the UP or CANCEL handling in
            // onTouchEvent.
            if (x.touching) return;
            // Skipped while a zoom animation is still running.
            if (!x.view.isAnimating()) {
                x.captureState();
                x.dispatchComplete();
            }
        }
    }

    public final void notifyNavigation(boolean success, ScrollCallback callback) {
    }

    /**
     * Wraps the tasks in one DispatchTask and runs it on the render thread. A null array is
     * ignored.
     */
    public final void postTasks(IntBlock... tasks) {
        if (tasks == null) return;
        runOnGlThread(new DispatchTask(tasks, (byte) 8));
    }

    /**
     * Tears down the current pager: stops its loader threads, releases it and clears its layout
     * helper, then drops the reference. With no pager it only makes sure the field is null.
     */
    public final void releasePager() {
        PageLayout pl = this.pager;
        if (pl == null) {
            this.pager = null;
            return;
        }

        // Workers exist only after setupPager has marked the pager started. The stop flag is set
        // before interrupt, so it is already visible when an interrupted thread wakes from a
        // blocking wait.
        if (pl.started) {
            BookCache c = pl.cache;
            // stop the worker threads
            for (QueueWorkerThread t : (QueueWorkerThread[]) c.workers) {
                if (t != null) {
                    t.stopped = true;
                    t.interrupt();
                }
            }
            ((java.util.concurrent.ConcurrentHashMap) c.inFlight).clear();
        }

        // Cleared even for a pager that never started, so a later setupPager on the same pager
        // would start fresh workers.
        pl.started = false;
        pl.release();

        FlowLayoutHelper sh = pl.layoutHelper;
        // The refresh is posted to the main thread before the helper's fields are cleared below.
        sh.mainHandler.post(new RefreshTask(sh, (byte) 1));
        sh.children = null;
        sh.sizes = null;
        sh.laidOut = false;
        sh.linesMain.clear();
        sh.linesTemp.clear();
        sh.listener = null;
        sh.config = null;

        this.pager = null;
    }

    /**
     * Starts a fling from the given velocities, which are cast to int. In discrete mode the fling
     * moves the scroll of the sheet at index 4 within its own bounds. In continuous mode it moves
     * the pager offset within the pager's bounds.
     */
    public final void flingPager(float vx, float vy) {
        PageLayout pl = this.pager;
        if (!isPagerReady(pl)) return;

        boolean cont = this.isContinuous();
        OverScroller scroller = this.scroller;
        if (!cont) {
            // Set so that computeScroll routes this fling to the sheet scroll, not the pager
            // offset.
            this.animating = true;
            FlowLayout sheet = pl.sheets[4];
            int currentScrollFloor = (int) (sheet.scrollX);
            int currentCeil = (int) (sheet.scrollY);
            int minScroll = (int) (pl.getSheetMinX(sheet));
            FlowLayout current = pl.sheets[4];
            float height = pl.viewSize.height;
            // The lowest vertical sheet scroll. With a view height of 2000 and a sheet scale of 2,
            // this gives 2000 - max(4000, maxItemHeight), at most -2000. The fling is then clamped
            // to X in [minScroll, 0] and Y in [maxScroll, 0].
            int maxScroll = (int) (height - Math.max(current.getScale(false) * height, current.getMaxItemHeight(false)));
            scroller.fling(currentScrollFloor, currentCeil, (int) vx, (int) vy,
                    minScroll, 0, maxScroll, 0);
        } else {
            this.animating = false;
            // Continuous flings are clamped to X in [minOffsetX, maxOffsetX] and Y in [minOffsetY,
            // 0].
            scroller.fling((int) pl.offsetX, (int) pl.offsetY, (int) vx, (int) vy,
                    (int) pl.getMinOffsetX(), (int) pl.getMaxOffsetX(),
                    (int) pl.getMinOffsetY(), 0);
        }
        this.postInvalidateOnAnimation();
    }

    public BlankPage[] getBlankPageData() {
        return blankPageData;
    }

    public Book2 getBook() {
        return pager == null ? null : pager.book;
    }

    /**
     * Gathers the item ids in slots 0 and 1 of every sheet and skips negative ids. Duplicates are
     * kept, and the capacity of 3 is only an initial size. Returns null, not an empty list, when
     * there is no pager.
     */
    public List<Integer> getConnectedPageIndexes() {
        if (pager == null) return null;
        ArrayList<Integer> result = new ArrayList<>(3);
        FlowLayout[] layouts = pager.sheets;
        for (FlowLayout s : layouts) {
            int t = s.getItemId(0);
            if (t >= 0) result.add(t);
            int r = s.getItemId(1);
            if (r >= 0) result.add(r);
        }
        return result;
    }

    public int getContinuousScrollNextSheetCacheExtent() {
        return nextSheetCacheExtent;
    }

    public int getContinuousScrollPrevSheetCacheExtent() {
        return prevSheetCacheExtent;
    }

    public int getCurrentPageIndex() {
        // Returns 0 when there is no pager, which cannot be told apart from the first page.
        return pager == null ? 0 : pager.currentIndex;
    }

    public List<Integer> getCurrentPageIndexes() {
        return pager == null ? null : pager.getVisiblePageIndexes();
    }

    public List<Highlight> getCurrentPageStatuses() {
        return pager == null ? null : pager.getPageStatuses();
    }

    public int getLinkRectColor() {
        return this.linkTouchHandler.linkRectColor;
    }

    public SearchQueue getLoadExecutor() {
        return loadExecutor;
    }

    public BitmapAtlasDrawable getLoadIndicator() {
        return loadIndicator;
    }

    public boolean getLockScrollDirection() {
        return this.lockScrollDirection;
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    public PageListUpdater getOnDrawingAreaChangedNotifier() {
        return this.drawingAreaNotifier;
    }

    public ControllerPageGesture getPageChangingGesture() {
        return this.pageChangingGesture;
    }

    public int getPageCount() {
        return pager == null ? 0 : pager.pages.size();
    }

    /**
     * Subtracts the pager's own blankPages array, not this view's blankPageData, so the two can
     * disagree.
     */
    public int getPageCountWithoutBlankPage() {
        if (pager == null) return 0;
        int total = pager.pages.size();
        BlankPage[] b = pager.blankPages;
        int blankCount = b == null ? 0 : b.length;
        return total - blankCount;
    }

    public PageDrawingStyle getPageDrawingStyle() {
        return pageDrawingStyle;
    }

    public int getPageGap() {
        return pageGap;
    }

    public int getPageLayoutAreaBackgroundColor() {
        return layoutAreaBackgroundColor;
    }

    public GestureTracker getPageManipulationCompleteNotifier() {
        return manipulationNotifier;
    }

    public ControllerPageAnimation getPageTransitionAnimation() {
        return pageTransitionAnimation;
    }

    public float getPageTransitionThreshold() {
        return thresholdHelper.snapRatio;
    }

    public PageLayout getPager() {
        return this.pager;
    }

    /**
     * Vertical scroll takes priority. Otherwise the book's isEnabled flag picks right-to-left, and
     * left-to-right is the default when there is no pager.
     */
    public Direction2 getProgressionDirection() {
        if (verticalScroll) return Direction2.TOP_TO_BOTTOM;

        PageLayout l = pager;
        if (l == null) return Direction2.LEFT_TO_RIGHT;

        return l.book.isEnabled() ? Direction2.RIGHT_TO_LEFT : Direction2.LEFT_TO_RIGHT;
    }

    /**
     * In continuous mode the stored scaleType is ignored. Vertical scroll gives FIT_WIDTH, a
     * wider-than-tall view gives FIT_HEIGHT (for example, 1920x1080), and anything else, including
     * a square view, gives FIT_SCREEN.
     */
    public PageSizeMode getScaleType() {
        if (isContinuous()) {
            if (verticalScroll) return PageSizeMode.FIT_WIDTH;
            if (getWidth() > getHeight()) return PageSizeMode.FIT_HEIGHT;
            return PageSizeMode.FIT_SCREEN;
        }
        return scaleType;
    }

    public int getSlideAnimationDuration() {
        return slideAnimationDuration;
    }

    public float getZoomScale() {
        PageLayout pl = pager;
        // Reports 1.0 until the pager is ready.
        return (isPagerReady(pl)) ? pl.getScale() : 1.0f;
    }

    /**
     * Moves one sheet forward or back and returns whether a move started. It refuses while the
     * pager is not ready or any animation is running. Past the last sheet it reports end of book
     * through notifyScrollEnd. Before the first sheet it calls notifyPageStatusChanged instead.
     */
    public final boolean turnPage(boolean forward, ScrollCallback callback) {
        PageLayout pl = pager;
        if (!isPagerReady(pl)) {
            notifyNavigation(false, callback);
            return false;
        }
        if (isAnimating()) {
            notifyNavigation(false, callback);
            return false;
        }

        int current = pl.getCurrentSheetIndex();
        FlowLayout[] views = pl.sheets;

        // Works in sheet indexes, not page indexes, so in spread mode one turn can move past two
        // pages.
        int target = current + (forward ? 1 : -1);
        boolean cont = isContinuous();
        if (!cont) {
            // discrete page navigation
            if (target >= pl.getSheetCount()) {
                notifyNavigation(false, callback);
                notifyScrollEnd(false);
                return false;
            }

            if (target < 0) {
                notifyNavigation(false, callback);
                notifyPageStatusChanged(false);
                return false;
            }

            // Choosing NONE still goes through startPageScroll, with a duration of 0.
            int duration;
            if (pageTransitionAnimation == ControllerPageAnimation.NONE) duration = 0;
            else duration = this.slideAnimationDuration;
            boolean started = startPageScroll(target, duration);
            if (!started) {
                notifyNavigation(started, callback);
                return started;
            }

            // Resets the scroll of the sheet at index 4 so the arriving sheet shows its leading
            // edge. Going forward vertically, it starts at the bottom extent computed as in
            // flingPager; going back, it starts at 0.
            if (verticalScroll) {
                FlowLayout sheet = views[4];
                float sx = sheet.scrollX;
                float ty = 0;
                if (forward) {
                    float height = pl.viewSize.height;
                    ty = height - Math.max(sheet.getScale(false) * height, sheet.getMaxItemHeight(false));
                }
                pl.scrollTo(sx, ty, true);
            } else {
                // horizontal swipe scroll
                float tx = 0;
                // The minimum X is used when moving forward in left-to-right order or backward in
                // right-to-left order; in the other two cases the sheet is scrolled to X 0.
                if (forward != pl.rightToLeft) {
                    tx = pl.getSheetMinX(views[4]);
                }
                pl.scrollTo(tx, views[4].scrollY, true);
            }
            // Pushes the new sheet scroll to its items before the render is requested.
            views[4].dispatchItemUpdatesFlag(false);
            this.requestRender();
            notifyNavigation(started, callback);
            return started;
        } else {
            // continuous scroll: stop at the ends of the content
            if (target >= pl.getSheetCount()) {
                notifyNavigation(false, callback);
                notifyScrollEnd(false);
                return false;
            }

            // Forward fails while canScrollNext holds, and backward fails while isAtEdge holds, on
            // top of the sheet-count bounds.
            if (forward && canScrollNext()) {
                notifyNavigation(false, callback);
                notifyScrollEnd(false);
                return false;
            }

            if (target < 0) {
                notifyNavigation(false, callback);
                notifyPageStatusChanged(false);
                return false;
            }

            if (!forward && isAtEdge()) {
                notifyNavigation(false, callback);
                notifyPageStatusChanged(false);
                return false;
            }

            if (target >= pl.getSheetCount()) {
                notifyNavigation(false, callback);
                return false;
            }

            // Only the coordinate on the scroll axis moves: vertical mode keeps X, and horizontal
            // mode keeps Y.
            int startX = (int) pl.offsetX;
            int startY = (int) pl.offsetY;
            int targetX = verticalScroll ? startX : (int) pl.getSheetOffsetX(target, forward);
            int targetY = (int) (verticalScroll ? pl.getSheetOffsetY(target, forward) : pl.offsetY);
            int duration = slideAnimationDuration;
            animating = false;
            scroller.startScroll(startX, startY, targetX - startX, targetY - startY, duration);
            this.postInvalidateOnAnimation();

            notifyNavigation(true, callback);
            return true;
        }
    }

    /**
     * Jumps straight to a page with no animation. The running scroll and zoom are stopped first,
     * so neither can overwrite the new position on a later frame.
     */
    public final void resetPosition(int pageIdx) {
        PageLayout pl = this.pager;
        if (pl == null) return;

        OverScroller s = this.scroller;
        if (!s.isFinished()) s.abortAnimation();

        Animatable3 animation = (Animatable3) this.animationHelper.running;
        if (animation != null) animation.cancel();

        // moveToPage and, in discrete mode, updateLayout run together under PageLayout.lock, so
        // other holders of that lock see either the old layout or the new one.
        synchronized (PageLayout.lock) {
            pl.moveToPage(pageIdx);
            if (!pl.view.isContinuous()) pl.updateLayout(false);
        }

        pl.view.requestRender();
        this.drawingAreaNotifier.notifyChanged();
    }

    /**
     * Binds a pager to this view: clamps the start index, copies the cache extents, starts the
     * loader threads once, then lays the pager out if the view size is already known.
     */
    public final void setupPager(PageLayout pl, int pageIndex) {
        int idx;
        // Clamps the index into [0, size-1]. With 10 pages, 12 becomes 9 and -3 becomes 0. With no
        // pages, a non-negative index becomes -1.
        if (pageIndex < 0) {
            idx = 0;
        } else if (pageIndex < pl.pages.size()) {
            idx = pageIndex;
        } else {
            idx = pl.pages.size() - 1;
        }

        pl.currentIndex = idx;
        pl.prevCacheExtent = this.prevSheetCacheExtent;
        pl.nextCacheExtent = this.nextSheetCacheExtent;
        // Any leftover workers are stopped and the in-flight map is emptied before new workers
        // start, so no two sets of workers serve the same queues.
        if (!pl.started) {
            BookCache c = pl.cache;
            ConcurrentHashMap inFlight = (ConcurrentHashMap) c.inFlight;
            TaggedHandler loader = (TaggedHandler) c.loader;
            QueueWorkerThread[] workers = (QueueWorkerThread[]) c.workers;
            // stop the previous workers
            for (QueueWorkerThread worker : workers) {
                if (worker != null) {
                    worker.stopped = true;
                    worker.interrupt();
                }
            }
            ((java.util.concurrent.ConcurrentHashMap) c.inFlight).clear();

            // start seven new workers over the three queues
            int i = 0;
            // Slots 0 and 1 serve linkQueue, 2 and 3 serve renderQueue, and 4 to 6 serve
            // prefetchQueue, so the workers array must have at least seven slots.
            for (; i < 2; i++)
                (workers[i] = new ResolveTask2(loader, (LinkedBlockingQueue) c.linkQueue)).start();

            for (; i < 4; i++)
                (workers[i] = new TileRenderTask(loader, (PriorityBlockingQueue) c.renderQueue, inFlight, 8)).start();

            for (; i < 7; i++)
                (workers[i] = new TileRenderTask(loader, (PriorityBlockingQueue) c.prefetchQueue, inFlight, 10)).start();
        }
        pl.started = true;
        // Until pageSize is known, the pager has no view size and is not laid out here.
        Size size = this.pageSize;
        if (size == null) return;
        pl.setViewSize(size.width, size.height);
        pl.relayout(true);
    }

    /**
     * Covers both the OverScroller and the zoom animation holder. Callers use it to refuse turns
     * and to defer redraws and completion callbacks.
     */
    public final boolean isAnimating() {
        if (!this.scroller.isFinished()) return true;
        AnimationHolder r = this.animationHelper;
        return r.isRunning();
    }

    /**
     * In horizontal mode this checks the offset against the bound in reading order: left-to-right
     * compares offsetX with getMaxOffsetX, and right-to-left compares it with getMinOffsetX. In
     * vertical mode it checks offsetY >= 0. turnPage refuses backward moves while this holds.
     */
    public final boolean isAtEdge() {
        PageLayout pl = this.pager;
        if (!isPagerReady(pl)) return false;

        if (!this.verticalScroll) {
            boolean rightToLeft = pl.rightToLeft;
            float localX = pl.offsetX;
            if (!rightToLeft) {
                return localX >= pl.getMaxOffsetX();
            }
            return localX <= pl.getMinOffsetX();
        }
        float localY = pl.offsetY;
        return localY >= 0.0f;
    }

    public final boolean isContinuous() {
        ControllerPageAnimation c = this.pageTransitionAnimation;
        return c == ControllerPageAnimation.CONTINUOUS;
    }

    /**
     * The mirror of isAtEdge: left-to-right checks offsetX <= getMinOffsetX, right-to-left checks
     * offsetX >= getMaxOffsetX, and vertical mode checks offsetY <= getMinOffsetY. turnPage
     * refuses forward moves while this holds.
     */
    public final boolean canScrollNext() {
        PageLayout pl = this.pager;
        if (!isPagerReady(pl)) return false;

        if (!this.verticalScroll) {
            boolean rightToLeft = pl.rightToLeft;
            float localX = pl.offsetX;
            if (!rightToLeft) {
                return localX <= pl.getMinOffsetX();
            }
            return localX >= pl.getMaxOffsetX();
        }
        float localY = pl.offsetY;
        return localY <= pl.getMinOffsetY();
    }

    /**
     * Each event passes through four stages in order: the fling-abort and snap-to-page logic, the
     * link press highlight, the pinch and gesture detectors, and the manipulation tracker. It
     * always returns true, so the view consumes the whole gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int key = StringDecoder.opaqueKey();
        String s = (key << 1) % key == 0 ? "" : StringDecoder.decode(1, "");
        StringDecoder.decode(160, s);

        // getAction is used here, not getActionMasked, so secondary-pointer events carry pointer
        // index bits and match none of the DOWN, UP, MOVE or CANCEL values tested below.
        int action = e.getAction();
        // A new touch halts any running scroller, so the finger takes over from a fling or snap.
        if (action == 0) {
            // stop a running fling
            if (!this.scroller.isFinished()) this.scroller.abortAnimation();
        } else if (action == 1 || action == 3) {
            // snap to the nearest page
            SurfaceEdgeSnapper u = this.thresholdHelper;
            PagerView c = (PagerView) u.surface;
            PageLayout pl = c.pager;
            // Snapping applies only to discrete mode with a non-zero drag; continuous mode keeps
            // wherever the drag left it.
            if (isPagerReady(pl) && !c.isContinuous()) {
                float x = pl.getDragOffset();
                if (x != 0.0f) {
                    boolean rightToLeft = pl.rightToLeft;
                    boolean vertical = c.verticalScroll;
                    Size sz = c.pageSize;
                    int s0;
                    if (vertical) s0 = sz.height;
                    else s0 = sz.width;
                    int targetPage = pl.getCurrentSheetIndex();
                    // The fraction of a page dragged, after half the gap is taken off. For
                    // example, width 1000, gap 50 and a drag of 400 give (400 - 25) / 1000 =
                    // 0.375.
                    float ratio = (Math.abs(x) - c.pageGap / 2.0f) / s0;
                    int offset = u.offset;
                    // When the current sheet has moved away from the snapper's stored offset, the
                    // ratio is measured from the other side, so 0.375 becomes 0.625. If that is at
                    // most snapRatio, the view returns to the stored sheet.
                    if (targetPage != offset) ratio = 1.0f - ratio;
                    float engagedThreshold = u.snapRatio;
                    if (targetPage != offset) {
                        if (ratio <= engagedThreshold) targetPage = offset;
                    } else if (ratio > engagedThreshold) {
                        // Otherwise a drag past snapRatio steps to a neighbour. In vertical mode a
                        // negative drag goes to the next sheet. In horizontal mode, (x > 0) ==
                        // rightToLeft goes to the next sheet, so a left-to-right drag of -400
                        // moves forward.
                        if (vertical) {
                            if (x < 0.0f) targetPage++;
                            else targetPage--;
                        } else if ((x > 0.0f) == rightToLeft) {
                            targetPage++;
                        } else {
                            targetPage--;
                        }
                    }
                    // This scroll makes isAnimating true, so the UP handling below defers
                    // completion to computeScroll.
                    c.startPageScroll(targetPage, c.slideAnimationDuration);
                }
            }
        }

        HighlightState v = this.linkTouchHandler;
        PagerView d = v.view;
        float touchX = e.getX();
        float touchY = e.getY();

        // Tracks the pressed link for drawing its highlight. DOWN records the link under the
        // finger, MOVE drops it once the finger leaves the link's bounds, and UP or CANCEL clears
        // it.
        switch (e.getAction()) {
            case 0: { // DOWN
                PageLayout pl = d.pager;
                if (pl == null) break;

                MultiCallback link = pl.findLinkAt(touchX, touchY);
                if (link == null) break;

                Highlight i = null;
                // Uses the first sheet whose item at the touch point has a status.
                for (FlowLayout fl : pl.sheets) {
                    i = pl.findPageStatus(fl, fl.getItemIndexAt(touchX, touchY));
                    if (i != null) break;
                }
                if (i == null) break;
                float a1 = i.getScale();
                RectF f = i.rect;
                RectF d3 = (RectF) link.bounds;
                // Maps the link's bounds from page units to view coordinates. With a page scale of
                // 2, a page rect at left 100 and a link at left 10 with width 30, the highlight
                // spans 120 to 180.
                float left = d3.left * a1 + f.left;
                float top = d3.top * a1 + f.top;
                RectF newRect = new RectF(left, top,
                        d3.width() * a1 + left,
                        d3.height() * a1 + top);
                v.pressedLink = new MultiCallback((byte) 7, i, newRect, false);
                d.redrawIfIdle();
                break;
            }

            case 1: // UP
            case 3: // CANCEL
                v.pressedLink = null;
                d.redrawIfIdle();
                break;

            case 2: { // MOVE
                MultiCallback c2 = v.pressedLink;
                if (c2 == null) break;

                if (c2.bounds.contains(touchX, touchY)) break;
                v.pressedLink = null;
                d.redrawIfIdle();
                break;
            }
        }
        ScaleGestureDetector t = this.scaleGestureDetector;
        t.onTouchEvent(e);
        // In discrete mode the gesture detector gets no events during a pinch, so a pinch does not
        // also pan or fling. In continuous mode it gets every event.
        if (isContinuous() || !t.isInProgress()) this.gestureDetector.onTouchEvent(e);

        GestureTracker x = this.manipulationNotifier;
        int action2 = e.getAction();
        if (action2 == 0) {
            // Marks the finger as down so computeScroll does not report completion mid-touch.
            x.touching = true;
        } else if (action2 == 1 || action2 == 3) {
            x.touching = false;
            // Completion is reported here only if nothing is animating; otherwise computeScroll
            // reports it when the scroller stops.
            if (!x.view.isAnimating()) {
                x.captureState();
                x.dispatchComplete();
            }
        }

        return true;
    }

    /**
     * Spreads are active only when spreadMode is on and the scale type is not FIT_WIDTH. Discrete
     * mode then always shows them. Continuous mode shows them only when scrolling horizontally in
     * a wider-than-tall view.
     */
    public final boolean isSpreadActive() {
        if (!spreadMode) return false;
        if (scaleType == PageSizeMode.FIT_WIDTH) return false;
        if (!isContinuous()) return true;
        if (verticalScroll) return false;
        return getWidth() > getHeight();
    }

    /**
     * Returns true without calling View.performClick, so no OnClickListener or accessibility click
     * event is fired from here.
     */
    @Override
    public final boolean performClick() {
        return true;
    }

    /**
     * True when the movement is larger along the configured scroll axis: X when scrolling
     * horizontally, Y when scrolling vertically. Equal movement on both axes gives false.
     */
    public final boolean isHorizontalGesture(float distanceX, float distanceY) {
        float a = Math.abs(distanceX);
        float b = Math.abs(distanceY);
        boolean verticalScroll = this.verticalScroll;
        if ((!verticalScroll) && a > b) return true;
        if (verticalScroll && a < b) return true;
        return false;
    }

    /**
     * Like postTasks, but wraps the tasks in a SwitchRunnable before handing them to the render
     * thread.
     */
    public final void queueTasks(IntBlock... tasks) {
        if (tasks == null) return;
        runOnGlThread(new SwitchRunnable(this, tasks, (byte) 19));
    }

    /**
     * Reports end of book when a forward turn runs past the last sheet. The listener must be a
     * PageReadTracker whose pageView is a BookPageView, or the casts throw.
     */
    public final void notifyScrollEnd(boolean success) {
        PageChangedListener c = this.pageChangedListener;
        if (c == null) return;

        this.getProgressionDirection();
        EndOfBookListener listener = ((BookPageView) ((PageReadTracker) c).pageView).endOfBookListener;
        if (listener == null) return;
        listener.onEndOfBook();
    }

    /**
     * Overrides View's version without calling super: the color is only stored for the GL renderer
     * and drawn on the next render.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        redrawIfIdle();
    }

    public void setBlankPageData(BlankPage[] data) {
        this.blankPageData = data;
    }

    /**
     * createPager always releases the current pager first. A null book leaves no pager, and the
     * render still runs to clear the old content. Otherwise the new pager starts at page 0.
     */
    public void setContent(Book2 book) {
        PageLayout pg = this.createPager(book);
        if (pg == null) {
            this.requestRender();
            return;
        }
        this.setupPager(pg, 0);
        this.requestRender();
    }

    /**
     * Negative extents are rejected. Like the previous-sheet extent, the value reaches a pager
     * only through the next setupPager.
     */
    public void setContinuousScrollNextSheetCacheExtent(int extent) {
        if (extent < 0) {
            StringBuilder builder = new StringBuilder();
            int key = StringDecoder.opaqueKey();
            String s = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 91);
            throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(6, s, builder, extent));
        }
        this.nextSheetCacheExtent = extent;
    }

    public void setContinuousScrollPrevSheetCacheExtent(int a) {
        if (a < 0) {
            StringBuilder builder = new StringBuilder();
            int key = StringDecoder.opaqueKey();
            String s = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 16) : "";
            throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(1365, s, builder, a));
        }
        this.prevSheetCacheExtent = a;
    }

    /**
     * Marks a page as failed using the first error texture. It is a no-op without a pager or for a
     * negative index, and throws if error images are unset or empty.
     */
    public void setErrorImage(int pageIndex) {
        PageLayout pl = pager;
        if (pl == null) return;

        if (pageIndex < 0) return;

        Viewport[] ref = errorImages;
        if (ref == null) {
            int key = StringDecoder.opaqueKey();
            String s = key * 3 % key == 0 ? "" : StringDecoder.decode(17, "");
            throw new IllegalArgumentException(StringDecoder.decode(4, s));
        }
        if (ref.length > 0) {
            pl.setErrorImage(pageIndex, ref[0]);
            redrawIfIdle();
            return;
        }
        StringBuilder builder = new StringBuilder();
        int key = StringDecoder.opaqueKey();
        String s = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 107) : "";
        StringBuilder message = builder.append(StringDecoder.decode(51, s)).append(ref.length);
        int key1 = StringDecoder.opaqueKey();
        String s1 = (key1 << 1) % key1 != 0 ? StringDecoder.decode(45, "") : "";
        throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(4, s1, message, 0));
    }

    /**
     * Replaces the error textures. The old ones are handed to postTasks, and the new ones are
     * uploaded on the render thread through queueTasks. A null array clears them, and an empty
     * array is rejected.
     */
    public void setErrorImages(Bitmap[] bitmaps) {
        // release the old images before uploading the new ones
        postTasks(errorImages);
        if (bitmaps != null) {
            if (bitmaps.length == 0) {
                int key = StringDecoder.opaqueKey();
                String s = (key << 2) % key == 0 ? "" : StringDecoder.decode(108, BA.rA);
                throw new IllegalArgumentException(StringDecoder.decode(5, s));
            }
            Viewport[] textures = new Viewport[bitmaps.length];
            // Each bitmap gets its own Viewport texture, in the same order as the array.
            for (int i = 0; i < bitmaps.length; i++) textures[i] = new Viewport(bitmaps[i]);
            errorImages = textures;
            queueTasks(textures);
        } else {
            errorImages = null;
            redrawIfIdle();
        }

        // Afterwards, the error mark is cleared on every visible page.
        List<Integer> indexes = getCurrentPageIndexes();
        if (indexes == null) return;
        for (int idx : indexes) {
            PageLayout pl = pager;
            if (pl == null) continue;
            if (idx < 0) continue;
            pl.setErrorImage(idx, null);
            redrawIfIdle();
        }
    }

    public void setGutterEnabled(boolean flag) {
        this.gutterEnabled = flag;
        this.redrawIfIdle();
    }

    /**
     * Only a real change relayouts an existing pager.
     */
    public void setKeepScale(boolean keep) {
        if (keep == this.keepScale) return;

        this.keepScale = keep;
        PageLayout pl = this.pager;
        if (pl == null) return;

        pl.relayout(true);
    }

    public void setLinkRectColor(int color) {
        this.linkTouchHandler.linkRectColor = color;
    }

    /**
     * Swaps the load indicator the same way as setErrorImages: the old drawable goes to postTasks,
     * the new one is queued for the render thread, and null clears it and redraws.
     */
    public void setLoadIndicator(Bitmap[] frames) {
        postTasks(loadIndicator);
        if (frames != null) {
            queueTasks(loadIndicator = new BitmapAtlasDrawable(frames));
            return;
        }
        loadIndicator = null;
        redrawIfIdle();
    }

    public void setLockScrollDirection(boolean locked) {
        this.lockScrollDirection = locked;
    }

    /**
     * Values below 1 are rejected, which keeps zoomToPoint's clamp range [1, maxScale] non-empty.
     */
    public void setMaxScale(float max) {
        if (max < 1.0f) {
            StringBuilder builder = new StringBuilder();
            int key = StringDecoder.opaqueKey();
            String s = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 74) : "";
            throw new IllegalArgumentException(builder.append(StringDecoder.decode(3, s)).append(max).toString());
        }
        this.maxScale = max;
    }

    public void setOnAccessScrollListener(AccessScrollListener listener) {
        this.accessScrollListener = listener;
    }

    public void setOnDrawListener(PageViewCallback drawListener) {
        this.drawListener = drawListener;
    }

    /**
     * The notifier's remembered page list is dropped, so the next drawing-area change is reported
     * to the new listener without comparing against the previous listener's state.
     */
    public void setOnDrawingAreaChangedListener(DrawingAreaChangedListener drawingAreaChangedListener) {
        this.drawingAreaChangedListener = drawingAreaChangedListener;
        this.drawingAreaNotifier.lastPages = null;
    }

    public void setOnPageChangedListener(PageChangedListener listener) {
        this.pageChangedListener = listener;
    }

    public void setPageChangingGesture(ControllerPageGesture gesture) {
        this.pageChangingGesture = gesture;
    }

    public void setPageDrawingStyle(PageDrawingStyle blendMode) {
        this.pageDrawingStyle = blendMode;
        this.redrawIfIdle();
    }

    /**
     * Negative gaps are rejected. Only a real change relayouts an existing pager, and the gap also
     * feeds the snap ratio in onTouchEvent.
     */
    public void setPageGap(int gap) {
        if (gap < 0) {
            StringBuilder builder = new StringBuilder();
            int key = ClientStreamTracer$1.equals();
            String s = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 88) : "";
            throw new IllegalArgumentException(ViewHelpers.appendTracerNumberToString(s, 4, builder, gap));
        }
        if (gap == (this.pageGap)) return;

        this.pageGap = gap;
        PageLayout pl = this.pager;
        if (pl == null) return;

        pl.relayout(true);
    }

    public void setPageLayoutAreaBackgroundColor(int backgroundColor) {
        this.layoutAreaBackgroundColor = backgroundColor;
        this.redrawIfIdle();
    }

    /**
     * Resets the tracker's remembered state and scale when the listener changes, so no comparison
     * carries over from the previous listener.
     */
    public void setPageManipulationCompleteListener(PageManipulationCompleteListener pageManipulationCompleteListener) {
        this.manipulationCompleteListener = pageManipulationCompleteListener;
        GestureTracker x = this.manipulationNotifier;
        x.lastState = null;
        x.lastScale = 0.0f;
    }

    /**
     * A null mode is rejected. Switching to or from CONTINUOUS also changes the results of
     * isContinuous, getScaleType, isSpreadActive and the snapping in onTouchEvent.
     */
    public void setPageTransitionAnimation(ControllerPageAnimation scrollMode) {
        if (scrollMode == null) {
            int key = StringDecoder.opaqueKey();
            String s = key * 5 % key == 0 ? "" : StringDecoder.decode(17, "");
            throw new IllegalArgumentException(StringDecoder.decode(689, s));
        }
        if (scrollMode == this.pageTransitionAnimation) return;

        this.pageTransitionAnimation = scrollMode;
        PageLayout pl = this.pager;
        if (pl == null) return;

        pl.relayout(true);
    }

    /**
     * Stored without a range check and compared against the drag ratio when a touch ends in
     * discrete mode.
     */
    public void setPageTransitionThreshold(float threshold) {
        this.thresholdHelper.snapRatio = threshold;
    }

    public void setPinchGestureListener(PinchGestureListener pinchGestureListener) {
        this.pinchGestureListener = pinchGestureListener;
    }

    /**
     * Goes through applyScaleType with the current spread flag.
     */
    public void setScaleType(PageSizeMode scaleType) {
        this.applyScaleType(this.spreadMode, scaleType);
    }

    public void setSlideAnimationDuration(int duration) {
        if (duration < 0) {
            StringBuilder builder = new StringBuilder();
            int key = StringDecoder.opaqueKey();
            String s = (key << 1) % key == 0 ? "" : StringDecoder.decode(33, "");
            throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(-107, s, builder, duration));
        }
        this.slideAnimationDuration = duration;
    }

    /**
     * Goes through applyScaleType with the current scale type.
     */
    public void setSpreadMode(boolean mode) {
        this.applyScaleType(mode, this.scaleType);
    }

    public void setTapEventListener(TapEventListener tapEventListener) {
        this.tapEventListener = tapEventListener;
    }

    /**
     * Only a real change relayouts an existing pager.
     */
    public void setVerticalScroll(boolean vertical) {
        if (this.verticalScroll == vertical) return;

        this.verticalScroll = vertical;
        PageLayout pl = this.pager;
        if (pl == null) return;

        pl.relayout(true);
    }

    public void setViewerStageChangeListener(ViewerStageChangeListener viewerStageChangeListener) {
        this.viewerStageChangeListener = viewerStageChangeListener;
    }

    public final void notifyPageStatusChanged(boolean success) {
        PageChangedListener c = this.pageChangedListener;
        if (c == null) return;

        this.getProgressionDirection();
    }

    /**
     * Reports the current page and the visible pages to the listener, which must be a
     * PageReadTracker. It then applies any pending state queued for the current page.
     */
    public final void notifyPageStateChanged() {
        PageLayout pl = pager;
        if (pl == null) return;

        PageChangedListener listener = pageChangedListener;
        if (listener == null) return;

        ArrayList pages = pl.getVisiblePageIndexes();
        int currentIndex = getCurrentPageIndex();
        // The first and last flags are true when page 0 or the last page index is among the
        // visible pages.
        boolean firstVisible = pages.contains(0);
        boolean lastVisible = pages.contains(pl.pages.size() - 1);
        ((PageReadTracker) listener).onPageChanged(currentIndex, pages, firstVisible, lastVisible, false);
        // apply a state that waits for the current page
        PageEntry pe = pl.getPageEntry(this.getCurrentPageIndex());
        // The pending state is keyed by the root path of the current page's context; pages without
        // an entry skip this step.
        String pc = pe == null ? null : pe.context.rootPath();
        if (pc == null) return;

        TypedDispatcher z = this.cacheManager;
        // Removing the state from the map before applying it means each stored state is applied at
        // most once.
        PageState u = (PageState) ((HashMap) z.pending).remove(pc);
        if (u == null) return;
        z.applyState(u);
    }

    /**
     * Stops all motion, releases the old pager and resets every per-book state before building a
     * new one. The new pager is not started: setupPager must run before it loads anything. A null
     * book leaves the pager null and returns null.
     */
    public final PageLayout createPager(Book2 book) {
        OverScroller scroller = this.scroller;
        if (!scroller.isFinished()) scroller.abortAnimation();

        Animatable3 a = (Animatable3) this.animationHelper.running;
        if (a != null) a.cancel();

        // The scroller and animation are stopped before releasePager, so no frame touches a pager
        // that is being torn down.
        releasePager();
        this.eventQueue.clear();

        GestureTracker x = this.manipulationNotifier;
        this.linkTouchHandler.pressedLink = null;
        this.linkTouchHandler.view.redrawIfIdle();
        this.drawingAreaNotifier.lastPages = null;
        x.lastState = null;
        x.lastScale = 0.0f;
        ((HashMap) cacheManager.pending).clear();
        if (book == null) return this.pager;

        this.pager = new PageLayout(this, book, new ProviderHolderStub(this, (byte) 4));
        return this.pager;
    }

    /**
     * Refreshes a highlight identified by uuid. If the pager can update in place, it schedules the
     * update on every item of every sheet. Otherwise it reloads the current page through
     * moveToPage.
     */
    public final void applyHighlight(String uuid) {
        PageLayout pl = this.pager;
        if (pl == null) return;
        if (!pl.needsReload()) {
            FlowLayout[] pageBuffers = pl.sheets;
            for (FlowLayout layout : pageBuffers) {
                for (GestureController ga : layout.items) {
                    ga.scheduleUpdate(uuid);
                }
            }
            this.redrawIfIdle();
        } else {
            pl.moveToPage(pl.currentIndex);
            this.redrawIfIdle();
        }
    }

    /**
     * Renders only while nothing is animating; during animation computeScroll already requests a
     * render every frame.
     */
    public final void redrawIfIdle() {
        if (this.isAnimating()) return;

        this.requestRender();
    }

    /**
     * On the render thread, the runnable runs at once and synchronously. From any other thread, it
     * is queued on the render thread's pending events while holding threadManager, and notifyAll
     * wakes the render thread, so the call returns before the runnable runs.
     */
    public final void runOnGlThread(Runnable runnable) {
        Thread a = Thread.currentThread();
        RenderThread b = this.renderThread;
        if (a != b) {
            SwitchRunnable task = new SwitchRunnable(this, runnable, (byte) 20);
            synchronized (RenderView.threadManager) {
                b.pendingEvents.add(task);
                RenderView.threadManager.notifyAll();
            }
        } else {
            runnable.run();
        }
    }

    /**
     * Moves the pager directly with no animation; it does nothing until the pager is ready.
     */
    public final void panBy(float dx, float dy) {
        PageLayout pl = this.pager;
        if (!isPagerReady(pl)) return;

        pl.scrollBy(dx, dy);
        pl.invalidate(false);
        this.requestRender();
    }
}
