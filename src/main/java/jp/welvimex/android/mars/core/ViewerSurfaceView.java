/*
 * Hosts the reading engine on an Android SurfaceView: public API calls and touch events are turned
 * into commands written into viewerCore.commandBuffer, each an opcode byte followed by its
 * arguments, and most senders then call loadBytecode on the engine. Queries, executeCommand and
 * setMarkers are queued in pendingActions as tasks while viewerReady is false instead of being
 * sent. Scroll state lives in the two AxisScroller objects of pageLayout.scroller, which
 * smoothScrollTo starts, computeScroll steps, and stopAnimations and touch-down jump to their end.
 * onTouchEvent chains selection-handle dragging, a first engine touch command, drag-release
 * snapping, fling tracking, the scale, page-turn and tap detectors and a second engine touch
 * command. Several paths call assertMainThread, which throws when called off the main thread.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Checks;
import unnamed.ViewBoundsState;
import unnamed.ActionHandler;
import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;
import unnamed.ColorValue;
import unnamed.ViewState;
import unnamed.BookSession;
import unnamed.ColorInfo;
import unnamed.PageHolder;
import unnamed.TouchState;
import unnamed.ViewListener;
import unnamed.PageProgression;
import unnamed.ViewportState;
import unnamed.ResultConsumer;
import unnamed.ZoomEvent;
import unnamed.ActionDispatcher2;
import unnamed.RegionType;
import unnamed.BitmapConsumerAdapter;
import unnamed.InitParamKey;
import unnamed.PageListModel;
import unnamed.AxisScroller;
import unnamed.SelectionEventListener;
import unnamed.HitTester;
import unnamed.StatusCode;
import unnamed.ScrollCallback;
import unnamed.PageAlignment;
import unnamed.PageAlignment2;
import unnamed.KeyValuePair;
import unnamed.TapKind;
import unnamed.PageSide;
import unnamed.PageSize;
import unnamed.ContentViewStyle;
import unnamed.TouchGesture;
import unnamed.DefaultPosition;
import unnamed.ViewerHostProvider;
import unnamed.TouchEventListener;
import unnamed.ItemType;
import unnamed.PageAnchor;
import unnamed.ViewHolderAdapter;
import unnamed.TaggedHolder;
import unnamed.PageListener;
import unnamed.BookTaskHandler;
import unnamed.PageStateListener;
import unnamed.SelectionHandles;
import unnamed.SelectionPopup;
import unnamed.TapCallback;
import unnamed.SurfaceEdgeSnapper;
import unnamed.ServiceHolder;
import unnamed.PinchZoomListener2;
import unnamed.PlaybackCommandHandler;
import unnamed.DialogBuilder;
import unnamed.PageSwitchListener;
import unnamed.ChapterSource;
import unnamed.PageCache;
import unnamed.PageCountsCacheListener;
import unnamed.JavaScriptMessageListener;
import unnamed.GutterMode;
import unnamed.HighlightSet;
import unnamed.FitMode;
import unnamed.ViewerComponent2;
import unnamed.Logger4;
import unnamed.GestureDelegate;
import unnamed.ContentComponent;
import unnamed.PageBuilder;
import unnamed.SizeClass;
import unnamed.PageChangedListener;
import unnamed.GestureSource;
import unnamed.Details;
import unnamed.MovingBlockListener;
import unnamed.ViewerListener;
import unnamed.DragMode2;
import unnamed.CallbackHolder2;
import unnamed.ManipulationListener;

/**
 * The view owns one ViewerCore, and every command built here goes into that core's buffer; the
 * layout, navigators and detectors created in the constructor all share it.
 */
public final class ViewerSurfaceView extends SurfaceView {
    public static final int DEFAULT_FLAGS = 0;

    // ========================================================================
    // リスナー
    // ========================================================================

    public MovingBlockListener requestMovingBlockListener;
    /**
     * Set by setOnAnalysisListener; this class only stores it.
     */
    public ViewerComponent2 analysisListener;
    public ContentComponent drawListener;
    public PageChangedListener pageChangedListener;
    /**
     * Optional extra detector set by setGestureDetector; onTouchEvent feeds it every event that
     * gets past the early returns, as the very last step, and skips it while it is null.
     */
    public GestureDetector gestureDetector;
    /**
     * Set by setOnAccessScrollListener; this class only stores it.
     */
    public HighlightSet accessScrollListener;
    /**
     * Set by setPageManipulationCompleteListener, which also clears the fling tracker's last pages
     * and zoom.
     */
    public ManipulationListener manipulationCompleteListener;
    /**
     * Set by setPinchGestureListener; this class only stores it.
     */
    public PageHolder pinchGestureListener;
    public JavaScriptMessageListener javaScriptMessageListener;
    public boolean gestureActive;
    /**
     * The last tap handed to handleTap; a new tap is dropped while this one exists and its handled
     * flag is false.
     */
    public TouchGesture pendingTouch;
    /**
     * Anchor consulted by applyPinchScale; computeScroll, stopAnimations, onTouchEvent and
     * applyPinchScale, when clamping changes its target, set it back to null.
     */
    public PageAnchor pendingManipulation;

    // ========================================================================
    // フィールド
    // ========================================================================

    /** メインスレッドの {@link Handler} */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted through postOnAnimation by requestFrame; frameScheduled keeps it from being posted
     * twice before it runs.
     */
    public final KeepAliveTask pendingRunner = new KeepAliveTask(this);
    /** Whether pendingRunner is posted for the next animation frame. */
    public boolean frameScheduled;
    /** タップ要求ごとに振る通し番号 */
    public final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Holds the page-turn threshold (snapRatio) and the snap direction that onTouchEvent reads
     * when a drag is released; setPageTransitionThreshold writes the same value here and into
     * horizontalNavigator.threshold.
     */
    public final SurfaceEdgeSnapper pageTurnController = new SurfaceEdgeSnapper(this);
    /** The selection's menu and handles, put away while the engine moves the selection (ViewerCore). */
    public final SelectionPopup selectionPopup = new SelectionPopup(this);
    public final SelectionHandles selectionHandles = new SelectionHandles(this);
    /** 選択操作の状態を管理する */
    public final Logger4 touchState;
    public final PageListModel pageListModel;
    public final BookSession scrollController;
    /**
     * Its touching flag is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL in
     * onTouchEvent; settle is called only when it is not touching and its view is not animating.
     */
    public final FlingController flingController;
    /** Told when the shown spread is laid out again (ViewerLayout); the fling watcher reports the visible pages. */
    public final FlingController layoutListener;
    public final ViewportCoordinator viewportCoordinator = new ViewportCoordinator();
    public final ViewportState zoomState;
    /** ビューアの準備が整うまで保留しておくアクション */
    public final ArrayList pendingActions;

    // ========================================================================
    // 状態
    // ========================================================================

    public boolean initialized;
    public boolean scrollEnabled;
    /** ページ送りジェスチャーの設定 */
    public DragMode2 pageChangingGesture;
    /** スクロールアニメーション中かどうか */
    public boolean animating;
    /** ページ送りのアニメーション (slide) に要する時間（ms) */
    public int slideAnimationDuration;
    /** ページ送りのアニメーション (curl) に要する時間（ms) */
    public int curlAnimationDuration;
    /**
     * Starts at 4; setMaxScale refuses values below 1 with an IllegalArgumentException.
     */
    public float maxScale;
    public boolean paused;
    /** ビューアの準備が完了しているかどうか（未完了の間はアクションを保留する） */
    public boolean viewerReady;
    /** デフォルトのビデオプレイヤーのカバー画像を提供するオブジェクト。 */
    public ViewerHostProvider defaultVideoPosterProvider;

    /**
     * Engine that receives every command; it is built from the application context, and its
     * destroy runs last in destroy().
     */
    public final ViewerCore viewerCore;
    /** Whether accessibility services are on (AccessibilityAnnouncer announces page text only then). */
    public final AccessibilityManager controller;
    /**
     * Owns the left and right compositor buffers that destroy releases, and the gutter mode set
     * through setGutterMode.
     */
    public final ViewerStateController layoutController;
    /**
     * Taken from ViewConfiguration of the given context, so the value is already scaled for the
     * screen density.
     */
    public final int maxFlingVelocity;
    /**
     * Fed from onTouchEvent only while scaleDetector has no scale gesture in progress.
     */
    public final GestureDetector tapDetector;
    /**
     * Receives every event that reaches the gesture stage of onTouchEvent; while it reports a
     * gesture in progress, the page-turn and tap detectors get nothing.
     */
    public final ScaleGestureDetector scaleDetector;
    /**
     * Filled with defaults in the constructor; applyContentViewStyle reads every field and sends
     * it to the engine, so edits here only take effect after that call.
     */
    public final ContentViewStyle contentViewStyle;
    /**
     * Owns the scroll state, the content-coordinate conversion and the spread layout used by
     * scrolling, pinch zoom and snapping.
     */
    public final ViewerLayout pageLayout;
    /**
     * Animates page turns when computeViewState() has ordinal 0 in performMove, using
     * curlAnimationDuration; onTouchEvent also feeds its gesture delegate and starts 250 ms turns
     * on release.
     */
    public final PageLoaders horizontalNavigator;
    /**
     * Used for page transitions when computeViewState() has ordinal 1 in performMove, and fed
     * touch events while its overlay has a size and it is idle.
     */
    public final PageAnimator verticalNavigator;

