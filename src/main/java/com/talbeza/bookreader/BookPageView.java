package com.talbeza.bookreader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.welvimex.android.mars.core.MarsInitParams;
import jp.welvimex.android.mars.core.OpfErrorHandler;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import jp.welvimex.android.mars.core.ViewerLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionDispatcher;
import unnamed.AdvertisementDeployment;
import unnamed.AdvertisementViewProvider;
import unnamed.PageChangeCallback;
import unnamed.AudioPlayingType;
import unnamed.BackgroundColorMode;
import unnamed.HighlightPainter;
import unnamed.BitmapConsumerAdapter;
import unnamed.Book2;
import unnamed.BookDocument;
import unnamed.BookGestureListener;
import unnamed.BookListCallback3;
import unnamed.BookPageController;
import unnamed.BookPageHolder2;
import unnamed.BookPageHolder;
import unnamed.BookSession;
import unnamed.bookDao;
import unnamed.ByteTokenHolder;
import unnamed.CacheBackedSource;
import unnamed.CacheStrategy;
import unnamed.CallbackHolder2;
import unnamed.ChapterSource;
import unnamed.CodedHandler;
import unnamed.ColorInfo;
import unnamed.ColorItem;
import unnamed.ColorValue;
import unnamed.CommonUtils2;
import unnamed.ConfigPackLoader;
import unnamed.ConfigSource2;
import unnamed.ContentException;
import unnamed.ContentHost;
import unnamed.ContentListener;
import unnamed.ContentViewStyle;
import unnamed.ControllerPageAnimation;
import unnamed.ControllerPageGesture;
import unnamed.CustomViewListener;
import unnamed.Details;
import unnamed.DisplayListener;
import unnamed.DisplayablePageRestrictor;
import unnamed.ViewState;
import unnamed.DragMode2;
import unnamed.DoubleTapHandler;
import unnamed.DownloadCallback;
import unnamed.DrawingColorOnLoading;
import unnamed.EndOfBookListener;
import unnamed.EngineCallback;
import unnamed.EpubDocument;
import unnamed.EpubPackageParser;
import unnamed.ErrorResult2;
import unnamed.ExternalMediaPlayerListener;
import unnamed.FadeDrawable;
import unnamed.FlutterBridge;
import unnamed.RenderView;
import unnamed.RenderThread;
import unnamed.GestureHandler2;
import unnamed.GutterMode;
import unnamed.Highlight;
import unnamed.HitTester;
import unnamed.ItemRequestClient;
import unnamed.ItemRequestTask;
import unnamed.ItemType;
import unnamed.ItemsCallback;
import unnamed.JsonObjectList;
import unnamed.SharedHandlers;
import unnamed.TitleComparator2;
import unnamed.LayoutListener;
import unnamed.LinkAreaHighlightViewProvider;
import unnamed.LinkAreaHighlighter;
import unnamed.DispatchTask2;
import unnamed.LinkPolicy;
import unnamed.LinkResolver;
import unnamed.LinkResultCallback;
import unnamed.SwitchRunnable;
import unnamed.LoadingHandler;
import unnamed.Logger4;
import unnamed.ManifestItem;
import unnamed.PageCache;
import unnamed.MessageListener;
import unnamed.MultiHandler;
import unnamed.NamedValue4;
import unnamed.NavigationDocument;
import unnamed.Orientation;
import unnamed.OutlineLoader;
import unnamed.PageAlignment;
import unnamed.PageAnchor;
import unnamed.Effect;
import unnamed.PageChangeListener;
import unnamed.PageChangingGesture;
import unnamed.PageDrawingStyle;
import unnamed.PageEntry2;
import unnamed.PageEntry;
import unnamed.HighlightEntry;

import unnamed.PageLayout;
import unnamed.PageListModel;
import unnamed.PageLoadListener;
import unnamed.PageLoader;
import unnamed.PageMargins2;
import unnamed.PageNavigator;
import unnamed.PageProgression;
import unnamed.PageReadTracker;
import unnamed.PageRenderer;
import unnamed.PageSizeMode;
import unnamed.PageStore;
import unnamed.PagerView;
import unnamed.PageState;
import unnamed.PinchZoomDetector;
import unnamed.PlaybackCommandHandler;
import unnamed.AccessibilityFocusView;
import unnamed.QuadPoints;
import unnamed.QueueWorkerThread;
import unnamed.ReaderException2;
import unnamed.ResponseCodes;
import unnamed.ResultCallback4;
import unnamed.ResultConsumer;
import unnamed.ScaleHandler;
import unnamed.FitMode;
import unnamed.StateListener2;
import unnamed.ScrollMode;
import unnamed.SearchOption;
import unnamed.SearchQueue;
import unnamed.SearchTask;
import unnamed.DialogBuilder;
import unnamed.SelectionHandle;
import unnamed.SelectionOverlayView;
import unnamed.ShelfActionHandler;
import unnamed.Source3;
import unnamed.SpineResource;
import unnamed.StatsListener;
import unnamed.StatusCode;
import unnamed.StreamSource;
import unnamed.StringCodec;
import unnamed.StringDecoder;
import unnamed.StringFilterListener;
import unnamed.StringFormatter;
import unnamed.StyleSheetBuilder;
import unnamed.TagHolder;
import unnamed.TaggedHolder;
import unnamed.TaggedWrapper;
import unnamed.TaskDispatcher3;
import unnamed.TaskWrapper;
import unnamed.TextStyle;
import unnamed.ThrowingAdapter;
import unnamed.TouchState;
import unnamed.UriCallbackAdapter;
import unnamed.VideoPlayer;
import unnamed.ViewListener;
import unnamed.ViewBoundsState;
import unnamed.ViewHelpers;
import unnamed.ViewMode;
import unnamed.ViewerErrorListener;
import unnamed.ZoomEvent;

import util001.framework.init.BA;

/**
 * 本文の表示ページ内容を表示する View
 */
public class BookPageView extends FrameLayout {
    public static final TitleComparator2 DEFAULT_TAP_CONFIG = new TitleComparator2((byte) 7);
    public Logger4 horizontalRenderer;
    public PageNavigator tapEventListener;
    public BookSession bookSession;
    public EndOfBookListener endOfBookListener;
    public PageChangeCallback analysisListener;
    public int lastScrollX;
    public PageLoadListener drawListener;
    public int lastScrollY;
    public LinkResolver selectionListener;
    public CustomViewListener customViewListener;
    public OutlineLoader scaleListener;
    public StringFilterListener fileScrambleListener;
    public StateListener2 scrollListener;
    public ViewListener viewListener;
    public HitTester startSelectionHandle;
    public HitTester endSelectionHandle;
    public DialogBuilder startSelectionDrawable;
    public DialogBuilder endSelectionDrawable;
    public ViewerSurfaceView bookDocument;
    public PagerView pageController;
    public VideoPlayer contentSession;
    public ExternalMediaPlayerListener externalMediaPlayerListener;
    public MotionEvent prevTouchEvent;
    public final PageReadTracker touchHandler = new PageReadTracker(this);
    public final BookPageHolder analysisListener2 = new BookPageHolder(this);
    public final DoubleTapHandler doubleTapHandler = new DoubleTapHandler(this);
    public final BookListCallback3 gestureHelper = new BookListCallback3(this, (byte) 3);

    /** ScrollManager等のタスクの実行を待ち合わせるタスクのSet */
    public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final PageRenderer pageRenderer = new PageRenderer(this);
    public final PageCache mediaPlaybackPolicy = new PageCache();
    public final OpfErrorHandler opfErrorHandler = new SharedHandlers((byte) 6);
    public final SharedHandlers layoutCache = new SharedHandlers((byte) 6);
    public final DisplayablePageRestrictor displayablePageRestrictor = new DisplayablePageRestrictor(this);
    public final ArrayList pages = new ArrayList<>();
    public final LinkAreaHighlighter accessibilityListener = new LinkAreaHighlighter(this);
    public final PlaybackCommandHandler gestureHandler2 = new PlaybackCommandHandler(this);
    public final MultiHandler advertisementRegistry = new MultiHandler((byte) 12);

    /** アニメーション設定 */
    public ScrollMode pageAnimationType = ScrollMode.SLIDE;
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
    @NonNull
    public AudioPlayingType videoPlayingType = audioPlayingType = AudioPlayingType.PAUSE_ON_PAGE_CHANGE;
    /**
     * Both playback policies start as PAUSE_ON_PAGE_CHANGE through the chained assignment, and
     * videoPlayingType is set first.
     */
    public AudioPlayingType audioPlayingType = videoPlayingType = AudioPlayingType.PAUSE_ON_PAGE_CHANGE;
    public ArrayList whiteListKindOfPattern = null;
    public final RectF visibleBounds = new RectF();
    public final RectF selectionBounds = new RectF();
    public final PointF startTouchPoint = new PointF();
    public final PointF endTouchPoint = new PointF();
    public final DisplayListener displayListener = new DisplayListener(this);
    public boolean hasExternalMedia = false;
    public View videoLoadingProgressView = null;
    public JsonObjectList highlightData = new JsonObjectList((byte) 1);
    public String cacheData = null;
    public String currentBookPath = null;
    public int pendingIndex = -1;
    public int currentPage = 1;
    public final TextStyle bookConfig;
    public final SelectionOverlayView overlayView;
    public final HighlightPainter backgroundHolder;
    public final AccessibilityFocusView progressView;

    public final ArrayList pendingCallbacks = new ArrayList<>();

    @NonNull
    public final PinchZoomDetector pinchZoomDetector = new PinchZoomDetector(this, (byte) 3);
    /**
     * This is the upper bound reported by getMaxClampedScale, 4x by default.
     */
    public float maxClampedScale = 4.0f;
    /**
     * These are the extents exposed by the scroll-animation cache getters: previous defaults to
     * 1000 and next to 5000.
     */
    public int previousPageCacheExtent = 1000;
    public int nextPageCacheExtent = 5000;
    @Nullable
    public StatsListener pageChangeListener;
    @Nullable
    public StreamSource defaultVideoPosterProvider;
    public int fileScrambleKey = 0;
    @NonNull
    public DrawingColorOnLoading drawingColorOnLoading = DrawingColorOnLoading.BLANK_SPACE_COLOR;

    public ShelfActionHandler pageTurnAnimator;

    public ArrayList pendingPageUris = null;
    public ViewMode viewMode;
    public final GestureHandler2 gestureHandler = new GestureHandler2(this);

    public VideoPlayer videoPlayer;
    public View videoOverlayView = null;
    public int pendingMediaIndex = -1;

