package com.talbeza.bookreader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.AccessibilityHelper;
import unnamed.AdvertisementRegistry;
import unnamed.AnalysisListener;
import unnamed.AnnotationStore;
import unnamed.BackgroundColorMode;
import unnamed.BackgroundHolderView;
import unnamed.BookConfig;
import unnamed.BookSession;
import unnamed.CallbackTask;
import unnamed.ColorInfo;
import unnamed.ColorItem;
import unnamed.ColorValue;
import unnamed.ContentLoader;
import unnamed.ContentOverlayView;
import unnamed.ContentSession;
import unnamed.CustomViewListener;
import unnamed.DisplayListener;
import unnamed.DisplayablePageRestrictor;
import unnamed.DoubleTapHandler;
import unnamed.DrawListener;
import unnamed.DrawableHolder;
import unnamed.EndOfBookListener;
import unnamed.ExternalMediaPlayerListener;
import unnamed.FileScrambleListener;
import unnamed.GestureHandler;
import unnamed.GestureHelper;
import unnamed.HighlightData;
import unnamed.HorizontalRenderer;
import unnamed.LayoutCache;
import unnamed.LinkPolicy;
import unnamed.Margins;
import unnamed.MediaPlaybackPolicy;
import unnamed.OpfErrorHandler;
import unnamed.PageAnimationType;
import unnamed.PageChangingGesture;
import unnamed.PageController;
import unnamed.PageEntry;
import unnamed.PageItem;
import unnamed.PageListModel;
import unnamed.PageRenderer;
import unnamed.PageTracker;
import unnamed.Pager;
import unnamed.PlaybackPolicy;
import unnamed.ProgressIndicatorView;
import unnamed.RenderOptions;
import unnamed.ResultCallback;
import unnamed.ScaleListener;
import unnamed.ScrollHelper;
import unnamed.ScrollListener;
import unnamed.ScrollOrientation;
import unnamed.SearchStatus;
import unnamed.SelectionDrawable;
import unnamed.SelectionHandle;
import unnamed.SelectionListener;
import unnamed.TapConfig;
import unnamed.TapEventListener;
import unnamed.ThrowingAdapter;
import unnamed.TouchHandler;
import unnamed.UriCallbackAdapter;
import unnamed.ViewListener;
import unnamed.ScrollHelper;

/**
 * 本文の表示ページ内容を表示する View
 */
public class BookPageView extends FrameLayout {
    public static final TapConfig DEFAULT_TAP_CONFIG = new TapConfig((byte) 7);
    public HorizontalRenderer horizontalRenderer;
    public TapEventListener tapEventListener;
    public RenderOptions renderOptions;
    public ContentLoader contentLoader;
    public BookSession bookSession;
    public EndOfBookListener endOfBookListener;
    public AnalysisListener analysisListener;
    public int lastScrollX;
    public DrawListener drawListener;
    public int lastScrollY;
    public SelectionListener selectionListener;
    public CustomViewListener customViewListener;
    public ScaleListener scaleListener;
    public FileScrambleListener fileScrambleListener;
    public ScrollListener scrollListener;
    public ViewListener viewListener;
    public SelectionHandle startSelectionHandle;
    public SelectionHandle endSelectionHandle;
    public SelectionDrawable startSelectionDrawable;
    public SelectionDrawable endSelectionDrawable;
    public ViewerSurfaceView bookDocument;
    public PageController pageController;
    public ContentSession contentSession;
    public ExternalMediaPlayerListener externalMediaPlayerListener;
    public MotionEvent prevTouchEvent;
    public final TouchHandler touchHandler = new TouchHandler(this);
    public final PageTracker analysisListener2 = new PageTracker(this);
    public final DoubleTapHandler doubleTapHandler = new DoubleTapHandler(this);
    public final GestureHelper gestureHelper = new GestureHelper(this, (byte) 3);

