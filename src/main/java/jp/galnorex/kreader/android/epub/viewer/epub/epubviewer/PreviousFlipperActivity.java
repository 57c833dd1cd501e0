package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import androidx.activity.SystemBarStyle;
import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionHandler;
import unnamed.ActivityAction2;
import unnamed.ActivityCleaner;
import unnamed.ActivityHolder;
import unnamed.ActivityTask;
import unnamed.AndroidUtils;
import unnamed.AppFlags;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.BookActionTask;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookRequest;
import unnamed.FlipperDialogClickListener;
import unnamed.ByteTokenHolder;
import unnamed.CacheEntry2;
import unnamed.CallbackHub;
import unnamed.ChangeRegistry;
import unnamed.ChapterGroup;
import unnamed.CipherUtils;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DeviceUtil;
import unnamed.DialogUtil;
import unnamed.FeatureFlags;
import unnamed.FlipperAnimationListener;
import unnamed.FlutterBridge;
import unnamed.GestureHandler;
import unnamed.HintAnimationListener;
import unnamed.InsetsController;
import unnamed.JsonUtils;
import unnamed.KanaTextUtils;
import unnamed.KeyHandler;
import unnamed.KindDispatcher;
import unnamed.LifecycleCallbacks;
import unnamed.MultiActionHandler;
import unnamed.MultiCallback2;
import unnamed.MultiTaskRunnable2;
import unnamed.OrientationHelper;
import unnamed.MemoryCache;
import unnamed.PageFlipDialogFragment;
import unnamed.ParcelWriter;
import unnamed.PendingRequest;
import unnamed.Playback;
import unnamed.PrefKeys;
import unnamed.PreviousFlipperClickListener;
import unnamed.ReaderActionHandler;
import unnamed.ReadingDirection;
import unnamed.Segment2;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.TaggedRunnable;
import unnamed.TaskHandler;
import unnamed.TaskManager;
import unnamed.TextUtil;
import unnamed.UploadTask;
import unnamed.ViewAttachListener;
import unnamed.ViewTouchHandler;
import unnamed.ViewerSettingsListener;