    /**
     * Builds all helpers first, then hooks the display callback into the core, registers surface
     * and gesture callbacks, sets the default style, registers the core listeners and ends with
     * applyContentViewStyle so the defaults are sent at once.
     */
    public ViewerSurfaceView(Context context) {
        super(context, null, 0);

        // Selection state starts not selecting and in the IDLE phase, the state onTouchEvent
        // returns to after a drag.
        Logger4 state = new Logger4();
        state.selecting = false;
        state.phase = DefaultPosition.IDLE;
        touchState = state;
        pageListModel = new PageListModel();
        scrollController = new BookSession(this);
        flingController = new FlingController(this);
        layoutListener = flingController;
        zoomState = new ViewportState(this);
        // Display callback for the core; it is installed below, and started at once only if the
        // core already has a compositor.
        ViewerPageController pageState = new ViewerPageController(this);

        pendingActions = new ArrayList<>();
        initialized = false;
        scrollEnabled = true;
        pageChangingGesture = DragMode2.DEFAULT;
        animating = false;
        // Both durations start at 250 ms, the same length onTouchEvent uses for turns started by a
        // released drag.
        slideAnimationDuration = 250;
        curlAnimationDuration = 250;
        maxScale = 4.0F;
        paused = false;
        viewerReady = false;
        defaultVideoPosterProvider = null;

        // The application context, not the given one, goes to ViewerCore, both detectors and the
        // layouts; ViewConfiguration and the accessibility service come from the given context.
        Context applicationContext = context.getApplicationContext();
        viewerCore = new ViewerCore(applicationContext);
        layoutController = new ViewerStateController(viewerCore);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        controller = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // 既存のコンポジタがある場合は表示コールバックを差し替えて引き継ぐ
        ViewerCore.assertMainThread();
        // With an existing compositor, the old callback is released before it is replaced and the
        // new one is started on that compositor; without one, pageState is only stored.
        boolean hasCompositor = viewerCore.compositor != null;
        ViewerPageController previous = viewerCore.displayCallback;
        if (previous != null && hasCompositor) {
            previous.release();
        }
        viewerCore.displayCallback = pageState;
        if (hasCompositor) {
            pageState.start(viewerCore.compositor);
            // Only this branch calls loadBytecode here; otherwise the first flush in the
            // constructor is the one at the end of applyContentViewStyle.
            viewerCore.loadBytecode();
        }

        // Surface lifecycle events go to SurfaceCallback, which is given this view.
        getHolder().addCallback(new SurfaceCallback(this));

        // Taps are detected on the application context with GestureListener bound to this view;
        // onTouchEvent feeds it.
        tapDetector = new GestureDetector(applicationContext, new GestureListener(this));
        scaleDetector = new ScaleGestureDetector(applicationContext, new PinchZoomListener2(this));

        // Colors start UNSET and padding at 24 left and right, 10 top and bottom;
        // applyContentViewStyle stops early if fontSize is not positive or any padding is
        // negative, so these defaults must stay within those bounds.
        ContentViewStyle style = new ContentViewStyle();
        style.alignment = PageAlignment.DEFAULT;
        style.lineHeight = -1.0F;
        style.fontScale = 1.0F;
        ColorValue unsetColor = ColorValue.UNSET;
        style.textColor = unsetColor;
        style.linkColor = unsetColor;
        style.backgroundColor = unsetColor;
        style.highlightColor = unsetColor;
        style.markerColor = -1;
        style.selectionColor = -14774017;
        style.underlineColor = -1;
        style.paddingLeft = 24;
        style.paddingRight = 24;
        style.paddingTop = 10;
        style.paddingBottom = 10;
        style.searchTextColor = -1;
        style.searchBackgroundColor = -256;
        style.focusedSearchTextColor = -1;
        style.focusedSearchBackgroundColor = -256;
        style.fontSize = 20;
        contentViewStyle = style;

        pageLayout = new ViewerLayout(applicationContext, viewerCore, contentViewStyle);
        pageLayout.pageHolder = new ActionHandler(this, (byte) 12);
        // The curl navigator shares the core with the layout and gets its own dispatcher bound to
        // this view.
        horizontalNavigator = new PageLoaders(applicationContext, viewerCore, new ActionDispatcher2(this, (byte) 12));
        // The vertical animator gets a second ViewerPageController, separate from the display
        // callback installed above.
        verticalNavigator = new PageAnimator(applicationContext, viewerCore, new ViewerPageController(this));

        // searchListeners is the same list addViewerListener fills and removePageListener empties,
        // so outside listeners sit beside the one added here.
        viewerCore.searchListeners.add(new ViewerSyncListener(this));
        viewerCore.selectionListeners.add(new ServiceHolder(this));
        viewerCore.blockingTaskListeners.add(new PageStateListener(this));
        viewerCore.resizeListeners.add(new PageSwitchListener(this));
        viewerCore.compositorListeners.add(new PageLoadListener(this));
        viewerCore.pendingListeners.add(new StateListener(this));

        // Writes an opcode-1 command with sub-key 0 and the integer 128; applyContentViewStyle
        // uses the same opcode with sub-keys 2 to 5, and nothing is flushed until its
        // loadBytecode.
        viewerCore.checkNotDestroyed();
        int position = viewerCore.commandBuffer.position();
        // The same pattern appears in every sender: the buffer position is taken before writing,
        // and on BufferOverflowException expandBuffer receives that position and the whole
        // command, opcode first, is written again.
        while (true) {
            try {
                viewerCore.commandBuffer.put((byte) 1);
                viewerCore.commandBuffer.put((byte) 0);
                viewerCore.commandBuffer.putInt(128);
                break;
            } catch (BufferOverflowException overflow) {
                // バッファが溢れたら書き込み位置を戻して書き直す
                viewerCore.expandBuffer(position);
            }
        }
        // The core gets a VideoPosterProvider bound to this view as its client.
        viewerCore.setViewerClient(new VideoPosterProvider(this));

        // Sends the default style, and with it the command above, in one flush.
        applyContentViewStyle();
    }

    // ========================================================================
    // スレッドアサーション
    // ========================================================================

    /**
     * MainThreadであることを保証する。
     */
    public static void assertMainThread() {
        // Compares this thread's Looper with the main Looper; on any other thread an
        // IllegalStateException is thrown, its message built by StringDecoder.decode.
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (myLooper == mainLooper) {
            return;
        }
        int seed = StringDecoder.seed();
        String encoded;
        if (seed * 5 % seed != 0) {
            encoded = ClientStreamTracer$1.equals(".-)~vt,vhkcddll2nkcaj9hgzst%q\u007f$&q*p({+w", 72);
        } else {
            encoded = "^afb7z|:rrkqtee\"evjk'|ao+yd.{xcwrp;";
        }
        throw new IllegalStateException(StringDecoder.decode(19, encoded));
    }

    // Draws the next frame on the next animation tick, once however often it is asked for.
    public final void requestFrame() {
        // Nothing in this class clears frameScheduled, so after the first call a new frame is
        // posted only once something else resets the flag.
        if (!frameScheduled) {
            postOnAnimation(pendingRunner);
            frameScheduled = true;
        }
    }

    /**
     * Removes from searchListeners, the same list addViewerListener adds to, so a listener added
     * there can be taken out here.
     */
    public final void removePageListener(ViewerListener listener) {

        viewerCore.searchListeners.remove(listener);
    }

    /**
     * When ready, the callback is registered with the core's dispatcher for an id and a
     * SendStringCommand with kind 2 is posted to the main thread, not written to the buffer;
     * before that, a PathTask carrying the same kind byte waits in pendingActions.
     */
    public final void queryFragment(String value, ResultConsumer callback) {
        if (viewerReady) {
            ViewerCore core = viewerCore;
            int callbackId = CallbackRegistry.register(core.dispatcher, callback);
            core.postToMainThread(new SendStringCommand(core, callbackId, value, (byte) 2));
        } else {
            PathTask task = new PathTask(this, value, callback, (byte) 2);
            pendingActions.add(task);
        }
    }

    /**
     * Same path as queryFragment with kind 0 for both the posted command and the queued PathTask.
     */
    public final void queryCfi(String value, ResultConsumer callback) {
        if (viewerReady) {
            ViewerCore core = viewerCore;
            int callbackId = CallbackRegistry.register(core.dispatcher, callback);
            core.postToMainThread(new SendStringCommand(core, callbackId, value, (byte) 0));
        } else {
            PathTask task = new PathTask(this, value, callback, (byte) 0);
            pendingActions.add(task);
        }
    }

    /**
     * The two ints travel in a SendIntsCommand when ready, or in a SizeTask while viewerReady is
     * false.
     */
    public final void queryRange(int first, int second, ResultConsumer callback) {
        if (viewerReady) {
            ViewerCore core = viewerCore;
            int callbackId = CallbackRegistry.register(core.dispatcher, callback);
            core.postToMainThread(new SendIntsCommand(core, callbackId, first, second));
        } else {
            SizeTask task = new SizeTask(this, first, second, callback);
            pendingActions.add(task);
        }
    }

    /**
     * Same path as queryFragment with kind 1.
     */
    public final void queryPath(String value, ResultConsumer callback) {
        if (viewerReady) {
            ViewerCore core = viewerCore;
            int callbackId = CallbackRegistry.register(core.dispatcher, callback);
            core.postToMainThread(new SendStringCommand(core, callbackId, value, (byte) 1));
        } else {
            PathTask task = new PathTask(this, value, callback, (byte) 1);
            pendingActions.add(task);
        }
    }

    /**
     * A null cfi throws NullPointerException before any animation is stopped; the command is
     * opcode 29, one byte per flag, then the string.
     */
    public final void selectByCfi(String cfi, boolean includeOverflow, boolean includeHidden) {
        cfi.getClass();
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 29);
                core.commandBuffer.put(includeOverflow ? (byte) 1 : (byte) 0);
                core.commandBuffer.put(includeHidden ? (byte) 1 : (byte) 0);
                ViewerCore.putString(core.commandBuffer, cfi);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Chooses one reference x for both conversions: startX when the start point sits exactly on
     * the center of either handle rect, otherwise endX, and endX also when there is no selection
     * or no start rect. Example: start (50,80) equals the start rect center, so both toContentX
     * calls use 50. Sends opcode 36 with four floats.
     */
    public final void updateSelection(float startX, float startY, float endX, float endY) {
        PageBuilder selection = (PageBuilder) touchState.worker;
        float referenceX;
        if (selection == null) {
            referenceX = endX;
        } else {
            // context holds the start handle rect and source the end handle rect; only exact float
            // equality with their centers counts as a match.
            RectF startHandle = (RectF) selection.context;
            RectF endHandle = (RectF) selection.source;
            if (startHandle == null) {
                referenceX = endX;
            } else if (startX == startHandle.centerX() && startY == startHandle.centerY()) {
                referenceX = startX;
            } else if (startX == endHandle.centerX() && startY == endHandle.centerY()) {
                referenceX = startX;
            } else {
                referenceX = endX;
            }
        }
        ViewerLayout layout = pageLayout;
        float contentStartX = layout.toContentX(startX, referenceX);
        float contentStartY = layout.toContentY(startY);
        float contentEndX = layout.toContentX(endX, referenceX);
        float contentEndY = layout.toContentY(endY);
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 36);
                core.commandBuffer.putFloat(contentStartX);
                core.commandBuffer.putFloat(contentStartY);
                core.commandBuffer.putFloat(contentEndX);
                core.commandBuffer.putFloat(contentEndY);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * When the page differs from the focused one, the core moves there and answers the request
     * itself. For the focused page, as setKeepScale, setScreenOrientation and setVerticalScroll
     * pass, only the layout's scroll is stopped and a non-null request gets TRUE at once.
     */
    public final void showPage(int page, CallbackHolder2 request) {
        stopAnimations();
        int activePage = getFocusedPage();
        if (page != activePage) {
            viewerCore.showPage(page, request);
            return;
        }
        pageLayout.stopScroll();
        if (request != null) {
            BookPageView.invokeCallback(request.callback, Boolean.TRUE);
        }
    }

