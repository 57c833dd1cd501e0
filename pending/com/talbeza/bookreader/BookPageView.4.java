package com.talbeza.bookreader;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.AdvertisementDeployment;
import unnamed.AdvertisementRegistry;
import unnamed.AdvertisementViewProvider;
import unnamed.AnalysisCallback;
import unnamed.AnalysisListener;
import unnamed.AnnotationStore;
import unnamed.BookConfiguration;
import unnamed.ControllerPageAnimation;
import unnamed.ControllerPageGesture;
import unnamed.CustomViewListener;
import unnamed.DefaultVideoPosterProvider;
import unnamed.DisplayListener;
import unnamed.DocumentPageAnimation;
import unnamed.DocumentPageGesture;
import unnamed.DoubleTapHandler;
import unnamed.DrawListener;
import unnamed.DrawingColorOnLoading;
import unnamed.EndOfBookListener;
import unnamed.ExternalMediaPlayerListener;
import unnamed.FileScrambleListener;
import unnamed.GestureHandler;
import unnamed.HorizontalRenderer;
import unnamed.LinkAreaController;
import unnamed.LinkAreaHighlightViewProvider;
import unnamed.LinkAreaTask;
import unnamed.LoadPagesCallback;
import unnamed.LoadResult;
import unnamed.MediaPlaybackPolicy;
import unnamed.MediaPlayingType;
import unnamed.MessageListener;
import unnamed.PageAnimationType;
import unnamed.PageChangeListener;
import unnamed.PageChangingGesture;
import unnamed.PageController;
import unnamed.PageInfo;
import unnamed.PageReference;
import unnamed.PageStatus;
import unnamed.PageStore;
import unnamed.PendingCallback;
import unnamed.PinchZoomDetector;
import unnamed.RenderExecutor;
import unnamed.RenderTask;
import unnamed.ResultCallback4;
import unnamed.ScaleListener;
import unnamed.ScrollListener;
import unnamed.SecondaryGestureHandler;
import unnamed.SelectionHandle;
import unnamed.SelectionListener;
import unnamed.TouchHandler;

public class BookPageView extends FrameLayout {
    public final TouchHandler touchHandler = new TouchHandler(this);
    public final DoubleTapHandler doubleTapHandler = new DoubleTapHandler(this);
    public final AnalysisCallback analysisListener2 = new AnalysisCallback(this);
    @NonNull
    public final PinchZoomDetector pinchZoomDetector = new PinchZoomDetector(this, (byte) 3);
    @NonNull
    public final PageStore pageStore = new PageStore((byte) 6);
    @NonNull
    public final ArrayList pendingCallbacks = new ArrayList<>();
    @NonNull
    public final LinkAreaController accessibilityListener = new LinkAreaController(this);
    public ViewerSurfaceView bookDocument;
    public PageController pageController;
    @Nullable
    public HorizontalRenderer horizontalRenderer;
    @Nullable
    public CustomViewListener customViewListener;
    @NonNull
    public final AdvertisementRegistry advertisementRegistry = new AdvertisementRegistry((byte) 12);
    @NonNull
    public PageAnimationType pageAnimationType = PageAnimationType.SLIDE;
    @Nullable
    public ScaleListener scaleListener;
    /**
     * This is the upper bound reported by getMaxClampedScale, 4x by default.
     */
    public float maxClampedScale = 4.0f;
    public int curlAnimationDuration = 250;
    /**
     * These are the extents exposed by the scroll-animation cache getters: previous defaults to
     * 1000 and next to 5000.
     */
    public int previousPageCacheExtent = 1000;
    public int nextPageCacheExtent = 5000;
    @NonNull
    public PageChangingGesture pageChangingGesture = PageChangingGesture.FLICK_AND_SWIPE;
    @Nullable
    public PageChangeListener pageChangeListener;
    @Nullable
    public EndOfBookListener endOfBookListener;
    /**
     * The default threshold is half, 0.5, as reported by getPageTransitionThreshold.
     */
    public float pageTransitionThreshold = 0.5f;
    @Nullable
    public ScrollListener scrollListener;
    public boolean keepScale = false;
    @Nullable
    public DefaultVideoPosterProvider defaultVideoPosterProvider;
    @Nullable
    public ExternalMediaPlayerListener externalMediaPlayerListener;
    public int linkRectColor = 0x80ff9900;
    public int fileScrambleKey = 0;
    @Nullable
    public FileScrambleListener fileScrambleListener;
    @Nullable
    public DrawListener drawListener;
    @NonNull
    public DrawingColorOnLoading drawingColorOnLoading = DrawingColorOnLoading.BLANK_SPACE_COLOR;
    @NonNull
    public MediaPlayingType audioPlayingType;
    @NonNull
    public MediaPlayingType videoPlayingType = audioPlayingType = MediaPlayingType.PAUSE_ON_PAGE_CHANGE;
    @NonNull
    public final MediaPlaybackPolicy mediaPlaybackPolicy = new MediaPlaybackPolicy();
    @NonNull
    public final GestureHandler gestureHandler = new GestureHandler(this);
    @NonNull
    public final SecondaryGestureHandler gestureHandler2 = new SecondaryGestureHandler(this);
    @Nullable
    public AnalysisListener analysisListener;
    @Nullable
    public SelectionListener selectionListener;
    @Nullable
    public SelectionHandle endSelectionHandle;
    @NonNull
    public final DisplayListener displayListener = new DisplayListener(this);
    @Nullable
    public String cacheData = null;
    @Nullable
    public String currentBookPath = null;
    @NonNull
    public final AnnotationStore annotationStore = new AnnotationStore();
    @Nullable
    public MotionEvent lastTouchEvent;

