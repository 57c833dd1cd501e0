package com.talbeza.bookreader;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jp.welvimex.android.mars.core.MarsInitParams;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ViewBoundsState;
import unnamed.StringDecoder;
import unnamed.JsonObjectList;
import unnamed.ThrowingAdapter;
import unnamed.ContentListener;
import unnamed.BookSource;
import unnamed.StringFilterListener;
import unnamed.ReaderException2;
import unnamed.BookSession;
import unnamed.TouchState;
import unnamed.MultiHandler;
import unnamed.PageProgression;
import unnamed.ZoomEvent;
import unnamed.AnnotationStore;
import unnamed.PageLayout;
import unnamed.BookPageController;
import unnamed.PageReadTracker;
import unnamed.ByteTokenHolder;
import unnamed.BookDocument;
import unnamed.DisplayListener;
import unnamed.CacheBackedSource;
import unnamed.ScaleHandler;
import unnamed.ObfuscatedFlags;
import unnamed.UriUtils;
import unnamed.LoadingHandler;
import unnamed.CommonUtils2;
import unnamed.CacheStrategy;
import unnamed.PageLoader;
import unnamed.ItemType;
import unnamed.TaggedHolder;
import unnamed.TextStyle;
import unnamed.TaggedWrapper;
import unnamed.EpubDocument;
import unnamed.ContentSession;
import unnamed.TaskDispatcher3;
import unnamed.StringCodec;
import unnamed.ManifestItem;
import unnamed.StringFormatter;
import unnamed.BookGestureListener;
import unnamed.ContentException;
import unnamed.NavigationDocument;
import unnamed.PlaybackCommandHandler;
import unnamed.BookListCallback3;
import unnamed.ShelfActionHandler;
import unnamed.ViewHelpers;
import unnamed.AudioPlayingType;
import unnamed.ConfigSource2;
import unnamed.EpubPackageParser;
import unnamed.ChapterSource;
import unnamed.Book2;
import unnamed.CustomViewListener;
import unnamed.BookPageHolder;
import unnamed.PageCache;
import unnamed.GestureHandler2;
import unnamed.PagerView;
import unnamed.CodedHandler;
import unnamed.ResponseCodes;
import unnamed.ContentHost;
import unnamed.Source3;
import unnamed.ResolveState;
import unnamed.SpineResource;
import unnamed.Marker;
import unnamed.PageCacheUtils;
import unnamed.ConfigPackLoader;
import unnamed.Details;

public class BookPageView extends FrameLayout {
    public ResolveState horizontalRenderer;
    public ShelfActionHandler pageTurnAnimator;
    public BookSession bookSession;
    public int lastScrollX;
    public int lastScrollY;
    public CustomViewListener customViewListener;
    // メインビューア
    public ViewerSurfaceView bookDocument;
    public ContentSession contentSession;
    public final PageReadTracker touchHandler = new PageReadTracker(this);
    public final BookPageHolder analysisListener2 = new BookPageHolder(this);
    public final ScaleHandler doubleTapHandler = new ScaleHandler(this);
    public final BookListCallback3 gestureHelper = new BookListCallback3(this, (byte) 3);
    public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final AnnotationStore annotationStore = new AnnotationStore();
    public final PageCache mediaPlaybackPolicy = new PageCache();
    public final GestureHandler2 gestureHandler = new GestureHandler2(this);
    public final ByteTokenHolder opfErrorHandler = new ByteTokenHolder((byte) 6);
    public final ObfuscatedFlags layoutCache = new ObfuscatedFlags((byte) 6);
    public final LoadingHandler displayablePageRestrictor = new LoadingHandler(this);
    public final BookPageController accessibilityListener = new BookPageController(this);
    public final PlaybackCommandHandler gestureHandler2 = new PlaybackCommandHandler(this);
    public final MultiHandler advertisementRegistry = new MultiHandler((byte) 12);
    public float maxClampedScale = 4.0F;
    public int slideAnimationDuration = 250;
    public int curlAnimationDuration = 250;
    public int animationDuration = 1000;
    public float pageTransitionThreshold = 0.5F;
    public boolean keepScale = false;
    public AudioPlayingType audioPlayingType;
    public final DisplayListener displayListener = new DisplayListener(this);
    // コンテンツが外部プレイヤーでの再生を指定しているか
    public boolean hasExternalMedia = false;
    public JsonObjectList highlightData = new JsonObjectList((byte) 1);
    public String cacheData = null;
    // ページ数キャッシュの JSON
    public String currentBookPath = null;
    public int currentPage = 1;
    public final TextStyle bookConfig;