    /** ScrollManager等のタスクの実行を待ち合わせるタスクのSet */
    public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final AnnotationStore annotationStore = new AnnotationStore();
    public final PageRenderer pageRenderer = new PageRenderer(this);
    public final MediaPlaybackPolicy mediaPlaybackPolicy = new MediaPlaybackPolicy();
    public final ScrollHelper scrollHelper = new ScrollHelper(this);
    public final OpfErrorHandler opfErrorHandler = new OpfErrorHandler((byte) 6);
    public final LayoutCache layoutCache = new LayoutCache((byte) 6);
    public final DisplayablePageRestrictor displayablePageRestrictor = new DisplayablePageRestrictor(this);
    public final ArrayList pages = new ArrayList<>();
    public final AccessibilityHelper accessibilityListener = new AccessibilityHelper(this);
    public final GestureHandler gestureHandler2 = new GestureHandler(this);
    public final AdvertisementRegistry advertisementRegistry = new AdvertisementRegistry((byte) 12);

    /** アニメーション設定 */
    public PageAnimationType pageAnimationType = PageAnimationType.SLIDE;
    public float maxScale = 4.0F;
    public int slideAnimationDuration = 250;
    public int curlAnimationDuration = 250;
    public int animationDuration = 1000;
    public int idleTimeout = 5000;
    public PageChangingGesture pageChangingGesture = PageChangingGesture.FLICK_AND_SWIPE;
    public float pageTransitionThreshold = 0.5F;
    public boolean keepScale = false;
    public int linkRectColor = -2130732800;
    public int blankSpaceColor = 0;
    public BackgroundColorMode backgroundColorMode = BackgroundColorMode.BLANK_SPACE_COLOR;
    public PlaybackPolicy videoPlayingType;
    /**
     * Both playback policies start as PAUSE_ON_PAGE_CHANGE through the chained assignment, and
     * videoPlayingType is set first.
     */
    public PlaybackPolicy audioPlayingType = videoPlayingType = PlaybackPolicy.PAUSE_ON_PAGE_CHANGE;
    public ArrayList whiteListKindOfPattern = null;
    public final RectF visibleBounds = new RectF();
    public final RectF selectionBounds = new RectF();
    public final PointF startTouchPoint = new PointF();
    public final PointF endTouchPoint = new PointF();
    public final DisplayListener displayListener = new DisplayListener(this);
    public boolean hasExternalMedia = false;
    public View videoLoadingProgressView = null;
    public HighlightData highlightData = new HighlightData((byte) 1);
    public String cacheData = null;
    public String currentBookPath = null;
    public int pendingIndex = -1;
    public int currentPage = 1;
    public final BookConfig bookConfig;
    public final ContentOverlayView overlayView;
    public final BackgroundHolderView backgroundHolder;
    public final ProgressIndicatorView progressView;

    public BookPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        BookConfig conf = new BookConfig();
        conf.columnGap = 0;
        conf.rowGap = 0;
        conf.maxTextLength = 100;
        // Negative values here act as unset markers that the config keeps instead of a real scale
        // or spacing.
        conf.textScale = -1.0F;
        conf.lineSpacing = -1.0F;
        conf.fontFamily = "";
        conf.fontName = "";
        conf.fontColorName = "";
        conf.columnCount = 3;
        conf.lineHeight = 1.0F;
        conf.spreadCount = 2;
        conf.orientation = ScrollOrientation.HORIZONTAL;
        conf.margins = new Margins(10, 24, 10, 24, (byte) 0);
        conf.textIndent = 10;
        conf.fitMode = 1;
        conf.maxHeight = -1;
        conf.minHeight = 0;
        conf.autoHyphenate = true;
        conf.useRuby = true;
        conf.alignment = -1;
        conf.headingText = "";
        conf.mediaLinkPolicy = LinkPolicy.INTERNAL_ALWAYS;
        conf.linkPolicy = LinkPolicy.INTERNAL_ALWAYS;
        conf.titleText = "";
        conf.backgroundDrawable = new DrawableHolder(context.getDrawable(2131231775));
        conf.overlayDrawable = new DrawableHolder(context.getDrawable(2131231774));

