package com.talbeza.bookreader;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import unnamed.AdvertisementViewProvider;
import unnamed.AnalysisListener;
import unnamed.BookPageController;
import unnamed.BookPageHolder;
import unnamed.BookPageHolder2;
import unnamed.ColorMode;
import unnamed.CommonUtils2;
import unnamed.ContentHost;
import unnamed.ContentSession;
import unnamed.CustomViewListener;
import unnamed.DownloadCallback;
import unnamed.GestureHandler2;
import unnamed.Highlight;
import unnamed.HitTester;
import unnamed.ItemRequestClient;
import unnamed.ItemRequestTask;
import unnamed.NamedValue;
import unnamed.PageCache;
import unnamed.PageDrawingStyle;
import unnamed.PageLoadListener;
import unnamed.PageReadTracker;
import unnamed.PageRenderer;
import unnamed.PagerView;
import unnamed.ReaderException2;
import unnamed.RequestExecutor;
import unnamed.ResultCallbackAdapter;
import unnamed.ScaleHandler;
import unnamed.SelectionHandle;
import unnamed.ShelfActionHandler;
import unnamed.StreamSource;
import unnamed.StringCodec;
import unnamed.StringFilterListener;
import unnamed.StringFormatter;
import unnamed.TextStyle;
import unnamed.UriLoadListener;
import unnamed.UriUtils;
import unnamed.ViewBoundsState;
import unnamed.ViewListener;
import unnamed.ViewMode;
import unnamed.ZoomEvent;
import unnamed.AudioPlayingType;

public class BookPageView extends FrameLayout {
    public ShelfActionHandler pageItems;
    public ViewListener endOfBookListener;
    public AnalysisListener analysisListener;
    public PageLoadListener drawListener;
    public CustomViewListener customViewListener;
    public StringFilterListener fileScrambleListener;
    public StreamSource defaultVideoPosterProvider;
    public HitTester endSelectionHandle;
    public ViewerSurfaceView bookDocument;
    public PagerView pageController;
    public ContentSession contentSession;
    public UriLoadListener externalMediaPlayerListener;
    public final PageReadTracker touchHandler = new PageReadTracker(this);
    public final BookPageHolder analysisListener2 = new BookPageHolder(this);
    public final ScaleHandler doubleTapHandler = new ScaleHandler(this);
    public final PageRenderer pageRenderer = new PageRenderer(this);
    public final PageCache mediaPlaybackPolicy = new PageCache();
    public final GestureHandler2 accessScrollListener = new GestureHandler2(this);
    public final BookPageController accessibilityListener = new BookPageController(this);
    // これ以上拡大できないという境界の倍率。
    public float maxClampedScale = 4.0f;
    public int slideAnimationDuration = 250;
    public int curlAnimationDuration = 250;
    public int animationDuration = 1000;
    public int nextSheetCacheExtent = 5000;
    public float pageTransitionThreshold = 0.5f;
    public boolean keepScale = false;
    public int linkRectColor = 0x80FF9900;
    public int fileScrambleKey = 0;
    public ColorMode drawingColorOnLoading = ColorMode.BLANK_SPACE_COLOR;
    public AudioPlayingType audioPlayingType;
    public final TextStyle bookConfig;
    public final ViewMode viewMode;