    /**
     * 対象contentを読み込む
     *
     * @param document document
     * @param eid      開始位置
     */
    public final void loadContent(final Source3 document, final Uri eid) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CodedHandler.reportError("BookPageView must be invoked from the main thread.");
            return;
        }
        reset();
        if (document == null) {
            return;
        }
        gestureHelper.started = false;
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
            final ContentSession session = new ContentSession(getContext(), epub);
            contentSession = session;
            session.viewListener = customViewListener;
            session.contentListener = new ContentListener(this);

            PageProgression progression = PageProgression.LTR;
            if (epub.pageProgressionDirection == 2) {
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
                final ArrayList allItems = parser.spineItems;
                final int size = allItems.size();
                for (int i = 0; i < size; i++) {
                    final NavigationDocument item = (NavigationDocument) allItems.get(i);
                    if (parser.findManifestItem(item.idref) != null) {
                        spineItems.add(item);
                    }
                }
                loaders = new PageLoader[spineItems.size()];
                final int count = spineItems.size();
                for (int i = 0; i < count; i++) {
                    final NavigationDocument item = (NavigationDocument) spineItems.get(i);
                    final ManifestItem manifestItem = packageDocument.parser.findManifestItem(item.idref);
                    final URI itemUri = packageDocument.resolveUri(manifestItem);
                    if (SpineResource.isRemote(itemUri)) {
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
            horizontalRenderer = new ResolveState(pageProvider, loaders, crypto);
            pageTurnAnimator = new ShelfActionHandler(pageProvider, loaders, crypto);
            bookSession = new BookSession(pageProvider, loaders, crypto);
            currentPage = epub.writingMode;

            final ViewerSurfaceView viewer = this.bookDocument = new ViewerSurfaceView(getContext());
            String serial = bookConfig.serial;
            String magic = bookConfig.magic;
            String compatWord = bookConfig.compatWord;
            MarsInitParams params = new MarsInitParams();
            params.a = serial;
            params.b = magic;
            params.c = compatWord;
            params.d = "";
            params.e = "";
            params.f = "";
            params.g = true;
            viewer.r(params);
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
            bookDocument.c(annotationStore);
            bookDocument.setOnDrawListener(new ContentHost(this));
            bookDocument.setSelectionEventListener(new ContentHost(this));
            bookDocument.setOnPageChangedListener(touchHandler);
            final ViewerSurfaceView selectingViewer = bookDocument;
            final TouchState touchState = new TouchState();
            touchState.owner = this;
            touchState.lastPoint = new PointF();
            touchState.selecting = false;
            touchState.moved = false;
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
            bookDocument.b(displayListener);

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
                    markers.add(new Marker(clientId.intValue(), markerText, markerRange, markerType));
                }
            }

            int flags = UriUtils.flags;
            final int markerCount = markers.size();
            boolean hasFragmentMarker = false;
            for (int i = 0; i < markerCount; i++) {
                final Marker marker = (Marker) markers.get(i);
                if (UriUtils.hasFragment(marker.text)) {
                    loadPages((Marker[]) markers.toArray(new Marker[markers.size()]), null, true);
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
                            pageCache = PageCacheUtils.parsePageCaches(new JSONObject(currentBookPath));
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

            bookDocument.z(pageProvider,
                    getFileScrambleKey(), details, progression,
                    StringFormatter.resolveKind(epub.spreadMode));
        } else if (document instanceof BookSource) {
            // ダッシュ
            final BookSource dashDocument = (BookSource) document;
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
                                (appended = ViewHelpers.appendDecoded(341,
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
                                (appended = ViewHelpers.appendDecoded(23,
                                        ((seed = StringDecoder.seed()) << 1) % seed == 0 ? ""
                                                : ClientStreamTracer$1.equals("", 115), builder, 0)) * 3 % appended != 0
                                        ? StringDecoder.decode(73, "")
                                        : "")).append(size).append(")").toString());
            }
            bookInfo.start = 0;
            bookInfo.end = size;

            final ConfigSource2 packageConfig = ((CacheBackedSource) dashDocument).readPackage();
            if (packageConfig != null) {
                final ConfigPackLoader loader = (ConfigPackLoader) packageConfig;
                int zoomType;
                if (loader.hasBookInfo()) {
                    final int kind = StringFormatter.resolveKind(loader.bookInfo.zoomMode);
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
                lastScrollY = !loader.hasBookInfo() ? 0 : loader.bookInfo.slideFlag;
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
                final int n = advertisementRegistry.findKeyByValue(index) - 1;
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
            ThrowingAdapter.raiseUnsupported();
        }
    }
}