    /**
     * Starts a time-based run on both axes from the current position to (x, y) over
     * slideAnimationDuration ms; postInvalidateOnAnimation makes the framework call computeScroll,
     * which steps it. Example: x from 100 to 400 sets mStart and mCurr 100, mFinal 400, velocity
     * 0.
     */
    public final void smoothScrollTo(int x, int y) {
        int durationMillis = slideAnimationDuration;
        ViewerLayout layout = pageLayout;
        int startX = layout.currentX();
        int startY = layout.currentY();
        BookTaskHandler scroller = layout.scroller;
        int deltaY = y - startY;
        // flag false sends computeScroll down the interpolator branch instead of the per-axis
        // computeOffset/update branch.
        scroller.flag = false;
        AxisScroller xScroller = (AxisScroller) scroller.source;
        xScroller.mFinished = false;
        xScroller.mStart = startX;
        xScroller.mCurr = startX;
        // startX + (x - startX) is x itself; the y axis is written the same way through deltaY.
        xScroller.mFinal = startX + (x - startX);
        xScroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
        xScroller.mDuration = durationMillis;
        xScroller.mVelocity = 0;
        xScroller.mState = 0;
        AxisScroller yScroller = (AxisScroller) scroller.data;
        yScroller.mFinished = false;
        yScroller.mStart = startY;
        yScroller.mCurr = startY;
        yScroller.mFinal = startY + deltaY;
        yScroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
        yScroller.mDuration = durationMillis;
        yScroller.mVelocity = 0;
        yScroller.mState = 0;
        postInvalidateOnAnimation();
    }