    public BookPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextStyle conf = new TextStyle();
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
        conf.orientation = Orientation.HORIZONTAL;
        conf.margins = new PageMargins2(10, 24, 10, 24, (byte) 0);
        conf.textIndent = 10;
        conf.displayMode = 1;
        conf.maxHeight = -1;
        conf.minHeight = 0;
        conf.autoHyphenate = true;
        conf.useRuby = true;
        conf.alignment = -1;
        conf.headingText = "";
        conf.mediaLinkPolicy = LinkPolicy.INTERNAL_ALWAYS;
        conf.linkPolicy = LinkPolicy.INTERNAL_ALWAYS;
        conf.titleText = "";
        conf.pageBackground = new FadeDrawable(context.getDrawable(2131231775));
        conf.pageOverlay = new FadeDrawable(context.getDrawable(2131231774));

        bookConfig = conf;
        // In a FrameLayout later children draw on top, so the background holder added after the
        // overlay is drawn above it. Reordering these addView calls changes the stacking.
        overlayView = new SelectionOverlayView(context);
        addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
        // The selection handles are reset only after the overlay has been added, because they are
        // set up on this view after it exists.
        setStartSelectionHandle(null);
        setEndSelectionHandle(null);
        backgroundHolder = new HighlightPainter(context);
        addView(backgroundHolder, new ViewGroup.LayoutParams(-1, -1));
        progressView = new AccessibilityFocusView(context);
        // The progress view is attached at zero width and zero height, so it takes no space until
        // it is resized.
        addView(progressView, 0, 0);
    }

    /**
     * A null callback is ignored instead of failing.
     */
    public static void invokeCallback(ResultCallback4 callback, Boolean result) {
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
     * through an ErrorResult2 (status 3) before the new one is stored. Without a document nothing changes, and
     * the given callback is never called.
     */
    public final void setStartSearchCallback(final ResultCallback4 callback) {
        if (bookDocument == null) {
            return;
        }

        DisplayListener set = this.displayListener;
        ResultCallback4 previous = set.callback;
        if (previous != null) {
            // 差し替え前のコールバックへ通知する
            set.callback = null;
            previous.accept(new ErrorResult2(3, -1));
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
                    horizontalRenderer.broadcastMessage(keyword);
                }
                bookDocument.executeCommand(keyword);
            }
        }
    }

    /**
     * 現在表示しているページのURIを取得する
     * @param callback ページURI通知先
     */
    public final void getCurrentPageUri(ResultCallback4 callback) {
        // With a document, the answer comes at once if the page list is loaded. Otherwise the
        // adapter waits until loading finishes. Without a document, the page controller's pager is
        // asked directly.
        if (bookDocument != null) {
            UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 1);
            PageListModel pageState = bookDocument.pageListModel;
            if (pageState.isLoaded()) {
                adapter.onResult(pageState.currentEntry().getLabel());
            } else {
                pageState.uriWaiters.add(adapter);
            }
        } else if (pageController == null) {
            // With neither a document nor a controller, the callback still gets null so the caller
            // is not left waiting.
            callback.accept(null);
        } else {
            int index = pageController.getCurrentPageIndex();
            String uriString;
            PageLayout pager = pageController.pager;
            if (pager == null) {
                uriString = null;
            } else {
                PageEntry entry = pager.getPageEntry(index);
                uriString = (entry == null) ? null : entry.context.rootPath();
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
    public final void getCurrentPageUris(ResultCallback4 callback) {
        // This works like getCurrentPageUri, but it reports every page on screen, for example both
        // pages of a spread.
        if (bookDocument != null) {
            UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 0);
            PageListModel pageState = bookDocument.pageListModel;
            if (pageState.isLoaded()) {
                adapter.onResult(pageState.currentUris());
            } else {
                pageState.urisWaiters.add(adapter);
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
                    PageLayout pager = pageController.pager;
                    if (pager == null) {
                        uriString = null;
                    } else {
                        PageEntry entry = pager.getPageEntry(index);
                        uriString = (entry == null) ? null : entry.context.rootPath();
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
            PageLayout pager = this.pageController.pager;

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
    public final void getCurrentPageNumbersAsync(ResultCallback4 callback) {
        // Without a document, page numbers are read right away unless the gesture helper has
        // started. In that case the read waits as a task in activeTasks.
        if (bookDocument == null) {
            if (gestureHelper.flag) {
                SwitchRunnable pageNumTask =
                        new SwitchRunnable(this, callback, (byte) 18);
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
                bookDocument.addViewerListener(new DisplayListener(this, callback));
            }
        }
    }

    public final void getCurrentAnchorUri(final ResultCallback4 callback) {
        ViewerSurfaceView doc = bookDocument;
        if (doc != null) {
            UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 2);
            PageListModel model = doc.pageListModel;
            boolean loaded = model.isLoaded();
            // Until the page list has loaded, the adapter is parked as an observer and gets the
            // location later instead of receiving null now.
            if (!loaded) {
                model.locationWaiters.add(adapter);
                return;
            }

            adapter.onResult(model.currentEntry().getShortName());

        } else {
            PagerView ctrl = pageController;
            if (ctrl == null) {
                callback.accept((Object) null);
                return;
            }

            int pageIndex = ctrl.getCurrentPageIndex();
            PageLayout layout = ctrl.pager;

            PageEntry entry;
            if (layout == null) {
                entry = null;
            } else {
                entry = layout.getPageEntry(pageIndex);
            }

            TagHolder tag;
            if (entry == null) {
                tag = null;
            } else {
                tag = entry.context.getTileStore();
            }

            String anchor = tag == null ? null : tag.text;
            // CFI anchors are passed on as a fragment
            if (anchor != null && anchor.startsWith("epubcfi")) {
                anchor = "#".concat(anchor);
            }

            if (anchor != null) {
                callback.accept(Uri.parse(anchor));
            } else {
                callback.accept((Object) null);
            }
        }
    }

    // pageIndex is 1-based; the callback gets null when nothing can be produced for it
    public final void findTextOnPage(final int pageIndex, final int width, final int height, final ResultCallback4 callback) {
        // Indices below 1 or above the total count, and non-positive sizes, all answer null
        // without touching the document.
        if (pageIndex <= 0) {
            callback.accept((Object) null);
        } else {
            int n = getTotalPageCount();
            if (pageIndex > n) {
                callback.accept((Object) null);
            } else if (width > 0 && height > 0) {
                ViewerSurfaceView doc = bookDocument;
                if (doc != null) {
                    doc.captureDisplayImage(pageIndex - 1, width, height, new BitmapConsumerAdapter(callback));
                } else {
                    PagerView ctrl = pageController;
                    if (ctrl != null) {
                        // The layout is indexed from 0, so page 1 maps to entry 0.
                        int pageIndexInternal = pageIndex - 1;
                        DownloadCallback callbackA = new DownloadCallback(callback, (byte) 0);
                        PageLayout layout = ctrl.pager;
                        if (layout == null) {
                            callbackA.accept((Object) null);
                        } else {
                            if (layout.isPageUnavailable(pageIndexInternal)) {
                                callbackA.accept((Object) null);
                            } else {
                                PageEntry e = layout.getPageEntry(pageIndexInternal);
                                String k = e == null ? null : e.context.tileUrl();
                                String key = k;
                                if (k != null) {
                                    // The search is queued on the controller and answers later;
                                    // only a missing layout, an unavailable page or a page without
                                    // a resource key answer null at once.
                                    ctrl.loadExecutor.queue.add(new SearchTask(ctrl.handler, callbackA, ((BookDocument) layout.book).archive.source, key, width, height));
                                } else {
                                    callbackA.accept((Object) null);
                                }
                            }
                        }
                    } else {
                        callback.accept(null);
                    }
                }
            } else {
                callback.accept(null);
            }
        }
    }

    public final void navigateToUri(Uri uri, ResultCallback4 callback) {
        boolean external = StringCodec.isExternalLink(uri.toString());
        if (!external) {
            // An internal link is followed only as a "#fragment"; any other non-external form
            // answers null.
            boolean startsWith = uri.toString().startsWith("#");
            if (startsWith) {
                String fragment = uri.toString().substring(1);
                ViewerSurfaceView doc = this.bookDocument;
                if (doc == null) {
                    callback.accept(null);
                    return;
                }
                doc.goToPath(StringCodec.decode(fragment), new CallbackHolder2(callback));

                return;
            }
            callback.accept(null);
            return;
        }

        String link = uri.toString();
        ItemRequestClient bridge = pageTurnAnimator != null ? (ItemRequestClient) pageTurnAnimator.target : null;
        if (bridge != null) {
            // each message gets its own "id<n>" key
            LinkResultCallback resultCallback = new LinkResultCallback(this, callback, (byte) 3);
            NamedValue4[] values = new NamedValue4[1];
            // The counter is advanced only after dispatch, so the id built here is the one this
            // message carries.
            String id = "id" + bridge.nextMessageId;
            values[0] = new NamedValue4(id, link);
            ItemRequestClient channel = bridge;
            DownloadCallback downloadCallback = new DownloadCallback(resultCallback, (byte) 2);
            channel.executor.execute(new ItemRequestTask(channel, 2, values, downloadCallback));
            bridge.nextMessageId++;
            return;
        }
        // Without a script bridge, external links are handed straight to deliverResult with a null
        // result.
        callback.accept(null);
    }

    public final void loadTableOfContents(final ResultCallback4 callback) {
        ViewerSurfaceView doc = bookDocument;
        if (doc == null) {
            callback.accept(new ErrorResult2(3, 0));
        } else {
            if (doc != null) {
                final EngineCallback engineCallback = new EngineCallback(this, callback);
                // The callback is kept in pendingCallbacks as well as registered with the
                // document, so flushPendingCallbacks can later detach it.
                pendingCallbacks.add(engineCallback);
                bookDocument.addViewerListener(engineCallback);
            }

            // The request starts only after the callback is registered, so an early answer is not
            // lost.
            bookDocument.focusPreviousMatch();
        }
    }

    public final void loadPageList(final ResultCallback4 callback) {
        ViewerSurfaceView doc = bookDocument;
        if (doc == null) {
            callback.accept(new ErrorResult2(3, 0));
        } else {
            if (doc != null) {
                final EngineCallback engineCallback = new EngineCallback(this, callback);
                pendingCallbacks.add(engineCallback);
                bookDocument.addViewerListener(engineCallback);
            }

            // Registration happens before m() for the same reason as in loadTableOfContents.
            bookDocument.focusNextMatch();
        }
    }

    public final void zoomAt(float targetScale, PointF pivot, boolean animate) {
        float x;
        float y;
        // A null pivot means the view centre; for a 1080 by 1920 view that is (540, 960).
        if (pivot != null) {
            x = pivot.x;
            y = pivot.y;
        } else {
            float w = getWidth() / 2.0f;
            float h = getHeight() / 2.0f;
            x = w;
            y = h;
        }

        ViewerSurfaceView doc = this.bookDocument;
        if (doc != null) {
            ViewerLayout viewerLayout = doc.pageLayout;
            // Zoom only applies while the document layout reports no ongoing state: its flag f is
            // false, t() is 0 and f.e() is exactly 0. Otherwise the call is ignored.
            if (!viewerLayout.layoutPending && viewerLayout.getRemainingScroll() == 0 && !doc.isAnimating()) {
                float minimumScale = 1.0f;

                // Scale is clamped to the range 1.0 to doc.T, so with T = 4.0 a request of 0.5
                // becomes 1.0 and 6.0 becomes 4.0.
                if (targetScale < 1.0f) {
                    targetScale = minimumScale;
                } else {
                    final float S = doc.maxScale;
                    if (targetScale > S) {
                        targetScale = S;
                    }
                }

                PageAnchor pendingManipulation = doc.pendingManipulation;
                // The anchor is reused when the pivot matches the last one exactly and rebuilt for
                // any other pivot, so repeated zooms at one point share a single anchor.
                if (pendingManipulation == null || pendingManipulation.anchorX != x || pendingManipulation.anchorY != y) {
                    pendingManipulation = new PageAnchor(x, y, viewerLayout);
                    doc.pendingManipulation = pendingManipulation;
                }

                doc.applyPinchScale(pendingManipulation, viewerLayout.viewWidth / 2.0f, viewerLayout.viewHeight / 2.0f, targetScale);
                doc.postInvalidateOnAnimation();
            }
        } else {
            PagerView pagerView = this.pageController;
            if (pagerView != null) {
                pagerView.zoomToPoint(x, y, targetScale, animate, false);
            }
        }
    }

    public final void findText(final String query, final EnumSet<SearchOption> options, final ResultCallback4 callback) {
        final ViewerSurfaceView doc = bookDocument;
        if (doc == null) {
            callback.accept(new ErrorResult2(3, 0));
        } else {
            // Pending engine callbacks are flushed before the new search callback is registered,
            // so results from an earlier request cannot reach this caller.
            doc.clearSearchResults();
            flushPendingCallbacks();
            setStartSearchCallback(callback);
            // The engine takes a case-sensitive flag, so IGNORE_CASE is inverted with XOR before
            // it is passed; WRAP is passed as is.
            this.bookDocument.selectByCfi(query, options.contains(SearchOption.IGNORE_CASE) ^ true, options.contains(SearchOption.WRAP));
        }
    }

    public final void scrollToPoint(float x, float y) {
        // Starts a text selection at the point, unless one is already going on (isReady: the document's
        // selection state).
        if (isReady()) return;
        PointF point = new PointF(x, y);
        ViewerSurfaceView ctrl = bookDocument;
        if (ctrl == null) return;
        ctrl.selectAt(point.x, point.y);
    }

    public final void applySettings() {
        if (pageController != null) {
            Book2 b = pageController.getBook();
            if (b != null) {
                bookConfig.getClass();
            }
            // Spread mode picks the layout: case 0 always single, case 1 spread only when the view
            // is wider than tall, case 3 sets the flag with single pages.
            switch (StringFormatter.ordinalOf(bookConfig.spreadMode)) {
                case 0:
                    pageController.applyScaleType(false, PageSizeMode.SINGLE);
                    break;
                case 1: {
                    int w = getWidth();
                    int h = getHeight();
                    PageSizeMode s;
                    if (w > h) s = PageSizeMode.SPREAD;
                    else s = PageSizeMode.SINGLE;
                    pageController.applyScaleType(false, s);
                    break;
                }
                case 3:
                    pageController.applyScaleType(true, PageSizeMode.SINGLE);
                    break;
                default:
                    PagerView ctrl = pageController;
                    // For other modes the flag is set when height is less than width times
                    // spreadAspectRatio; a 1000 by 800 view with ratio 1.0 gives 800 < 1000, so
                    // true.
                    float w = getHeight();
                    float h = getWidth() * bookConfig.spreadAspectRatio;
                    ctrl.applyScaleType(w < h, PageSizeMode.SINGLE);
            }

            // While page turning is blocked, scrolling is forced vertical and the gap is forced to
            // 0, whatever the configuration says.
            Orientation ori = isPageTurnBlocked() ? Orientation.VERTICAL : bookConfig.scrollDirection;
            boolean isVertical = (ori == Orientation.VERTICAL);
            pageController.setVerticalScroll(isVertical);
            byte gap = isPageTurnBlocked() ? 0 : bookConfig.pageGap;
            pageController.setPageGap(gap);
            pageController.setBackgroundColor(bookConfig.backgroundColor);
            pageController.setPageLayoutAreaBackgroundColor(bookConfig.layoutAreaBackgroundColor);
            pageController.setGutterEnabled(bookConfig.gutterMode == 1);
            pageController.setLockScrollDirection(false);
            pageController.setErrorImages(null);
            pageRenderer.getClass();
        }
    }

    public final void applyBackgroundDrawables() {

        TextStyle config = this.bookConfig;
        HighlightPainter holder = this.backgroundHolder;

        FadeDrawable newBackground = config.pageBackground;
        Drawable oldBackground = holder.backgroundDrawable;
        if (oldBackground != newBackground) {
            holder.active = false;
            if (oldBackground != null) {
                oldBackground.setCallback(null);
                holder.unscheduleDrawable(oldBackground);
            }
            holder.backgroundDrawable = newBackground;
            newBackground.setCallback(holder);
            holder.start();
        }

        FadeDrawable newOverlay = config.pageOverlay;
        Drawable oldOverlay = holder.overlayDrawable;
        if (oldOverlay != newOverlay) {
            holder.active = false;
            if (oldOverlay != null) {
                oldOverlay.setCallback(null);
                holder.unscheduleDrawable(oldOverlay);
            }
            holder.overlayDrawable = newOverlay;
            newOverlay.setCallback(holder);
            holder.start();
        }
    }

    public final void applyContentStyle() {
        if (this.bookDocument == null) {
            return;
        }

        ContentViewStyle contentViewStyle = this.bookDocument.getContentViewStyle();
        TextStyle config = this.bookConfig;

        ColorValue backgroundColor = ColorValue.NONE;
        int backgroundColorValue = config.backgroundColor;
        if (backgroundColorValue != 0) {
            backgroundColor = new ColorValue(Color.argb(Color.alpha(backgroundColorValue), Color.red(backgroundColorValue), Color.green(backgroundColorValue), Color.blue(backgroundColorValue)));
        }
        contentViewStyle.backgroundColor = backgroundColor;

        ColorValue textColor = ColorValue.NONE;
        int textColorValue = config.textColor;
        if (textColorValue != 0) {
            textColor = new ColorValue(Color.argb(Color.alpha(textColorValue), Color.red(textColorValue), Color.green(textColorValue), Color.blue(textColorValue)));
        }
        contentViewStyle.textColor = textColor;

        ColorValue highlightPageColor = ColorValue.NONE;
        int contentPageColor = config.pageColor;
        if (contentPageColor != 0) {
            highlightPageColor = new ColorValue(Color.argb(Color.alpha(contentPageColor), Color.red(contentPageColor), Color.green(contentPageColor), Color.blue(contentPageColor)));
        }
        contentViewStyle.highlightColor = highlightPageColor;
        contentViewStyle.underlineColor = contentPageColor;

        contentViewStyle.selectionColor = 0x800781AA;
        contentViewStyle.markerColor = 0xFF000000;

        // 倍率が負の場合は文字サイズ（%）から基準16pxに対するサイズを求める
        int fontSizePx = 16;
        float textScale = 1.0f;
        float scaleParameter = config.textScale;
        if (scaleParameter < 0.0f) {
            fontSizePx = Math.max(Math.round(config.fontSize / 100.0f * fontSizePx), 1);
        } else {
            textScale = scaleParameter / 100.0f;
        }
        contentViewStyle.fontSize = fontSizePx;
        contentViewStyle.fontScale = textScale;

        contentViewStyle.lineHeight = config.lineHeight;

        PageMargins2 margins = config.margins;
        {
            int top = margins.top;
            if (top < 0) {
                StringBuilder message = new StringBuilder();
                int seed = StringDecoder.nextSeed();
                String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(40, "");
                throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(67, prefix, message, top));
            } else {
                contentViewStyle.paddingTop = top;
            }
        }
        {
            int right = margins.right;
            if (right < 0) {
                StringBuilder message = new StringBuilder();
                int seed = StringDecoder.nextSeed();
                String prefix = seed * 5 % seed == 0 ? "" : StringDecoder.decode(124, "");
                throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(675, prefix, message, right));
            } else {
                contentViewStyle.paddingRight = right;
            }
        }
        {
            int bottom = margins.bottom;
            if (bottom < 0) {
                StringBuilder message = new StringBuilder();
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 85);
                throw new IllegalArgumentException(ViewHelpers.appendTracerNumberToString(prefix, 216, message, bottom));
            } else {
                contentViewStyle.paddingBottom = bottom;
            }
        }
        {
            int left = margins.left;
            if (left < 0) {
                StringBuilder message = new StringBuilder();
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
                throw new IllegalArgumentException(ViewHelpers.appendTracerNumberToString(prefix, 6, message, left));
            } else {
                contentViewStyle.paddingLeft = left;
            }
        }

        switch (StringFormatter.ordinalOf(config.displayMode)) {
            case 0: {
                contentViewStyle.autoFitImageToViewer = false;
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
            case 1: {
                contentViewStyle.autoFitImageToViewer = false;
                this.bookDocument.setFitPrepaginatedToSideEdge(true);
                break;
            }
            case 3: {
                contentViewStyle.autoFitImageToViewer = true;
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
            default: {
                // 画面の縦横比がページ幅の比率より横長の場合のみ端に合わせる
                float viewHeight = this.getHeight();
                float maxPageWidth = this.getWidth() * config.maxPageWidthRatio;
                contentViewStyle.autoFitImageToViewer = (viewHeight < maxPageWidth);
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
        }

        contentViewStyle.pageMargin = config.pageSpacing;

        contentViewStyle.searchTextColor = 0xFF00FF00;
        contentViewStyle.searchBackgroundColor = 0xFF000000;

        contentViewStyle.focusedSearchTextColor = 0xFFFFFF00;
        contentViewStyle.focusedSearchBackgroundColor = 0xFF000000;

        int packedColor = config.shadowColor;
        int alpha = packedColor >>> 24;

        // 不透明でない色は受け付けない
        if (alpha < 0xFF) {
            ThrowingAdapter.throwIllegalArgument("");
            return;
        }

        contentViewStyle.shadowColor = packedColor;

        StyleSheetBuilder builder = new StyleSheetBuilder();
        builder.verticalWriting = (this.currentPage == 2);
        builder.body = config.highlightStyles;
        contentViewStyle.styleSheet = builder.buildStyle();
        String viewerStyleSheet = builder.getPrefix();
        contentViewStyle.styledBody = viewerStyleSheet + builder.body;

        switch (StringFormatter.ordinalOf(config.alignment)) {
            case 1:
                PageAlignment alignment = PageAlignment.CENTER;
                contentViewStyle.alignment = alignment;
                break;
            case 2:
                PageAlignment alignment2 = PageAlignment.END;
                contentViewStyle.alignment = alignment2;
                break;
            default:
                PageAlignment alignment3 = PageAlignment.START;
                contentViewStyle.alignment = alignment3;
                break;
        }
        {
            boolean b = config.optionEnabled;
            contentViewStyle.indentEnabled = b;
            if (b) {
                boolean indentEnabled = config.optionActive;
                contentViewStyle.indentAllLines = indentEnabled;
            } else {
                contentViewStyle.indentAllLines = false;
            }
        }
        {
            String fonts = config.primaryFontFamily;
            if (!fonts.isEmpty()) {
                contentViewStyle.bodyFontFamily = fonts;
            } else {
                contentViewStyle.bodyFontFamily = config.defaultFontFamily;
            }
            contentViewStyle.headingFontFamily = config.secondaryFontFamily;
        }

        // 字下げ幅は上マージンの9割を上限とし，未指定なら上マージンの半分
        float margin = config.margins.top;
        float min = margin * 0.9f;
        float margin2;
        if (config.maxIndent < 0.0f) {
            margin2 = margin * 0.5f;
        } else {
            margin2 = Math.min(config.maxIndent, min);
        }
        contentViewStyle.indentSize = margin2;
        this.bookDocument.setVerticalScroll(config.orientation == Orientation.VERTICAL);
        ViewerSurfaceView surfaceView = this.bookDocument;
        FitMode screenOrientation;
        if (this.getWidth() <= this.getHeight()) {
            screenOrientation = FitMode.PAGE;
        } else {
            screenOrientation = FitMode.WIDTH;
        }

        surfaceView.setScreenOrientation(screenOrientation);
        switch (StringFormatter.ordinalOf(config.gutterMode)) {
            case 0:
                this.bookDocument.setGutterMode(GutterMode.HIDE);
                this.bookDocument.applyContentViewStyle();
                return;
            case 2:
                this.bookDocument.setGutterMode(GutterMode.SHOW);
                this.bookDocument.applyContentViewStyle();
                return;
            default:
                this.bookDocument.setGutterMode(GutterMode.AUTO);
                this.bookDocument.applyContentViewStyle();
                return;

        }
    }

    public final void updateMediaPlaybackPolicy() {
        // Without a document this method does nothing and the policy object keeps its previous
        // flags.
        if (bookDocument == null) {
            return;
        }
        PageCache mediaPlaybackPolicy = this.mediaPlaybackPolicy;
        // Audio pauses on page change unless the type is CONTINUE_ON_PAGE_CHANGE. Pausing on file
        // change and on detach is always on. Video follows the same rule.
        mediaPlaybackPolicy.pauseAudioOnPageChange = (audioPlayingType != AudioPlayingType.CONTINUE_ON_PAGE_CHANGE);
        mediaPlaybackPolicy.pauseAudioOnFileChange = true;
        mediaPlaybackPolicy.pauseAudioOnDetach = true;
        mediaPlaybackPolicy.pauseVideoOnPageChange = (videoPlayingType != AudioPlayingType.CONTINUE_ON_PAGE_CHANGE);
        mediaPlaybackPolicy.pauseVideoOnFileChange = true;
        mediaPlaybackPolicy.pauseVideoOnDetach = true;
        bookDocument.setMediaPlaybackPolicy(mediaPlaybackPolicy);
    }

    /**
     * Hands highlights to the document as markers: each entry's style colour, id and range. The
     * callback hears false at once when there is no document, else true once they are handed on;
     * the engine places them on its pages itself (the native engine is not rebuilt here).
     */
    public final void loadPages(@NonNull HighlightEntry[] highlights, ResultCallback4 callback, boolean refreshLinkRect) {
        if (bookDocument == null) {
            invokeCallback(callback, false);
            return;
        }
        ArrayList markers = new ArrayList(highlights.length);
        for (HighlightEntry highlight : highlights) {
            ColorItem marker = new ColorItem();
            marker.color = highlight.pageIndex;
            marker.name = highlight.sourceId;
            marker.note = highlight.text;
            markers.add(marker);
        }
        bookDocument.setMarkers(toColorInfoList(markers));
        invokeCallback(callback, true);
    }

    public final void updatePageTransitionAnimation() {
        if (bookDocument == null) {
            if (pageController != null) {
                // While page turns are blocked, the animation is forced off whatever type is
                // configured.
                boolean isBlocked = isPageTurnBlocked();
                if (!isBlocked) {
                    // This mapping relies on ScrollMode declaration order: ordinal 3 means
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
                // The engine's transition modes: IDLE slides with the vertical navigator, DEFAULT
                // curls with the horizontal one, SLIDE scrolls inside the layout.
                case 0:
                    bookDocument.setPageTransitionAnimation(ViewState.IDLE);
                    break;
                case 1:
                    bookDocument.setPageTransitionAnimation(ViewState.DEFAULT);
                    break;
                default:
                    bookDocument.setPageTransitionAnimation(ViewState.SLIDE);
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
                    bookDocument.setPageChangingGesture(DragMode2.TAP);
                    break;
                case 2:
                    bookDocument.setPageChangingGesture(DragMode2.SCROLL);
                    break;
                case 3:
                    bookDocument.setPageChangingGesture(DragMode2.PAGE);
                    break;
                default:
                    bookDocument.setPageChangingGesture(DragMode2.FLING);

            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The touching flag is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. The
        // link-area task is posted rather than run, so it executes after this dispatch returns.
        // This only happens when a page controller exists.
        if (pageController != null) {
            AtomicBoolean touching = (AtomicBoolean) accessibilityListener.loadingFlag;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touching.set(true);
                    ((Handler) accessibilityListener.mainHandler).post(new DispatchTask2(accessibilityListener, (byte) 8));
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
            if (prevTouchEvent != null) {
                prevTouchEvent.recycle();
                prevTouchEvent = null;
            }
            prevTouchEvent = MotionEvent.obtain(event);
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
                    List<Highlight> pageStatuses = pageController.getCurrentPageStatuses();
                    if (pageStatuses != null) {
                        accessibilityListener.updatePages(pageStatuses, pageController.isAnimating());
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
        ResultCallback4 pendingCallback = displayListener.callback;
        if (pendingCallback != null) {
            displayListener.callback = null;
            pendingCallback.accept(new ErrorResult2(3, -1));
        }
        displayListener.callback = null;
        // The list is copied and then cleared, so callbacks that register new pending entries
        // while running are not visited in this pass and are not lost by the clear.
        ArrayList<EngineCallback> currentCallbacks = new ArrayList<EngineCallback>(pendingCallbacks);
        pendingCallbacks.clear();
        int callbackCount = currentCallbacks.size();

        for (int i = 0; i < callbackCount; i++) {
            final EngineCallback callback = currentCallbacks.get(i);
            ViewerSurfaceView doc = callback.view.bookDocument;

            // An entry whose view has no document is dropped without being notified.
            if (doc != null) {
                doc.removePageListener(callback);
                callback.callback.accept(new ErrorResult2(3, -1));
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
    public PageChangeCallback getAnalysisListener() {
        return analysisListener;
    }

    @NonNull
    public AudioPlayingType getAudioPlayingType() {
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

    public TextStyle getConfiguration() {
        return bookConfig;
    }

    public int getCurlAnimationDuration() {
        return curlAnimationDuration;
    }

    @Nullable
    public int[] getCurrentPageNumbers() {
        // In controller mode, null is returned while the pager lays its pages out (the helper's flag), so callers must
        // not treat null as "no pages". Both paths return the indexes sorted.
        if (bookDocument == null) {
            if (pageController == null) {
                return null;
            }
            boolean isPinchZooming = gestureHelper.flag;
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
    public StreamSource getDefaultVideoPosterProvider() {
        return defaultVideoPosterProvider;
    }

    @Nullable
    public PageLoadListener getDrawListener() {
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
    public HitTester getEndSelectionHandle() {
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
    public StringFilterListener getFileScrambleListener() {
        return fileScrambleListener;
    }

    public boolean getKeepScale() {
        return keepScale;
    }

    @Nullable
    public LinkAreaHighlightViewProvider getLinkAreaHighlightViewProvider() {
        return (LinkAreaHighlightViewProvider) accessibilityListener.state;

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

    public ScrollMode getPageAnimationType() {
        return pageAnimationType;
    }

    @Nullable
    public StatsListener getPageChangeListener() {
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
        number -= ((TreeMap) advertisementRegistry.payload).size();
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
    public OutlineLoader getScaleListener() {
        return scaleListener;
    }

    public int getScrollAnimationNextPageCacheExtent() {
        return nextPageCacheExtent;
    }

    public int getScrollAnimationPreviousPageCacheExtent() {
        return previousPageCacheExtent;
    }

    @Nullable
    public StateListener2 getScrollListener() {
        return scrollListener;
    }

    @Nullable
    public LinkResolver getSelectionListener() {
        return selectionListener;
    }

    public Uri getSelectionRange() {
        ViewerSurfaceView document = this.bookDocument;
        if (document == null) {
            return null;
        }
        String cfi = document.getCfiFromPreviousSelection();
        if (cfi == null) {
            return null;
        }
        int size = StringCodec.split(cfi).size();
        if (size != 3) {
            return null;
        }
        return Uri.parse("" + cfi);
    }

    // Whether a text selection is going on in the document.
    public final boolean isSelecting() {
        return isReady();
    }

    // Asks the document for the text of the selected range; the callback gets it, or null
    // without a document.
    public final void observeSelection(Uri range, ResultCallback4 callback) {
        if (bookDocument == null) {
            callback.accept(null);
            return;
        }
        bookDocument.queryCfi(range.toString(), callback::accept);
    }

    // Runs the action before what the view's message queue already holds (EpubViewerMenuClickListener2's share).
    public final void postFirst(Runnable action) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.postAtFrontOfQueue(action);
        } else {
            post(action);
        }
    }

    // Ends the text selection on the document.
    public final void clearSelection() {


        if (bookDocument != null) {
            bookDocument.clearSelection();
        }
    }

    // Starts a text selection at the view point (x, y) of the document.
    public final void selectAt(float x, float y) {
        if (bookDocument != null) {
            bookDocument.selectAt(x, y);
        }
    }

    public RectF getSelectionRect() {
        ArrayList quads = this.pendingPageUris;
        RectF bounds = null;
        if (quads == null) {
            return bounds;
        }
        int size = quads.size();
        for (int i = 0; i < size; i++) {
            QuadPoints quad = (QuadPoints) quads.get(i);
            PointF topLeft = quad.topLeft;
            PointF topRight = quad.topRight;
            PointF bottomRight = quad.bottomRight;
            PointF bottomLeft = quad.bottomLeft;
            RectF rect = new RectF(Math.min(Math.min(Math.min(topLeft.x, topRight.x), bottomRight.x), bottomLeft.x),
                    Math.min(Math.min(Math.min(topLeft.y, topRight.y), bottomRight.y), bottomLeft.y),
                    Math.max(Math.max(Math.max(topLeft.x, topRight.x), bottomRight.x), bottomLeft.x),
                    Math.max(Math.max(Math.max(topLeft.y, topRight.y), bottomRight.y), bottomLeft.y));
            if (bounds != null) {
                bounds.left = Math.min(bounds.left, rect.left);
                bounds.top = Math.min(bounds.top, rect.top);
                bounds.right = Math.max(bounds.right, rect.right);
                bounds.bottom = Math.max(bounds.bottom, rect.bottom);
            } else {
                bounds = rect;
            }
        }
        return bounds;
    }

    public int getSlideAnimationDuration() {
        return this.slideAnimationDuration;
    }

    public HitTester getStartSelectionHandle() {
        return this.startSelectionHandle;
    }

    public PageNavigator getTapEventListener() {
        return this.tapEventListener;
    }

    public String getTextHighlightData() {
        return this.highlightData.toString();
    }

    /**
     * 書籍全体のページ数を返す。
     * @return ページ数。取得できない場合は -1
     */
    public int getTotalPageCount() {
        ViewerSurfaceView document = this.bookDocument;
        if (document != null && document.getPageCount() > 0) {
            return this.bookDocument.getPageCount();
        }
        PagerView pager = this.pageController;
        if (pager == null) {
            return -1;
        }
        if (pager.getPageCount() <= 0) {
            return -1;
        }
        return this.pageController.getPageCount();
    }

    public View getVideoLoadingProgressView() {
        return this.videoLoadingProgressView;
    }

    // 動画の再生設定を取得
    public AudioPlayingType getVideoPlayingType() {
        return this.videoPlayingType;
    }

    public ViewerErrorListener getViewerErrorListener() {
        return null;
    }

    /**
     * 表示中のコンテントを破棄し、状態を初期化する。
     */
    public final void reset() {
        VideoPlayer session = this.contentSession;
        if (session != null) {
            String packageName = session.context.getPackageName();
            TaskWrapper wrapper = session.sessionKey;
            WeakHashMap documents = OcfContentProvider.containers;
            synchronized (documents) {
                documents.remove((String) wrapper.secondary);
            }
            String key = (String) wrapper.secondary;
            HashMap cachedFiles = OcfContentProvider.tempFiles;
            synchronized (cachedFiles) {
                // このセッションに属するキャッシュファイルを削除
                Iterator iterator = cachedFiles.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String path = (String) entry.getKey();
                    int slash = path.indexOf('/', OcfContentProvider.buildMediaUri(packageName).length());
                    String owner;
                    if (slash >= 0) {
                        owner = path.substring(0, slash + 1);
                    } else {
                        owner = null;
                    }
                    if (key.equals(owner)) {
                        iterator.remove();
                        ((File) entry.getValue()).delete();
                    }
                }
            }
            this.contentSession = null;
        }

        MotionEvent touchEvent = this.prevTouchEvent;
        if (touchEvent != null) {
            touchEvent.recycle();
            this.prevTouchEvent = null;
        }

        Logger4 renderer = this.horizontalRenderer;
        if (renderer != null) {
            renderer.release();
            this.horizontalRenderer = null;
        }

        ShelfActionHandler animator = this.pageTurnAnimator;
        if (animator != null) {
            ((ItemRequestClient) animator.target).close();
            this.pageTurnAnimator = null;
        }

        BookSession session1 = this.bookSession;
        if (session1 != null) {
            ((Logger4) session1.logger).release();
            ((ExecutorService) session1.executor).shutdown();
            this.bookSession = null;
        }

        ViewerSurfaceView document = this.bookDocument;
        if (document != null) {
            document.destroy();
            this.removeView(this.bookDocument);
            this.bookDocument = null;
        }

        PagerView holder = this.pageController;
        if (holder != null) {
            holder.release();
            PagerView pager = this.pageController;
            SearchQueue queue = pager.loadExecutor;
            QueueWorkerThread[] workers = queue.workers;
            int length = workers.length;
            for (int i = 0; i < length; i++) {
                QueueWorkerThread worker = workers[i];
                if (worker != null) {
                    worker.stopped = true;
                    worker.interrupt();
                }
            }
            queue.queue.clear();

            pager.releasePager();
            this.removeView(this.pageController);
            this.pageController = null;
        }

        activeTasks.clear();
        PageReadTracker tracker = this.touchHandler;
        tracker.pageIndex = -1;
        tracker.pageData = null;
        tracker.readStartTime = -1L;
        HighlightPainter painter = this.backgroundHolder;
        HashSet entries = painter.entries;
        entries.clear();
        entries.add(null);
        painter.active = false;

        pendingCallbacks.clear();
        cacheData = null;
        MultiHandler registry = this.advertisementRegistry;
        ((TreeMap) registry.payload).clear();
        ((TreeMap) registry.host).clear();
        this.accessibilityListener.postCleanup();
        this.lastScrollX = 0;
        this.lastScrollY = 0;
        this.currentPage = 1;
        this.pendingPageUris = null;

        SelectionOverlayView overlay = this.overlayView;
        overlay.startDrawable = null;
        overlay.endDrawable = null;
        overlay.invalidate();
    }

    public final void stop() {
        ViewerSurfaceView document = this.bookDocument;
        if (document == null) {
            return;
        }
        document.clearSearchResults();
        this.flushPendingCallbacks();
    }

    public final void pause() {
        ViewerSurfaceView document = this.bookDocument;
        if (document == null) {
            return;
        }
        if (!this.isReady()) {
            return;
        }
        this.bookDocument.clearSelection();
    }

    /**
     * URI が指すページのインデックスを返す。該当しない場合は -1。
     */
    public final int getPageIndex(Uri uri) {
        PagerView pager = this.pageController;
        if (pager == null) {
            return -1;
        }
        boolean isSpineUri = uri.toString().startsWith("");
        if (!isSpineUri) {
            ViewBoundsState charIndex = CommonUtils2.parseCharIndex(uri.toString());
            if (charIndex == null) {
                // パス指定の場合はレイアウトから検索する
                Uri normalized = CommonUtils2.normalizeUri(uri);
                if (normalized == null) {
                    return -1;
                }
                String path = normalized.toString();
                String target;
                if (!path.startsWith("")) {
                    target = Uri.decode(path);
                } else {
                    target = path.substring(1);
                }
                PagerView current = this.pageController;
                if (target != null) {
                    PageLayout layout = current.pager;
                    int index;
                    if (layout != null) {
                        index = layout.findPageIndex(target);
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        return index;
                    }
                    PageLayout fallback = this.pageController.pager;
                    if (fallback == null) {
                        return -1;
                    }
                    return fallback.findClosestPageIndex(target);
                }
                int seed = StringDecoder.seed();
                int check = seed * 3 % seed;
                String encoded;
                if (check == 0) {
                    encoded = "";
                } else {
                    encoded = ClientStreamTracer$1.equals("", 27);
                }
                String message = StringDecoder.decode(37, encoded);
                throw new IllegalArgumentException(message);
            }
            int index = charIndex.left;
            if (index < 0) {
                return -1;
            }
            int pageCountWithoutBlankPage = this.pageController.getPageCountWithoutBlankPage();
            if (index >= pageCountWithoutBlankPage) {
                return -1;
            }
            return index;
        }
        int spineIndex = CommonUtils2.parseSpineIndex(uri.toString());
        if (spineIndex < 1) {
            return -1;
        }
        return this.advertisementRegistry.keyForValue(spineIndex) - 1;
    }

    /**
     * コンテントセッションを通して URI を解決する。解決できない場合は null。
     */
    public final Uri resolveUri(Uri uri) {
        VideoPlayer session = this.contentSession;
        if (session == null) {
            return null;
        }
        String s = uri.toString();
        URI resolved;
        try {
            resolved = session.sessionKey.resolveUri(new URI(s));
        } catch (URISyntaxException e) {
            StringBuilder builder = new StringBuilder(BA.logPrefix).append(Log.getStackTraceString(e));
            int seed = StringDecoder.seed();
            int check = (seed << 1) % seed;
            String encoded;
            if (check == 0) {
                encoded = "";
            } else {
                encoded = ClientStreamTracer$1.equals("", 106);
            }
            Log.println(6, StringDecoder.decode(735, encoded), builder.toString());
            return null;
        }
        if (resolved == null) {
            return null;
        }
        return Uri.parse(resolved.toString());
    }

    /**
     * Only one view handles a command: the document view if present, otherwise the pager. Codes
     * that match no branch do nothing.
     */
    public final void handleCommand(int voiceCommand) {
        if (bookDocument != null) {
            // The document path compares the mapped ordinal (0 to 3), while the pager path below
            // compares the raw command (1 to 4).
            int keyCode = StringFormatter.ordinal(voiceCommand);
            if (keyCode == 0) {
                bookDocument.move(StatusCode.UP, null);
            } else if (keyCode == 1) {
                bookDocument.move(StatusCode.DOWN, null);
            } else if (keyCode == 2) {
                bookDocument.move(StatusCode.LEFT, null);
            } else if (keyCode == 3) {
                bookDocument.move(StatusCode.RIGHT, null);
            }
        } else if (pageController != null) {
            // Up/down turn pages in vertical mode, left/right otherwise
            boolean vertical = pageController.verticalScroll;
            if (voiceCommand == 1) {
                if (vertical) {
                    pageController.turnPage(false, null);
                }
            } else if (voiceCommand == 2) {
                if (vertical) {
                    pageController.turnPage(true, null);
                }
            } else if (voiceCommand == 3) {
                if (!vertical) {
                    PageLayout pageLayout = pageController.pager;
                    // Without a layout the turn direction is unknown, so the command is dropped.
                    if (pageLayout == null) {
                        return;
                    }
                    // The direction follows the layout, so this command turns the opposite way in
                    // right-to-left books than in left-to-right books. Command 4 below does the
                    // reverse.
                    pageController.turnPage(pageLayout.rightToLeft, null);
                }
            } else if (voiceCommand == 4) {
                if (!vertical) {
                    PageLayout pageLayout = pageController.pager;
                    if (pageLayout == null) {
                        return;
                    }
                    pageController.turnPage(!pageLayout.rightToLeft, null);
                }
            }
        }
    }

    /**
     * Advances one page in whichever view is active. The document view takes precedence.
     */
    public final void requestStop() {
        if (bookDocument != null) {
            bookDocument.goToNextPage(null);
        } else if (pageController != null) {
            pageController.turnPage(true, null);
        }
    }

    // Goes back one page in whichever view is active. The document view takes precedence.
    public final void goToPreviousPage() {
        if (bookDocument != null) {
            bookDocument.goToPreviousPage(null);
        } else if (pageController != null) {
            pageController.turnPage(false, null);
        }
    }

    public final void goToPage(int page, FlutterBridge bridge) {
        int totalPageCount = this.getTotalPageCount();
        // Pages are 1-based here. For example, with 10 pages only 1 to 10 pass, and page 1 becomes
        // index 0 below.
        if (page < 1 || page > totalPageCount) {
            invokeCallback(bridge, Boolean.FALSE);
            return;
        }

        if (bookDocument != null) {
            if (pageTurnAnimator != null) {
                ((ItemRequestClient) pageTurnAnimator.target).cancelRequests("id");
            }
            // A null bridge means no completion callback is passed to the document.
            bookDocument.showPage(page - 1, bridge != null ? new CallbackHolder2(bridge) : null);
        } else if (pageController != null) {
            pageController.resetPosition(page - 1);
            List<Highlight> pages = pageController.getCurrentPageStatuses();
            // With no page statuses, the move still reports success but the accessibility state is
            // left unchanged.
            if (pages == null) {
                invokeCallback(bridge, Boolean.TRUE);
                return;
            }
            accessibilityListener.postCleanup();
            accessibilityListener.updatePages(pages, pageController.isAnimating());
            invokeCallback(bridge, Boolean.TRUE);
        }
    }

    // A saved page state (PageState) is brought back in the comic pager: it goes to the state's page, and the zoom is
    // shown once that page is the current one (PagerView.notifyPageStateChanged takes it from the waiting states).
    public final void restoreState(PageState state) {
        PagerView pager = this.pageController;
        if (pager == null || pager.pager == null) {
            return;
        }
        int index = pager.pager.findPageIndex(state.path);
        if (index < 0) {
            return;
        }
        ((HashMap) pager.cacheManager.pending).put(state.path, state);
        pager.resetPosition(index);
        pager.notifyPageStateChanged();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // 画面サイズが変わった場合はページを再レイアウトする
        backgroundHolder.viewWidth = width;
        backgroundHolder.viewHeight = height;
        // Clearing the layout flag before invalidating makes the next draw use the new size.
        backgroundHolder.active = false;

        backgroundHolder.invalidate();
        refreshPages(false);
    }

    /** Loads the location designated by the given URI. */
    public final void openUri(Uri uri) {
        if (this.bookDocument != null) {
            if (pageTurnAnimator != null) {
                ((ItemRequestClient) pageTurnAnimator.target).cancelRequests("id");
            }
            if (StringCodec.isCfi(uri.toString())) {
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
                    this.bookDocument.goToPath(target, null);
                    break;
                case 1:
                    this.bookDocument.goToLocator(target, null);
                    break;
                case 2:
                    this.bookDocument.goToHref(target, null);
                    break;
                case 3:
                    this.bookDocument.goToRange(pos.left, pos.top, null);
                    break;
                case 4:
                    // Only the spine index is used here; the offset is passed as 0.
                    this.bookDocument.goToRange(pos.left, 0, null);
                    break;
                case 5:
                    this.bookDocument.goToPosition((String) zoom.name, zoom.scale, null);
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
        ShelfActionHandler handler = pageTurnAnimator;
        if (handler != null) {
            NamedValue4[] values = new NamedValue4[1];
            String s = uri.toString();
            values[0] = new NamedValue4("id", s);
            ItemRequestClient client = (ItemRequestClient) handler.target;
            LinkResultCallback adapter = new LinkResultCallback(this, null, (byte) 1);
            client.executor.execute(new ItemRequestTask(client, operation, values, adapter));
            return;
        }
        // Without page items there is no one to resolve the URI, so the failure is reported at
        // once.
        invokeCallback(null, Boolean.FALSE);
    }

    // The content starts again: the read tracker forgets the last page, so the next change reports none before it.
    public final void resetPages() {
        touchHandler.pageIndex = -1;
        touchHandler.pageData = null;
        touchHandler.readStartTime = -1L;
    }

    /**
     * The book document takes precedence. The pager view is touched only when no document is
     * loaded.
     */
    public final void resetPageView() {
        if (bookDocument != null) {
            bookDocument.goToPreviousPage(null);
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
        pageController.setContinuousScrollPrevSheetCacheExtent(previousPageCacheExtent);
        pageController.setContinuousScrollNextSheetCacheExtent(nextPageCacheExtent);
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
                (drawingColorOnLoading == DrawingColorOnLoading.BACKGROUND_COLOR) ?
                        PageDrawingStyle.BACKGROUND :
                        PageDrawingStyle.BLANK_SPACE;
        pageController.setPageDrawingStyle(backgroundDrawingMode);
        updatePageTransitionAnimation();
        updatePageChangingGesture();
        applySettings();
        applyBackgroundDrawables();
        return pageController;
    }

    public void setAdvertisementViewProvider(AdvertisementViewProvider advertisementViewProvider) {
    }

    public void setAnalysisListener(PageChangeCallback listener) {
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
            this.contentSession.callback = listener;
        }
    }

    public void setDefaultVideoPosterProvider(StreamSource provider) {
        this.defaultVideoPosterProvider = provider;
    }

    public void setDrawListener(PageLoadListener listener) {
        this.drawListener = listener;
    }

    /** Set the background color or white color for the bookviewer during book file load. */
    public void setDrawingColorOnLoading(DrawingColorOnLoading colorMode) {
        this.drawingColorOnLoading = colorMode;

        // Without a pager view the mode is only stored and is applied later by createPageView.
        if (pageController != null) {
            final PageDrawingStyle backgroundDrawingMode =
                    (colorMode == DrawingColorOnLoading.BACKGROUND_COLOR) ?
                            PageDrawingStyle.BACKGROUND :
                            PageDrawingStyle.BLANK_SPACE;
            pageController.setPageDrawingStyle(backgroundDrawingMode);
        }
    }

    /** Sets the listener for endOfBook checking. */
    public void setEndOfBookListener(EndOfBookListener listener) { this.endOfBookListener = listener; }

    public void setEndSelectionHandle(HitTester handle) {
        // Passing null restores a default SelectionHandle built from viewMode, so this field never
        // becomes null through this setter.
        if (handle == null) {
            // 既定のハンドルを使う
            this.endSelectionHandle = new SelectionHandle(this.overlayView, 2);
        } else {
            this.endSelectionHandle = handle;
        }
    }

    public void setExternalMediaPlayerListener(ExternalMediaPlayerListener listener) {
        this.externalMediaPlayerListener = listener;
    }

    /**
     * Sets the decoding key for read string processing.
     *
     * @param key The value of the decoding key.
     */
    public void setFileScrambleKey(int key) { this.fileScrambleKey = key; }

    public void setFileScrambleListener(StringFilterListener listener) { this.fileScrambleListener = listener; }

    public void setPageChangeListener(StatsListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Deprecated
    public void setFlickPageChangeEnabled(boolean enabled) {
        // true maps to FLICK_AND_SWIPE and false to DISABLE.
        setPageChangingGesture(enabled ? PageChangingGesture.FLICK_AND_SWIPE : PageChangingGesture.DISABLE);
    }

    public void setFlickSwitchingEnabled(boolean enabled) {}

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

    public void setLinkAreaHighlightViewProvider(LinkAreaHighlightViewProvider provider) {
        accessibilityListener.state = provider;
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

    public void setPageChangingGesture(PageChangingGesture pageChangingGesture) {
        this.pageChangingGesture = pageChangingGesture;
        updatePageChangingGesture();
    }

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

    public void setScaleListener(OutlineLoader scaleListener) {
        this.scaleListener = scaleListener;
    }

    public void setScrollAnimationNextPageCacheExtent(int scrollAnimationNextCacheExtent){
        // A negative extent is rejected, and the stored extent keeps its previous value.
        if(scrollAnimationNextCacheExtent<0){ThrowingAdapter.throwEmptyArgument(); return;}
        this.nextPageCacheExtent = scrollAnimationNextCacheExtent;

    }

    public void setScrollAnimationPreviousPageCacheExtent(int scrollAnimationPreviousCacheExtent){
        // A negative extent is rejected, and the stored extent keeps its previous value.
        if(scrollAnimationPreviousCacheExtent<0){ThrowingAdapter.throwEmptyArgument(); return;}
        this.previousPageCacheExtent = scrollAnimationPreviousCacheExtent;
    }

    public void setScrollListener(StateListener2 scrollListener) {
        this.scrollListener = scrollListener;
    }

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

    public void setStartSelectionHandle(HitTester startSelectionHandle) {
        // Passing null installs a new SelectionHandle on the overlay, so the field is never null
        // after this call.
        if(startSelectionHandle == null){
            startSelectionHandle = new SelectionHandle(this.overlayView, 1);
        }
        this.startSelectionHandle = startSelectionHandle;
    }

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

    public void setVideoLoadingProgressView(View videoLoadingProgressView) {
        this.videoLoadingProgressView = videoLoadingProgressView;
    }

    public void setVideoPlayingType(AudioPlayingType videoPlayingType) {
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
            return bookDocument.scaleDetector.isInProgress();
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
            return bookDocument.touchState.initialized;
        } else {
            return false;
        }
    }

    public final void highlightLink(final String selectedLinkId) {
        if(pageController ==null){return;}
        final PageLayout pager =  pageController.pager;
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
        // Match against each page's root path first, then its tile address, as the slots compare them
        // (GestureController.scheduleUpdate)
        for (int pi:indexes) {
            PageLayout layout = pageController.pager;
            PageEntry ip = layout != null ? layout.getPageEntry(pi) : null;
            String linkId = ip != null ? ip.context.rootPath() : null;

            // selectedLinkId must not be null, because equals is called on it.
            if(selectedLinkId.equals(linkId)){

                current = linkId;
                break;
            }
            layout = pageController.pager;
            ip = layout != null ? layout.getPageEntry(pi) : null;
            linkId = ip != null ? ip.context.tileUrl() : null;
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
        LinkAreaHighlighter highlighter = this.accessibilityListener;
        PagerView renderView = this.pageController;
        if (renderView == null) {
            return;
        }
        RenderThread glThread = renderView.renderThread;
        // Resume rendering and wait until a frame is drawn or the thread stops
        synchronized (RenderView.threadManager) {
            glThread.requestPaused = false;
            glThread.requestRender = true;
            glThread.renderComplete = false;
            RenderView.threadManager.notifyAll();
            // Waiting ends when the thread has exited, is no longer paused, or reports a completed
            // render.
            while (!glThread.exited && glThread.paused && !glThread.renderComplete) {
                try {
                    RenderView.threadManager.wait();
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
        highlighter.postCleanup();
        highlighter.updatePages(dataList, pageController.isAnimating());
    }

    /**
     * 対象contentを読み込む
     *
     * @param document document
     * @param eid      開始位置
     */
    public final void loadContent(final Source3 document, final Uri eid) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CodedHandler.throwIllegalStateMessage("BookPageView must be invoked from the main thread.");
            return;
        }
        reset();
        if (document == null) {
            return;
        }
        gestureHelper.flag = false;
        hasExternalMedia = false;
        if (document instanceof EpubDocument) {
            // リフロー
            gestureHelper.openPanel(true);
            final EpubDocument epub = (EpubDocument) document;
            final ConfigSource2 packageConfig = epub.readPackage();
            if (packageConfig == null) {
                new ReaderException2(6, null);
                gestureHelper.runPendingActions(false);
                return;
            }
            final SpineResource packageDocument = (SpineResource) packageConfig;
            List list = null;
            if (packageDocument.isReady()) {
                list = (List) packageDocument.parser.refinements.get("mediaplayer");
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            if (!list.isEmpty()) {
                hasExternalMedia = "external".equalsIgnoreCase((String) list.get(0));
            }
            final VideoPlayer session = new VideoPlayer(getContext(), epub);
            contentSession = session;
            session.callback = customViewListener;
            session.overlay = new ContentListener(this);

            PageProgression progression = PageProgression.LTR;
            if (packageDocument.getVersion() == 2) {
                progression = PageProgression.RTL;
            }

            // 開始位置を解釈する。解釈できなければ先頭から開く
            Details details;
            if (eid == null) {
                details = new Details(ItemType.NONE, null, null, null);
            } else {
                try {
                    final String pathString = eid.toString();
                    final String path;
                    if (pathString.startsWith("")) {
                        path = pathString.substring(1);
                    } else {
                        final Uri normalizedUri = CommonUtils2.normalizeUri(eid);
                        path = normalizedUri != null ? normalizedUri.toString() : null;
                    }
                    if (path == null) {
                        throw new ReaderException2(10, null);
                    }
                    final int type;
                    final String decodeUri;
                    ViewBoundsState movingBlockIndex = null;
                    ZoomEvent zoomEvent = null;
                    if (StringCodec.matches(path)) {
                        decodeUri = StringCodec.encode(StringCodec.decode(path));
                        type = 2;
                    } else if (path.contains("#-acs-position-")) {
                        decodeUri = path;
                        type = 3;
                    } else if (CommonUtils2.isCharIndex(path)) {
                        // 文字位置情報
                        movingBlockIndex = CommonUtils2.parseCharIndex(path);
                        if (movingBlockIndex == null) {
                            throw new ReaderException2(10, null);
                        }
                        decodeUri = path;
                        type = 4;
                    } else if (path.startsWith("spine-index:")) {
                        // spine index
                        final int spineIndex = CommonUtils2.parseSpineIndex(path);
                        if (spineIndex >= 1) {
                            movingBlockIndex = new ViewBoundsState(spineIndex - 1, 0, (byte) 4);
                        }
                        if (movingBlockIndex == null) {
                            throw new ReaderException2(10, null);
                        }
                        decodeUri = path;
                        type = 5;
                    } else if (path.contains("#-page-rate-")) {
                        // パーセンテージ指定
                        final int indexOfRate = path.indexOf("#-page-rate-");
                        if (indexOfRate >= 1) {
                            final String href = path.substring(0, indexOfRate);
                            final String tempPercentage = path.substring(indexOfRate + 12);
                            try {
                                final float percentageFloat = Float.parseFloat(tempPercentage);
                                if (!(percentageFloat < 0.0F) && !(percentageFloat >= 1.0F)) {
                                    zoomEvent = new ZoomEvent(href, percentageFloat);
                                }
                            } catch (NumberFormatException e) {
                                zoomEvent = null;
                            }
                        }
                        if (zoomEvent == null) {
                            throw new ReaderException2(10, null);
                        }
                        decodeUri = path;
                        type = 6;
                    } else {
                        // URL文字化け対処
                        decodeUri = Uri.decode(eid.toString());
                        type = 1;
                    }
                    switch (StringFormatter.resolveKind(type)) {
                        case 0:
                            details = new Details(ItemType.HREF, path, null, null);
                            break;
                        case 1:
                            details = new Details(ItemType.CFI, decodeUri, null, null);
                            break;
                        case 2:
                            details = new Details(ItemType.ACS_POSITION, path, null, null);
                            break;
                        case 3:
                        case 4:
                            details = new Details(ItemType.BLOCK_POSITION, null, movingBlockIndex, null);
                            break;
                        case 5:
                            details = new Details(ItemType.PAGE_RATE, null, null, zoomEvent);
                            break;
                        default:
                            throw new ReaderException2(10, null);
                    }
                } catch (final ReaderException2 e) {
                    details = new Details(ItemType.NONE, null, null, null);
                }
            }

            final StringFilterListener fileScrambleListener = getFileScrambleListener();
            final TaggedHolder pageProvider = new TaggedHolder(epub, fileScrambleListener, (byte) 1);
            final PageLoader[] loaders;
            if (packageDocument.isReady()) {
                // manifest に存在する spine 項目だけを対象にする
                final EpubPackageParser parser = packageDocument.parser;
                final ArrayList spineItems = new ArrayList<>();
                final ArrayList allItems = parser.items;
                final int size = allItems.size();
                for (int i = 0; i < size; i++) {
                    final NavigationDocument item = (NavigationDocument) allItems.get(i);
                    if (parser.findFallbackItem(item.idref) != null) {
                        spineItems.add(item);
                    }
                }
                loaders = new PageLoader[spineItems.size()];
                final int count = spineItems.size();
                for (int i = 0; i < count; i++) {
                    final NavigationDocument item = (NavigationDocument) spineItems.get(i);
                    final ManifestItem manifestItem = packageDocument.parser.findFallbackItem(item.idref);
                    final URI itemUri = packageDocument.resolveUri(manifestItem);
                    if (SpineResource.hasPath(itemUri)) {
                        itemUri.getPath();
                    }
                    final String href = manifestItem.href;
                    loaders[i] = new PageLoader(packageDocument, item.id, item.key, (i + 1) << 1,
                            item.idref, item.linear, item.attachment);
                }
            } else {
                loaders = new PageLoader[0];
            }

            final TaggedWrapper crypto = new TaggedWrapper((byte) 12);
            horizontalRenderer = new Logger4(pageProvider, loaders, crypto);
            pageTurnAnimator = new ShelfActionHandler(pageProvider, loaders, crypto);
            bookSession = new BookSession(pageProvider, loaders, crypto);
            currentPage = epub.writingMode;

            final ViewerSurfaceView viewer = this.bookDocument = new ViewerSurfaceView(getContext());
            String serial = bookConfig.serial;
            String magic = bookConfig.magic;
            String compatWord = bookConfig.compatWord;
            MarsInitParams params = new MarsInitParams();
            params.serial = serial;
            params.magic = magic;
            params.compatWord = compatWord;
            params.resourceDir = "";
            params.fontDir = "";
            params.cacheDir = "";
            viewer.initialize(params);
            addView(bookDocument, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            bookDocument.setMaxScale(maxClampedScale);
            bookDocument.setSlideAnimationDuration(slideAnimationDuration);
            bookDocument.setCurlAnimationDuration(curlAnimationDuration);
            bookDocument.setPageTransitionThreshold(
                    pageTransitionThreshold);

            bookDocument.setGestureDetector(new GestureDetector(getContext().getApplicationContext(),
                    new BookGestureListener(this, (byte) 0)));

            bookDocument.setOnRequestMovingBlockListener(new PlaybackCommandHandler(this));
            bookDocument.setOnAnalysisListener(analysisListener2);
            bookDocument.setOnDrawListener(new ContentHost(this));
            bookDocument.setSelectionEventListener(new ContentHost(this));
            bookDocument.setOnPageChangedListener(touchHandler);
            final ViewerSurfaceView selectingViewer = bookDocument;
            final TouchState touchState = new TouchState();
            touchState.view = this;
            touchState.offset = new PointF();
            touchState.draggingStart = false;
            touchState.draggingEnd = false;
            selectingViewer.setTouchEventWithSelectingListener(touchState);
            bookDocument.setDefaultVideoPosterProvider(new ScaleHandler(this));
            bookDocument.setKeepScale(keepScale);
            bookDocument.setOnAccessScrollListener(new ScaleHandler(this));
            bookDocument.setPinchGestureListener(new BookPageHolder(this));
            bookDocument.setPageManipulationCompleteListener(new LoadingHandler(this));

            updateMediaPlaybackPolicy();
            bookDocument.setPageCountsCacheChangeListener(
                    gestureHandler);
            bookDocument.setOpfErrorHandler(opfErrorHandler);
            bookDocument.setNavErrorHandler(layoutCache);
            bookDocument.setDisplayablePageRestrictor(
                    displayablePageRestrictor);
            bookDocument.addViewerListener(displayListener);

            // ハイライト（読み込みデータ）をマーカーに変換
            final ArrayList markers = new ArrayList<>();
            final ArrayList items = highlightData.items;
            final int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
                final JSONObject jsonHighlight = (JSONObject) items.get(i);
                final String markerText = jsonHighlight.optString("");
                final String markerType = jsonHighlight.optString(
                        "type",
                        "normal");
                final String markerColor = jsonHighlight.optString(
                        "color");
                final JSONArray markerRangeArray = jsonHighlight.optJSONArray(
                        "ranges");
                if (markerRangeArray == null) {
                    continue;
                }

                final String markerRange = markerRangeArray.optString(0);
                if (TextUtils.isEmpty(markerText) || TextUtils.isEmpty(
                        markerColor) || TextUtils.isEmpty(markerRange)) {
                    continue;
                }
                Integer clientId;
                try {
                    final String[] rgbnum = markerColor.replaceAll(" ", "")
                            .substring(markerColor.indexOf("(") + 1, markerColor.indexOf(")") - 1)
                            .split(",");
                    final int red = Integer.parseInt(rgbnum[0]);
                    final int green = Integer.parseInt(rgbnum[1]);
                    final int blue = Integer.parseInt(rgbnum[2]);
                    final int alpha = (int) (Double.parseDouble(rgbnum[3]) * 255.0);
                    clientId = Color.argb(alpha, red, green, blue);
                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                    clientId = null;
                }
                if (clientId != null) {
                    ColorItem marker = new ColorItem();
                    marker.color = clientId.intValue();
                    marker.name = markerText;
                    marker.note = markerRange;
                    markers.add(marker);
                }
            }

            int flags = StringCodec.flags;
            final int markerCount = markers.size();
            boolean hasFragmentMarker = false;
            for (int i = 0; i < markerCount; i++) {
                final ColorItem marker = (ColorItem) markers.get(i);
                if (StringCodec.hasFragment(marker.name)) {
                    bookDocument.setMarkers(toColorInfoList(markers));
                    hasFragmentMarker = true;
                    break;
                }
            }
            if (!hasFragmentMarker && !markers.isEmpty()) {
                bookDocument.setMarkers(toColorInfoList(markers));
            }

            applyBackgroundDrawables();
            updatePageChangingGesture();
            applyContentStyle();
            updatePageTransitionAnimation();
            if (bookDocument != null) {
                final CacheStrategy audioPolicy = bookConfig.audioPlayerPolicy;
                final boolean audioByExternalPlayer = audioPolicy == CacheStrategy.EXTERNAL_ALWAYS
                        || (audioPolicy == CacheStrategy.DEPEND_ON_CONTENTS && hasExternalMedia);
                final CacheStrategy videoPolicy = bookConfig.videoPlayerPolicy;
                final boolean videoByExternalPlayer = videoPolicy == CacheStrategy.EXTERNAL_ALWAYS
                        || (videoPolicy == CacheStrategy.DEPEND_ON_CONTENTS && hasExternalMedia);
                final StringBuilder mediaBuilder = new StringBuilder(
                        "var _PUBLUS_READER = {};\n_PUBLUS_READER.externalPlayerMedia = [");
                if (audioByExternalPlayer) {
                    mediaBuilder.append("'audio'");
                }
                if (videoByExternalPlayer) {
                    if (audioByExternalPlayer) {
                        mediaBuilder.append(", ");
                    }
                    mediaBuilder.append("'video'");
                }
                mediaBuilder.append("];\n");

                try (
                        final BufferedReader in = new BufferedReader(
                                new InputStreamReader(
                                        getContext().getAssets().open(
                                                "publus_reader/media_controller.js")))
                ) {
                    String line;
                    while ((line = in.readLine()) != null) {
                        mediaBuilder.append(line);
                        mediaBuilder.append('\n');
                    }
                } catch (final IOException e) {
                    TaskDispatcher3.report(e);
                    return;
                }

                bookDocument.setJavaScriptMessageListener(gestureHandler2);
                bookDocument.setInjectingJavaScript(mediaBuilder.toString());
            }

            if (bookDocument != null) {
                final String pageCacheJson = currentBookPath;
                if (pageCacheJson != null) {
                    // バージョンが一致する場合のみページ数キャッシュを適用する
                    boolean isPageCacheSetting;
                    try {
                        isPageCacheSetting = new JSONObject(pageCacheJson).getInt("version") == 105;
                    } catch (JSONException e) {
                        isPageCacheSetting = false;
                    }
                    if (isPageCacheSetting) {
                        ChapterSource[] pageCache = null;
                        try {
                            pageCache = Effect.parsePageCaches(new JSONObject(currentBookPath));
                        } catch (JSONException e) {
                            // キャッシュなしで続行
                        }
                        if (pageCache != null) {
                            bookDocument.setPageCountCaches(
                                    pageCache);
                        }
                    }
                    cacheData = currentBookPath;
                    currentBookPath = null;
                }
            }

            bookDocument.openBook(pageProvider,

                    getFileScrambleKey(), details, progression,
                    StringFormatter.resolveKind(epub.spreadMode));
        } else if (document instanceof bookDao) {
            // ダッシュ
            final bookDao dashDocument = (bookDao) document;
            final Uri uri = CommonUtils2.normalizeUri(eid);
            gestureHelper.openPanel(true);
            Book2 bookInfo;
            try {
                bookInfo = dashDocument.cachedBook;
                if (bookInfo == null) {
                    bookInfo = dashDocument.loadBook();
                    dashDocument.cachedBook = bookInfo;
                }
            } catch (final ContentException e) {
                new ReaderException2(
                        ResponseCodes.codeOf(e), e);
                gestureHelper.runPendingActions(false);
                return;
            }
            final ArrayList pages = ((BookDocument) bookInfo).pages;
            final int size = pages.size();
            if (size > pages.size()) {
                StringBuilder builder;
                int seed;
                int appended;
                throw new IndexOutOfBoundsException((builder = new StringBuilder())
                        .append(StringDecoder.decode(-19,
                                (appended = ViewHelpers.appendDecodedNumber(341,
                                        (seed = StringDecoder.seed()) * 3 % seed != 0
                                                ? ClientStreamTracer$1.equals("", 11)
                                                : "", builder, size)) * 3 % appended != 0
                                        ? ClientStreamTracer$1.equals("", 98) : ""))
                        .append(pages.size()).append(")").toString());
            }
            if (size <= 0) {
                StringBuilder builder;
                int seed;
                int appended;
                throw new IllegalArgumentException((builder = new StringBuilder())
                        .append(StringDecoder.decode(191,
                                (appended = ViewHelpers.appendDecodedNumber(23,
                                        ((seed = StringDecoder.seed()) << 1) % seed == 0 ? ""
                                                : ClientStreamTracer$1.equals("", 115), builder, 0)) * 3 % appended != 0
                                        ? StringDecoder.decode(73, "")
                                        : "")).append(size).append(")").toString());
            }
            bookInfo.start = 0;
            bookInfo.end = size;

            final ConfigSource2 packageConfig = ((CacheBackedSource) dashDocument).getConfigSource();
            if (packageConfig != null) {
                final ConfigPackLoader loader = (ConfigPackLoader) packageConfig;
                int zoomType;
                if (loader.ensureLoaded()) {
                    final int kind = StringFormatter.resolveKind(loader.pack.defaultSpread);
                    if (kind == 1) {
                        zoomType = 1;
                    } else if (kind == 2) {
                        zoomType = 2;
                    } else if (kind == 3) {
                        zoomType = 3;
                    } else {
                        zoomType = 0;
                    }
                } else {
                    zoomType = 0;
                }
                lastScrollX = zoomType;
                lastScrollY = !loader.ensureLoaded() ? 0 : loader.pack.topToBottom;

            }

            if (uri == null) {
                // スタート位置指定がなければ先頭から閲覧する
                createPageView().setContent(bookInfo);
                return;
            }

            if (uri.toString().startsWith("spine-index:")) {
                // spine index
                final int spineIndex = CommonUtils2.parseSpineIndex(uri.toString());
                final int index = spineIndex < 1 ? 1 : spineIndex;
                final PagerView pageView = createPageView();
                final int n = advertisementRegistry.keyForValue(index) - 1;
                final PageLayout pName = pageView.createPager(bookInfo);
                if (pName != null) {
                    pageView.setupPager(pName, n);
                }
                pageView.refresh();
                return;
            }

            final PagerView pageView = createPageView();
            final String uriString = uri.toString();
            final String pName;
            if (uriString.startsWith("")) {
                pName = uriString.substring(1);
            } else {
                pName = Uri.decode(uriString);
            }
            final PageLayout pageProvider = pageView.createPager(bookInfo);
            if (pageProvider != null) {
                int findIndex = pageProvider.findIndex(pName);
                if (findIndex == -1) {
                    findIndex = pageProvider.findIndexByPath(pName);
                }
                pageView.setupPager(pageProvider, findIndex == -1 ? 0 : findIndex);
            }
            pageView.refresh();
        } else {
            ThrowingAdapter.throwUnsupported("")
;
        }
    }

    public final void playVideo(final Uri uri) {
        VideoPlayer player = this.contentSession;
        if (player != null) {
            final String uri2 = uri.toString();
            final Context context = player.context;
            CustomViewListener customViewListener = player.callback;
            if (customViewListener != null) {
                String replace = null;
                try {
                    replace = ((URI) player.sessionKey.primary).resolve(new URI(uri2)).toString();
                } catch (URISyntaxException ex) {
                    StringBuilder builder = new StringBuilder(BA.uriErrorLogPrefix).append(Log.getStackTraceString(ex));
                    // The log tag is decoded from a key chosen by this check
                    int seed = StringDecoder.seed();
                    String tagKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
                    Log.println(6, StringDecoder.decode(735, tagKey), builder.toString());
                }
                if (replace != null) {
                    player.videoView = new VideoView(context);
                    if (!player.videoView.isInEditMode()) {
                        player.videoView.setZOrderMediaOverlay(true);
                    }
                    player.videoView.setWillNotDraw(false);
                    player.videoView.setMediaController(new MediaController(context));
                    final String cookie = CookieManager.getInstance().getCookie(replace);
                    HashMap<String, String> hashMap;
                    if(cookie!=null){
                         hashMap = new HashMap<String, String>();
                        hashMap.put("", cookie);
                    }else{
                        hashMap = null;
                    }
                    player.videoView.setVideoURI(Uri.parse(replace), hashMap);
                    (player.container = new FrameLayout(context)).setBackgroundColor(-1);
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                    player.videoView.setOnCompletionListener(player);
                    player.videoView.setOnPreparedListener(player);
                    player.container.addView(player.videoView, layoutParams);
                    final ContentListener holder = player.overlay;
                    if (holder != null) {
                        player.placeholderView = holder.pageView.videoLoadingProgressView;
                        if (player.placeholderView != null) {
                            player.container.addView(player.placeholderView, layoutParams);
                            player.placeholderView.setVisibility(0);
                        }
                    }
                    player.videoView.start();
                    player.callback.onAdLoaded(player.container, player.cleanupTask);

                }
            }
        }
        if (this.pendingIndex >= 0) {
            final ViewerSurfaceView bookDocument = this.bookDocument;
            if (bookDocument != null) {
                bookDocument.pauseInternalMedia(this.pendingIndex);
                this.pendingIndex = -1;
            }
        }
    }
}
