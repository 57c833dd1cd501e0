package com.talbeza.bookreader;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import io.grpc.ClientStreamTracer$1;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import unnamed.BookPageHolder;
import unnamed.StringDecoder;
import unnamed.ViewBoundsState;
import unnamed.JsonObjectList;
import unnamed.HighlightPainter;
import unnamed.BookSession;
import unnamed.MultiHandler;
import unnamed.QueueWorkerThread;
import unnamed.ViewerErrorListener;
import unnamed.PageLayout;
import unnamed.BookPageController;
import unnamed.PageReadTracker;
import unnamed.HitTester;
import unnamed.SelectionOverlayView;
import unnamed.SurfaceHolderRef;
import unnamed.ScaleHandler;
import unnamed.TaskWrapper;
import unnamed.CommonUtils2;
import unnamed.TextStyle;
import unnamed.StringCodec;
import unnamed.PlaybackCommandHandler;
import unnamed.BookListCallback3;
import unnamed.PageCache;
import unnamed.ContentSession;
import unnamed.PagerView;
import unnamed.MediaPlayingType;
import unnamed.QuadPoints;
import unnamed.SearchQueue;
import unnamed.ShelfActionHandler;
import unnamed.PageReadListener;
import unnamed.PageNavigator;
import unnamed.Logger4;

import util001.framework.init.BA;

public class BookPageView extends FrameLayout {

    public Logger4 horizontalRenderer;

    public PageNavigator tapEventListener;

    public ShelfActionHandler pageTurnAnimator;

    public BookSession bookSession;

    public int lastScrollX;

    public int lastScrollY;

    public HitTester startSelectionHandle;

    public ViewerSurfaceView bookDocument;

    public PagerView pageController;

    public ContentSession contentSession;

    public MotionEvent lastTouchEvent;

    public final PageReadTracker touchHandler = new PageReadTracker(this);

    public final BookPageHolder analysisListener2 = new BookPageHolder(this);

    public final ScaleHandler doubleTapHandler = new ScaleHandler(this);

    public final BookListCallback3 gestureHelper = new BookListCallback3(this, (byte) 3);

    public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final PageCache mediaPlaybackPolicy = new PageCache();

    public final PageReadListener autoPageTurnListener = new PageReadListener(this);

    public final ArrayList pendingCallbacks = new ArrayList<>();

    public final BookPageController accessibilityListener = new BookPageController(this);

    public final PlaybackCommandHandler gestureHandler2 = new PlaybackCommandHandler(this);

    public final MultiHandler advertisementRegistry = new MultiHandler((byte) 12);

    public int slideAnimationDuration = 250;

    // 動画再生時のデフォルトの挙動を設定
    public MediaPlayingType videoPlayingType = audioPlayingType = MediaPlayingType.PAUSE_ON_PAGE_CHANGE;

    public ArrayList pendingPageUris = null;

    public View videoLoadingProgressView = null;

    public JsonObjectList highlightData = new JsonObjectList((byte) 1);

    public String cacheData = null;

    public int currentPage = 1;

    public final TextStyle textStyle;

    public final SelectionOverlayView overlayView;

    public final HighlightPainter backgroundHolder;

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
    public MediaPlayingType getVideoPlayingType() {
        return this.videoPlayingType;
    }

    public ViewerErrorListener getViewerErrorListener() {
        return null;
    }

    /**
     * 表示中のコンテントを破棄し、状態を初期化する。
     */
    public final void reset() {
        ContentSession session = this.contentSession;
        if (session != null) {
            String packageName = session.context.getPackageName();
            TaskWrapper wrapper = session.wrapper;
            WeakHashMap documents = OcfContentProvider.documents;
            synchronized (documents) {
                documents.remove((String) wrapper.key);
            }
            String key = (String) wrapper.key;
            HashMap cachedFiles = OcfContentProvider.cachedFiles;
            synchronized (cachedFiles) {
                // このセッションに属するキャッシュファイルを削除
                Iterator iterator = cachedFiles.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String path = (String) entry.getKey();
                    int slash = path.indexOf('/', OcfContentProvider.uriPrefix(packageName).length());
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

        MotionEvent touchEvent = this.lastTouchEvent;
        if (touchEvent != null) {
            touchEvent.recycle();
            this.lastTouchEvent = null;
        }

        Logger4 renderer = this.horizontalRenderer;
        if (renderer != null) {
            renderer.close();
            this.horizontalRenderer = null;
        }

        ShelfActionHandler animator = this.pageTurnAnimator;
        if (animator != null) {
            ((Logger4) animator.target).close();
            this.pageTurnAnimator = null;
        }

        BookSession session1 = this.bookSession;
        if (session1 != null) {
            ((Logger4) session1.logger).close();
            ((ExecutorService) session1.executor).shutdown();
            this.bookSession = null;
        }

        ViewerSurfaceView document = this.bookDocument;
        if (document != null) {
            document.destroy();
            this.removeView(this.bookDocument);
            this.bookDocument = null;
        }

        SurfaceHolderRef holder = this.pageController;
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
            queue.pending.clear();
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
        ((TreeMap) registry.keyToValue).clear();
        ((TreeMap) registry.valueToKey).clear();
        this.accessibilityListener.postCleanup();
        this.lastScrollX = 0;
        this.lastScrollY = 0;
        this.currentPage = 1;
        this.pendingPageUris = null;

        SelectionOverlayView overlay = this.overlayView;
        overlay.selection = null;
        overlay.highlights = null;
        overlay.invalidate();
    }

    public final void stop() {
        ViewerSurfaceView document = this.bookDocument;
        if (document == null) {
            return;
        }
        document.stop();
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
        this.bookDocument.pause();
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
                    PageLayout layout = current.pageLayout;
                    int index;
                    if (layout != null) {
                        index = layout.findPageIndex(target);
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        return index;
                    }
                    PageLayout fallback = this.pageController.pageLayout;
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
        return this.advertisementRegistry.findKeyByValue(spineIndex) - 1;
    }

    /**
     * コンテントセッションを通して URI を解決する。解決できない場合は null。
     */
    public final Uri resolveUri(Uri uri) {
        ContentSession session = this.contentSession;
        if (session == null) {
            return null;
        }
        String s = uri.toString();
        URI resolved;
        try {
            resolved = session.wrapper.resolve(new URI(s));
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
}
