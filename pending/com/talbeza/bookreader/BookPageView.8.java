package com.talbeza.bookreader;

import android.view.View;
import android.widget.FrameLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.BookPageController;
import unnamed.GLRenderView;
import unnamed.GLThread;
import unnamed.GestureCallback;
import unnamed.Highlight;
import unnamed.HighlightViewProvider;
import unnamed.HitTester;
import unnamed.JsonObjectList;
import unnamed.LinkAreaHighlighter;
import unnamed.LinkResolver;
import unnamed.LoadingHandler;
import unnamed.MessageListener;
import unnamed.OutlineLoader;
import unnamed.OverlayView;
import unnamed.PageChangingGesture;
import unnamed.PageEntry;
import unnamed.PageLayout;
import unnamed.PageNavigator;
import unnamed.PagerView;
import unnamed.PlaybackCommandHandler;
import unnamed.PlayingType;
import unnamed.RenderState;
import unnamed.ScaleHandler;
import unnamed.ScrollListener;
import unnamed.ScrollMode;
import unnamed.SelectionHandle;
import unnamed.StatsListener;
import unnamed.SurfaceCallback;
import unnamed.ThrowingAdapter;
import unnamed.ViewerErrorListener;

public class BookPageView extends FrameLayout {

    public final BookPageController controller = new BookPageController(this);
    public final GestureCallback gestureCallback = new GestureCallback(this);
    public final ScaleHandler scaleHandler = new ScaleHandler(this);
    public final RenderState renderState = new RenderState((byte) 6);
    public final LoadingHandler loadingHandler = new LoadingHandler((byte) 6);
    public final PlaybackCommandHandler playbackCommandHandler = new PlaybackCommandHandler(this);
    public final ArrayList childViews = new ArrayList<>();
    public final LinkAreaHighlighter linkAreaHighlighter = new LinkAreaHighlighter(this);
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    // Scroll state codes
    public int lastScrollX;
    public int lastScrollY;

    public final OverlayView overlayView;

    // The page scroll animation type currently set
    public ScrollMode pageAnimationType = ScrollMode.SLIDE;

    // The upper limit of the scale value
    public float maxClampedScale = 4.0F;

    // The duration of the image-scroll (slide) animation [msec]
    public int slideAnimationDuration = 250;

    public ViewerSurfaceView bookDocument;
    public PagerView pageController;