    /** Loads the location designated by the given URI. */
    public final void openUri(Uri uri) {
        if (this.bookDocument != null) {
            if (pageItems != null) {
                ((ItemRequestClient) pageItems.client).cancelRequests("id");
            }
            if (UriUtils.isCfi(uri.toString())) {
                dispatchUriAction(2, uri);
                return;
            }
            int queryIndex = uri.toString().indexOf("#-dom-position-/");
            // The marker must come after at least one character, so a URI that starts with it
            // falls through to the checks below.
            if (queryIndex > 0) {
                dispatchUriAction(1, uri);
                return;
            }
            // Work out which kind of location the URI points to
            int type;
            String target;
            ViewBoundsState pos;
            ZoomEvent zoom;
            try {
                String oldUri = uri.toString();
                if (oldUri.startsWith("#epubcfi(")) {
                    // Only the leading '#' is dropped, so "#epubcfi(...)" becomes "epubcfi(...)".
                    target = oldUri.substring(1);
                } else {
                    Uri newUri = CommonUtils2.normalizeUri(uri);
                    target = newUri == null ? null : newUri.toString();
                }
                if (target == null) {
                    // Thrown here only to reach the shared catch below, which reports failure
                    // through the callback.
                    throw new ReaderException2(10, null);
                }
                if (StringCodec.isEmpty(target)) {
                    target = StringCodec.encode(StringCodec.decode(target));
                    type = 2;
                    pos = null;
                    zoom = null;
                } else if (target.contains("#-acs-position-")) {
                    type = 3;
                    pos = null;
                    zoom = null;
                } else if (CommonUtils2.isCharIndex(target)) {
                    pos = CommonUtils2.parseCharIndex(target);
                    if (pos == null) {
                        throw new ReaderException2(10, null);
                    }
                    type = 4;
                    zoom = null;
                } else if (target.startsWith("spine-index:")) {
                    int spineIndex = CommonUtils2.parseSpineIndex(target);
                    // Spine indexes in the URI count from 1 and are stored from 0, so
                    // "spine-index:3" gives spine 2; values below 1 are rejected.
                    if (spineIndex < 1) {
                        pos = null;
                    } else {
                        pos = new ViewBoundsState(spineIndex - 1, 0, (byte) 4);
                    }
                    if (pos == null) {
                        throw new ReaderException2(10, null);
                    }
                    type = 5;
                    zoom = null;
                } else if (target.contains("#-page-rate-")) {
                    int pos2 = target.indexOf("#-page-rate-");
                    zoom = null;
                    // The element id before the marker must not be empty.
                    if (pos2 >= 1) {
                        String id = target.substring(0, pos2);
                        try {
                            // 12 is the length of "#-page-rate-", so the rest of the string is the
                            // rate, e.g. "ch1#-page-rate-0.25" gives id "ch1" and rate 0.25.
                            float scale = Float.parseFloat(target.substring(pos2 + 12));
                            // A rate is kept only if it lies in [0, 1); 1.0 and negative values
                            // leave zoom null.
                            if (!(scale < 0.0f || scale >= 1.0f)) {
                                zoom = new ZoomEvent(id, scale);
                            }
                        } catch (NumberFormatException e) {
                            // an unparsable rate is rejected below
                        }
                    }
                    // A missing id, an unparsable rate or one out of range all fail here without
                    // throwing.
                    if (zoom == null) {
                        invokeCallback(null, Boolean.FALSE);
                        return;
                    }
                    type = 6;
                    pos = null;
                } else {
                    // The fallback decodes the original URI, not the normalized target.
                    target = Uri.decode(uri.toString());
                    type = 1;
                    pos = null;
                    zoom = null;
                }
            } catch (ReaderException2 e) { // failed to load URI(s)
                invokeCallback(null, Boolean.FALSE);
                return;
            }
            int cmd1 = StringFormatter.toCode(type);
            // Cases 3 and 4 read pos and case 5 reads zoom. These are non-null only for types 4, 5
            // and 6, so StringFormatter.toCode must keep mapping those types to these cases, or a
            // null will be dereferenced.
            switch (cmd1) {
                case 0:
                    this.bookDocument.x(target, null);
                    break;
                case 1:
                    this.bookDocument.u(target, null);
                    break;
                case 2:
                    this.bookDocument.t(target, null);
                    break;
                case 3:
                    this.bookDocument.v(pos.left, pos.top, null);
                    break;
                case 4:
                    // Only the spine index is used here; the offset is passed as 0.
                    this.bookDocument.v(pos.left, 0, null);
                    break;
                case 5:
                    this.bookDocument.w((String) zoom.key, zoom.scale, null);
                    break;
                default:
                    invokeCallback(null, Boolean.FALSE);
                    break;
            }
        } else {
            // With neither a book document nor a pager view there is nothing to navigate, so the
            // call fails at once.
            if (pageController == null) {
                invokeCallback(null, Boolean.FALSE);
                return;
            }
            int index = getPageIndex(uri);
            if (index < 0) {
                invokeCallback(null, Boolean.FALSE);
                return;
            }
            // The position is reset before the page statuses are read, so the statuses describe
            // the new page.
            pageController.resetPosition(index);

            List<Highlight> selection = pageController.getCurrentPageStatuses();
            if (selection != null) {
                // Cleanup is posted before the update so state from the previous page does not
                // survive into the new one.
                accessibilityListener.postCleanup();
                accessibilityListener.updatePages(selection, pageController.isAnimating());
            }
            invokeCallback(null, Boolean.TRUE); // succeeded to load URI(s)
        }
    }

    /** Hands the URI over to the page items as an "id" request. */
    public final void dispatchUriAction(int operation, Uri uri) {
        ShelfActionHandler handler = pageItems;
        if (handler != null) {
            NamedValue[] values = new NamedValue[1];
            String s = uri.toString();
            DownloadCallback callback = new DownloadCallback(this);
            values[0] = new NamedValue("id", s);
            ItemRequestClient client = (ItemRequestClient) handler.client;
            ResultCallbackAdapter adapter = new ResultCallbackAdapter(callback, (byte) 1);
            ((RequestExecutor) client.executor).execute(new ItemRequestTask(client, operation, values, adapter));
            return;
        }
        // Without page items there is no one to resolve the URI, so the failure is reported at
        // once.
        invokeCallback(null, Boolean.FALSE);
    }

    /**
     * The book document takes precedence. The pager view is touched only when no document is
     * loaded.
     */
    public final void resetPageView() {
        if (bookDocument != null) {
            bookDocument.q(null);
        } else if (pageController != null) {
            pageController.turnPage(false, null);
        }
    }