    public final BookConfiguration bookConfig;

    public final void updateMediaPlaybackPolicy() {
        // Without a document this method does nothing and the policy object keeps its previous
        // flags.
        if (bookDocument == null) {
            return;
        }
        MediaPlaybackPolicy mediaPlaybackPolicy = this.mediaPlaybackPolicy;
        // Audio pauses on page change unless the type is PAUSE_ON_FILE_CHANGE. Pausing on file
        // change and on detach is always on. Video follows the same rule.
        mediaPlaybackPolicy.pauseAudioOnPageChange = (audioPlayingType != MediaPlayingType.PAUSE_ON_FILE_CHANGE);
        mediaPlaybackPolicy.pauseAudioOnFileChange = true;
        mediaPlaybackPolicy.pauseAudioOnDetach = true;
        mediaPlaybackPolicy.pauseVideoOnPageChange = (videoPlayingType != MediaPlayingType.PAUSE_ON_FILE_CHANGE);
        mediaPlaybackPolicy.pauseVideoOnFileChange = true;
        mediaPlaybackPolicy.pauseVideoOnDetach = true;
        bookDocument.setMediaPlaybackPolicy(mediaPlaybackPolicy);
    }

    /**
     * The callback receives false at once when there is no document or no renderer. Otherwise each
     * PageInfo becomes a PageReference with the same source and index, in the same order, and the
     * result arrives through the render task.
     */
    public final void loadPages(@NonNull PageInfo[] pageInfoArray, @NonNull ResultCallback4 callback, boolean refreshLinkRect) {
        if (bookDocument == null) {
            invokeCallback(callback, false);
            return;
        }
        HorizontalRenderer horizontalRenderer = this.horizontalRenderer;
        if (horizontalRenderer == null) {
            invokeCallback(callback, false);
            return;
        }

        int pageCount = pageInfoArray.length;
        PageReference[] pageReferenceArray = new PageReference[pageCount];
        for (int i = 0; i < pageCount; i++) {
            PageInfo pageInfo = pageInfoArray[i];
            pageReferenceArray[i] = new PageReference(pageInfo.source, pageInfo.index);
        }
        ((RenderExecutor) horizontalRenderer.executor).execute(new RenderTask(
            horizontalRenderer, 2, pageReferenceArray,
            new LoadPagesCallback(this, callback, pageReferenceArray, pageInfoArray, refreshLinkRect)
        ));
    }

    public final void updatePageTransitionAnimation() {
        if (bookDocument == null) {
            if (pageController != null) {
                // While page turns are blocked, the animation is forced off whatever type is
                // configured.
                boolean isBlocked = isPageTurnBlocked();
                if (!isBlocked) {
                    // This mapping relies on PageAnimationType declaration order: ordinal 3 means
                    // no animation and every other value animates. Reordering the enum changes the
                    // behaviour.
                    switch (pageAnimationType.ordinal()) {
                        case 3:
                            pageController.setPageTransitionAnimation(ControllerPageAnimation.NONE);
                            break;
                        default:
                            pageController.setPageTransitionAnimation(ControllerPageAnimation.ANIMATED);
                    }
                } else {
                    pageController.setPageTransitionAnimation(ControllerPageAnimation.NONE);
                }
            }
        } else {
            // Ordinal 0 maps to SLIDE and 1 to CURL. Every other ordinal, including the one the
            // controller path treats as no animation, falls back to SCROLL.
            switch (pageAnimationType.ordinal()) {
                case 0:
                    bookDocument.setPageTransitionAnimation(DocumentPageAnimation.SLIDE);
                    break;
                case 1:
                    bookDocument.setPageTransitionAnimation(DocumentPageAnimation.CURL);
                    break;
                default:
                    bookDocument.setPageTransitionAnimation(DocumentPageAnimation.SCROLL);
            }
        }
    }