        bookConfig = conf;
        // In a FrameLayout later children draw on top, so the background holder added after the
        // overlay is drawn above it. Reordering these addView calls changes the stacking.
        overlayView = new ContentOverlayView(context);
        addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
        // The selection handles are reset only after the overlay has been added, because they are
        // set up on this view after it exists.
        setStartSelectionHandle(null);
        setEndSelectionHandle(null);
        backgroundHolder = new BackgroundHolderView(context);
        addView(backgroundHolder, new ViewGroup.LayoutParams(-1, -1));
        progressView = new ProgressIndicatorView(context);
        // The progress view is attached at zero width and zero height, so it takes no space until
        // it is resized.
        addView(progressView, 0, 0);
    }

    /**
     * A null callback is ignored instead of failing.
     */
    public static void invokeCallback(ResultCallback callback, Boolean result) {
        if (callback != null) {
            callback.accept(result);
        }
    }

    /**
     * Rebuilds each colour from its alpha, red, green and blue parts, so the value keeps its alpha
     * unchanged; 0x80FF0000 comes out as 0x80FF0000. The result has one entry per source item, in
     * source order, and is empty when the source is empty.
     */
    public static ArrayList toColorInfoList(List source) {
        int size = source.size();
        ArrayList temp = new ArrayList<>(size);

        for (Iterator it = source.iterator(); it.hasNext(); ) {
            ColorItem item = (ColorItem) it.next();
            String name = item.name;
            int color2 = item.color;
            String note = item.note;
            // Color.argb packs the four 0–255 channels back into one int, so translucent colours
            // stay translucent.
            ColorValue color = new ColorValue(Color.argb(Color.alpha(color2), Color.red(color2), Color.green(color2), Color.blue(color2)));
            temp.add(new ColorInfo(name, note, color));
        }

        return temp;
    }

    /**
     * Turns zero-based indexes into one-based page numbers, sorted ascending. For example, indexes
     * [4, 2] become [3, 5]. Duplicate indexes are kept, and a null element fails on unboxing.
     */
    public static int[] toSortedPageNumbers(List indexes) {
        int[] temp = new int[indexes.size()];

        for (int i = 0, size = indexes.size(); i < size; i++) {
            temp[i] = (int) indexes.get(i) + 1;
        }

        Arrays.sort(temp);

        return temp;
    }

    /**
     * Only one search callback is held at a time. The callback it replaces is told about it
     * through a SearchStatus before the new one is stored. Without a document nothing changes, and
     * the given callback is never called.
     */
    private void setStartSearchCallback(final ResultCallback callback) {
        if (bookDocument == null) {
            return;
        }

        DisplayListener set = this.displayListener;
        ResultCallback previous = set.callback;
        if (previous != null) {
            // 差し替え前のコールバックへ通知する
            set.callback = null;
            previous.accept(new SearchStatus(3, -1));
        }
        set.callback = callback;
    }

    /**
     * 全文検索時に呼び出す関数
     * @param keywords 検索ワードの配列
     */
    public final void addSearchTerms(String[] keywords) {
        // Without a loaded document the terms are dropped. A null array throws, and null entries
        // inside it are skipped.
        if (bookDocument == null) {
            return;
        }

        for (String keyword: keywords) {
            if (keyword != null) {
                // Existing highlight entries for the keyword are removed before it is recorded
                // again, so repeating a keyword does not stack duplicate highlights.
                highlightData.removeEntries(keyword);
                if (horizontalRenderer != null) {
                    horizontalRenderer.record(keyword);
                }
                bookDocument.N(keyword);
            }
        }
    }

    /**
     * 現在表示しているページのURIを取得する
     * @param callback ページURI通知先
     */
    public final void getCurrentPageUri(ResultCallback callback) {
        // With a document, the answer comes at once if the page list is loaded. Otherwise the
        // adapter waits until loading finishes. Without a document, the page controller's pager is
        // asked directly.
        if (bookDocument != null) {
            UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 1);
            PageListModel pageState = bookDocument.w;
            if (pageState.isLoaded()) {
                adapter.dispatch(((PageItem) pageState.entries.get(pageState.currentIndex)).getUri());
            } else {
                ((Set) pageState.waiters.uriWaiters).add(adapter);
            }
        } else if (pageController == null) {
            // With neither a document nor a controller, the callback still gets null so the caller
            // is not left waiting.
            callback.accept(null);
        } else {
            int index = pageController.getCurrentPageIndex();
            String uriString;
            Pager pager = pageController.pager;
            if (pager == null) {
                uriString = null;
            } else {
                PageEntry entry = pager.getPageEntry(index);
                uriString = (entry == null) ? null : entry.pageSource.getUriString();
            }

            // A missing pager, a missing entry or a missing URI string all give null to the
            // callback instead of an exception.
            if (uriString == null) {
                callback.accept(null);
            } else {
                callback.accept(Uri.parse(uriString));
            }
        }
    }

    /**
     * 現在表示している全てのページのURIを取得する
     * @param callback ページURI通知先
     */
    public final void getCurrentPageUris(ResultCallback callback) {
        // This works like getCurrentPageUri, but it reports every page on screen, for example both
        // pages of a spread.
        if (bookDocument != null) {
            UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 0);
            PageListModel pageState = bookDocument.w;
            if (pageState.isLoaded()) {
                adapter.dispatch(pageState.currentUris());
            } else {
                ((Set) pageState.waiters.urisWaiters).add(adapter);
            }
        } else if (pageController == null) {
            callback.accept(null);
        } else {
            List temp = pageController.getCurrentPageIndexes();
            if (temp == null) {
                // A null index list from the controller is treated as an error state and the
                // callback is not called.
                ThrowingAdapter.throwEmptyState();
            } else {
                // The indexes are sorted in place so the URIs come out in page order.
                Collections.sort(temp);
                Uri[] uris = new Uri[temp.size()];

                for (int i = 0, size = uris.length; i < size; i++) {
                    int index = (Integer) temp.get(i);
                    String uriString;
                    Pager pager = pageController.pager;
                    if (pager == null) {
                        uriString = null;
                    } else {
                        PageEntry entry = pager.getPageEntry(index);
                        uriString = (entry == null) ? null : entry.pageSource.getUriString();
                    }

                    // A page without a URI leaves a null slot, so the array length always equals
                    // the number of shown pages.
                    if (uriString != null) {
                        uris[i] = Uri.parse(uriString);
                    }
                }

                callback.accept(uris);
            }
        }
    }

    /**
     * Styles and settings are applied before the pager is invalidated and reloaded, so the reload
     * lays pages out with the new values.
     */
    public final void refreshPages(boolean enabled) {
        applyBackgroundDrawables();
        applyContentStyle();
        applySettings();

        if (pageController != null) {
            gestureHelper.openPanel(enabled);
            accessibilityListener.postCleanup();
            Pager pager = this.pageController.pager;

            if (pager != null) {
                pager.invalidateLayout();
                pager.reload(true);
            }
        }
    }

    /**
     * 現在表示しているページ番号を取得して通知
     * @param callback ページ番号通知先
     */
    public final void getCurrentPageNumbersAsync(ResultCallback callback) {
        // Without a document, page numbers are read right away unless the gesture helper has
        // started. In that case the read waits as a task in activeTasks.
        if (bookDocument == null) {
            if (gestureHelper.started) {
                CallbackTask pageNumTask =
                        new CallbackTask(this, callback, (byte) 18);
                activeTasks.add(pageNumTask);
            } else {
                callback.accept(getCurrentPageNumbers());
            }
        } else {
            int[] pageNum = getCurrentPageNumbers();

            // A null or empty result is not passed on. The callback then waits for the next page
            // update and is called only once numbers exist.
            if (pageNum != null && pageNum.length > 0) {
                callback.accept(pageNum);
            } else {
                // ページ番号が取得できない場合は次回ページ更新まで待つ
                bookDocument.b(new DisplayListener(this, callback));
            }
        }
    }
}