    public final PagerView createPageView() {
        // Index 0 puts the pager beneath any child views already added, so those stay drawn on
        // top.
        addView(this.pageController = new PagerView(getContext()),
                0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All stored settings are pushed here, because values set before the pager existed were
        // only kept in fields.
        pageController.setContinuousScrollPrevSheetCacheExtent(animationDuration);
        pageController.setContinuousScrollNextSheetCacheExtent(nextSheetCacheExtent);
        pageController.setMaxScale(maxClampedScale);
        pageController.setKeepScale(keepScale);
        pageController.setSlideAnimationDuration(slideAnimationDuration);
        pageController.setLinkRectColor(linkRectColor);
        pageController.setPageTransitionThreshold(pageTransitionThreshold);

        pageController.setTapEventListener(new BookPageHolder2(this));
        pageController.setOnDrawListener(new ContentHost(this));
        pageController.setOnPageChangedListener(touchHandler);
        pageController.setOnAccessScrollListener(new GestureHandler2(this));
        pageController.pageRendererListeners.add(pageRenderer);
        pageController.setPinchGestureListener(new BookPageHolder(this));
        pageController.setPageManipulationCompleteListener(new ShelfActionHandler(this, (byte) 17));
        pageController.setOnDrawingAreaChangedListener(new BookPageHolder2(this));
        pageController.setViewerStageChangeListener(doubleTapHandler);
        // This mapping must match the one in setDrawingColorOnLoading. Anything other than
        // BACKGROUND_COLOR gives BLANK_SPACE.
        final PageDrawingStyle backgroundDrawingMode =
                (drawingColorOnLoading == ColorMode.BACKGROUND_COLOR) ?
                        PageDrawingStyle.BACKGROUND :
                        PageDrawingStyle.BLANK_SPACE;
        pageController.setPageDrawingStyle(backgroundDrawingMode);
        updatePageTransitionAnimation();
        updatePageChangingGesture();
        applyViewerSettings();
        applyBackgroundDrawables();
        return pageController;
    }

    public void setAdvertisementViewProvider(AdvertisementViewProvider advertisementViewProvider) {
    }

    public void setAnalysisListener(AnalysisListener listener) {
        this.analysisListener = listener;
    }

    /** Sets the audio playing type of reader. */
    public void setAudioPlayingType(AudioPlayingType playingType) {
        // Setting the same type again skips the playback policy update.
        if (playingType == audioPlayingType) {
            return;
        }

        audioPlayingType = playingType;
        updateMediaPlaybackPolicy();
    }

    /** Sets the curl turn animation duration. */
    public void setCurlAnimationDuration(int duration) {
        this.curlAnimationDuration = duration;
        // The duration is always stored, but it reaches the document only if one is loaded now.
        if (bookDocument != null) {
            this.bookDocument.setCurlAnimationDuration(duration);
        }
    }

    public void setCustomViewListener(CustomViewListener listener) {
        this.customViewListener = listener;
        // An existing session gets the new listener at once; otherwise only the field holds it.
        if (this.contentSession != null) {
            this.contentSession.listener = listener;
        }
    }

    public void setDefaultVideoPosterProvider(StreamSource provider) {
        this.defaultVideoPosterProvider = provider;
    }

    public void setDrawListener(PageLoadListener listener) {
        this.drawListener = listener;
    }

    /** Set the background color or white color for the bookviewer during book file load. */
    public void setDrawingColorOnLoading(ColorMode colorMode) {
        this.drawingColorOnLoading = colorMode;

        // Without a pager view the mode is only stored and is applied later by createPageView.
        if (pageController != null) {
            final PageDrawingStyle backgroundDrawingMode =
                    (colorMode == ColorMode.BACKGROUND_COLOR) ?
                            PageDrawingStyle.BACKGROUND :
                            PageDrawingStyle.BLANK_SPACE;
            pageController.setPageDrawingStyle(backgroundDrawingMode);
        }
    }

    /** Sets the listener for endOfBook checking. */
    public void setEndOfBookListener(ViewListener listener) { this.endOfBookListener = listener; }

    public void setEndSelectionHandle(HitTester handle) {
        // Passing null restores a default SelectionHandle built from viewMode, so this field never
        // becomes null through this setter.
        if (handle == null) {
            // 既定のハンドルを使う
            this.endSelectionHandle = new SelectionHandle(viewMode, 2);
        } else {
            this.endSelectionHandle = handle;
        }
    }

    public void setExternalMediaPlayerListener(UriLoadListener listener) {
        this.externalMediaPlayerListener = listener;
    }

    /**
     * Sets the decoding key for read string processing.
     *
     * @param key The value of the decoding key.
     */
    public void setFileScrambleKey(int key) { this.fileScrambleKey = key; }

    public void setFileScrambleListener(StringFilterListener listener) { this.fileScrambleListener = listener; }
}