import util001.framework.init.BA;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static final String logTag;

    public static final String bookIdExtraKey;
    public static final String jsonExtraKey;
    public static final String fileInfoExtraKey;

    public static final String prefKeyReadCount;

    public static final String prefKeyFontSize;
    public static final String prefKeyTheme;
    public static long startTimeSeconds = 0;
    public static BookRequest bookStore;
    public BookRepository2 bookInfo;
    public PageFlipDialogFragment bookManager;
    public final StoreCommandReceiver receiver;
    public String fileUri;
    public boolean fallbackFlag;
    public String referrer;
    public int progressDialog = 0;
    public int lastOrientation = 2147483647;
    public ViewerSettingsListener observer = null;
    public String bookId;
    public String bookId2;
    public byte[] fileKey;
    public int currentPageIndex;
    public ChapterGroup bookData;
    public ArrayList chapterList;
    public boolean hasUrlExtra;
    public boolean isFirstLaunch;
    public int basePageIndex;

    public WindowInsetsControllerCompat pageFlipper;
    public String coverPath;
    public FrameLayout rootFrame;
    public FrameLayout contentFrame;
    public LinearLayout containerLayout;
    public OrientationHelper bookLoader;
    public View footerBar;
    public TextView leftLabel;
    public TextView progressText;
    public int pageCount;
    public ViewFlipper pageFlipper2;
    public BookItem bookInfo2;
    public int currentPage = 1;
    public LinearLayout headerView;
    public PreviousHeaderMenu headerMenu;
    public View backgroundView;
    public ByteTokenHolder settingsCache;
    public PreviousMenu menu;
    public View frontPageView;

    public View overlayView;
    public View emptyView;
    public View topBar;
    public View bottomBar;
    public int pendingPage;
    public boolean dragging;
    public int currentPage2 = 1;
    public boolean allowFinishLoad = true;
    public boolean hasPendingFlip = false;
    public int lastPage;
    public boolean isLoading = false;
    public static Time currentTime2;
    public ArrayList history = new ArrayList();
    public static Time startTime2;
    public static int displayMode;
    public int displayMode2;
    public static int bookFlag;
    public static double lastScrollRatio;
    public boolean isClosing = false;
    public int currentPage3 = 1;
    public View leftTapArea;
    public View rightTapArea;
    public static int pageIndex;
    public static String keyBook;
    public static Time startTime;
    public static Time currentTime;
    public int touchDownX = 0;
    public int maxReadPage;
    public int minReadPage;
    public LinearLayout firstLabelLayout;
    public TextView firstLabelText;
    public LinearLayout secondLabelLayout;
    public TextView secondLabelText;
    public ArrayList visitedPages = new ArrayList<>();

    static {
        int seed = ClientStreamTracer$1.equals();
        logTag = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(36, ""), 67);
        seed = ClientStreamTracer$1.equals();
        bookIdExtraKey = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "", 6);
        seed = ClientStreamTracer$1.equals();
        jsonExtraKey = ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 81), -92);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(37, ""), 459);
        seed = ClientStreamTracer$1.equals();
        fileInfoExtraKey = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 96) : "", 71);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(41, ""), 7);
        seed = ClientStreamTracer$1.equals();
        prefKeyReadCount = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(125, ""), 1015);
        seed = ClientStreamTracer$1.equals();
        prefKeyFontSize = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "", 6);
        seed = ClientStreamTracer$1.equals();
        prefKeyTheme = ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 96), -68);
    }

    public static void callSuperFinish(PreviousFlipperActivity activity) {
        activity.superFinish();
    }

    public static Bitmap loadThumbnail(int index) {
        String key = String.valueOf(index);
        return (Bitmap) BitUtils.getInstance().get(key);
    }

    @Override public final void onPause2() {
        // なにもしない
    }

    @Override public final void release2() {
        if (!BookActionTask.ready) {
            Toast.makeText(this, 2131887502, Toast.LENGTH_SHORT).show();
            BookActionTask.ready = true;
        }
    }

    // Opens the given file URI, or else the book's saved place, preferring the synced place when they differ.
    @Override public final void onStop2() {
        String fileUriString = fileUri;
        String pendingPageStr = bookInfo.getValue(bookId);
        String bookKey = bookInfo2.getLastLocation();

        if (KanaTextUtils.isNullOrEmpty(fileUriString)) {

            if (pendingPageStr == null) {
                openLinkedPage(bookKey);
            } else if (KanaTextUtils.isNullOrEmpty(bookInfo2.getLastLocation())) {
                Toast.makeText(this, 2131887172, Toast.LENGTH_SHORT).show();
                openLinkedPage(pendingPageStr);
            } else {
                if (AppState.normalize(bookKey).equals(AppState.normalize(pendingPageStr))) {
                    openLinkedPage(bookKey);
                } else {
                    Toast.makeText(this, 2131887172, Toast.LENGTH_SHORT).show();
                    openLinkedPage(pendingPageStr);
                }
            }
        } else {
            openLinkedPage(fileUriString);
        }
    }

    @Override public final void clearSessionKey() {
        super.clearSessionKey();
        if (bookInfo2 == null || bookInfo2.isLocal()) {
            MyBookListActivity.needsReload = true;
            return;
        }
        int seed = StringDecoder.getSeed();
        StringDecoder.decode(-14, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(91, ""));
        MyBookListActivity.needsReload = true;
        isClosing = true;
        finish();
    }

    @Override public final void onAfterSetup() {
        boolean valid = loadBookItem();
        if (!valid) {
            return;
        }
        if (bookManager == null || !bookManager.isDialogShowing()) {
            showConfirmDialog();
        }
    }

    public final void addPageSpread(Segment2 leftPage, Segment2 rightPage, boolean atEnd,
            boolean hideHeader) {
        int side = leftPage.side;
        Segment2 leftPage2 = side == 1 ? leftPage : rightPage;
        Segment2 rightPage2 = side == 2 ? leftPage : rightPage;

        String leftIndexStr = (leftPage2 != null ? String.valueOf(leftPage2.index) : null);
        String rightIndexStr = (rightPage2 != null ? String.valueOf(rightPage2.index) : null);
        int viewId;
        if (leftIndexStr != null && rightIndexStr != null) {
            requestPages(bookId, new String[]{leftIndexStr, rightIndexStr}, hideHeader);
            viewId = leftPage2.viewId;
        } else if (leftIndexStr != null) {
            requestPages(bookId, new String[]{leftIndexStr}, hideHeader);
            viewId = leftPage2.viewId;
        } else {
            requestPages(bookId, new String[]{rightIndexStr}, hideHeader);
            viewId = rightPage2.viewId;
        }
        if (hideHeader) {
            return;
        }

        View pageView = View.inflate(this, R.layout.fragment_read_image_book_dual, null);
        ImageView imageView = null;
        if (leftPage2 == null) {
            pageView.findViewById(R.id.favorite_left).setVisibility(View.GONE);
        } else {
            int leftIndex = leftPage2.index;
            imageView = (ImageView) pageView.findViewById(R.id.imageleft);
            Bitmap bitmap = loadThumbnail(leftIndex);
            imageView.setImageBitmap(bitmap);
            if (bitmap == null) {
                pageView.findViewById(R.id.favorite_left).setVisibility(View.VISIBLE);
            } else {
                pageView.findViewById(R.id.favorite_left).setVisibility(View.GONE);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (height <= width) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_END);
                }
                BitUtils.release(String.valueOf(leftIndex));
            }
        }
        if (rightPage2 == null) {
            pageView.findViewById(R.id.favorite_right).setVisibility(View.GONE);
        } else {
            int rightIndex = rightPage2.index;
            imageView = (ImageView) pageView.findViewById(R.id.imageright);
            Bitmap bitmap = loadThumbnail(rightIndex);
            imageView.setImageBitmap(bitmap);
            if (bitmap == null) {
                pageView.findViewById(R.id.favorite_right).setVisibility(View.VISIBLE);
            } else {
                pageView.findViewById(R.id.favorite_right).setVisibility(View.GONE);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (height <= width) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_START);
                }
                BitUtils.release(String.valueOf(rightIndex));
            }
        }
        LinearLayout linearLayout = (LinearLayout) imageView.getParent().getParent();
        linearLayout.setId(viewId);
        linearLayout.setOnTouchListener(this);
        if (atEnd) {
            pageFlipper2.addView(pageView, 0);
        } else {
            pageFlipper2.addView(pageView);
        }
    }

    /**
     * Turns the given segments into page views, or only requests them when preloadOnly is set. The
     * list is drained by poll in double page mode, so callers must not reuse it afterwards.
     */
    public final void addSegments(LinkedList<Segment2> pages, boolean addAtStart, boolean preloadOnly) {
        if (isLandscape()) {
            // A segment of type 3 is added alone; any other is paired with the following one unless it is unique
            while (pages.size() != 0) {
                Segment2 segment = pages.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    // A non-unique segment takes the next one as its partner; if the list is
                    // already empty, poll returns null and the pair is built with a single
                    // segment.
                    if (!hasAtMostOneSegment(segment.pageId)) {
                        second = pages.poll();
                    } else {
                        second = null;
                    }
                    addPageSpread(segment, second, addAtStart, preloadOnly);
                } else {
                    addPage(segment, addAtStart, preloadOnly);
                }
            }
        } else {
            for (Segment2 entry : pages) {
                addPage(entry, addAtStart, preloadOnly);
            }
        }

        // The read counter advances only when views are actually added, never for a preload.
        if (!preloadOnly) {
            advanceReadCounter();
        }
    }

    public final void addPage(Segment2 entry, boolean addAtStart, boolean preloadOnly) {
        if (entry == null) {
            return;
        }
        String[] keys = new String[1];
        int pageNumber = entry.pageNumber;
        keys[0] = String.valueOf(pageNumber);

        requestPages(bookId, keys, preloadOnly);

        // Preloaded pages are only requested, no view is created for them
        if (preloadOnly) {
            return;
        }

        View entryView = View.inflate(this, 2131493224, null);

        ImageView imageView = (ImageView) entryView.findViewById(2131297399);

        Bitmap pageBitmap = loadThumbnail(pageNumber);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(pageBitmap);
        if (pageBitmap != null) {
            // The view shown while the bitmap is missing is hidden, and the page view is recorded
            // only when a bitmap is present.
            entryView.findViewById(2131297576).setVisibility(View.GONE);
            CoroutineLauncher.logMessage(String.valueOf(pageNumber));
        } else {
            entryView.findViewById(2131297576).setVisibility(View.VISIBLE);
        }

        // The container gets the page number as its id in single mode and the segment's pageId in
        // double mode; releaseViews and the window indices depend on this same scheme.
        View entryContainer = (FrameLayout) imageView.getParent();
        if (!isLandscape()) {
            entryContainer.setId(pageNumber);
        } else {
            entryContainer.setId(entry.pageId);
        }
        entryContainer.setOnTouchListener(this);

        ViewGroup pageManager = pageFlipper2;
        // Inserting at index 0 puts the page in front of the existing children, which is used when
        // adding pages before the current one.
        if (addAtStart) {
            pageManager.addView(entryView, 0);
            return;
        }
        pageManager.addView(entryView);
    }

    /**
     * Frees bitmaps for the three windowed pages and then for the pages one and two steps outside
     * the window on each side.
     */
    public final void recycleDistantPages() {
        releaseViews(displayMode2);
        releaseViews(currentPageIndex);
        releaseViews(basePageIndex);

        // The inner loops break after one step, so the outer loop runs with disposeBound 1 and
        // then 2, releasing pages displayMode2-1, displayMode2-2, basePageIndex+1 and
        // basePageIndex+2.
        int disposeBound = 1;
        while (disposeBound <= 2) {
            while (disposeBound > 2) {
                return;
            }
            while (disposeBound <= 2) {
                releaseViews(displayMode2 - disposeBound);
                releaseViews(basePageIndex + disposeBound);
                disposeBound++;
                break;
            }
        }
    }

    /**
     * Page views are looked up by the id given to their container in addPage, so pageIndex must be
     * a page number in single mode and a pageId in double mode.
     */
    public final void releaseViews(int pageIndex) {
        View currentView = pageFlipper2.findViewById(pageIndex);
        if (currentView != null) {
            View currentPageImage = currentView.findViewById(2131297399);
            if (currentPageImage != null) {
                ImageView currentImageView = (ImageView) currentPageImage;
                currentImageView.setImageDrawable(null);

                // The drawable is cleared before it is read back, so this check sees the state
                // after clearing and the recycle below runs only if the view still holds a
                // drawable.
                Drawable currentDrawable = currentImageView.getDrawable();
                if (currentDrawable != null) {
                    ((BitmapDrawable) currentDrawable).getBitmap().recycle();
                }
            }
        }

        currentView = pageFlipper2.findViewById(pageIndex);
        if (currentView == null) {
            return;
        }

        View biggerImage = currentView.findViewById(2131297400);
        if (biggerImage != null) {
            ImageView biggerImageView = (ImageView) biggerImage;
            biggerImageView.setImageDrawable(null);

            Drawable biggerDrawable = biggerImageView.getDrawable();
            if (biggerDrawable != null) {
                ((BitmapDrawable) biggerDrawable).getBitmap().recycle();
            }
        }

        View biggestImage = currentView.findViewById(2131297401);
        if (biggestImage == null) {
            return;
        }

        ImageView biggestImageView = (ImageView) biggestImage;
        biggestImageView.setImageDrawable(null);

        Drawable biggestDrawable = biggestImageView.getDrawable();
        if (biggestDrawable == null) {
            return;
        }

        ((BitmapDrawable) biggestDrawable).getBitmap().recycle();
    }

    /**
     * Clears both loading flags before finishing, and hands the book data to the application
     * object so it remains available after this activity closes.
     */
    public final void closeForPending() {
        isLoading = false;
        allowFinishLoad = false;

        bookInfo2 = bookInfo.findBook(bookId);
        ((ApplicationStatus) getApplication()).pendingChapters = bookData;
        finish();
    }

    public final void onLinkSelected(String link) {
        openLinkedPage(link);
        isLoading = true;
    }

    /**
     * Queues one load request per key that is not cached yet; forward is set from the caller's
     * preloadOnly value.
     */
    public final void requestPages(String itemId, String[] keys, boolean forward) {
        ChapterGroup writer = bookData;
        Context context = getApplicationContext();
        String referrer = this.referrer;
        String bookId2 = this.bookId2;
        byte[] bArrFileKey = this.fileKey;

        ReaderActionHandler pageListener = new ReaderActionHandler(this, (byte) 23);

        AppFlags future = AppFlags.instance;
        for (int i = 0, l = keys.length; i < l; i++) {
            String pageId = keys[i];

            boolean pageIsCached;
            MemoryCache current = CoroutineLauncher.sharedLogger;
            // Pages already present in the shared page map are skipped and never queued.
            if (current == null) {
                pageIsCached = false;
            } else {
                pageIsCached = current.snapshot().containsKey(pageId);
            }

            if (pageIsCached) {
                continue;
            }

            // Start the shared loader on first use
            if (AppFlags.instance == null) {
                AppFlags.needsReload = false;
                future = new AppFlags(context, writer, referrer, bookId2, bArrFileKey);
                AppFlags.instance = future;
                future.execute(new Void[0]);
            }

            MultiActionHandler wrapper = (MultiActionHandler) AppFlags.instance.handler;

            // The lock is taken on the loader's handler so that the queue is searched and changed
            // as one step while the loader may be reading it.
            synchronized (wrapper) {
                // Reuse a queued request for the same item and page
                PendingRequest queued = null;
                // Queued requests match on both the item id and the page key; a match only has its
                // forward flag updated, so the same page is never queued twice.
                Iterator<PendingRequest> requestIterator = ((LinkedList<PendingRequest>) wrapper.target).iterator();
                while (requestIterator.hasNext()) {
                    PendingRequest candidate = requestIterator.next();
                    if (candidate.key.equals(itemId) && candidate.pageKey.equals(pageId)) {
                        queued = candidate;
                        break;
                    }
                }

                if (queued != null) {
                    queued.forward = forward;
                } else {
                    // With six requests queued, the oldest one is dropped
                    if (((LinkedList<PendingRequest>) wrapper.target).size() == 6) {
                        synchronized (wrapper) {
                            ((LinkedList<PendingRequest>) wrapper.target).remove();
                        }
                    }

                    queued = new PendingRequest();
                    queued.key = itemId;
                    queued.pageKey = pageId;
                    queued.listener = pageListener;
                    queued.forward = forward;
                    ((LinkedList<PendingRequest>) wrapper.target).add(queued);
                }
            }
        }
    }

    /**
     * Rebuilds the flipper around currentPage3 as a three page window: previous, current and next.
     * For example, currentPage3 = 5 in single mode gives the indices 4, 5 and 6.
     */
    public final void rebuildViews() {
        pageFlipper2.removeAllViews();

        int pageIndex = currentPage3;
        LinkedList<Segment2> scrollingJobs = new LinkedList<>();
        if (!isLandscape()) {
            displayMode2 = pageIndex - 1;
            currentPageIndex = pageIndex;
            basePageIndex = pageIndex + 1;
            scrollingJobs.addAll(getSegmentsOnPage(displayMode2));
            scrollingJobs.addAll(getSegmentsOnPage(currentPageIndex));
            scrollingJobs.addAll(getSegmentsOnPage(basePageIndex));
        } else {
            LinkedList<Segment2> primaryPages = getSegmentsOnPage(pageIndex);
            // In double mode the window is built from the pageId of the first segment on the
            // current page, so getEntriesByPage must return at least one segment here, or getFirst
            // throws.
            displayMode2 = ((Segment2) primaryPages.getFirst()).pageId - 1;
            currentPageIndex = ((Segment2) primaryPages.getFirst()).pageId;
            basePageIndex = ((Segment2) primaryPages.getFirst()).pageId + 1;
            scrollingJobs.addAll(getSegmentsInChapter(displayMode2));
            scrollingJobs.addAll(getSegmentsInChapter(currentPageIndex));
            scrollingJobs.addAll(getSegmentsInChapter(basePageIndex));
        }

        // Pages beyond the next one are only preloaded
        LinkedList<Segment2> scrollingJobs1 = new LinkedList<>();
        if (!isLandscape()) {
            scrollingJobs1.addAll(getSegmentsOnPage(basePageIndex + 1));
        } else {
            LinkedList<Segment2> nextPages = getSegmentsInChapter(currentPageIndex);
            LinkedList<Segment2> pagesAfterNext = getSegmentsInChapter(basePageIndex);
            // In double mode the page after the window is preloaded only when the current and next
            // groups hold fewer than three segments in total.
            if (nextPages.size() + pagesAfterNext.size() < 3) {
                scrollingJobs1.addAll(getSegmentsInChapter(basePageIndex + 1));
            }
        }

        if (!isLandscape()) {
            for (Segment2 entry : scrollingJobs) {
                addPage(entry, false, false);
            }
            for (Segment2 entry : scrollingJobs1) {
                addPage(entry, false, true);
            }
        } else {
            while (scrollingJobs.size() != 0) {
                Segment2 segment = scrollingJobs.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    if (!hasAtMostOneSegment(segment.pageId)) {
                        second = scrollingJobs.poll();
                    } else {
                        second = null;
                    }
                    addPageSpread(segment, second, false, false);
                } else {
                    addPage(segment, false, false);
                }
            }
            while (scrollingJobs1.size() != 0) {
                Segment2 segment = scrollingJobs1.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    if (!hasAtMostOneSegment(segment.pageId)) {
                        second = scrollingJobs1.poll();
                    } else {
                        second = null;
                    }
                    addPageSpread(segment, second, false, true);
                } else {
                    addPage(segment, false, true);
                }
            }
        }

        // Animations are removed so that setDisplayedChild below jumps straight to the page
        // without a visible flip.
        pageFlipper2.setFlipInterval(0);
        pageFlipper2.setInAnimation(null);
        pageFlipper2.setOutAnimation(null);
        // Starting at index 2, the first child is the previous page (or spread), so the current one
        // is child 1. At index 1 nothing precedes it and it is child 0, as in flipBackward.
        if (2 <= currentPageIndex) {
            pageFlipper2.setDisplayedChild(1);
        } else {
            pageFlipper2.setDisplayedChild(0);
        }

        menu.updateSeekBar();

        menu.setSeekBarProgress(currentPage3);
        int sx = StringDecoder.seed();
        while (((sx << 2) % sx) == 0) {
            StringDecoder.log(5, "lhdzlgnbyOb\u007fd|gDtqr84:\u007fn|iOafgp");
            break;
        }
        while (((sx << 2) % sx) != 0) {
            StringDecoder.log(5, ClientStreamTracer$1.equals("'-10<k3?&", 65));
            break;
        }

        // The counter is advanced and the pages are marked visited only after the views and the
        // seek bar have been updated.
        advanceReadCounter();
        markPagesVisited();
    }

    public final void openLinkedPage(String pageId) {
        if (KanaTextUtils.isNullOrEmpty(pageId)) {
            this.currentPage3 = 1;
            this.displayCurrentPage();
            bookFlag = 0;
            int seed = StringDecoder.seed();
            StringDecoder.decode(67, seed * 3 % seed != 0
                ? ClientStreamTracer$1.equals("8;%$$ vskq,,\u007ffxx+{}0egbxdbmmhh?mlg9e", 94)
                : "**&4\"%,$?\r !:>%\u0002230vzx<4839;\u001d/.).%7-");
            this.advanceReadCounter();
            return;
        }

        String encodedKey;
        try {
            int seed = StringDecoder.seed();
            String charset = (seed << 2) % seed != 0
                ? ClientStreamTracer$1.equals("\ud82b\ude31", 22)
                : BA.encodedCharset;
            encodedKey = URLEncoder.encode(pageId, StringDecoder.decode(-45, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKey = null;
        }
        if (encodedKey == null) {
            return;
        }

        ChapterGroup group = this.bookData;
        FlutterBridge bridge = new FlutterBridge(this, (byte) 18);
        String decodedKey = null;
        try {
            int seed = ClientStreamTracer$1.equals();
            String charset = (seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("\ud870\ude65", 77)
                : "\u000e\b\u001bsg";
            decodedKey = URLDecoder.decode(encodedKey, ClientStreamTracer$1.equals(charset, 91));
            decodedKey = AppState.normalize(decodedKey);
        } catch (UnsupportedEncodingException e) {
            bridge.onPreviousFlip();
        }

        int page = -1;
        Iterator entryIterator = group.segments.iterator();
        while (entryIterator.hasNext()) {
            Segment2 entry = (Segment2) entryIterator.next();
            if (decodedKey.equals(entry.anchor)) {
                page = entry.page;
                break;
            }
        }
        if (page < 0) {
            bridge.onPreviousFlip();
            return;
        }

        PreviousFlipperActivity activity = (PreviousFlipperActivity) bridge.target;
        activity.currentPage3 = page;
        if (activity.chapterList == null) {
            return;
        }
        activity.preparePageChange();
        activity.displayCurrentPage();
        activity.headerMenu.updatePageIndicator();
        activity.menu.setSeekBarProgress(activity.currentPage3);
        bookFlag = 0;
        int seed = StringDecoder.seed();
        StringDecoder.decode(20, seed * 5 % seed == 0
            ? "}{ue}t\u007fuh\\spuovSebc'%)oeobjjR~}xytd|"
            : StringDecoder.decode(23, " .(x\",x|23g:;)1`c>$2h9?#;\"wq+w$#.(z~"));
        activity.advanceReadCounter();
    }

    public final void handleBackTarget(Serializable serializable) {
        if (serializable == MyBookListActivity.class) {
            BookshelfViewPagerActivity.openMyBookListWithFlags(this, false, this.bookId, false, false, this.hasUrlExtra);
            return;
        }
        if (serializable == BookshelfViewPagerActivity.class) {
            BookshelfViewPagerActivity.isDownloading = true;
            BookListActivity.debugEnabled = true;
            return;
        }
        if (serializable == BookDetailViewActivity.class && this.isClosing) {
            BookshelfViewPagerActivity.openMyBookListWithFlags(this, false, this.bookId, false, false, this.hasUrlExtra);
        }
    }

    public final String getBookId() {
        ChapterGroup group = this.bookData;
        return group != null ? group.bookId : "";
    }

    // Lowest (or highest) page among the segments of the given chapter.
    public final int findPageBound(int chapter, boolean lowest) {
        Iterator iterator = chapterList.iterator();
        int minPage = Integer.MAX_VALUE;
        int maxPage = Integer.MIN_VALUE;
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (chapter != segment.chapter) {
                continue;
            }
            int page = segment.page;
            if (page < minPage) {
                minPage = page;
            }
            if (page > maxPage) {
                maxPage = page;
            }
        }
        return lowest ? minPage : maxPage;
    }

    public final LinkedList getSegmentsOnPage(int page) {
        LinkedList list = new LinkedList<>();
        Iterator iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (page == segment.page) {
                list.add(segment);
            }
        }
        return list;
    }

    @Override
    public final void onResume2() {
        String fontName = this.bookInfo2.getLocalPath();
        applyFont(fontName);
    }

    // Segments whose order is not below the current head's go to the front.
    public final LinkedList getSegmentsInChapter(int chapter) {
        LinkedList list = new LinkedList<>();
        Iterator iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (chapter != segment.chapter) {
                continue;
            }
            if (list.size() == 0) {
                list.add(segment);
                continue;
            }
            if (((Segment2) list.peek()).order <= segment.order) {
                list.addFirst(segment);
            } else {
                list.addLast(segment);
            }
        }
        return list;
    }

    public final void jumpToPage(int page) {
        if (1 > page || bookData.total < page) {
            new AlertDialog.Builder(this).setMessage(2131887361).setPositiveButton(2131887352, null).show();
            return;
        }
        this.currentPage3 = page;
        displayCurrentPage();
        headerMenu.updatePageIndicator();
        menu.setSeekBarProgress(this.currentPage3);
    }

    // A flip that was pending no longer holds back the next progress update.
    public final void resetFlipState() {
        this.hasPendingFlip = false;
    }

    public final void advanceReadCounter() {
        bookFlag = bookFlag + (isLandscape() ? 2 : 1);
        int seed = StringDecoder.seed();
        String s = (seed << 2) % seed == 0
            ? "n}~g}`Gsv|I{|yn>%`"
            : StringDecoder.decode(62, "\ud823\udf26");
        StringDecoder.decode(47, s);
    }

    @Override
    public final boolean isActive() {
        return this.getReaderSettings().syncEnabled;
    }

    public final boolean isReverseReading() {
        if (!this.hasUrlExtra) {
            Context applicationContext = getApplicationContext();
            return PrefKeys.getReadingDirection(applicationContext) == ReadingDirection.REVERSE;
        }
        return fallbackFlag;
    }

    public final boolean loadBookItem() {
        if (!ParcelWriter.isReady(this)) {
            return false;
        }
        BookItem item = bookInfo.findBook(bookId);
        bookInfo2 = item;
        if (item == null) {
            return false;
        }
        return item.isReadable(this);
    }

    public final boolean isLandscape() {
        return this.lastOrientation == 2;
    }

    public final boolean hasAtMostOneSegment(int chapter) {
        Iterator iterator = chapterList.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            if (chapter != ((Segment2) iterator.next()).chapter) {
                continue;
            }
            if (++count > 1) {
                return false;
            }
        }
        return true;
    }

    // Each tap area takes percent / 100 * 40% of the frame width.
    public final void resizeTapAreas(int percent) {
        float width = rootFrame.getWidth();
        float height = rootFrame.getHeight();
        RectF leftRect = new RectF(0.0F, 0.0F, percent / 100.0F * width * 0.4F, height);
        RectF rightRect = new RectF((1.0F - percent / 100.0F * 0.4F) * width, 0.0F, width, height);
        View view = leftTapArea;
        if (view == null) {
            return;
        }
        view.setLayoutParams(new LinearLayout.LayoutParams((int) leftRect.width(), (int) leftRect.height()));
        rightTapArea.setLayoutParams(new LinearLayout.LayoutParams((int) rightRect.width(), (int) rightRect.height()));
        refreshTapAreas();
    }

    @Override
    public final void onDestroy2() {
        String fontName = this.bookInfo2.getLocalPath();
        applyFont(fontName);
    }

    @Override
    public final void onStart2() {
    }

    public final void scheduleJump(long delay) {
        try {
            int startPage = Integer.parseInt(getReaderSettings().fontFamily);
            new Handler().postDelayed(new ActivityTask(this, startPage, (byte) 4), delay);
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public final void finish() {
        currentTime2 = new Time();
        currentTime2.setToNow();
        AppFlags.closing = true;
        endReadingSession();
        Intent intent = getIntent();
        int z = StringDecoder.seed();
        // The extra names the screen that opened the viewer; its value is compared by identity
        // against activity classes below to choose where to return.
        Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(-110, ((z * 5) % z != 0 ? StringDecoder.decode(30, "x{f280fc0=<;;m6o<jt+&#'w,$,z/!+++,z &'v") : "`vgawelZ{wptpxAbvjrlr~")));
        // When the book cannot be reloaded from storage, a downloaded book on a connected network
        // is handed to a background UploadTask and finish returns early without calling
        // super.finish(); allowFinishLoad is cleared first so other code can tell a deferred close
        // is in progress.
        if (!loadBookItem()) {
            BookItem book = this.bookInfo2;
            if (book == null || !book.isDownloaded() || !CommonUtils.isNetworkConnected(this)) {
                // Books that are missing, not downloaded, or offline skip the background task and
                // navigate back directly.
                handleBackTarget(serializableExtra);
            } else {
                this.allowFinishLoad = false;
                Handler handler = new Handler();
                new Thread(new UploadTask(this, handler, serializableExtra, (byte) 5)).start();
                return;
            }
        } else {
            // Position is saved before any return target is chosen, so every branch below leaves
            // with the current page stored.
            saveReadingPosition();
            if (serializableExtra == MyBookListActivity.class) {
                BookshelfListActivity.openMyBookListWithOptions(this, true, this.bookId, false, true, this.hasUrlExtra);
            } else if (serializableExtra == DownloadStatusActivity.class) {
                DownloadStatusActivity.pendingOpen = true;
                DownloadStatusActivity.pendingBookId = this.bookId;
                DownloadStatusActivity.needsRefresh = true;
            } else if (serializableExtra == BookDetailViewActivity.class) {
                // With isClosing set, the detail screen is bypassed and the bookshelf list is
                // opened instead; otherwise the detail screen is told to pick up the last book
                // when it resumes.
                if (this.isClosing) {
                    BookshelfViewPagerActivity.openMyBookListWithFlags(this, true, this.bookId, false, true, this.hasUrlExtra);
                } else {
                    BookDetailViewActivity.pendingOpen = true;
                    BookDetailViewActivity.pendingBook = this.bookInfo2;
                    BookDetailViewActivity.pendingRepository = this.bookInfo;
                }
            } else {
                BookshelfViewPagerActivity.isGridMode = true;
                BookshelfViewPagerActivity.pendingBookId = this.bookId;
                BookshelfViewPagerActivity.reloadPending = true;
                BookshelfViewPagerActivity.fullscreenPending = true;
            }
        }
        super.finish();
    }

    @Override
    public final void onDownloadProgress(String str, BookInfo2 info) {
        super.onDownloadProgress(str, info);
        DefaultValues status = DefaultValues.DEFAULT_STATUS;
        // Only progress for the open book that has reached the default status prompts the user;
        // other books and other states are ignored.
        if (!str.equals(this.bookId) || status != info.status) {
            return;
        }
        PageFlipDialogFragment dialog = this.bookManager;
        // Avoids stacking a second confirmation dialog while one is already showing.
        if (dialog == null || !dialog.isDialogShowing()) {
            showConfirmDialog();
        }
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final void refreshLayout() {
        applyDisplayMode(getReaderSettings().dualPage, getReaderSettings().verticalLayout, true);
        FrameLayout rootFrame = this.rootFrame;
        androidx.core.view.ViewCompat.requestApplyInsets(rootFrame);
    }

    @Override
    public final void reset2() {
    }

    @Override
    public final boolean isEnded() {
        return AppSettings.isKeepScreenOn(getApplicationContext());
    }

    public final void restartReader() {
        saveReadingPosition();
        // Requests pages starting from currentPage3, after the current position has been saved.
        AppState.requestPages(this.currentPage3, this.bookData, new MultiCallback2(this, (byte) 16));
    }

    public final void setControlsEnabled(boolean z) {
        findViewById(2131297498).setEnabled(z);
        findViewById(2131297901).setEnabled(z);
        findViewById(2131298021).setEnabled(z);
    }

    @Override
    public final void onCreate2() {
        openBookFromId(this.bookInfo2.getBookId());
    }

    /**
     * Stops at the last page; in spread mode the page number of the current index is also checked,
     * since a spread can reach the total before currentPage3 does.
     */
    public final void flipForward(String str) {
        if (this.currentPage3 >= this.bookData.total
                || (isLandscape() && findPageBound(this.currentPageIndex, false) >= this.bookData.total)) {
            this.pageFlipper2.stopFlipping();
            onPageChanged();
            return;
        }
        // The flipper keeps a window of three child views (previous, current, next); the oldest
        // one, displayMode2, is released and removed before new ones are added ahead.
        releaseViews(this.displayMode2);
        this.pageFlipper2.removeView(findViewById(this.displayMode2));
        if (!isLandscape()) {
            for (int i = 1; i <= 2; i++) {
                addSegments(new LinkedList(getSegmentsOnPage(this.basePageIndex + i)), false, i > 1);
            }
        } else {
            addSegments(new LinkedList(getSegmentsInChapter(this.basePageIndex + 1)), false, false);
            int currentSize = getSegmentsInChapter(this.currentPageIndex).size();
            // When the two spreads together hold fewer than three pages, one more spread is loaded
            // so the window stays filled.
            if ((getSegmentsInChapter(this.basePageIndex).size() + currentSize) < 3) {
                addSegments(new LinkedList(getSegmentsInChapter(this.basePageIndex + 2)), false, true);
            }
        }
        int z = StringDecoder.seed();
        if (str.equals(StringDecoder.decode(63, ((z << 1) % z != 0 ? ClientStreamTracer$1.equals(BA.HA, 118) : "m4-")))) {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772008));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772011));
        } else {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772010));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772009));
        }
        // Indices shift by one: the old current becomes previous, the old next becomes current.
        // For example, with previous 3, current 4 and next 5, the result is 4, 5, 6.
        this.displayMode2 = this.currentPageIndex;
        int nextIndex = this.basePageIndex;
        this.currentPageIndex = nextIndex;
        this.basePageIndex = nextIndex + 1;
        // After the shift the new current page sits at child 1, the middle of the three views.
        this.pageFlipper2.setDisplayedChild(1);
        if (isLandscape()) {
            this.currentPage3 = findPageBound(this.currentPageIndex, true);
        } else {
            this.currentPage3 = this.currentPageIndex;
        }
        this.headerMenu.updatePageIndicator();
        this.menu.setSeekBarProgress(this.currentPage3);
        onPageChanged();
    }

    public final void flipBackward(String str) {
        // Page 1 is the lower bound; flipping back from it only stops the flipper.
        if (1 >= this.currentPage3) {
            this.pageFlipper2.stopFlipping();
            onPageChanged();
            return;
        }
        // Mirror of flipForward: the view ahead, basePageIndex, is dropped and views behind
        // displayMode2 are added at the front.
        releaseViews(this.basePageIndex);
        this.pageFlipper2.removeView(findViewById(this.basePageIndex));
        if (!isLandscape()) {
            for (int i = 1; i <= 2; i++) {
                addSegments(new LinkedList(getSegmentsOnPage(this.displayMode2 - i)), true, i > 1);
            }
        } else {
            addSegments(new LinkedList(getSegmentsInChapter(this.displayMode2 - 1)), true, false);
            int currentSize = getSegmentsInChapter(this.currentPageIndex).size();
            if ((getSegmentsInChapter(this.basePageIndex).size() + currentSize) < 3) {
                addSegments(new LinkedList(getSegmentsInChapter(this.displayMode2 - 2)), true, true);
            }
        }
        int z = StringDecoder.seed();
        if (str.equals(StringDecoder.decode(4, ((z << 2) % z == 0 ? "vqj" : ClientStreamTracer$1.equals("33\"/|om", 61))))) {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772010));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772009));
        } else {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772008));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772011));
        }
        // Indices shift back by one. For example, with 3, 4, 5 the result is 2, 3, 4.
        this.basePageIndex = this.currentPageIndex;
        int previousIndex = this.displayMode2;
        this.currentPageIndex = previousIndex;
        this.displayMode2 = previousIndex - 1;
        // On reaching index 1 no view precedes it, so the current page is child 0 instead of the
        // middle child.
        if (1 == previousIndex) {
            this.pageFlipper2.setDisplayedChild(0);
        } else {
            this.pageFlipper2.setDisplayedChild(1);
        }
        if (isLandscape()) {
            this.currentPage3 = findPageBound(this.currentPageIndex, true);
        } else {
            this.currentPage3 = this.currentPageIndex;
        }
        this.headerMenu.updatePageIndicator();
        this.menu.setSeekBarProgress(this.currentPage3);
        onPageChanged();
    }

    public final void hidePageChrome() {
        View frontView = this.frontPageView;
        if (frontView != null) {
            frontView.setBackgroundResource(2131231699);
            this.footerBar.setBackgroundResource(2131231699);
        }
        View view = this.headerView;
        if (view != null) {
            view.setVisibility(4);
        }
        View view2 = this.containerLayout;
        if (view2 != null) {
            view2.setVisibility(4);
        }
    }

    public final void updateOrientationFlag() {
        int i = this.lastOrientation;
        this.lastOrientation = getResources().getConfiguration().orientation;
        // isFirstLaunch is true whenever the orientation differs from the last recorded one,
        // including the first call, because lastOrientation starts at Integer.MAX_VALUE.
        this.isFirstLaunch = !(i == this.lastOrientation);
    }

    public final void reportReadingStats() {
        long readingSeconds = System.currentTimeMillis() / 1000L - startTimeSeconds;
        int total = bookData.total;
        int page = currentPage3;

        double totalPage = 0D;
        if (1 != page) {
            totalPage = (double) (page * 100) / total;
        }

        double readingTime;
        if (totalPage < lastScrollRatio) {
            readingTime = totalPage - lastScrollRatio + 100D;
        } else {
            readingTime = totalPage - lastScrollRatio;
        }

        bookStore.name = bookId;

        bookStore.timestamp = readingSeconds;
        bookStore.scoreAverage = BookRequest.roundToThreeDecimals(readingTime);
        bookStore.scoreDeviation = BookRequest.roundToThreeDecimals(lastScrollRatio);
        bookStore.scoreMinimum = BookRequest.roundToThreeDecimals(totalPage);
        if (pageIndex == 0) {
            pageIndex = 1;
        }
        bookStore.startTime = pageIndex;
        bookStore.endTime = (page == 0 ? 1 : page);
        bookStore.duration = bookFlag;

        // The decoded values are discarded.
        int key = StringDecoder.key();
        StringDecoder.decode(-44, (key << 2) % key != 0 ? StringDecoder.decode(88, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(3233, key * 3 % key != 0 ? StringDecoder.decode(9, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(132, key * 5 % key != 0 ? StringDecoder.decode(3, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(3599, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 107) : "");
        key = StringDecoder.key();
        StringDecoder.decode(84, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 42) : "");
        key = StringDecoder.key();
        StringDecoder.decode(2193, key * 5 % key != 0 ? ClientStreamTracer$1.equals(BA.QB, 124) : "");
        key = StringDecoder.key();
        StringDecoder.decode(6, key * 3 % key != 0 ? StringDecoder.decode(69, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(-93, (key << 2) % key != 0 ? StringDecoder.decode(109, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(91, (key << 2) % key != 0 ? StringDecoder.decode(92, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(4, (key << 1) % key != 0 ? StringDecoder.decode(75, "") : "");

        double currentPercent = 0.0D;
        if (1 != minReadPage) {
            currentPercent = (double) (minReadPage * 100) / total;
        }
        bookStore.scoreMedian = BookRequest.roundToThreeDecimals(currentPercent);
        double lastPercent = 0.0D;
        if (1 != maxReadPage) {
            lastPercent = (double) (maxReadPage * 100) / total;
        }
        bookStore.scoreMaximum = BookRequest.roundToThreeDecimals(lastPercent);
        bookStore.tag = startTime2.format3339(false);
        bookStore.note = currentTime2.format3339(false);
        bookStore.parsedValues = history;
        Collections.sort(history);

        key = StringDecoder.key();
        StringDecoder.decode(-11, (key << 1) % key != 0 ? StringDecoder.decode(38, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(63, key * 3 % key != 0 ? StringDecoder.decode(115, "") : "");
        key = StringDecoder.key();
        StringDecoder.decode(140, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 5) : "");
        key = StringDecoder.key();
        StringDecoder.decode(-78, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 76) : "");
        Double currentValue = bookStore.scoreMedian;
        key = StringDecoder.key();
        StringDecoder.decode(1219, (key << 1) % key != 0 ? StringDecoder.decode(48, "") : "");
        Double lastValue = bookStore.scoreMaximum;
        key = StringDecoder.key();
        StringDecoder.decode(-9, (key << 1) % key != 0 ? StringDecoder.decode(21, "") : "");
        startTime2.format3339(false);
        key = StringDecoder.key();
        StringDecoder.decode(4, (key << 1) % key != 0 ? StringDecoder.decode(115, "") : "");
        currentTime2.format3339(false);
        key = StringDecoder.key();
        StringDecoder.decode(105, (key << 1) % key != 0 ? StringDecoder.decode(46, "") : "");
        bookStore.formatValues();
        key = StringDecoder.key();
        StringDecoder.decode(113, (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 107) : "");
    }

    public final void setScreenBrightness(int level) {
        // Maps 0..100 onto a brightness of 0.1..1.0
        float brightness = level * 0.01F * 0.9F + 0.1F;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        getWindow().setAttributes(attributes);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ((ApplicationStatus) getApplication()).getClass();
        if (requestCode == 13) {
            allowFinishLoad = true;
        }

        if (isBookDataLoaded()) {
            refreshBookState();
        }

        if (requestCode == 13 && resultCode == -1) {
            int key = StringDecoder.key();
            boolean showHint = intent.getBooleanExtra(
                    StringDecoder.decode(25, (key << 1) % key != 0 ? StringDecoder.decode(19, "") : ""), false);
            if (showHint) {
                menu.hideMenuItem();
                headerMenu.setVisibility(View.GONE);
                setControlsEnabled(false);
                refreshLayout();
                backgroundView.setBackgroundResource(2131231700);

                AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setDuration(1000L);
                fadeOut.setAnimationListener(new FlipperAnimationListener(this, (byte) 4));

                ImageView hintView = (ImageView) findViewById(2131298216);
                float density = getResources().getDisplayMetrics().density;
                Animation slide = new TranslateAnimation(0.0F, 0.0F, -20.0F * density, density * -60.0F);
                slide.setDuration(1000L);
                slide.setRepeatCount(2);
                slide.setAnimationListener(new HintAnimationListener(this, hintView, fadeOut, (byte) 1));
                hintView.setVisibility(View.VISIBLE);
                hintView.startAnimation(slide);
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (lastOrientation == config.orientation) {
            return;
        }
        updateOrientationFlag();
        updateScreenSize();
        updateLayoutSize();
        scheduleJump(33L);

        if (headerMenu.getVisibility() != View.VISIBLE) {
            refreshLayout();
            return;
        }
        applyDisplayMode(true, true, false);
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);

        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
        Window window = getWindow();
        View view = getWindow().getDecorView();
        pageFlipper = new WindowInsetsControllerCompat(window, view);
        pageFlipper.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        getWindow().setNavigationBarContrastEnforced(false);
        getWindow().getDecorView().addOnAttachStateChangeListener(new ViewAttachListener(this, (byte)6));
        isClosing = false;
        ApplicationStatus app = (ApplicationStatus)getApplicationContext();
        ActivityCleaner.lastActivity = null;
        TaskManager.current = null;
        boolean avodf = FeatureFlags.isEnabled();
        if (avodf){
            getWindow().addFlags(LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.flipper_main);
        rootFrame = findViewById(R.id.rootFrame);
        pageFlipper2 = findViewById(R.id.viewFlipper);
        headerMenu = findViewById(R.id.header_menu);
        headerMenu.setVisibility(View.GONE);
        menu = findViewById(R.id.menu);
        menu.hideMenuItem();
        overlayView = findViewById(R.id.overlay_view);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.BottomBar);
        Intent intent = getIntent();
        SQLiteDatabase rd = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
        bookInfo = new BookRepository2(rd);
        bookId = intent.getStringExtra(bookIdExtraKey);
        bookInfo2 = bookInfo.findBook(bookId);
        String strBuilder = intent.getStringExtra(jsonExtraKey);
        if(!bookInfo2.isLocal()) {
        fileUri = intent.getStringExtra(keyBook);
        } else {
        fileUri = Uri.decode(intent.getStringExtra(keyBook));
        if  (fileUri != null) {
            bookInfo2.setLocalPath(fileUri);
         }
        }
            String fontInfo = intent.getStringExtra(prefKeyFontSize);
        if (!TextUtil.isNullOrEmpty(fontInfo)) {
            hasUrlExtra = true;
        }
        int urlKey = ClientStreamTracer$1.equals();
        String urlcheck = "";
        if (urlKey * 5 % urlKey != 0) {
            urlcheck = StringDecoder.decode(103, urlcheck);
        }
        if (ClientStreamTracer$1.equals(urlcheck, 2135).equals(fontInfo)) {
            fallbackFlag = true;
        }
        referrer = intent.getStringExtra(prefKeyTheme);
        CacheEntry2 fileInfo = (CacheEntry2) intent.getSerializableExtra(fileInfoExtraKey);
        bookId2 = fileInfo.path;
        fileKey = CipherUtils.deriveKey(fileInfo.version);
        String test = String.valueOf(AppState.currentBookId);
        int testKey = ClientStreamTracer$1.equals();
        String test2 = "";
        if (testKey * 5 % testKey != 0) {
            test2 = ClientStreamTracer$1.equals("", 27);
        }
        if (test.equals(ClientStreamTracer$1.equals(test2, -30))) {
            finish();
        } else {
            String path = bookInfo2.getThumbnail();
            coverPath = path;
        }
        updateOrientationFlag();
        frontPageView = findViewById(R.id.layout_font_view);
        footerBar = findViewById(R.id.layout_font_bottom_bar);
        contentFrame = findViewById(R.id.content_frame);
        headerView = findViewById(R.id.layout_header_bar);
        leftLabel = findViewById(R.id.layout_header_title);
        containerLayout = findViewById(R.id.settings_container);
        progressText = findViewById(R.id.progress_textview);
        observer = new ViewerSettingsListener(this, (byte)1);
        getReaderSettings().addListener(observer);
        applyScreenSettings();
        emptyView = findViewById(R.id.overlay_view2);
        backgroundView = findViewById(R.id.single_touch_overlay);
        GestureDetector gesture = new GestureDetector(getApplicationContext(), new GestureHandler(this));
        emptyView.setOnTouchListener(new ViewTouchHandler(this, gesture, (byte)1));
            app.sessionManager = new TaskHandler(this, (byte) 23);
            SharedPreferences pref = getSharedPreferences(PrefKeys.PREF_NAME, MODE_PRIVATE);
            boolean isFirstLaunch = pref.getBoolean(PrefKeys.PREF_KEY, false);
            if (isFirstLaunch) {
                showPromptDialog();
            } else {
                bookManager = new PageFlipDialogFragment();
                bookManager.pendingLoader = new CallbackHub(this, (byte)25);
                String name = "";
                FragmentManager pathfile = getSupportFragmentManager();
                int nameKey = ClientStreamTracer$1.equals();
                if ((nameKey << 1) % nameKey != 0) {
                    name = StringDecoder.decode(105, name);
                }
                bookManager.show(pathfile, ClientStreamTracer$1.equals(name, 17));
                pref.edit().putBoolean(PrefKeys.PREF_KEY, true).apply();
        }
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The Facebook SDK's crash report handler (unnamed.CrashHandlerLibraryParts is its copy); enable() installs it over `handler`.
        com.facebook.internal.instrument.crashreport.CrashHandler.enable();
            try {
                bookData = new ChapterGroup(new JSONObject(strBuilder));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        chapterList = bookData.entries;
        BitUtils.flush();
        boolean masdnf = bundle != null;
        if(masdnf) {
            
        } else {
            boolean urlCheck = bookInfo2.isLocal();
            if (!urlCheck) {
                openLinkedPage(bookInfo2.getLocalPath());
            } else {
                boolean uriCheck = TextUtil.isNullOrEmpty(fileUri);
                if (uriCheck) {
                    
                } else {
                    openLinkedPage(fileUri);
                }
            }
        }
        DialogUtil.callback = new ActivityHolder(this, (byte) 28);
        boolean isCoop = TextUtil.isNullOrEmpty(bookInfo.findBook(bookId).getShareUrl());
        if (!isCoop) {
            
        } else {
            headerMenu.setSNSCooperationVisible(false);
        }
        settingsCache = new ByteTokenHolder((byte) 10);
        bookLoader = new OrientationHelper(this, getApplicationContext(), (byte)1);
        boolean screenFlag = PrefKeys.isSleepAllowed(this);
        if (!screenFlag) {
            this.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ActivityAction2 backAction = new ActivityAction2(this, (byte)14);
        getOnBackPressedDispatcher().addCallback(this, backAction);
        FrameLayout fr = rootFrame;
        KindDispatcher dispatcher = new KindDispatcher(this, (byte)16);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(fr, dispatcher);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        clearFlipperViews();
        pageFlipper2.removeAllViews();
        boolean snecuv = loadBookItem();
        if (snecuv) {
            AppState.currentBookId = null;
        }
        BitUtils.flush();
        hasPendingFlip = false;
    }

    @Override
    public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        switch (paramInt) {
            case KeyEvent.KEYCODE_MENU:
            {
                int flag = menu.findViewById(R.id.layout_menu).getVisibility();
                boolean isDisplay = false;
                if (View.VISIBLE == flag) {
                    isDisplay = true;
                }
                if (isDisplay) {
                    menu.hideMenuItem();
                    headerMenu.setVisibility(View.GONE);
                    Animation animationBottom = AnimationUtils.loadAnimation(getApplicationContext(),
                            2130772006);
                    animationBottom.setAnimationListener(new FlipperAnimationListener(this, (byte)2));
                    topBar.startAnimation(animationBottom);
                    Animation animationTop = AnimationUtils.loadAnimation(getApplicationContext(),
                            2130772005);
                    animationTop.setAnimationListener(new FlipperAnimationListener(this, (byte)3));
                    bottomBar.startAnimation(animationTop);
                    setControlsEnabled(false);
                    refreshLayout();
                } else {
                    int visibility = menu.findViewById(R.id.layout_menu).getVisibility();
                    boolean isTarget = false;
                    if (View.GONE == visibility) {
                        isTarget = true;
                    }
                    if (isTarget) {
                        menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772042));
                        headerMenu
                                .startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772040));
                        menu.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                        headerMenu.setVisibility(View.VISIBLE);
                        topBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                2130772002));
                        bottomBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                2130772001));
                        topBar.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                        setControlsEnabled(true);
                        applyDisplayMode(true, true, false);
                    } else {
                        menu.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
            // volume keys turn pages when enabled in the reader settings
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                boolean onOff = getReaderSettings().boldText;
                if (onOff) {
                    flipForward(getBookId());
                    return true;
                }
                return super.onKeyDown(paramInt, paramKeyEvent);
                }
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                boolean onOff = getReaderSettings().boldText;
                if (onOff) {
                    flipBackward(getBookId());
                    return true;
                }
                return super.onKeyDown(paramInt, paramKeyEvent);
            }
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public final boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        boolean enabled = getReaderSettings().boldText;
        if (!enabled) {
            return super.onKeyUp(paramInt, paramKeyEvent);
        }
        switch (paramInt) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                boolean onOff = getReaderSettings().boldText;
                if (onOff) {
                    return true;
                }
                return super.onKeyUp(paramInt, paramKeyEvent);
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                boolean onOff = getReaderSettings().boldText;
                if (onOff) {
                    return true;
                }
                return super.onKeyUp(paramInt, paramKeyEvent);
            }
        }
        return super.onKeyUp(paramInt, paramKeyEvent);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean paramBoolean) {
        super.onMultiWindowModeChanged(paramBoolean);
        int currentKey = ClientStreamTracer$1.equals();
        String current = "";
        if (currentKey * 3 % currentKey != 0) {
            current = StringDecoder.decode(93, current);
        }
        ClientStreamTracer$1.equals(current, 181);
        try {
            boolean secrets = DeviceUtil.isOrientationFixed();
            if (secrets) {
                throw new IllegalStateException();
            } else {
                boolean autoRotate = getReaderSettings().autoRotate;
                if (autoRotate) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    setRequestedOrientation(getReaderSettings().orientation);
                }
            }
        } catch (IllegalStateException e) {
            return;
        }
    }

    {
        this.currentPage3 = 1;
        this.isLoading = false;
        this.history = new ArrayList();
        this.observer = null;
        this.isClosing = false;
        this.receiver = new StoreCommandReceiver(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The receiver is unregistered here only outside multi-window mode. In multi-window mode
        // the activity can stay visible while paused, so onStop unregisters it instead. Each
        // onResume registration must be matched by exactly one of the two paths.
        if (!isInMultiWindowMode()) {
            AppFlags.receiverUnregistered = true;
            unregisterReceiver(this.receiver);
        }
        // Progress is an integer percent with truncation toward zero: page 3 of 250 gives 300 /
        // 250 = 1, and page 250 of 250 gives 100. A zero page count skips this block, so there is
        // no division by zero.
        int i = this.currentPage3;
        int i2 = this.bookData.total;
        if (i2 > 0) {
            if (i == i2) {
                this.bookInfo2.setReadToEnd(true);
            }
            i = (i * 100) / i2;
            // A partly read book never shows 0 percent: page 1 of 250 gives 100 / 250 = 0, which
            // is raised to 1.
            if (i == 0) {
                i = 1;
            }
            BookItem bookItem = this.bookInfo2;
            if (bookItem != null) {
                bookItem.setProgress(i);
            }
        }
        if (this.isLoading) {
            AppState.savePage(this.currentPage3, this.bookData, new ActionHandler(this, (byte) 21));
        }
        // The sync thread runs only when the book is syncable and a network is available. In every
        // other case restartReader is called directly.
        if (this.allowFinishLoad) {
            currentTime2 = new Time();
            currentTime2.setToNow();
            if (this.bookInfo2 == null) {
                restartReader();
            } else if (!this.bookInfo2.isSyncable()) {
                restartReader();
            } else if (!CommonUtils.isNetworkConnected(this)) {
                restartReader();
            } else {
                new Thread(new MultiTaskRunnable2((byte) 23, this, new Handler(), false)).start();
            }
        }
    }

    @Override
    public final void onResume() {
        IntentFilter localIntentFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        // 4 is Context.RECEIVER_NOT_EXPORTED
        AndroidUtils.registerReceiver(this, this.receiver, localIntentFilter, 4);
        updateOrientationFlag();
        // A pending flip suppresses exactly one progress update and then clears itself, so later
        // resumes update normally.
        if (!this.hasPendingFlip) {
            updatePageProgress();
        } else {
            this.hasPendingFlip = false;
        }
        if (this.isFirstLaunch) {
            rightImage();
        }
        this.headerMenu.updatePageIndicator();
        this.menu.updateSeekBar();
        this.menu.setProgressBarVisible(true);
        setControlsEnabled(true);
        Button Dackward = (Button) this.menu.findViewById(R.id.seekbar_button_rewind);
        Button Forward = (Button) this.menu.findViewById(R.id.seekbar_button_forward);
        Dackward.setOnClickListener(new PreviousFlipperClickListener(this, (byte) 0));
        Forward.setOnClickListener(new PreviousFlipperClickListener(this, (byte) 1));
        hidePageChrome();
        String coverPathLocal = coverPath;
        ImageView coverView = (ImageView) this.findViewById(R.id.left_cover_image);
        coverView.setImageDrawable(null);
        coverView.setImageBitmap(AndroidUtils.decodeBitmap(coverPathLocal, false));
        // Draws the cover at about one third opacity: 255 / 3 = 85.
        coverView.setImageAlpha(255 / 3);
        if (bookLoader != null) {
            bookLoader.enable();
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.isLoading = false;
        startTime = new Time();
        startTime.setToNow();
        if (bookInfo2.isSyncable()) {
            if (CommonUtils.isNetworkConnected(this)) {
                new Thread(new TaggedRunnable(this, (byte) 16)).start();
            }
        }
        // These statics hold per-session reading state and are reset on every start. A second
        // instance of this activity would overwrite them.
        bookStore = new BookRequest();
        startTimeSeconds = System.currentTimeMillis() / 1000L;
        lastScrollRatio = -1.0D;
        currentPage2 = 0;
        bookFlag = 0;
        history = new ArrayList();
        ChangeRegistry.register(this, new ByteTokenHolder((byte) 17));
        // Without auto sync the saved position is restored immediately. With auto sync a download
        // starts first, and the position is still restored for syncable books.
        if (!getReaderSettings().syncEnabled) {
            scrollPosition(bookInfo2.getPosition());
        } else {
            BookActionTask.startDownload(getApplicationContext(), bookId, this);
            if (bookInfo2.isSyncable()) {
                scrollPosition(bookInfo2.getPosition());
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Matches the multi-window case skipped in onPause, so the receiver is unregistered once
        // per resume.
        if (isInMultiWindowMode()) {
            AppFlags.receiverUnregistered = true;
            unregisterReceiver(receiver);
        }
        if (bookLoader != null) {
            bookLoader.disable();
        }

        // Global handlers and the settings listener are released only when the activity is really
        // finishing, not on a plain stop.
        if (isFinishing()) {
            DialogUtil.callback = null;
            Thread.setDefaultUncaughtExceptionHandler(null);
            if (observer != null) {
                getReaderSettings().removeListener(observer);
                observer = null;
            }

            if (bookLoader != null) {
                bookLoader = null;
            }

        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int touchX = (int) event.getRawX();
        boolean touchEnabled = getReaderSettings().pageNumberVisible;

        int seed = ClientStreamTracer$1.equals();
        String encoded;
        if ((seed << 2) % seed == 0) {
            encoded = "<;<";
        } else {
            encoded = ClientStreamTracer$1.equals("\ud877\ude50", 106);
        }
        // The current book id is compared with a computed string. The result swaps the swipe
        // directions and, together with reverseTapZones, the tap zone directions.
        boolean deviceSupported = getBookId().equals(ClientStreamTracer$1.equals(encoded, -18));
        switch (event.getAction()) {
            // ACTION_MOVE: a horizontal drag of more than 50 raw pixels from the down point flips
            // one page. The dragging flag stops further flips until the finger lifts.
            case 2:
                if (this.dragging) {
                    break;
                } else {
                    int deltaX = touchX - this.touchDownX;
                    // A rightward drag normally flips forward. The comparison flag reverses this.
                    if (deltaX > 50) {
                        this.dragging = true;
                        if (deviceSupported) {
                            flipBackward(getBookId());
                            return false;
                        }

                        flipForward(getBookId());
                        return false;
                    }

                    // A leftward drag normally flips backward, with the same reversal.
                    deltaX = this.touchDownX - touchX;
                    if (deltaX <= 50) {
                        break;
                    }

                    this.dragging = true;
                    if (deviceSupported) {
                        flipForward(getBookId());
                        return false;
                    }

                    flipBackward(getBookId());
                    return false;
                }
            // ACTION_DOWN returns true so that the view keeps receiving the move and up events of
            // this gesture.
            case 0:
                this.touchDownX = (int) event.getRawX();
                return true;
            // ACTION_UP: a tap is handled only when no swipe flip happened during this gesture.
            // Dragging is cleared afterwards in either case.
            case 1:
                view.performClick();
                tap:
                if (!this.dragging) {
                    // A tap inside the page view flips in one direction, and a tap inside the
                    // footer bar flips in the other. Bounds are in raw screen coordinates, the
                    // same as touchX, and are inclusive at both edges.
                    int pageWidth = frontPageView.getWidth();
                    int[] locationOnScreen = new int[2];
                    frontPageView.getLocationOnScreen(locationOnScreen);
                    int pageStart = locationOnScreen[0];
                    int pageEnd = pageWidth + pageStart;

                    boolean touchWithinPage = touchX >= pageStart && touchX <= pageEnd;
                    if (touchWithinPage) {
                        boolean isFlipEnabled = getReaderSettings().resolveVolumeKeys(isReverseReading());
                        if (isFlipEnabled) {
                            // the zone's direction swaps when exactly one of the two flags is set
                            if (deviceSupported == touchEnabled) {
                                flipForward(getBookId());
                            } else {
                                flipBackward(getBookId());
                            }
                        }
                        break tap;
                    }

                    pageWidth = footerBar.getWidth();
                    locationOnScreen = new int[2];
                    footerBar.getLocationOnScreen(locationOnScreen);
                    pageStart = locationOnScreen[0];
                    pageEnd = pageWidth + pageStart;

                    touchWithinPage = touchX >= pageStart && touchX <= pageEnd;
                    if (touchWithinPage) {
                        boolean isFlipEnabled = getReaderSettings().resolveVolumeKeys(isReverseReading());
                        if (isFlipEnabled) {
                            if (deviceSupported == touchEnabled) {
                                flipBackward(getBookId());
                            } else {
                                flipForward(getBookId());
                            }
                        }
                        break tap;
                    }

                    // A tap outside both zones toggles the menus. If the menu's panel is showing,
                    // it is hidden with exit animations and controls are disabled.
                    int visible = menu.findViewById(R.id.layout_menu).getVisibility();
                    if (View.GONE != visible) {
                        menu.hideMenuItem();
                        headerMenu.setVisibility(View.GONE);
                        Animation topAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772006);
                        topAnimation.setAnimationListener(new FlipperAnimationListener(this, (byte) 0));
                        topBar.startAnimation(topAnimation);
                        Animation bottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772005);
                        bottomAnimation.setAnimationListener(new FlipperAnimationListener(this, (byte) 1));
                        bottomBar.startAnimation(bottomAnimation);
                        setControlsEnabled(false);
                        refreshLayout();
                        break tap;
                    }

                    // Otherwise the menus are shown with entry animations, but only when tapping
                    // is enabled in the settings.
                    boolean isFlipEnabled = getReaderSettings().resolveVolumeKeys(isReverseReading());
                    if (isFlipEnabled) {
                        menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_animation));
                        headerMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.header_animation_in));
                        menu.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                        headerMenu.setVisibility(View.VISIBLE);
                        topBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772002));
                        bottomBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772001));
                        topBar.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                        setControlsEnabled(true);
                        applyDisplayMode(true, true, false);
                    }
                }
                this.dragging = false;
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is applied again whenever focus returns, because the system bars can reappear
        // while focus is elsewhere. Which follow-up runs depends on whether the header menu is
        // visible.
        if (hasFocus) {
            CollectionUtils.applyFullscreen(this);
            if (headerMenu.getVisibility() != View.VISIBLE) {
                refreshLayout();
                scheduleJump(0L);
            } else {
                applyDisplayMode(true, true, false);
                scheduleJump(0L);
            }
        }
    }

    public final void updatePageProgress() {
        // Clears any pending jump target, so a later progress update does not act on a stale page.
        if (this.pendingPage > Integer.MIN_VALUE) {
            this.pendingPage = Integer.MIN_VALUE;
        }
        int page = this.currentPage3;
        // In two-page spreads the page is normalised to the spread's boundary page, so both pages
        // of a spread report the same progress.
        if (isLandscape()) {
            page = findPageBound(((Segment2) getSegmentsOnPage(page).getFirst()).chapter, true);
        }
        pageIndex = page;
        ChapterGroup group = this.bookData;
        // Page 1 always maps to 0 percent. Otherwise the ratio is a percentage of the group total,
        // e.g. page 50 of 200 gives 25.0.
        lastScrollRatio = page != 1 ? (double) (page * 100) / group.total : 0.0d / group.total;
        // The read range collapses to the current page and grows again only through
        // markPagesVisited.
        this.minReadPage = page;
        this.maxReadPage = page;
    }

    public final void applyDisplayMode(boolean showStatusBar, boolean showNavigationBar, boolean lightBars) {
        WindowInsetsControllerCompat controller = this.pageFlipper;
        // Bars are always shown in multi-window mode, whatever the caller asks for.
        if (showStatusBar || isInMultiWindowMode()) {
            controller.show(1);
        } else {
            controller.hide(1);
        }
        controller.setAppearanceLightStatusBars(lightBars);
        if (showNavigationBar || isInMultiWindowMode()) {
            controller.show(2);
        } else {
            controller.hide(2);
        }
        controller.setAppearanceLightNavigationBars(lightBars);
    }

    public final void applyScreenSettings() {
        if (!getReaderSettings().autoHyphenate) {
            setScreenBrightness(getReaderSettings().brightness);
        }
        // The panel width setting is stored as text and must parse as an int, or this throws
        // NumberFormatException.
        applyPanelWidths(Integer.parseInt(getReaderSettings().fontFamily));
        try {
            // Throwing here reuses the catch below, so a locked device skips both orientation
            // requests.
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (getReaderSettings().autoRotate) {
                // -1 leaves the orientation unspecified, so the system rotates freely.
                setRequestedOrientation(-1);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException e) {
            // the orientation is left unchanged when it cannot be set
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 1 lets content extend into the display cutout on the short edges.
        attributes.layoutInDisplayCutoutMode = 1;
        getWindow().setAttributes(attributes);
        refreshLayout();
    }

    public final void arrangeLabels() {
        boolean z = ((ApplicationStatus) getApplicationContext()).getSettingsStore().pageNumberVisible;
        // 8388629 is END with vertical centring and 8388627 is START with vertical centring, so
        // the two labels swap sides in a reversed layout.
        if (z) {
            ((FrameLayout.LayoutParams) this.headerView.getLayoutParams()).gravity = 8388629;
            this.headerView.setLayoutParams((FrameLayout.LayoutParams) this.headerView.getLayoutParams());
            ((FrameLayout.LayoutParams) this.containerLayout.getLayoutParams()).gravity = 8388627;
            this.containerLayout.setLayoutParams((FrameLayout.LayoutParams) this.containerLayout.getLayoutParams());
        } else {
            ((FrameLayout.LayoutParams) this.headerView.getLayoutParams()).gravity = 8388627;
            this.headerView.setLayoutParams((FrameLayout.LayoutParams) this.headerView.getLayoutParams());
            ((FrameLayout.LayoutParams) this.containerLayout.getLayoutParams()).gravity = 8388629;
            this.containerLayout.setLayoutParams((FrameLayout.LayoutParams) this.containerLayout.getLayoutParams());
        }
        String bookId = getBookId();
        int z2 = StringDecoder.key();
        String str = z2 * 5 % z2 == 0 ? "wrk" : StringDecoder.decode(21, "sr.)##~/,$z1b09f2b620;;i77?rt(q\"tw-+.+-");
        String decoded = StringDecoder.decode(5, str);
        boolean equals = bookId.equals(decoded);
        // The label texts swap depending on which of two book ids matches. If neither matches, the
        // existing texts stay as they are.
        if (equals) {
            this.leftLabel.setText(getString(2131887704));
            this.progressText.setText(getString(2131887705));
            return;
        }
        String bookId2 = getBookId();
        int z3 = StringDecoder.key();
        String str2 = z3 * 3 % z3 != 0 ? ClientStreamTracer$1.equals("dddlll", 85) : "hqt";
        String decoded2 = StringDecoder.decode(4, str2);
        if (bookId2.equals(decoded2)) {
            this.leftLabel.setText(getString(2131887705));
            this.progressText.setText(getString(2131887704));
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // Only request code 13 (the settings screen) keeps the pause from ending the reading session, until its
        // result comes back. Every code still starts the activity.
        if (13 != requestCode) {
            super.startActivityForResult(intent, requestCode);
            return;
        }
        this.allowFinishLoad = false;
        super.startActivityForResult(intent, requestCode);
    }

    public final void showConfirmDialog() {
        // The confirmation defaults to on. When it is turned off, reading ends at once with no
        // dialog.
        if (getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_CONFIRM_EXIT, true)) {
            FlipperDialogClickListener dialogListener = new FlipperDialogClickListener(this, (byte) 0);
            FlipperDialogClickListener dialogListener2 = new FlipperDialogClickListener(this, (byte) 1);
            KeyHandler keyHandler = new KeyHandler(this, (byte) 5);
            // Only one dialog is tracked at a time. A dialog still showing is dismissed before the
            // shared reference is replaced.
            if (ActivityCleaner.dialog != null && ActivityCleaner.dialog.isShowing()) {
                ActivityCleaner.dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887371);
            builder.setPositiveButton(2131887352, dialogListener);
            builder.setNegativeButton(2131887373, dialogListener2);
            builder.setOnKeyListener(keyHandler);
            ActivityCleaner.dialog = builder.create();
            // Touching outside does not close the dialog, so the user must choose a button. The
            // key handler sees key presses such as Back.
            ActivityCleaner.dialog.setCanceledOnTouchOutside(false);
            ActivityCleaner.dialog.show();
            return;
        }
        finish();
    }

    public final void showPromptDialog() {
        // The prompt defaults to on. When it is off, nothing happens.
        boolean z = getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_PROMPT, true);
        if (z) {
            FlipperDialogClickListener dialogListener = new FlipperDialogClickListener(this, (byte) 2);
            FlipperDialogClickListener dialogListener2 = new FlipperDialogClickListener(this, (byte) 3);
            if (ActivityCleaner.dialog != null && ActivityCleaner.dialog.isShowing()) {
                ActivityCleaner.dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887375);
            builder.setPositiveButton(2131887352, dialogListener);
            builder.setNegativeButton(2131887373, dialogListener2);
            ActivityCleaner.dialog = builder.create();
            ActivityCleaner.dialog.setCanceledOnTouchOutside(false);
            ActivityCleaner.dialog.show();
        }
    }

    public final void markPagesVisited() {
        int page = this.currentPage3;
        // The read range only widens here. It is reset in updatePageProgress.
        if (page < this.minReadPage) {
            this.minReadPage = page;
        }
        if (page > this.maxReadPage) {
            this.maxReadPage = page;
        }
        // In two-page mode both boundary pages of the spread are recorded. Otherwise only the
        // current index is recorded.
        if (isLandscape()) {
            int first = findPageBound(this.currentPageIndex, true);
            // contains compares boxed Integers by value, so each page index is stored at most
            // once.
            if (!this.history.contains(first)) {
                this.history.add(Integer.valueOf(first));
            }
            int second = findPageBound(this.currentPageIndex, false);
            if (!this.history.contains(second)) {
                this.history.add(Integer.valueOf(second));
            }
        } else if (!this.history.contains(this.currentPageIndex)) {
            this.history.add(Integer.valueOf(this.currentPageIndex));
        }
    }


    // Shows the page window around currentPage3 once the page list is there.
    public final void displayCurrentPage() {
        if (this.chapterList != null) {
            rebuildViews();
        }
    }

    // Before a jump: the bitmaps of the window that is left go.
    public final void preparePageChange() {
        recycleDistantPages();
    }

    // Opens the book again at the place that path names (the book's start when there is none).
    public final void applyFont(String path) {
        openLinkedPage(path);
    }

    // The tap zones take their new sizes.
    public final void refreshTapAreas() {
        this.rootFrame.requestLayout();
    }

    // The page view and the footer bar are the tap zones that flip pages (onTouch); percent is the tap range setting.
    public final void applyPanelWidths(int percent) {
        this.leftTapArea = this.frontPageView;
        this.rightTapArea = this.footerBar;
        resizeTapAreas(percent);
    }

    // The session's reading figures go into bookStore, from the start of the session to now.
    public final void endReadingSession() {
        if (bookStore == null || startTime == null || this.bookData == null) {
            return;
        }
        startTime2 = startTime;
        reportReadingStats();
    }

    // Keeps the anchor of the page that is shown as the book's place, where openBookFromId looks.
    public final void saveReadingPosition() {
        if (this.bookData == null) {
            return;
        }
        for (Object entry : this.bookData.segments) {
            Segment2 segment = (Segment2) entry;
            if (segment.page == this.currentPage3 && segment.anchor != null) {
                this.bookInfo.savePaths(segment.anchor, null, this.bookId);
                return;
            }
        }
    }

    // Opens the book at the place kept for it.
    public final void openBookFromId(String id) {
        openLinkedPage(this.bookInfo.getSeriesPath(id));
    }

    // After a flip: the page shown counts as read, and widens the read range.
    public final void onPageChanged() {
        markPagesVisited();
        if (!this.history.contains(this.currentPage3)) {
            this.history.add(Integer.valueOf(this.currentPage3));
        }
    }

    public final boolean isBookDataLoaded() {
        return this.bookData != null && this.chapterList != null;
    }

    // Back from the settings: they apply, and the pages are shown again in them.
    public final void refreshBookState() {
        applyScreenSettings();
        displayCurrentPage();
    }

    // The orientation changed: the bitmaps of the old window go.
    public final void updateScreenSize() {
        if (this.chapterList != null) {
            recycleDistantPages();
        }
    }

    // The orientation changed: single pages in portrait, spreads in landscape.
    public final void updateLayoutSize() {
        displayCurrentPage();
    }

    // The page window of a new orientation (or of the first start) is built.
    public final void rightImage() {
        displayCurrentPage();
    }

    // The page views of the window and around it let go of their bitmaps.
    public final void clearFlipperViews() {
        if (this.chapterList != null) {
            recycleDistantPages();
        }
    }

    // Opens the page that the book's stored place names, when it is one of the book's pages.
    public final void scrollPosition(int position) {
        if (this.bookData == null || position < 1 || position > this.bookData.total) {
            return;
        }
        jumpToPage(position);
    }

    // The loader has the page of pageKey: its view, if it is in the window, shows it.
    public final void showLoadedPage(String pageKey) {
        int number = Integer.parseInt(pageKey);
        Bitmap bitmap = loadThumbnail(number);
        if (bitmap == null) {
            return;
        }
        // upright, addPage gives a page's container its number; sideways, a type-3 page (added alone) its page id
        int containerId = number;
        if (isLandscape()) {
            containerId = View.NO_ID;
            for (Object entry : this.chapterList) {
                Segment2 segment = (Segment2) entry;
                if (segment.type == 3 && segment.pageNumber == number) {
                    containerId = segment.pageId;
                }
            }
        }
        if (containerId != View.NO_ID) {
            View container = this.pageFlipper2.findViewById(containerId);
            if (container != null) {
                ((ImageView) container.findViewById(2131297399)).setImageBitmap(bitmap);
                container.findViewById(2131297576).setVisibility(View.GONE);
            }
            return;
        }
        for (Object entry : this.chapterList) {
            Segment2 segment = (Segment2) entry;
            if (segment.index != number) {
                continue;
            }
            View spread = this.pageFlipper2.findViewById(segment.viewId);
            if (spread != null) {
                boolean left = segment.side == 1;
                ImageView image = (ImageView) spread.findViewById(left ? R.id.imageleft : R.id.imageright);
                image.setImageBitmap(bitmap);
                // as addPageSpread places a page it has at once: an upright page leans on the spread's middle
                image.setScaleType(bitmap.getHeight() <= bitmap.getWidth() ? ImageView.ScaleType.FIT_CENTER
                        : left ? ImageView.ScaleType.FIT_END : ImageView.ScaleType.FIT_START);
                spread.findViewById(left ? R.id.favorite_left : R.id.favorite_right).setVisibility(View.GONE);
            }
            return;
        }
    }

    private void superFinish() {
        super.finish();
    }
}