    public final void updatePageChangingGesture() {
        if (bookDocument == null) {
            if (pageController != null) {
                // This relies on PageChangingGesture declaration order: 1 TAP, 2 SWIPE, 3
                // FLICK_AND_SWIPE, and anything else FLICK. The same mapping is used for the
                // document branch below.
                switch (pageChangingGesture.ordinal()) {
                    case 1:
                        pageController.setPageChangingGesture(ControllerPageGesture.TAP);
                        break;
                    case 2:
                        pageController.setPageChangingGesture(ControllerPageGesture.SWIPE);
                        break;
                    case 3:
                        pageController.setPageChangingGesture(ControllerPageGesture.FLICK_AND_SWIPE);
                        break;
                    default:
                        pageController.setPageChangingGesture(ControllerPageGesture.FLICK);
                }
            }
        } else {
            switch (pageChangingGesture.ordinal()) {
                case 1:
                    bookDocument.setPageChangingGesture(DocumentPageGesture.TAP);
                    break;
                case 2:
                    bookDocument.setPageChangingGesture(DocumentPageGesture.SWIPE);
                    break;
                case 3:
                    bookDocument.setPageChangingGesture(DocumentPageGesture.FLICK_AND_SWIPE);
                    break;
                default:
                    bookDocument.setPageChangingGesture(DocumentPageGesture.FLICK);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The touching flag is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. The
        // link-area task is posted rather than run, so it executes after this dispatch returns.
        // This only happens when a page controller exists.
        if (pageController != null) {
            AtomicBoolean touching = (AtomicBoolean) accessibilityListener.touching;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touching.set(true);
                    ((Handler) accessibilityListener.handler).post(new LinkAreaTask(accessibilityListener, (byte) 8));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touching.set(false);
                    break;
                default:
                    break;
            }
        }

        // Children see the event only after the touching flag is updated, and link areas are
        // refreshed only after children have handled ACTION_UP.
        boolean ret = super.dispatchTouchEvent(event);

        int touchCount = event.getPointerCount();
        // The incoming event is recycled by the framework after dispatch, so a copy is kept for
        // multi-finger gestures. The previous copy is recycled before being replaced so only one
        // retained event exists at a time.
        if (touchCount >= 2) {// 2本指以上で何らかの操作をしている場合
            if (lastTouchEvent != null) {
                lastTouchEvent.recycle();
                lastTouchEvent = null;
            }
            lastTouchEvent = MotionEvent.obtain(event);
        }

        // 処理されなかったACTION_MOVEはACTION_DOWNとして再送する
        if (!ret) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    MotionEvent tempEvent = MotionEvent.obtain(event);
                    tempEvent.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(tempEvent);
                    break;
                }
                default:
                    break;
            }
        }

        // Link areas are rebuilt on ACTION_UP so they match the pages shown once the gesture ends.
        // They are left unchanged when the controller reports no page statuses.
        if (pageController != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
                    List<PageStatus> pageStatuses = pageController.getCurrentPageStatuses();
                    if (pageStatuses != null) {
                        accessibilityListener.updateLinkAreas(pageStatuses, pageController.getOrientation());
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * 保持している書籍に対するすべてのコールバックを停止する。
     */
    public final void flushPendingCallbacks() {
        // The field is cleared before the callback runs, so a callback that re-enters this method
        // cannot receive a second result.
        ResultCallback4 pendingCallback = displayListener.pendingCallback;
        if (pendingCallback != null) {
            displayListener.pendingCallback = null;
            pendingCallback.accept(new LoadResult(3, -1));
        }
        displayListener.pendingCallback = null;
        // The list is copied and then cleared, so callbacks that register new pending entries
        // while running are not visited in this pass and are not lost by the clear.
        ArrayList<PendingCallback> currentCallbacks = new ArrayList<PendingCallback>(pendingCallbacks);
        pendingCallbacks.clear();
        int callbackCount = currentCallbacks.size();

        for (int i = 0; i < callbackCount; i++) {
            final PendingCallback callback = currentCallbacks.get(i);
            ViewerSurfaceView doc = callback.pageView.bookDocument;

            // An entry whose view has no document is dropped without being notified.
            if (doc != null) {
                doc.A(callback);
                callback.resultCallback.accept(new LoadResult(3, -1));
            }
        }
    }

    /**
     * @return ページの広告表示区間の配列
     */
    @NonNull
    public AdvertisementDeployment[] getAdvertisementDeployments() {
        // This always returns an empty array, never null.
        return new AdvertisementDeployment[0];
    }

    @Nullable
    public AdvertisementViewProvider getAdvertisementViewProvider() {
        return null;
    }

    @Nullable
    public AnalysisListener getAnalysisListener() {
        return analysisListener;
    }

    @NonNull
    public MediaPlayingType getAudioPlayingType() {
        return audioPlayingType;
    }

    /**
     * Explicit cache data takes precedence, and the current book path is the fallback. This
     * returns null only when both are null.
     */
    @Nullable
    public String getCacheData() {
        if (cacheData != null) {
            return cacheData;
        }
        return currentBookPath;
    }

    public BookConfiguration getConfiguration() {
        return bookConfig;
    }

    public int getCurlAnimationDuration() {
        return curlAnimationDuration;
    }

    @Nullable
    public int[] getCurrentPageNumbers() {
        // In controller mode, null is returned while a pinch zoom is in progress, so callers must
        // not treat null as "no pages". Both paths return the indexes sorted.
        if (bookDocument == null) {
            if (pageController == null) {
                return null;
            }
            boolean isPinchZooming = pinchZoomDetector.zooming;
            if (isPinchZooming) {
                return null;
            }
            List<Integer> pageNumbers = pageController.getCurrentPageIndexes();
            if (pageNumbers == null) {
                return null;
            }
            final int[] result = toSortedPageNumbers(pageNumbers);
            return result;
        }
        List<Integer> pageNumbers = bookDocument.getCurrentPageIndexes();
        if (pageNumbers == null) {
            return null;
        }
        int[] result = toSortedPageNumbers(pageNumbers);
        return result;
    }

    @Nullable
    public CustomViewListener getCustomViewListener() {
        return customViewListener;
    }

    @Nullable
    public DefaultVideoPosterProvider getDefaultVideoPosterProvider() {
        return defaultVideoPosterProvider;
    }

    @Nullable
    public DrawListener getDrawListener() {
        return drawListener;
    }

    @NonNull
    public DrawingColorOnLoading getDrawingColorOnLoading() {
        return drawingColorOnLoading;
    }

    @Nullable
    public EndOfBookListener getEndOfBookListener() {
        return endOfBookListener;
    }

    @Nullable
    public SelectionHandle getEndSelectionHandle() {
        return endSelectionHandle;
    }

    @Nullable
    public ExternalMediaPlayerListener getExternalMediaPlayerListener() {
        return externalMediaPlayerListener;
    }

    public int getFileScrambleKey() {
        return fileScrambleKey;
    }

    @Nullable
    public FileScrambleListener getFileScrambleListener() {
        return fileScrambleListener;
    }

    public boolean getKeepScale() {
        return keepScale;
    }

    @Nullable
    public LinkAreaHighlightViewProvider getLinkAreaHighlightViewProvider() {
        return (LinkAreaHighlightViewProvider) accessibilityListener.highlightViewProvider;
    }

    public int getLinkRectColor() {
        return linkRectColor;
    }

    public float getMaxClampedScale() {
        return maxClampedScale;
    }

    @Nullable
    public MessageListener getMessageListener() {
        return null;
    }

    public PageAnimationType getPageAnimationType() {
        return pageAnimationType;
    }

    @Nullable
    public PageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    public PageChangingGesture getPageChangingGesture() {
        return pageChangingGesture;
    }

    /**
     * @return 広告ページを含まないページ数
     */
    public int getPageCountWithoutAdvertisement() {
        // Advertisement pages are subtracted only in controller mode. For example, 20 total pages
        // with 3 registry entries gives 17. Without a controller the total is returned unchanged.
        int number = getTotalPageCount();
        if (pageController == null) {
            return number;
        }
        number -= ((TreeMap) advertisementRegistry.entries).size();
        return number;
    }

    public float getPageTransitionThreshold() {
        return pageTransitionThreshold;
    }

    public float getScale() {
        // With neither a document nor a controller, the scale is reported as 1.0.
        if (bookDocument == null) {
            if (pageController == null) {
                return 1.0f;
            }
            return pageController.getZoomScale();
        }
        return bookDocument.getZoomScale();
    }

    @Nullable
    public ScaleListener getScaleListener() {
        return scaleListener;
    }

    public int getScrollAnimationNextPageCacheExtent() {
        return nextPageCacheExtent;
    }

    public int getScrollAnimationPreviousPageCacheExtent() {
        return previousPageCacheExtent;
    }

    @Nullable
    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    @Nullable
    public SelectionListener getSelectionListener() {
        return selectionListener;
    }
}