    /**
     * Sends opcode 35 only when toContentX(x, x) and toContentY(y) return x and y unchanged; any
     * point the conversion moves is dropped with no command and no callback. The raw x and y are
     * what is written.
     */
    public final void selectAt(float x, float y) {
        ViewerLayout layout = pageLayout;
        float normalizedX = layout.toContentX(x, x);
        if (x != normalizedX) {
            return;
        }
        float normalizedY = layout.toContentY(y);
        if (y != normalizedY) {
            return;
        }
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 35);
                core.commandBuffer.putFloat(x);
                core.commandBuffer.putFloat(y);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * target.type's ordinal picks the encoding of one opcode-25 command, whose second byte is a
     * kind and whose last byte is closeDrawer. Ordinals 1 to 3 send the path with kinds 1 to 3;
     * ordinal 4 sends kind 5 and ordinal 5 sends kind 4. moveTo itself never calls loadBytecode
     * after writing.
     */
    public final void moveTo(Details target, boolean closeDrawer) {
        String text = (String) target.path;
        // The path is read before the switch, but only ordinals 1 to 3 use it; they call getClass
        // on it, so a null path throws NullPointerException before anything is written.
        int ordinal = ((ItemType) target.type).ordinal();
        ViewerCore core = viewerCore;
        switch (ordinal) {
            // Kind 0 carries a zero int and a string instead of the path.
            case 0: {
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 0);
                        core.commandBuffer.putInt(0);
                        ViewerCore.putString(core.commandBuffer, "");
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        return;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
            }
            case 1: {
                text.getClass();
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 1);
                        ViewerCore.putString(core.commandBuffer, text);
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        break;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
                break;
            }
            case 2: {
                text.getClass();
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 2);
                        ViewerCore.putString(core.commandBuffer, text);
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        break;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
                break;
            }
            case 3: {
                text.getClass();
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 3);
                        ViewerCore.putString(core.commandBuffer, text);
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        break;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
                break;
            }
            case 4: {
                // Ordinal 4 takes its payload from pageRate: the ZoomEvent's name as a string and
                // its scale as a float, written as kind 5; a null pageRate throws before writing.
                ZoomEvent zoom = target.pageRate;
                zoom.getClass();
                String name = (String) zoom.name;
                float scale = zoom.scale;
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 5);
                        ViewerCore.putString(core.commandBuffer, name);
                        core.commandBuffer.putFloat(scale);
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        break;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
                break;
            }
            case 5: {
                // Ordinal 5 takes only left and top from the block bounds as two ints, written as
                // kind 4; a null block throws before writing.
                ViewBoundsState bounds = target.block;
                bounds.getClass();
                int left = bounds.left;
                int top = bounds.top;
                core.checkNotDestroyed();
                int position = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 25);
                        core.commandBuffer.put((byte) 4);
                        core.commandBuffer.putInt(left);
                        core.commandBuffer.putInt(top);
                        core.commandBuffer.put(closeDrawer ? (byte) 1 : (byte) 0);
                        break;
                    } catch (BufferOverflowException overflow) {
                        core.expandBuffer(position);
                    }
                }
                break;
            }
            case 6: {
                ((Object) null).getClass();
                throw null;
            }
            default:
                Checks.fail();
                return;
        }
    }

    /**
     * Turns a detected tap into opcode 14 for SINGLE_TAP or 15 for DOUBLE_TAP, carrying a fresh
     * id, the tap position and a touch size.
     */
    public final void handleTap(TapKind kind, MotionEvent event, TapCallback callback) {
        float toolMajor = event.getToolMajor();
        // The touch size is the geometric mean of the tool's two axes: minor 4 and major 9 give
        // sqrt(36) = 6.
        float touchArea = (float) Math.sqrt(event.getToolMinor() * toolMajor);
        float x = event.getX();
        float y = event.getY();

        // Checked before pendingTouch is read or replaced, so the tap state is only touched on the
        // main thread.
        assertMainThread();

        // A new tap is dropped while the previous gesture has not completed. pendingTouch is
        // replaced before the kind is checked, so kinds other than SINGLE_TAP and DOUBLE_TAP still
        // become the pending gesture but send no command.
        TouchGesture previous = pendingTouch;
        if (previous != null && !previous.handled) {
            return;
        }
        pendingTouch = new TouchGesture(kind, x, y, touchArea, callback);
        ViewerCore core = viewerCore;
        byte command;
        if (kind == TapKind.SINGLE_TAP) {
            command = 14;
        } else if (kind == TapKind.DOUBLE_TAP) {
            command = 15;
        } else {
            return;
        }
        // Each SINGLE_TAP or DOUBLE_TAP gets a fresh id from requestCounter. The id is written into the
        // command along with x, y and the touch size.
        int tapId = requestCounter.incrementAndGet();
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put(command);
                core.commandBuffer.putInt(tapId);
                core.commandBuffer.putFloat(x);
                core.commandBuffer.putFloat(y);
                core.commandBuffer.putFloat(touchArea);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Before the viewer is ready the name waits in a CommandTask with kind 0; afterwards it goes
     * out as opcode 42 with the name string and is flushed at once.
     */
    public final void executeCommand(String name) {
        if (!viewerReady) {
            CommandTask task = new CommandTask(this, name, (byte) 0);
            pendingActions.add(task);
            return;
        }
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 42);
                ViewerCore.putString(core.commandBuffer, name);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Resizes the current spread for the new scale, lays out the neighbour pages, then scrolls so
     * the anchor point follows the focus. Example: anchor.scale 2, scale 3 gives ratio 1.5; with
     * anchor.offsetX 100, focusX 50 and currentX 400, targetX = 400 - (150 + 50) = 200.
     */
    public final void applyPinchScale(PageAnchor anchor, float focusX, float focusY, float scale) {
        ViewerLayout layout = pageLayout;
        PageAlignment2 alignment = layout.getPageAlignment();
        // The page size is computed for the layout viewer's spread scale of spread 1 multiplied by
        // the pinch scale.
        PageSize pageSize = layout.computePageSize(layout.viewer.getSpreadScale(1) * scale);
        int baseX = layout.getPageLeft();
        int baseY = layout.getPageTop();
        // Right and bottom edges are the scaled width and height added to the current page left
        // and top, truncated to int.
        int rightX = (int) (layout.computeScaledWidth(alignment, pageSize) * scale + baseX);
        int bottomY = (int) (layout.computeScaledHeight(alignment, pageSize) * scale + baseY);
        // The spread rect is resized before the neighbour pages are laid out again around it, as in
        // ViewerLayout.layoutCurrentPage.
        layout.viewer.setSpreadRect(1, baseX, baseY, rightX, bottomY);
        layout.layoutPreviousPage();
        layout.layoutNextPage();
        float ratio = scale / anchor.scale;
        float targetX = layout.currentX() - (anchor.offsetX * ratio + focusX);
        float targetY = layout.currentY() - (anchor.offsetY * ratio + focusY);

        // newX = currentX - targetX. When it is positive, clampedX stays currentX; otherwise it is
        // currentX - maxScrollX() while newX is below maxScrollX(), else targetX. In the example,
        // newX = 200 > 0, so clampedX is 400.
        int currentX = layout.currentX();
        float clampedX = currentX;
        float newX = clampedX - targetX;
        if (!(newX > 0.0F)) {
            int maxX = layout.maxScrollX();
            if (!(newX < maxX)) {
                clampedX = targetX;
            } else {
                clampedX = currentX - maxX;
            }
        }
        int currentY = layout.currentY();
        float clampedY = currentY;
        float newY = clampedY - targetY;
        if (!(newY > 0.0F)) {
            int maxY = layout.maxScrollY();
            if (!(newY < maxY)) {
                clampedY = targetY;
            } else {
                clampedY = currentY - maxY;
            }
        }
        // Any change from clamping drops the pending anchor, so the next pinch step starts without
        // it; in the example 400 differs from 200.
        if (targetX != clampedX || targetY != clampedY) {
            pendingManipulation = null;
        }
        // The clamped values are truncated to int and passed to scrollBy, then the render state is
        // refreshed.
        layout.scrollBy((int) clampedX, (int) clampedY);
        layout.updateRenderState();
    }

    /**
     * Ends every motion at once: clears the pinch anchor, jumps a running scroller to its end on
     * both axes, resets the curl navigator and finishes the vertical animation. Only the scroller
     * fields are set; scrollBy is not called here.
     */
    public final void stopAnimations() {
        pendingManipulation = null;
        ViewerLayout layout = pageLayout;
        // areBothEnabled() returning false is treated as a scroll in progress, as isAnimating also
        // does.
        if (!layout.scroller.areBothEnabled()) {
            BookTaskHandler scroller = layout.scroller;
            AxisScroller xScroller = (AxisScroller) scroller.source;
            xScroller.mCurr = xScroller.mFinal;
            xScroller.mFinished = true;
            AxisScroller yScroller = (AxisScroller) scroller.data;
            yScroller.mCurr = yScroller.mFinal;
            yScroller.mFinished = true;
        }
        horizontalNavigator.reset();
        verticalNavigator.finishAnimation();
    }

    /**
     * Adds to the core's searchListeners; removePageListener removes from the same list.
     */
    public final void addViewerListener(ViewerListener listener) {
        viewerCore.searchListeners.add(listener);
    }

    /**
     * StateListener instances share the core's pendingListeners list with the one the constructor
     * adds.
     */
    public final void addStateListener(StateListener listener) {
        viewerCore.pendingListeners.add(listener);
    }

    /**
     * Called by the framework each frame. While the scroller runs, both axes advance and the
     * layout moves by the change. When it is idle and no scroll just ended, the curl navigator
     * advances first, the vertical animator only if it does not. On the first idle call after a
     * scroll, animating is cleared and the fling settles unless a finger is down or the view is
     * animating.
     */
    @Override
    public final void computeScroll() {
        pendingManipulation = null;
        ViewerLayout layout = pageLayout;
        BookTaskHandler scroller = layout.scroller;
        AxisScroller xScroller = (AxisScroller) scroller.source;
        int oldX = xScroller.mCurr;
        AxisScroller yScroller = (AxisScroller) scroller.data;
        int oldY = yScroller.mCurr;
        // Scroller running: one branch per mode, chosen by flag.
        if (!scroller.areBothEnabled()) {
            // Time-based mode from smoothScrollTo: once elapsed reaches the x axis duration both
            // axes jump to their end; the y axis shares the x start time and duration.
            if (!scroller.flag) {
                long elapsed = AnimationUtils.currentAnimationTimeMillis() - xScroller.mStartTime;
                int duration = xScroller.mDuration;
                if (elapsed >= duration) {
                    xScroller.mCurr = xScroller.mFinal;
                    xScroller.mFinished = true;
                    yScroller.mCurr = yScroller.mFinal;
                    yScroller.mFinished = true;
                } else {
                    // The interpolator maps the elapsed fraction. Example: start 0, final 300,
                    // duration 250, elapsed 125 gives 0.5; if the interpolator returns 0.5, mCurr
                    // becomes 150.
                    float interpolation = ((Interpolator) scroller.target).getInterpolation((float) elapsed / duration);
                    int startX = xScroller.mStart;
                    xScroller.mCurr = Math.round((xScroller.mFinal - startX) * interpolation) + startX;
                    int startY = yScroller.mStart;
                    yScroller.mCurr = Math.round(interpolation * (yScroller.mFinal - startY)) + startY;
                }
            } else {
                // Physics mode: an axis that is not finished and gets false from both
                // computeOffset and update is jumped to its final value and marked finished.
                if (!xScroller.mFinished && !xScroller.computeOffset() && !xScroller.update()) {
                    xScroller.mCurr = xScroller.mFinal;
                    xScroller.mFinished = true;
                }
                if (!yScroller.mFinished && !yScroller.computeOffset() && !yScroller.update()) {
                    yScroller.mCurr = yScroller.mFinal;
                    yScroller.mFinished = true;
                }
            }
            // The layout moves by old minus new: mCurr going from 100 to 130 scrolls by -30.
            // animating is set so the call after the run ends reaches the settle step.
            layout.scrollBy(oldX - ((AxisScroller) scroller.source).mCurr, oldY - yScroller.mCurr);
            layout.updateRenderState();
            animating = true;
            postInvalidateOnAnimation();
            return;
        }
        // Only one navigator advances per frame, and a redraw is posted only while one reports
        // progress.
        if (!animating) {
            if (horizontalNavigator.advanceAnimation()) {
                postInvalidate();
                return;
            }
            if (verticalNavigator.advanceAnimation()) {
                postInvalidate();
            }
            return;
        }
        // Reached once after a scroll run has ended; the fling settles here unless a finger is
        // down or the fling's view is still animating.
        animating = false;
        FlingController fling = flingController;
        if (fling.touching) {
            return;
        }
        if (fling.view.isAnimating()) {
            return;
        }
        fling.settle();
    }

    /**
     * Returns whether the move started; if the core has no content loaded, false is reported and
     * returned. View state ordinal 0 turns with the curl navigator over curlAnimationDuration,
     * ordinal 1 uses the vertical animator, and any other state scrolls inside the page by
     * direction ordinal 0 to 3.
     */
    public final boolean performMove(StatusCode direction, ScrollCallback callback) {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        if (!core.contentLoaded) {
            notifyResult(false, callback);
            return false;
        }
        ViewerLayout layout = pageLayout;
        int mode = layout.computeViewState().ordinal();
        if (mode == 0) {
            int duration = curlAnimationDuration;
            boolean turned = horizontalNavigator.startAnimation(direction, duration, true, GestureSource.PROGRAMMATIC);
            notifyResult(turned, callback);
            return turned;
        }
        if (mode == 1) {
            boolean turned = verticalNavigator.startTransition(direction, PageSide.DEFAULT);
            notifyResult(turned, callback);
            return turned;
        }
        int directionOrdinal = direction.ordinal();
        ContentViewStyle style = contentViewStyle;
        // Within-page scrolling: when the layout can still scroll that way, smoothScrollTo runs to
        // a target built from the view size and pageMargin and true is returned; at the edge false
        // is reported and returned on every path.
        if (directionOrdinal == 0) {
            if (layout.canScrollUp()) {
                smoothScrollTo(layout.currentX(), layout.viewHeight + style.pageMargin);
                notifyResult(true, callback);
                return true;
            }
            notifyResult(false, callback);
            if (!layout.vertical) {
                return false;
            }
            core.checkNotDestroyed();
            if (core.lastPageReached) {
                return false;
            }
            assertMainThread();
            return false;
        }
        if (directionOrdinal == 1) {
            if (layout.canScrollDown()) {
                smoothScrollTo(layout.currentX(), layout.maxScrollY() - layout.viewHeight - style.pageMargin);
                notifyResult(true, callback);
                return true;
            }
            notifyResult(false, callback);
            if (!layout.vertical) {
                return false;
            }
            core.checkNotDestroyed();
            if (core.firstPageReached) {
                return false;
            }
            // Down at the bottom of a vertical layout, with the core's first-page flag clear, also
            // tells the moving-block listener.
            requestMovingBlock(false);
            return false;
        }
        if (directionOrdinal == 2) {
            if (layout.canScrollLeft()) {
                smoothScrollTo(layout.viewWidth + style.pageMargin, layout.currentY());
                notifyResult(true, callback);
                return true;
            }
            notifyResult(false, callback);
            if (!layout.vertical && !core.isReversed()) {
                core.checkNotDestroyed();
                if (!core.lastPageReached) {
                    assertMainThread();
                    return false;
                }
            }
            if (layout.vertical) {
                return false;
            }
            if (!core.isReversed()) {
                return false;
            }
            core.checkNotDestroyed();
            if (core.firstPageReached) {
                return false;
            }
            requestMovingBlock(false);
            return false;
        }
        // An ordinal past 3 goes to Checks.fail and returns false.
        if (directionOrdinal != 3) {
            Checks.fail();
            return false;
        }
        if (layout.canScrollRight()) {
            smoothScrollTo(layout.maxScrollX() - layout.viewWidth - style.pageMargin, layout.currentY());
            notifyResult(true, callback);
            return true;
        }
        notifyResult(false, callback);
        if (!layout.vertical && core.isReversed()) {
            core.checkNotDestroyed();
            if (!core.lastPageReached) {
                assertMainThread();
                return false;
            }
        }
        if (layout.vertical) {
            return false;
        }
        if (core.isReversed()) {
            return false;
        }
        core.checkNotDestroyed();
        if (core.firstPageReached) {
            return false;
        }
        requestMovingBlock(false);
        return false;
    }

    /**
     * Stops animations and writes the whole style as a fixed sequence of commands, flushed by one
     * loadBytecode at the end. A non-positive fontSize, a negative padding or an undefined screen
     * orientation goes to Checks.fail and returns, leaving the commands written so far in the
     * buffer without the final flush.
     */
    public final void applyContentViewStyle() {
        stopAnimations();
        ContentViewStyle style = contentViewStyle;
        // Opcode 1 takes a sub-key byte and an int: key 2 carries the auto-fit flag as 0 or 1, key
        // 3 a zero, key 5 the alignment ordinal and key 4 the font size.
        int autoFit = style.autoFitImageToViewer ? 1 : 0;
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.put((byte) 2);
                core.commandBuffer.putInt(autoFit);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.put((byte) 3);
                core.commandBuffer.putInt(0);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        PageAlignment alignment = style.alignment;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.put((byte) 5);
                core.commandBuffer.putInt(alignment.ordinal());
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        int fontSize = style.fontSize;
        core.checkNotDestroyed();
        if (fontSize <= 0) {
            Checks.fail();
            return;
        }
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.put((byte) 4);
                core.commandBuffer.putInt(fontSize);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // Opcode 44 takes a sub-key byte and a float: 0 for lineHeight, 1 for fontScale.
        float lineHeight = style.lineHeight;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 44);
                core.commandBuffer.put((byte) 0);
                core.commandBuffer.putFloat(lineHeight);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        float fontScale = style.fontScale;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 44);
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.putFloat(fontScale);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // Colors held as ColorValue go through writeCommandWithPage; colors held as plain ints go
        // through writeCommandWithInt.
        core.writeCommandWithPage((byte) 33, style.textColor);
        core.writeCommandWithPage((byte) 54, style.linkColor);
        core.writeCommandWithPage((byte) 34, style.backgroundColor);
        core.writeCommandWithInt((byte) 53, style.underlineColor);
        core.writeCommandWithPage((byte) 63, style.highlightColor);
        core.writeCommandWithInt((byte) 47, style.markerColor);
        core.writeCommandWithInt((byte) 46, style.selectionColor);
        int paddingLeft = style.paddingLeft;
        int paddingRight = style.paddingRight;
        int paddingTop = style.paddingTop;
        int paddingBottom = style.paddingBottom;
        core.checkNotDestroyed();
        if (paddingLeft < 0 || paddingRight < 0 || paddingTop < 0 || paddingBottom < 0) {
            Checks.fail();
            return;
        }
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 45);
                core.commandBuffer.putInt(paddingLeft);
                core.commandBuffer.putInt(paddingRight);
                core.commandBuffer.putInt(paddingTop);
                core.commandBuffer.putInt(paddingBottom);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // The focused background color (50) is written before the focused text color (51), the
        // reverse of the two plain search colors.
        core.writeCommandWithInt((byte) 48, style.searchTextColor);
        core.writeCommandWithInt((byte) 49, style.searchBackgroundColor);
        core.writeCommandWithInt((byte) 50, style.focusedSearchBackgroundColor);
        core.writeCommandWithInt((byte) 51, style.focusedSearchTextColor);
        // Configuration.orientation 1 is portrait and maps to display mode 0; 2 is landscape and
        // maps to display mode 1.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == 1) {
            core.writeDisplayMode(0);
        } else if (orientation == 2) {
            core.writeDisplayMode(1);
        } else {
            Checks.fail();
            return;
        }
        String bodyFont = style.bodyFontFamily;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 56);
                ViewerCore.putString(core.commandBuffer, bodyFont);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        String headingFont = style.headingFontFamily;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 57);
                ViewerCore.putString(core.commandBuffer, headingFont);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // The shadow color is the text color unless its enabled flag is off, then
        // ColorValue.DEFAULT_COLOR. Opcode 58 carries two identical blocks of radius, spec and
        // color, one after the horizontal flag and one after the vertical flag.
        int verticalShadow = style.verticalTextShadow ? 1 : 0;
        int horizontalShadow = style.horizontalTextShadow ? 1 : 0;
        float shadowRadius = style.textShadowRadius;
        ColorValue shadowColor = style.textColor;
        if (!shadowColor.enabled) {
            shadowColor = ColorValue.DEFAULT_COLOR;
        }
        int argb = shadowColor.value();
        String shadowSpec = style.textShadowSpec;
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 58);
                core.commandBuffer.put((byte) horizontalShadow);
                core.commandBuffer.putFloat(shadowRadius);
                ViewerCore.putString(core.commandBuffer, shadowSpec);
                core.commandBuffer.putInt(argb);
                core.commandBuffer.put((byte) verticalShadow);
                core.commandBuffer.putFloat(shadowRadius);
                ViewerCore.putString(core.commandBuffer, shadowSpec);
                core.commandBuffer.putInt(argb);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // Two bare opcodes, 7 then 52, close the sequence before the flush.
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 7);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.checkNotDestroyed();
        position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 52);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Hands the three ints and the consumer straight to the core's capturePage; nothing here
     * checks or converts them.
     */
    public final void captureDisplayImage(int x1, int y1, int x2, BitmapConsumerAdapter consumer) {
        viewerCore.capturePage(x1, y1, x2, consumer);
    }

    /** 検索結果をクリアする。 */
    public final void clearSearchResults() {
        // With no content loaded nothing is sent and the stored counts are left alone.
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        if (!core.contentLoaded) {
            return;
        }
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 30);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        // Both stored values go to -1 right after the clear command is written, so
        // getNumberOfMatches and getFocusedMatchPage return -1 until the core stores new values.
        core.searchMatchCount = -1;
        core.searchFocusIndex = -1;
        core.loadBytecode();
    }

    public String getCfiFromPreviousSelection() {
        // Returns touchState.registry cast to String, or null when nothing is stored there.
        return (String) touchState.registry;
    }

    public ContentViewStyle getContentViewStyle() {
        return contentViewStyle;
    }

    public int getCurlAnimationDuration() {
        return curlAnimationDuration;
    }

    public List<Integer> getCurrentPageIndexes() {
        // Builds a list from the two reading pages, skipping negatives, and returns null when both
        // are negative. Example: 4 and -1 give [4]; 4 and 5 give [4, 5]; equal pages appear twice.
        int firstPage = getReadingFirstPage();
        int secondPage = getReadingSecondPage();
        if (firstPage < 0 && secondPage < 0) {
            return null;
        }
        ArrayList<Integer> pages = new ArrayList<>(2);
        if (firstPage >= 0) {
            pages.add(Integer.valueOf(firstPage));
        }
        if (secondPage >= 0) {
            pages.add(Integer.valueOf(secondPage));
        }
        return pages;
    }

    public List<Integer> getCurrentPageIndexesInItem() {
        // Same rule as getCurrentPageIndexes, but the core's page-in-item fields are read
        // directly.
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int firstPage = core.firstPageInItem;
        core.checkNotDestroyed();
        int secondPage = core.secondPageInItem;
        if (firstPage < 0 && secondPage < 0) {
            return null;
        }
        ArrayList<Integer> pages = new ArrayList<>(2);
        if (firstPage >= 0) {
            pages.add(Integer.valueOf(firstPage));
        }
        if (secondPage >= 0) {
            pages.add(Integer.valueOf(secondPage));
        }
        return pages;
    }

    public RegionType getFirstPageSpread() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.firstPageSpread;
    }

    public int getFocusedMatchPage() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.searchFocusIndex;
    }

    /**
     * Any negative focused page comes back as -1; setKeepScale, setScreenOrientation and
     * setVerticalScroll compare against -1 to skip showPage.
     */
    public int getFocusedPage() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int page = core.focusedPage;
        if (page >= 0) {
            return page;
        } else {
            return -1;
        }
    }

    public int getFocusedPageInItem() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        // A non-zero focused side picks the second page in the item, zero the first.
        int focusedSide = core.focusedSide;
        if (focusedSide != 0) {
            core.checkNotDestroyed();
            return core.secondPageInItem;
        } else {
            core.checkNotDestroyed();
            return core.firstPageInItem;
        }
    }

    public int getItemCount() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.itemCount;
    }

    public JavaScriptMessageListener getJavaScriptMessageListener() {
        return javaScriptMessageListener;
    }

    /**
     * ユーザーがピンチアウトして拡大表示できる最大倍率を返す。
     */
    public float getMaxScale() {
        return maxScale;
    }

    public int getNumberOfMatches() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.searchMatchCount;
    }

    public DragMode2 getPageChangingGesture() {
        return pageChangingGesture;
    }

    /**
     * Zero and negative totals both come back as 0.
     */
    public int getPageCount() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int total = core.pageCount;
        if (total > 0) {
            return total;
        } else {
            return 0;
        }
    }

    /**
     * Non-positive counts become 0 and are left out; null only when both are 0. The second count
     * is added only when the two item indexes differ. Example: 12 and 8 in one item give [12]; in
     * two items [12, 8]; 0 and 8 in one item give an empty list.
     */
    public List<Integer> getPageCountsInCurrentItem() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int firstCount = core.firstPageCountInItem;
        if (firstCount <= 0) {
            firstCount = 0;
        }
        core.checkNotDestroyed();
        int secondCount = core.secondPageCountInItem;
        if (secondCount <= 0) {
            secondCount = 0;
        }
        if (firstCount <= 0 && secondCount <= 0) {
            return null;
        }
        ArrayList<Integer> counts = new ArrayList<>(2);
        if (firstCount > 0) {
            counts.add(Integer.valueOf(firstCount));
        }
        if (secondCount <= 0) {
            return counts;
        }
        core.checkNotDestroyed();
        int firstItem = core.firstItemIndex;
        core.checkNotDestroyed();
        int secondItem = core.secondItemIndex;
        if (firstItem == secondItem) {
            return counts;
        }
        counts.add(Integer.valueOf(secondCount));
        return counts;
    }

    public PageProgression getPageProgression() {
        // Returns the core's loadingState field as the progression.
        return viewerCore.loadingState;
    }

    public ViewState getPageTransitionAnimation() {
        // Reads the layout's state field, which setPageTransitionAnimation writes and never sets
        // to null.
        return pageLayout.state;
    }

    public float getPageTransitionThreshold() {
        // The snapper's ratio; setPageTransitionThreshold also copies the value to the curl
        // navigator.
        return pageTurnController.snapRatio;
    }

    public int getPaginatedItemCount() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.paginatedItemCount;
    }

    public int getReadingFirstPage() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int page = core.readingFirstPage;
        if (page >= 0) {
            return page;
        } else {
            return -1;
        }
    }

    public int getReadingSecondPage() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int page = core.readingSecondPage;
        if (page >= 0) {
            return page;
        } else {
            return -1;
        }
    }

    public RegionType getSecondPageSpread() {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        return core.secondPageSpread;
    }

    public SelectionEventListener getSelectionEventListener() {
        return (SelectionEventListener) touchState.config;
    }

    public int getSlideAnimationDuration() {
        return slideAnimationDuration;
    }

    public TouchEventListener getTouchEventWithSelectingListener() {
        return (TouchEventListener) touchState.touchEventListener;
    }

    public float getZoomScale() {
        return pageLayout.getZoomScale();
    }

    public final void clearSelection() {
        // The selection phase goes back to IDLE locally before opcode 37 is sent and flushed.
        Logger4 state = touchState;
        state.phase = DefaultPosition.IDLE;
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 37);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    public final void notifyResult(boolean result, ScrollCallback callback) {
    }

    /**
     * Stops animations, releases the left and right compositor buffers, then destroys the core.
     * Each buffer's data is set to null after release, so a buffer without data is skipped.
     * viewerReady is cleared so later queries and markers queue again instead of being sent.
     */
    public final void destroy() {
        stopAnimations();
        ViewerStateController controller = layoutController;

        CommandBuffer leftBuffer = controller.leftBuffer;
        ViewerCore leftViewer = leftBuffer.viewer;
        leftViewer.checkNotDestroyed();
        ViewerCore.assertMainThread();
        byte[] leftData = (byte[]) leftBuffer.data;
        if (leftData != null) {
            ViewerCore.destroyCompositor(leftViewer, leftData);
            leftBuffer.data = null;
        }

        CommandBuffer rightBuffer = controller.rightBuffer;
        ViewerCore rightViewer = rightBuffer.viewer;
        rightViewer.checkNotDestroyed();
        ViewerCore.assertMainThread();
        byte[] rightData = (byte[]) rightBuffer.data;
        if (rightData != null) {
            ViewerCore.destroyCompositor(rightViewer, rightData);
            rightBuffer.data = null;
        }

        viewerCore.destroy();
        viewerReady = false;
        setContentDescription(null);
    }

    public final void pauseInternalMedia(int mediaId) {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                // Opcode 61 carries the media id and a fixed script string.
                core.commandBuffer.put((byte) 61);
                core.commandBuffer.putInt(mediaId);
                ViewerCore.putString(core.commandBuffer, "_PUBLUS_READER.pauseInternalMedia();");
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    public final void focusPreviousMatch() {
        // Stops animations first, so the jump to the match is not mixed with a running scroll or
        // turn; opcode 32 has no arguments.
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 32);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    public final void focusNextMatch() {
        // Same as focusPreviousMatch with opcode 31.
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 31);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * The receiver is stored in the core's pendingCallbacks paired with a name from
     * StringDecoder.decode; the index append returns is sent with opcode 40 ahead of the script.
     */
    public final void evaluateJavaScript(String script, CallbackHolder2 receiver) {
        int seed = StringDecoder.seed();
        String encoded;
        if ((seed << 1) % seed == 0) {
            encoded = "5';0";
        } else {
            encoded = ClientStreamTracer$1.equals("21eeb?<beg=kyrxrwu#}zy}rv~-x4k0cc1lnnm8", 84);
        }
        String name = StringDecoder.decode(97, encoded);
        KeyValuePair callback = new KeyValuePair(name, receiver);
        ViewerCore core = viewerCore;
        int callbackId = core.pendingCallbacks.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 40);
                core.commandBuffer.putInt(callbackId);
                ViewerCore.putString(core.commandBuffer, script);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Returns false while the scroller, the curl navigator or the vertical animator is animating;
     * the callback is not called in that case.
     */
    public final boolean move(StatusCode direction, ScrollCallback callback) {
        if (isAnimating()) {
            return false;
        }
        return performMove(direction, callback);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width at most the height gives COMPACT, otherwise EXPANDED: 1080 x 1920 and a square
        // view are both COMPACT, 1920 x 1080 is EXPANDED.
        super.onSizeChanged(w, h, oldw, oldh);
        SizeClass sizeClass;
        if (w <= h) {
            sizeClass = SizeClass.COMPACT;
        } else {
            sizeClass = SizeClass.EXPANDED;
        }
        horizontalNavigator.setState(sizeClass);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ViewerCore core = viewerCore;
        // Without the core's native context the event is consumed and nothing else runs.
        byte[] surfaceData = core.nativeContext;
        if (surfaceData == null) {
            return true;
        }
        pendingManipulation = null;
        Logger4 state = touchState;
        // Selection-handle handling runs only when touchState is initialized; action codes are
        // MotionEvent's: 0 down, 1 up, 2 move, 3 cancel.
        if (state.initialized) {
            int action = event.getAction();
            int phase = ((DefaultPosition) state.phase).ordinal();
            // Phase ordinal 0 looks only at ACTION_DOWN: a hit on either handle sets DRAGGING and
            // consumes the event; otherwise the phase becomes PASSTHROUGH and the event continues
            // to the engine.
            if (phase == 0) {
                if (action == 0) {
                    Logger4.checkMainThread();
                    TouchEventListener listener = (TouchEventListener) state.touchEventListener;
                    if (listener != null) {
                        PointF point = new PointF(event.getX(), event.getY());
                        int pointerAction = event.getAction();
                        TouchState handleState = (TouchState) listener;
                        PointF offset = (PointF) handleState.offset;
                        BookPageView view = (BookPageView) handleState.view;
                        RectF endRect = view.selectionBounds;
                        RectF startRect = view.visibleBounds;
                        PointF startPoint = view.startTouchPoint;
                        PointF endPoint = view.endTouchPoint;
                        boolean draggingStart = handleState.draggingStart;
                        if (draggingStart || handleState.draggingEnd || pointerAction == 0) {
                            DialogBuilder startSelection = view.startSelectionDrawable;
                            if (startSelection != null && view.endSelectionDrawable != null) {
                                if (pointerAction != 0) {
                                    if (pointerAction == 2) {
                                        // The dragged handle follows the finger plus the offset
                                        // taken at down. Example: handle center (100, 200), finger
                                        // down at (110, 205) gives offset (-10, -5); moving to
                                        // (150, 215) puts the handle at (140, 210).
                                        float x = point.x + offset.x;
                                        float y = point.y + offset.y;
                                        ViewerSurfaceView surface = view.bookDocument;
                                        if (draggingStart) {
                                            surface.updateSelection(x, y, endPoint.x, endPoint.y);
                                            startPoint.set(x, y);
                                        } else {
                                            surface.updateSelection(startPoint.x, startPoint.y, x, y);
                                            endPoint.set(x, y);
                                        }
                                        state.phase = DefaultPosition.DRAGGING;
                                        return true;
                                    }
                                    handleState.draggingEnd = false;
                                    handleState.draggingStart = false;
                                    offset.set(0.0F, 0.0F);
                                } else {
                                    // The handle rects are copied from the start and end
                                    // drawables' holders before hit testing, so their centers
                                    // match what is drawn.
                                    startRect.set((RectF) startSelection.holder);
                                    endRect.set((RectF) view.endSelectionDrawable.holder);
                                    HitTester startHitTester = view.startSelectionHandle;
                                    // Both handles are tested; when both are hit, the start
                                    // handle's offset is the one used.
                                    handleState.draggingStart = startHitTester != null && startHitTester.hitTest(point, view.startSelectionDrawable);
                                    HitTester endHitTester = view.endSelectionHandle;
                                    boolean endHit = endHitTester != null && endHitTester.hitTest(point, view.endSelectionDrawable);
                                    handleState.draggingEnd = endHit;
                                    if (handleState.draggingStart || endHit) {
                                        startPoint.set(startRect.centerX(), startRect.centerY());
                                        endPoint.set(endRect.centerX(), endRect.centerY());
                                        if (handleState.draggingStart) {
                                            offset.set(startPoint.x - point.x, startPoint.y - point.y);
                                        } else {
                                            offset.set(endPoint.x - point.x, endPoint.y - point.y);
                                        }
                                        state.phase = DefaultPosition.DRAGGING;
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Reached with no listener, no drawables or no handle hit.
                    state.phase = DefaultPosition.PASSTHROUGH;
                }
            } else if (phase == 1) {
                // In phase ordinal 1, up and cancel end the drag phase, yet every event in this
                // phase is still handed to the handle logic and consumed.
                if (action == 1 || action == 3) {
                    state.phase = DefaultPosition.IDLE;
                }
                Logger4.checkMainThread();
                TouchEventListener listener = (TouchEventListener) state.touchEventListener;
                if (listener == null) {
                    return true;
                }
                PointF point = new PointF(event.getX(), event.getY());
                int pointerAction = event.getAction();
                TouchState handleState = (TouchState) listener;
                PointF offset = (PointF) handleState.offset;
                BookPageView view = (BookPageView) handleState.view;
                RectF endRect = view.selectionBounds;
                RectF startRect = view.visibleBounds;
                PointF startPoint = view.startTouchPoint;
                PointF endPoint = view.endTouchPoint;
                boolean draggingStart = handleState.draggingStart;
                if (!draggingStart && !handleState.draggingEnd && pointerAction != 0) {
                    return true;
                }
                DialogBuilder startSelection = view.startSelectionDrawable;
                if (startSelection == null) {
                    return true;
                }
                DialogBuilder endSelection = view.endSelectionDrawable;
                if (endSelection == null) {
                    return true;
                }
                if (pointerAction != 0) {
                    // Any other non-move action clears both drag flags and the offset, ready for
                    // the next grab.
                    if (pointerAction != 2) {
                        handleState.draggingEnd = false;
                        handleState.draggingStart = false;
                        offset.set(0.0F, 0.0F);
                        return true;
                    }
                    float x = point.x + offset.x;
                    float y = point.y + offset.y;
                    ViewerSurfaceView surface = view.bookDocument;
                    if (!draggingStart) {
                        surface.updateSelection(startPoint.x, startPoint.y, x, y);
                        endPoint.set(x, y);
                        return true;
                    }
                    surface.updateSelection(x, y, endPoint.x, endPoint.y);
                    startPoint.set(x, y);
                    return true;
                }
                startRect.set((RectF) startSelection.holder);
                endRect.set((RectF) view.endSelectionDrawable.holder);
                HitTester startHitTester = view.startSelectionHandle;
                handleState.draggingStart = startHitTester != null && startHitTester.hitTest(point, view.startSelectionDrawable);
                HitTester endHitTester = view.endSelectionHandle;
                boolean endHit = endHitTester != null && endHitTester.hitTest(point, view.endSelectionDrawable);
                handleState.draggingEnd = endHit;
                if (!handleState.draggingStart && !endHit) {
                    return true;
                }
                startPoint.set(startRect.centerX(), startRect.centerY());
                endPoint.set(endRect.centerX(), endRect.centerY());
                if (!handleState.draggingStart) {
                    offset.set(endPoint.x - point.x, endPoint.y - point.y);
                    return true;
                }
                offset.set(startPoint.x - point.x, startPoint.y - point.y);
                return true;
            } else if (phase == 2) {
                if (action == 1 || action == 3) {
                    state.phase = DefaultPosition.IDLE;
                }
            }
            // While selection handling is on, a move not consumed above stops here and reaches
            // neither the engine nor the detectors.
            if (action == 2) {
                return true;
            }
        }

        // First engine touch command: down and pointer-down write 8, up and pointer-up write 12,
        // move writes 10, each followed by the event; cancel and other actions write nothing.
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                int actionMasked = event.getActionMasked();
                int command;
                if (actionMasked == 0) {
                    command = 8;
                } else if (actionMasked == 1) {
                    command = 12;
                } else if (actionMasked == 2) {
                    command = 10;
                } else if (actionMasked == 5) {
                    command = 8;
                } else if (actionMasked == 6) {
                    command = 12;
                } else {
                    break;
                }
                core.commandBuffer.put((byte) command);
                core.writeTouchEvent(event);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }

        int action = event.getAction();
        ViewerLayout layout = pageLayout;
        StatusCode direction = null;
        if (action != 0) {
            // On up or cancel with no scroller running, a partial drag either turns the page or
            // snaps back to the edge.
            if ((action == 1 || action == 3) && layout.scroller.areBothEnabled()) {
                SurfaceEdgeSnapper snapper = pageTurnController;
                ViewerSurfaceView surface = (ViewerSurfaceView) snapper.surface;
                ViewerLayout surfaceLayout = surface.pageLayout;
                int scrollOffset = surfaceLayout.getRemainingScroll();
                if (scrollOffset != 0) {
                    boolean rightToLeft = surface.viewerCore.isReversed();
                    boolean vertical = surfaceLayout.vertical;
                    int pageSize = vertical ? surfaceLayout.viewHeight : surfaceLayout.viewWidth;
                    // Progress is the dragged share of a page minus half the page margin. Example:
                    // remaining -600, margin 40, width 1000 give (600 - 20) / 1000 = 0.58.
                    float progress = (Math.abs(scrollOffset) - surface.contentViewStyle.pageMargin / 2.0F) / pageSize;
                    int snapDirection = snapper.offset;
                    if (snapDirection != 0) {
                        progress = 1.0F - progress;
                    }
                    float threshold = snapper.snapRatio;
                    // With no snap direction, progress above the threshold turns the page.
                    // Vertical: a negative offset means next. Horizontal: a positive offset with
                    // reversed pages, or a negative one without, means next; otherwise previous.
                    if (snapDirection == 0) {
                        if (progress > threshold) {
                            if (vertical ? scrollOffset < 0 : (scrollOffset > 0 && rightToLeft) || (scrollOffset < 0 && !rightToLeft)) {
                                surface.goToNextPage(null);
                            } else {
                                surface.goToPreviousPage(null);
                            }
                        } else {
                            snapper.snapToEdge();
                        }
                    } else if (progress <= threshold) {
                        // With a snap direction, progress is flipped to 1 - progress and a value
                        // at or below the threshold turns: a positive direction goes to the
                        // previous page, a negative one to the next.
                        if (snapDirection > 0) {
                            surface.goToPreviousPage(null);
                        } else {
                            surface.goToNextPage(null);
                        }
                    } else {
                        snapper.snapToEdge();
                    }
                }
            }
        } else {
            // A touch-down drops the pinch anchor and jumps a running scroller to its end on both
            // axes, halting any smooth scroll.
            pendingManipulation = null;
            if (!layout.scroller.areBothEnabled()) {
                BookTaskHandler scroller = layout.scroller;
                AxisScroller xScroller = (AxisScroller) scroller.source;
                xScroller.mCurr = xScroller.mFinal;
                xScroller.mFinished = true;
                AxisScroller yScroller = (AxisScroller) scroller.data;
                yScroller.mCurr = yScroller.mFinal;
                yScroller.mFinished = true;
            }
        }

        // Marks the finger as down or up for the fling; on release it settles at once unless its
        // view is still animating.
        FlingController fling = flingController;
        int flingAction = event.getAction();
        if (flingAction == 0) {
            fling.touching = true;
        } else if (flingAction == 1 || flingAction == 3) {
            fling.touching = false;
            if (!fling.view.isAnimating()) {
                fling.settle();
            }
        }

        // The scale detector sees every event; the page-turn and tap detectors are skipped while a
        // scale gesture is in progress.
        ScaleGestureDetector detector = scaleDetector;
        detector.onTouchEvent(event);
        if (!detector.isInProgress()) {
            PageLoaders navigator = horizontalNavigator;
            GestureDelegate delegate = navigator.gestureDelegate;
            // The curl navigator's gesture is fed only while it has a page size of at least 1 x 1
            // and is not animating.
            if (navigator.pageWidth >= 1 && navigator.pageHeight >= 1 && !navigator.isAnimating()) {
                delegate.detector.onTouchEvent(event);
                int releaseAction = event.getAction();
                if (releaseAction == 1 || releaseAction == 3) {
                    // On release of a handled drag, progress above the threshold completes the
                    // turn in the pending direction; otherwise the turn is reversed, LEFT to RIGHT
                    // and any other direction to LEFT. Example: pending LEFT, progress 0.3,
                    // threshold 0.5 gives RIGHT.
                    boolean handled = delegate.handled;
                    if (handled) {
                        StatusCode pending = delegate.pendingDirection;
                        if (pending != null) {
                            PageLoaders owner = delegate.navigator;
                            if (handled && pending != null && !(owner.getProgress() > owner.threshold)) {
                                StatusCode current = delegate.pendingDirection;
                                direction = StatusCode.LEFT;
                                if (current == direction) {
                                    direction = StatusCode.RIGHT;
                                }
                            } else {
                                direction = delegate.pendingDirection;
                            }
                        }
                    }
                    if (direction != null) {
                        // The third argument is true only when the turn continues in the pending
                        // direction; the duration is fixed at 250 ms, not slideAnimationDuration
                        // or curlAnimationDuration.
                        navigator.startAnimation(direction, 250, direction == delegate.pendingDirection, GestureSource.TOUCH);
                    }
                }
            }
            PageAnimator animator = verticalNavigator;
            // The vertical animator's gesture handler gets the event only while its overlay has a
            // size of at least 1 x 1 and it is idle.
            if (animator.overlayPaint.width >= 1 && animator.overlayPaint.height >= 1 && !animator.isAnimating()) {
                animator.gestureHandler.detector.onTouchEvent(event);
            }
            tapDetector.onTouchEvent(event);
        }

        // Second engine touch command, after the detectors: 9, 13 and 11 pair with 8, 12 and 10
        // above, again with the event. One loadBytecode sends both commands.
        core.checkNotDestroyed();
        int secondPosition = core.commandBuffer.position();
        while (true) {
            try {
                int actionMasked = event.getActionMasked();
                int command;
                if (actionMasked == 0) {
                    command = 9;
                } else if (actionMasked == 1) {
                    command = 13;
                } else if (actionMasked == 2) {
                    command = 11;
                } else if (actionMasked == 5) {
                    command = 9;
                } else if (actionMasked == 6) {
                    command = 13;
                } else {
                    break;
                }
                core.commandBuffer.put((byte) command);
                core.writeTouchEvent(event);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(secondPosition);
            }
        }
        core.loadBytecode();

        GestureDetector listenerDetector = gestureDetector;
        if (listenerDetector != null) {
            listenerDetector.onTouchEvent(event);
        }
        // The view always reports the event consumed, including the early returns.
        return true;
    }

    /**
     * Vertical layouts go DOWN; horizontal ones go LEFT when the core reports reversed pages,
     * otherwise RIGHT, all through move so a running animation refuses the turn.
     */
    public final boolean goToNextPage(ScrollCallback callback) {
        if (pageLayout.vertical) {
            return move(StatusCode.DOWN, callback);
        }
        if (viewerCore.isReversed()) {
            return move(StatusCode.LEFT, callback);
        }
        return move(StatusCode.RIGHT, callback);
    }

    /**
     * Mirror of goToNextPage: UP for vertical, RIGHT for reversed pages, otherwise LEFT.
     */
    public final boolean goToPreviousPage(ScrollCallback callback) {
        if (pageLayout.vertical) {
            return move(StatusCode.UP, callback);
        }
        if (viewerCore.isReversed()) {
            return move(StatusCode.RIGHT, callback);
        }
        return move(StatusCode.LEFT, callback);
    }

    /**
     * Passes the parameters to the core, writes six directory and config entries and flushes. It
     * then clears the page-count caches and the displayable-page provider, so setPageCountCaches
     * and setDisplayablePageRestrictor must be called after initialize; viewerReady goes false so
     * later queries queue.
     */
    public final void initialize(MarsInitParams params) {
        ViewerCore core = viewerCore;
        core.setInitParams(params);
        core.writeSearchQuery(InitParamKey.RESOURCE_DIR, params.resourceDir);
        core.writeSearchQuery(InitParamKey.FONT_DIR, params.fontDir);
        core.writeSearchQuery(InitParamKey.CACHE_DIR, params.cacheDir);
        core.writeSearchQuery(InitParamKey.DATA_DIR, params.dataDir);
        core.writeSearchQuery(InitParamKey.TEMP_DIR, params.tempDir);
        core.writeSearchQuery(InitParamKey.CONFIG, params.config);
        core.loadBytecode();
        core.pageCountsCacheProvider.caches = null;
        core.displayablePageProvider = null;
        viewerReady = false;
    }

    /**
     * True when the scroller is running or either navigator is animating; move uses this to refuse
     * new moves.
     */
    public final boolean isAnimating() {
        if (!pageLayout.scroller.areBothEnabled()) {
            return true;
        }
        if (horizontalNavigator.isAnimating()) {
            return true;
        }
        if (verticalNavigator.isAnimating()) {
            return true;
        }
        return false;
    }

    public void setCurlAnimationDuration(int duration) {
        curlAnimationDuration = duration;
    }

    public void setDefaultVideoPosterProvider(ViewerHostProvider viewerHostProvider) {
        this.defaultVideoPosterProvider = viewerHostProvider;
    }

    /**
     * Stored on the core; initialize resets it to null.
     */
    public void setDisplayablePageRestrictor(DisplayablePageProvider displayablePageRestrictor) {
        viewerCore.displayablePageProvider = displayablePageRestrictor;
    }

    /**
     * Only stores the flag on the layout; nothing is laid out again here.
     */
    public void setFitPrepaginatedToSideEdge(boolean fitPrepaginatedToSideEdge) {
        pageLayout.active = fitPrepaginatedToSideEdge;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setGutterMode(GutterMode gutterMode) {
        // The mode is stored before rebuildPending runs, so the rebuild sees the new value.
        ViewerStateController controller = layoutController;
        controller.mode = gutterMode;
        controller.rebuildPending();
    }

    public void setInjectingJavaScript(String js) {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        while (true) {
            try {
                // Opcode 60 carries the script string and is flushed at once; viewerReady is not
                // checked here.
                core.commandBuffer.put((byte) 60);
                ViewerCore.putString(core.commandBuffer, js);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    public void setJavaScriptMessageListener(JavaScriptMessageListener javaScriptMessageListener) {
        this.javaScriptMessageListener = javaScriptMessageListener;
    }

    /**
     * The new flag is followed by showPage for the focused page, which for that page only stops
     * the layout's scroll; with no focused page nothing more happens.
     */
    public void setKeepScale(boolean keepScale) {
        pageLayout.scaleUp = keepScale;
        int page = getFocusedPage();
        if (page != -1) {
            showPage(page, null);
        }
    }

    public void setMarkers(ArrayList<ColorInfo> markers) {
        // Before the viewer is ready the markers wait in a CommandTask with kind 1; afterwards the
        // list is written by writeSelectionList and flushed.
        if (!viewerReady) {
            CommandTask task = new CommandTask(this, markers, (byte) 1);
            pendingActions.add(task);
            return;
        }
        ViewerCore core = viewerCore;
        core.writeSelectionList(markers);
        core.loadBytecode();
    }

    public void setMaxScale(float maxScale) {
        // Any value not below 1 is stored, NaN included, since the comparison is false for it. A
        // smaller value throws IllegalArgumentException with a StringDecoder.decode message
        // followed by the value.
        if (!(maxScale < 1.0F)) {
            this.maxScale = maxScale;
            return;
        }
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        String encoded;
        if (seed * 3 % seed != 0) {
            encoded = StringDecoder.decode(54, "Z\u00d4\u00b85:h}sm?-$b0+0%.-;j/)>n(%4 !1&v3\u00ba\u20f5\u2178\u0012(<26%m");
        } else {
            encoded = "d{xv~!";
        }
        String message = builder.append(StringDecoder.decode(2583, encoded)).append(maxScale).toString();
        throw new IllegalArgumentException(message);
    }

    public void setMediaPlaybackPolicy(PageCache policy) {
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int position = core.commandBuffer.position();
        // Each flag byte sets bit 1 for pausing on page change, bit 2 on file change and bit 4 on detach. For
        // example, all three set give 7.
        int audioFlags = policy.pauseAudioOnPageChange ? 1 : 0;
        if (policy.pauseAudioOnFileChange) {
            audioFlags = (byte) (audioFlags | 2);
        }
        if (policy.pauseAudioOnDetach) {
            audioFlags = (byte) (audioFlags | 4);
        }
        int videoFlags = policy.pauseVideoOnPageChange ? 1 : 0;
        if (policy.pauseVideoOnFileChange) {
            videoFlags = (byte) (videoFlags | 2);
        }
        if (policy.pauseVideoOnDetach) {
            videoFlags = (byte) (videoFlags | 4);
        }
        // The audio flag byte is written before the video flag byte under opcode 59.
        while (true) {
            try {
                core.commandBuffer.put((byte) 59);
                core.commandBuffer.put((byte) audioFlags);
                core.commandBuffer.put((byte) videoFlags);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    public void setNavErrorHandler(NavErrorHandler handler) {
        viewerCore.customNavErrorHandler = handler;
    }

    public void setOnAccessScrollListener(HighlightSet accessScrollListener) {
        this.accessScrollListener = accessScrollListener;
    }

    public void setOnAnalysisListener(ViewerComponent2 analysisListener) {
        this.analysisListener = analysisListener;
    }

    public void setOnDrawListener(ContentComponent drawListener) {
        this.drawListener = drawListener;
    }

    public void setOnPageChangedListener(PageChangedListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }

    /**
     * ブロック移動要求のリスナーを設定します。
     * @param listener リスナー
     */
    public void setOnRequestMovingBlockListener(MovingBlockListener listener) {
        requestMovingBlockListener = listener;
    }

    public void setOpfErrorHandler(OpfErrorHandler handler) {
        viewerCore.customOpfErrorHandler = handler;
    }

    /**
     * ページ送りジェスチャーを設定します。
     * @param gesture ジェスチャー
     */
    public void setPageChangingGesture(DragMode2 gesture) {
        pageChangingGesture = gesture;
    }

    public void setPageCountCaches(ChapterSource[] caches) {
        // Stored on the core's cache provider; initialize resets it to null, so set it after
        // initialize.
        viewerCore.pageCountsCacheProvider.caches = caches;
    }

    public void setPageCountsCacheChangeListener(PageCountsCacheListener pageCountsCacheChangeListener) {
        // Stored as the core's sessionState.
        viewerCore.sessionState = pageCountsCacheChangeListener;
    }

    /**
     * ページ操作完了のリスナーを設定します。
     * @param listener リスナー
     */
    public void setPageManipulationCompleteListener(ManipulationListener listener) {
        manipulationCompleteListener = listener;
        // Installing a listener also drops the pages and zoom last reported, so the next report goes to it as a new zoom.
        FlingController fling = flingController;
        // Clearing the pages and zoom to null and 0 makes the next report look new to the tracker.
        fling.tracker.pages = null;
        fling.tracker.lastZoom = 0.0F;
    }

    public void setPageTransitionAnimation(ViewState animation) {
        // A null animation is refused with an IllegalArgumentException whose message comes from
        // StringDecoder.decode; otherwise the layout's state is replaced.
        if (animation == null) {
            int seed = StringDecoder.seed();
            String encoded;
            if ((seed << 2) % seed == 0) {
                encoded = "l`f}pfz{{6~k9tnpq";
            } else {
                encoded = ClientStreamTracer$1.equals("0c>j<ij8 ;;q!?'%t$:!x*,1/,{7ec5=2>d:", 5);
            }
            throw new IllegalArgumentException(StringDecoder.decode(141, encoded));
        }
        pageLayout.state = animation;
    }

    public void setPageTransitionThreshold(float threshold) {
        // Neither value is range-checked: the snapper uses it for drag releases in onTouchEvent,
        // the curl navigator for its own gesture releases.
        pageTurnController.snapRatio = threshold;
        horizontalNavigator.threshold = threshold;
    }

    public void setPinchGestureListener(PageHolder pinchGestureListener) {
        this.pinchGestureListener = pinchGestureListener;
    }

    public void setScreenOrientation(FitMode screenOrientation) {
        ViewerLayout layout = pageLayout;
        // A new fit mode also resets the page alignment to DEFAULT before showPage runs for the
        // focused page.
        layout.fitMode = screenOrientation;
        layout.alignment = PageAlignment2.DEFAULT;
        int page = getFocusedPage();
        if (page != -1) {
            showPage(page, null);
        }
    }

    public void setScrollEnabled(boolean isScrollEnabled) {
        scrollEnabled = isScrollEnabled;
    }

    public void setSelectionEventListener(SelectionEventListener selectionEventListener) {
        // Kept in touchState.config, which getSelectionEventListener casts back.
        touchState.config = selectionEventListener;
    }

    public void setSlideAnimationDuration(int slideAnimationDuration) {
        this.slideAnimationDuration = slideAnimationDuration;
    }

    /**
     * 選択のタッチイベントリスナーを設定します
     * @param touchEventListener タッチイベントリスナー
     */
    public void setTouchEventWithSelectingListener(TouchEventListener touchEventListener) {
        // onTouchEvent casts this listener to TouchState when selection handling is on and reads
        // its handle view, offset and drag flags.
        touchState.touchEventListener = touchEventListener;
    }

    /**
     * 縦スクロールにするかを設定する。
     * @param vertical 縦スクロールのとき true
     */
    public void setVerticalScroll(boolean vertical) {
        // The vertical flag changes how goToNextPage, goToPreviousPage, performMove and
        // drag-release snapping choose directions.
        pageLayout.vertical = vertical;
        int page = getFocusedPage();
        if (page != -1) {
            showPage(page, null);
        }
    }

    /**
     * Stops animations and sends opcode 26 with kind 3, a callback id from the core's pageIds and
     * the href. An empty href goes to Checks.fail and sends nothing; a null href throws at
     * isEmpty.
     */
    public final void goToHref(String href, CallbackHolder2 callback) {
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        if (href.isEmpty()) {
            Checks.fail();
            return;
        }
        int callbackId = core.pageIds.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 26);
                core.commandBuffer.put((byte) 3);
                core.commandBuffer.putInt(callbackId);
                ViewerCore.putString(core.commandBuffer, href);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Same as goToHref with kind 1 and the locator string, with the same empty check.
     */
    public final void goToLocator(String locator, CallbackHolder2 callback) {
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        if (locator.isEmpty()) {
            Checks.fail();
            return;
        }
        int callbackId = core.pageIds.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 26);
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.putInt(callbackId);
                ViewerCore.putString(core.commandBuffer, locator);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Kind 4 carries two ints after the callback id; no range check is made here.
     */
    public final void goToRange(int first, int second, CallbackHolder2 callback) {
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int callbackId = core.pageIds.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 26);
                core.commandBuffer.put((byte) 4);
                core.commandBuffer.putInt(callbackId);
                core.commandBuffer.putInt(first);
                core.commandBuffer.putInt(second);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Kind 5 carries the location string and then the ratio float; neither is checked for empty or
     * range.
     */
    public final void goToPosition(String location, float ratio, CallbackHolder2 callback) {
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int callbackId = core.pageIds.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 26);
                core.commandBuffer.put((byte) 5);
                core.commandBuffer.putInt(callbackId);
                ViewerCore.putString(core.commandBuffer, location);
                core.commandBuffer.putFloat(ratio);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Kind 2 carries the path; unlike goToHref and goToLocator, an empty path is sent as is.
     */
    public final void goToPath(String path, CallbackHolder2 callback) {
        stopAnimations();
        ViewerCore core = viewerCore;
        core.checkNotDestroyed();
        int callbackId = core.pageIds.append(callback);
        int position = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 26);
                core.commandBuffer.put((byte) 2);
                core.commandBuffer.putInt(callbackId);
                ViewerCore.putString(core.commandBuffer, path);
                break;
            } catch (BufferOverflowException overflow) {
                core.expandBuffer(position);
            }
        }
        core.loadBytecode();
    }

    /**
     * Requires the main thread. The listener is treated as a PlaybackCommandHandler and its view's
     * listener is refreshed; with either one null nothing happens.
     */
    public final void requestMovingBlock(boolean playing) {
        assertMainThread();
        MovingBlockListener listener = requestMovingBlockListener;
        if (listener == null) {
            return;
        }
        ViewListener blockView = ((PlaybackCommandHandler) listener).view.viewListener;
        if (blockView == null) {
            return;
        }
        blockView.refresh();
    }

    /**
     * The RequestCompletion listener is added before the container is opened, so it is in place
     * for the first events of the open; the progression goes to the core as its ordinal.
     */
    public final void openBook(TaggedHolder book, int index, Details start, PageProgression progression, int flags) {
        addViewerListener(new RequestCompletion(this, start));
        viewerCore.openContainer(book, progression.ordinal(), index, flags);
    }
}