    public StatsListener pageChangeListener;
    public void setPageChangeListener(StatsListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Video and audio both start with the same playing type.
     */
    public PlayingType videoPlayingType = audioPlayingType = PlayingType.PAUSE_ON_PAGE_CHANGE;

    @Deprecated
    public void setFlickPageChangeEnabled(boolean enabled) {
        // true maps to FLICK_AND_SWIPE and false to DISABLE.
        setPageChangingGesture(enabled ? PageChangingGesture.FLICK_AND_SWIPE : PageChangingGesture.DISABLE);
    }

    public void setFlickSwitchingEnabled(boolean enabled) {}

    public boolean keepScale = false;
    public void setKeepScale(boolean keepScale) {
        this.keepScale = keepScale;
        // The value is always stored in the field, but it is forwarded only to bookDocument when
        // that is set, and to the page controller otherwise.
        if (bookDocument != null) {
            bookDocument.setKeepScale(keepScale);
        } else if (pageController != null) {
            pageController.setKeepScale(keepScale);
        }
    }

    public int linkRectColor = 0x80FF9900;
    public void setLinkRectColor(int color) {
        this.linkRectColor = color;
        // Only the page controller takes the color directly
        if (bookDocument != null) {
            return;
        }
        if (pageController != null) {
            pageController.setLinkRectColor(color);
        }
    }

    // Highlight entries parsed by setTextHighlightData
    public JsonObjectList highlightData = new JsonObjectList((byte) 1);

    public void setLinkAreaHighlightViewProvider(HighlightViewProvider provider) {
        linkAreaHighlighter.highlightViewProvider = provider;
    }


    public void setMaxClampedScale(float maxClampedScale) {
        this.maxClampedScale = maxClampedScale;
        if (bookDocument != null) {
            bookDocument.setMaxScale(maxClampedScale);
        } else if (pageController != null) {
            pageController.setMaxScale(maxClampedScale);
        }
    }

    public void setMessageListener(MessageListener messageListener) {}

    public void setPageAnimationType(ScrollMode pageAnimationType) {
        this.pageAnimationType = pageAnimationType;
        updatePageTransitionAnimation();
    }

    public PageChangingGesture pageChangingGesture = PageChangingGesture.FLICK_AND_SWIPE;
    public void setPageChangingGesture(PageChangingGesture pageChangingGesture) {
        this.pageChangingGesture = pageChangingGesture;
        updatePageChangingGesture();
    }

    public float pageTransitionThreshold = 0.5f;
    public void setPageTransitionThreshold(float threshold) {
        // The threshold is kept within [0.01, 0.99] before truncation, so the stored and forwarded
        // value always lies in that range.
        if(threshold < 0.01f){threshold = 0.01f;}
        else if (threshold > 0.99f){threshold = 0.99f;}
        // Truncate to two decimal places
        BigDecimal bd = new BigDecimal(String.valueOf(threshold)).setScale(2, RoundingMode.DOWN);
        threshold = bd.floatValue();
        this.pageTransitionThreshold = threshold;
        if (bookDocument != null) {
            bookDocument.setPageTransitionThreshold(threshold);
        } else if (pageController != null) {
            pageController.setPageTransitionThreshold(threshold);
        }
    }

    public void setScale(float scale){
        // A null focus point is passed, and the change is applied without animation.
        zoomAt(scale, null, false);
    }

    public OutlineLoader scaleListener;
    public void setScaleListener(OutlineLoader scaleListener) {
        this.scaleListener = scaleListener;
    }

    public void setScrollAnimationNextPageCacheExtent(int scrollAnimationNextCacheExtent){
        // A negative extent is rejected, and the stored extent keeps its previous value.
        if(scrollAnimationNextCacheExtent<0){ThrowingAdapter.throwEmptyArgument(); return;}
        this.nextPageCacheExtent = scrollAnimationNextCacheExtent;

    }
    public int nextPageCacheExtent = 5000;
    public int previousPageCacheExtent = 1000;
    public void setScrollAnimationPreviousPageCacheExtent(int scrollAnimationPreviousCacheExtent){
        // A negative extent is rejected, and the stored extent keeps its previous value.
        if(scrollAnimationPreviousCacheExtent<0){ThrowingAdapter.throwEmptyArgument(); return;}
        this.previousPageCacheExtent = scrollAnimationPreviousCacheExtent;
    }


    public ScrollListener scrollListener;
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public LinkResolver selectionListener;
    public void setSelectionListener(LinkResolver selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSlideAnimationDuration(int slideAnimationDuration) {
        this.slideAnimationDuration = slideAnimationDuration;
        if (bookDocument != null) {
            bookDocument.setSlideAnimationDuration(slideAnimationDuration);
        } else if (pageController != null) {
            pageController.setSlideAnimationDuration(slideAnimationDuration);
        }
    }

    public HitTester startSelectionHandle;
    public void setStartSelectionHandle(HitTester startSelectionHandle) {
        // Passing null installs a new SelectionHandle on the overlay, so the field is never null
        // after this call.
        if(startSelectionHandle == null){
            startSelectionHandle = new SelectionHandle(this.overlayView, 1);
        }
        this.startSelectionHandle = startSelectionHandle;
    }

    public PageNavigator tapEventListener;
    public void setTapEventListener(PageNavigator tapEventListener) {
        this.tapEventListener = tapEventListener;
    }

    /**
     * Array entries that are not JSON objects are dropped. If the JSON cannot be parsed, the
     * previous highlightData is kept.
     */
    public void setTextHighlightData(String data) {
        try {
            JSONArray jsArray = new JSONArray(data);
            JsonObjectList cleanedData = new JsonObjectList((byte) 1);
            int length = jsArray.length();
            for (int i=0; i < length; i++){
                JSONObject highlight = jsArray.optJSONObject(i);
                if(highlight != null) {
                    cleanedData.items.add(highlight);
                }
            }
            // The list is replaced as a whole only after a full parse, never partly filled.
            highlightData = cleanedData;
        } catch(JSONException jse) {
            return;
        }
    }

    public View videoLoadingProgressView = null;
    public void setVideoLoadingProgressView(View videoLoadingProgressView) {
        this.videoLoadingProgressView = videoLoadingProgressView;
    }

    public void setVideoPlayingType(PlayingType videoPlayingType) {
        // Setting the same playing type again skips the media policy update.
        if(videoPlayingType == this.videoPlayingType){
            return;
        }
        this.videoPlayingType = videoPlayingType;
        updateMediaPlaybackPolicy();
    }

    public void setViewerErrorListener(ViewerErrorListener errorListener) {   }


    public final boolean isScaling() {
        // With neither bookDocument nor a page controller set, no scale gesture is reported.
        if (bookDocument != null) {
            return bookDocument.d.isInProgress();
        } else if (pageController != null) {
            return pageController.scaleGestureDetector.isInProgress();
        } else {
            return false;
        }
    }


    public final boolean isPageTurnBlocked() {
        // Page turns are blocked when the X scroll state is 3 or the Y scroll state is 1.
        return lastScrollX == 3
                || lastScrollY == 1;
    }

    public final boolean isReady() {
        // Only bookDocument can report readiness; without it the view is never ready.
        if (bookDocument != null) {
            return bookDocument.v.a;
        } else {
            return false;
        }
    }

    public final void highlightLink(final String selectedLinkId) {
        if(pageController ==null){return;}
        final PageLayout pager =  pageController.pageLayout;
        // When the layout disables link highlighting, any existing highlight is cleared and no
        // lookup is done.
        if (pager != null && !pager.isLinkHighlightEnabled()){
            pageController.applyHighlight(null);
            return ;
        }

        List<Integer> indexes = pageController.getConnectedPageIndexes();
        // A null index list returns without changing the current highlight.
        if (indexes == null){
            return;
        }
        pageController.getBook();
        String current = null;
        // Match against each page's link data id first, then its link id
        for (int pi:indexes) {
            PageLayout layout = pageController.pageLayout;
            PageEntry ip = layout != null ? layout.getPageEntry(pi) : null;
            String linkId = ip != null ? ip.link.getLinkDataId() : null;

            // selectedLinkId must not be null, because equals is called on it.
            if(selectedLinkId.equals(linkId)){

                current = linkId;
                break;
            }
            layout = pageController.pageLayout;
            ip = layout != null ? layout.getPageEntry(pi) : null;
            linkId = ip != null ? ip.link.getLinkId() : null;
            if(selectedLinkId.equals(linkId)){
                current = linkId;
                break;
            }
        }
        // When no page matches, the existing highlight is left unchanged.
        if(current!=null){
            pageController.applyHighlight(current);
        }
    }

    public final void refreshPageStatuses() {
        LinkAreaHighlighter highlighter = this.linkAreaHighlighter;
        GLRenderView renderView = this.pageController;
        if (renderView == null) {
            return;
        }
        GLThread glThread = renderView.glThread;
        // Resume rendering and wait until a frame is drawn or the thread stops
        synchronized (GLRenderView.threadManager) {
            glThread.requestPaused = false;
            glThread.requestRender = true;
            glThread.renderComplete = false;
            GLRenderView.threadManager.notifyAll();
            // Waiting ends when the thread has exited, is no longer paused, or reports a completed
            // render.
            while (!glThread.exited && glThread.paused && !glThread.renderComplete) {
                try {
                    GLRenderView.threadManager.wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the loop then checks its exit conditions
                    // again.
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Statuses are read only after the wait above; a null list leaves the current link
        // highlights as they are.
        List<Highlight> dataList = pageController.getCurrentPageStatuses();
        if (dataList == null) {
            return;
        }
        // Old highlights are cleared before the update, so only the current page's statuses
        // remain.
        highlighter.clear();
        highlighter.update(dataList, pageController.getCurrentPageIndex());
    }
}
