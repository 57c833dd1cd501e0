package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import androidx.activity.SystemBarStyle;
import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragment;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.widget.crop.CropImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBarConfig;
import unnamed.ActivityAction2;
import unnamed.ActivityCleaner;
import unnamed.ActivityLifecycleTask;
import unnamed.ActivityState;
import unnamed.Alignment3;
import unnamed.AndroidUtils;
import unnamed.AnimationEndListener;
import unnamed.AppController;
import unnamed.PageHighlightMenuListener;
import unnamed.AppState;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.CoroutineLauncher;
import unnamed.Book;
import unnamed.BookActionTask;
import unnamed.BookRepository2;
import unnamed.BookGestureListener;
import unnamed.BookItem;
import unnamed.BookRequest;
import unnamed.BookEntrySource;
import unnamed.BookSource3;
import unnamed.BookUpdateCallback;
import unnamed.BookshelfSyncManager;
import unnamed.BroadcastManagerCompat;
import unnamed.ActivityTask;
import unnamed.FeatureFlags;
import unnamed.ByteBox;
import unnamed.ByteTokenHolder;
import unnamed.CacheDatabase;
import unnamed.CacheEntry2;
import unnamed.CacheRecord;
import unnamed.CacheStore;
import unnamed.CacheStrategy;
import unnamed.ChangeRegistry;
import unnamed.ChapterGroup;
import unnamed.ChapterItem;
import unnamed.CipherPair;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.ConfigSource2;
import unnamed.ContentCacheDao;
import unnamed.ContextBridge;
import unnamed.DatabaseUpgradeHelper;
import unnamed.Defaults;
import unnamed.DeviceUtil;
import unnamed.DialogClickHandler2;
import unnamed.DialogType;
import unnamed.DisplayModeCallback;
import unnamed.EndOfBookCallback;
import unnamed.EndOfBookListener;
import unnamed.EpubDocument;
import unnamed.EpubLoader;
import unnamed.EpubPageListener;
import unnamed.ExternalMediaListener;
import unnamed.FeatureLocks;
import unnamed.CacheDatabase;
import unnamed.FileWrapper;
import unnamed.FlutterBridge;
import unnamed.HighlightEntry;
import unnamed.HintAnimationListener;
import unnamed.IndexedBounds;
import unnamed.InsetsController;
import unnamed.ItemRow;
import unnamed.JsonUtils;
import unnamed.KanaTextUtils;
import unnamed.KeyHandler;
import unnamed.KindDispatcher;
import unnamed.LifecycleCallbacks;
import unnamed.Marker;
import unnamed.ErrorType;
import unnamed.MultiCallback2;
import unnamed.MultiHandler;
import unnamed.Orientation;
import unnamed.OrientationHelper;
import unnamed.PageCaptureCallback;
import unnamed.PageChangeHandler;
import unnamed.PageEntry;
import unnamed.PageFlipDialogFragment;
import unnamed.PageLoadCallback;
import unnamed.PageMargins2;
import unnamed.PageMenuHelper;
import unnamed.PageNavigator;
import unnamed.PageTurnMode;
import unnamed.PageUpdateListener;
import unnamed.PageUriConsumer;
import unnamed.PageUrlHandler;
import unnamed.PageViewCrashHandler;
import unnamed.Playback;
import unnamed.PopupController;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReaderGestureListener;
import unnamed.ReaderSettings2;
import unnamed.ReceiverHandler;
import unnamed.RestorePageRunnable;
import unnamed.ScrollListener;
import unnamed.ScrollMode;
import unnamed.SearchPopupView;
import unnamed.ServerConfig;
import unnamed.ServiceBridge;
import unnamed.ShareIntentWrapper;
import unnamed.ShareUtils;
import unnamed.ShelfController;
import unnamed.Source3;
import unnamed.SqliteRecordStore;
import unnamed.StartSelectionHandle;
import unnamed.StringDecoder;
import unnamed.StringEncoder;
import unnamed.StringFormatter;
import unnamed.StringUtils2;
import unnamed.TaskManager;
import unnamed.TextFormatter;
import unnamed.TextStyle;
import unnamed.ToolbarMode;
import unnamed.UriReference;
import unnamed.ViewActionRunnable;
import unnamed.ViewAttachListener;
import unnamed.ViewHelpers;
import unnamed.ViewLifecycle;
import unnamed.ViewerPresenter;
import unnamed.ViewerSettingsListener;
import unnamed.ViewerUtils;

import util001.framework.init.BA;

/**
 * Reader activity that also serves as its own LifecycleCallbacks, Playback and ViewLifecycle, so
 * callers holding any of those interfaces reach this same instance.
 */
public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one; a new instance sees whatever the last one left here.
     */
    public static Serializable callerClass;
    public static final String TAG = PageViewActivity.class.getSimpleName();
    public static final String keyAlpha;
    public static final String keyBravo;
    public static final String keyCharlie;
    public static final String keyDelta;
    public static final String keyEcho;
    public static final String keyFoxtrot;
    public static final String keyGolf;
    public static final String keyHotel;
    public static final String EXTRA_FILE_PATH;
    public static final String EXTRA_OFFLINE_MODE = "";
    public static final String keyJuliet;
    public static final String keyKilo;
    public static final String keyLima;
    public static final String keyMike;
    /**
     * Static like callerClass: one flag for all instances, not per activity.
     */
    public static boolean paused;
    public static final String keyOscar;
    public static final String keyPapa;
    public static final String keyQuebec;
    public static final String keyRomeo;
    public static final String keySierra;
    public static final String keyTango;
    public static final String EXTRA_TARGET_TAG;
    public static final String keyVictor;
    public static final String EXTRA_VIEWER_KEY;
    public EpubViewerMenu viewerMenu;
    public View overlayView;
    public View anchorView;
    public OrientationHelper orientationHelper;
    public ByteTokenHolder tokenHolder;
    public PopupWindow popupWindow;
    public int displayMode;
    public float touchStartX;
    public BookRequest bookRequest;
    public float touchStartY;
    public long openedTimeMillis;
    public ProgressDialog2 progressDialog;
    public Time readStartTime;
    public AlertDialog alertDialog;
    public Time readEndTime;
    public Toast toast;
    public int viewWidth;
    public int viewHeight;
    public int marginWidth;
    public int marginHeight;
    public String bookTitle;
    public double scrollRatioX;

    public int currentPage = 0;
    public double scrollRatioY;
    public int totalPages;
    public double zoomScale;
    public int restoredPage;
    public String bookId;
    public ArrayList pageList;
    public String contentId;
    public String filePath;
    public String authorName;
    public HashMap bookmarkMap;
    public String lastUrl;
    public boolean isVertical = false;
    public String chapterTitle;
    public LinkedList backHistory;
    public LinkedList forwardHistory;
    public BookPageView bookPageView;
    public boolean isSample;
    public HashMap markerMap;
    public TextStyle textStyle;
    public IndexedBounds[] indexedBounds;
    public ConfigSource2 configSource;
    public EpubDocument epubDocument;
    public String publisherName;
    public GestureDetector gestureDetector;
    public String openUrl;
    public EpubLoader epubLoader;
    public PageNavigator pageNavigator;
    public String searchKeyword;
    public String viewerKey;
    public BookItem bookItem;
    public View headerView;
    public String userId;
    public View footerView;
    public FrameLayout contentFrame;
    public String storeId;
    public View pageSliderView;
    public MultiCallback2 multiCallback;
    public String accountId;
    public View brightnessView;
    public String downloadPath;
    public FrameLayout mainFrame;
    public CacheEntry2 cacheEntry;
    public FrameLayout subFrame;
    public BookEntrySource bookSource;
    public LinearLayout headerLayout;
    public WindowInsetsControllerCompat connectionStrategy;
    public BookItem book;
    public LinearLayout footerLayout;
    public View guideView;
    public ServerConfig serverConfig;
    public LinearLayout sliderLayout;
    public View dimView;
    public DatabaseUpgradeHelper databaseUpgradeHelper;
    public LinearLayout toolLayout;
    public FrameLayout overlayFrame;
    public SQLiteDatabase database;
    public TextView titleTextView;
    public ActionBarConfig actionBarConfig;
    public TextView pageTextView;
    public CacheStore cacheStore;
    public TextView progressTextView;
    public CacheDatabase cacheDatabase;
    public TextView messageTextView;
    public EpubViewerHeaderMenu headerMenu;
    public View menuView;
    /**
     * The lifecycle and state flags below start false, so a fresh instance counts as not started,
     * not resumed and not ready until code sets them.
     */
    public boolean isStarted = false;
    public boolean isResumed = false;
    public ReaderGestureListener pendingTask = null;
    public ViewerSettingsListener settingsListener = null;
    public SearchPopupView searchPopupView = null;
    public boolean needsRefresh = false;
    public boolean fromBookshelf = false;
    public boolean finishRequested = false;
    public boolean ready = false;
    public boolean isRestored = false;
    // Not the static paused flag that isPaused() answers: nothing sets it (first commit pieces 4 and 12), and the saves
    // of the place shown (PageUriConsumer, BookshelfSyncManager kind 11) clear that place only when it is set.
    public boolean isPaused = false;
    public boolean hasScrollRatio = false;
    public boolean isInitialized = false;
    public boolean isMenuVisible = false;
    /**
     * Integer.MIN_VALUE is far from any real page number, so the first page seen never equals it
     * and is never taken as a repeat.
     */
    public int lastPageNumber = Integer.MIN_VALUE;
    public boolean isLoading = false;
    public int currentPageCount = 0;
    public int pageCount = 0;
    public boolean hasError = false;
    public boolean isPageMoving = false;
    public boolean isSearching = false;
    public String pendingUrl = null;
    /**
     * Starts negative so it is distinguishable from any real percentage, including 0.
     */
    public double progressPercent = -1.0;
    // Set once the book opened at its first page (PageViewRefresher, ActivityLifecycleTask); the next tap on the page is
    // then ignored (ReaderGestureListener).
    public boolean hasSeenNotice = false;
    public boolean awaitingResult = false;
    public boolean isInvalid = false;
    public boolean isHighlightEnabled = true;
    public boolean isClosing = false;
    /**
     * The only state flag here that starts true, so the first pass through whatever reads it
     * behaves differently from later ones.
     */
    public boolean firstLoad = true;
    public boolean isReloading = false;
    /**
     * Starts at -1, outside the range of any list index, so it does not point at an entry before
     * one is chosen.
     */
    public int bookmarkIndex = -1;
    public boolean isDirty = false;
    public boolean allowTransition = true;
    public boolean finishing = false;
    public boolean isDestroyed = false;
    /**
     * Built during field initialization, so it receives this before onCreate or any other
     * lifecycle method has run; fields set later may still be null when its constructor runs.
     */
    public final PageMenuHelper pageMenuHelper;
    /**
     * Both handlers are bound to this activity and differ only in the byte tag, 0 here and 1
     * below; swapping the tags swaps which role each field plays.
     */
    public final ReceiverHandler firstReceiverHandler = new ReceiverHandler(this, (byte) 0);
    public final ReceiverHandler secondReceiverHandler = new ReceiverHandler(this, (byte) 1);

    public int columnCount;

    public double startScrollRatio;

    public int totalPageNumber;

    public double endScrollRatio;

    public int applyLayoutDirection;

    public int currentPageIndex;

    public ArrayList bookmarks;

    public String bookId2;

    public double lastProgressPercent;

    public long lastAccessTime;
    public String bookTitle3;
    public int pageMoveCount;
    public boolean isLoading2 = false;
    public double fileSize;
    public double scrollRatio;
    public int firstVisibleSpine;
    public boolean isFinishRequested = false;
    public HashMap cachedValues;
    public String bookFileName;
    public String alternatePath;
    public boolean openedFromList = false;

    /**
     * Negative marks that no progress value has been set yet.
     */
    private static final double DEFAULT_PROGRESS = -1;
    public String fontFamily;
    public String bookPath;
    public TextView leftBarPageLabel;
    public TextView pageNumberLabel;
    public TextView bottomLeftLabel;
    public TextView bottomRightLabel;
    public LinearLayout leftBar;
    public LinearLayout bottomLayoutContainer;
    public LinearLayout bottomNavBar;
    public LinearLayout bottomActionBar;
    public View secondGuideView;
    public View toolbarView;
    public int orientation;
    public View fourthGuideView;
    public View sixthGuideView;
    public String bookId3;
    public View fifthGuideView;
    public View thirdGuideView;
    public FrameLayout menuFrame;
    public LinearLayout firstInfoLayout;
    public LinearLayout secondInfoLayout;
    public View overlayView2;
    public LinearLayout thirdInfoLayout;
    public View bottomBar2;
    public LinearLayout fourthInfoLayout;
    public FrameLayout pageContainer;
    public TextView firstInfoText;
    public TextView secondInfoText;
    public TextView thirdInfoText;
    public TextView fourthInfoText;
    public View firstGuideView;
    public boolean isFullscreen = false;
    public boolean snsCooperationEnabled = true;
    public boolean isLoading3 = false;
    public final ReceiverHandler lifecycleReceiver = new ReceiverHandler(this, (byte) 0);
    public final ReceiverHandler broadcastReceiver = new ReceiverHandler(this, (byte) 1);
    public String cropImagePath;
    public String cropLabel;
    public LinkedList bookmarkList;
    public String epubRoot;
    public ServiceBridge highlightStore;
    public boolean forceReload = false;
    public boolean isPageLoading;
    // The page-turning tap zones (ReaderGestureListener): top, left, bottom and right; shown while the controls are.
    public View contentView;
    public LinearLayout bottomBarLayout;
    public View leftPanel;
    public View bottomTapZone;
    public View bottomBar;
    public CacheDatabase bookShelf;
    public Marker bookmarkManager2;
    public CipherPair fileKeys;
    public String bookTitle2;
    // The open book, as the viewer's helpers reach it.
    public BookItem settings;
    public ShelfController shelfController;
    // The page pictures taken so far for an image share (PageCaptureCallback).
    public LinkedList highlightList;
    public int lastOrientation;
    public boolean hasPendingLoad;
    public FrameLayout bookmarkContainer;
    public HashMap annotationMap;
    public FrameLayout mPageContainer;

    static {
        // Each key is decoded from a source string chosen by a seed-derived value.
        int seed, mod;
        String k0, k1, k4, k5, k6, k7, k8, k9, k10, k11, k12, k13, k14, k15, k16, k17, k18, k19, k20, k21, k22, k23, k70, k72, k73, k75;
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k0 = "";
        } else {
            k0 = ClientStreamTracer$1.equals("", 82);
        }
        keySierra = ClientStreamTracer$1.equals(k0, 38);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k1 = "";
        } else {
            k1 = StringDecoder.decode(107, "");
        }
        keyDelta = ClientStreamTracer$1.equals(k1, 41);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k4 = "";
        } else {
            k4 = ClientStreamTracer$1.equals("", 15);
        }
        keyOscar = ClientStreamTracer$1.equals(k4, -70);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k5 = "";
        } else {
            k5 = StringDecoder.decode(22, "");
        }
        keyMike = ClientStreamTracer$1.equals(k5, 126);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k6 = "";
        } else {
            k6 = ClientStreamTracer$1.equals("", 50);
        }
        EXTRA_VIEWER_KEY = ClientStreamTracer$1.equals(k6, 4);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k7 = "";
        } else {
            k7 = ClientStreamTracer$1.equals("", 16);
        }
        keyTango = ClientStreamTracer$1.equals(k7, 3);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k8 = "";
        } else {
            k8 = StringDecoder.decode(10, "");
        }
        keyHotel = ClientStreamTracer$1.equals(k8, 99);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k9 = "";
        } else {
            k9 = ClientStreamTracer$1.equals("", 81);
        }
        keyQuebec = ClientStreamTracer$1.equals(k9, 6);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k10 = "";
        } else {
            k10 = ClientStreamTracer$1.equals("", 27);
        }
        ClientStreamTracer$1.equals(k10, 90);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k11 = "";
        } else {
            k11 = StringDecoder.decode(110, "");
        }
        keyEcho = ClientStreamTracer$1.equals(k11, 189);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k12 = "";
        } else {
            k12 = ClientStreamTracer$1.equals("", 31);
        }
        keyRomeo = ClientStreamTracer$1.equals(k12, 120);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k13 = "";
        } else {
            k13 = ClientStreamTracer$1.equals("", 72);
        }
        keyVictor = ClientStreamTracer$1.equals(k13, 3);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k14 = "";
        } else {
            k14 = StringDecoder.decode(60, "");
        }
        keyJuliet = ClientStreamTracer$1.equals(k14, 1197);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k15 = "";
        } else {
            k15 = ClientStreamTracer$1.equals("", 67);
        }
        keyCharlie = ClientStreamTracer$1.equals(k15, 1003);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k16 = "";
        } else {
            k16 = StringDecoder.decode(1, "");
        }
        keyLima = ClientStreamTracer$1.equals(k16, 32);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k17 = "";
        } else {
            k17 = StringDecoder.decode(5, "");
        }
        keyBravo = ClientStreamTracer$1.equals(k17, -42);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k18 = "";
        } else {
            k18 = ClientStreamTracer$1.equals("", 82);
        }
        keyAlpha = ClientStreamTracer$1.equals(k18, -123);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k19 = "";
        } else {
            k19 = StringDecoder.decode(29, "");
        }
        keyGolf = ClientStreamTracer$1.equals(k19, 27);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k20 = "";
        } else {
            k20 = ClientStreamTracer$1.equals("", 110);
        }
        keyPapa = ClientStreamTracer$1.equals(k20, 3);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k21 = "";
        } else {
            k21 = ClientStreamTracer$1.equals("", 6);
        }
        keyFoxtrot = ClientStreamTracer$1.equals(k21, -90);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k22 = "";
        } else {
            k22 = ClientStreamTracer$1.equals("", 37);
        }
        EXTRA_FILE_PATH = ClientStreamTracer$1.equals(k22, -6);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k23 = "";
        } else {
            k23 = StringDecoder.decode(91, "");
        }
        EXTRA_TARGET_TAG = ClientStreamTracer$1.equals(k23, 58);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k70 = "";
        } else {
            k70 = ClientStreamTracer$1.equals("", 113);
        }
        keyKilo = ClientStreamTracer$1.equals(k70, 4);
        boolean e = FeatureFlags.isEnabled();
        if (!e) {
            boolean d = FeatureFlags.isAltEnabled();
            if (d) {
                seed = ClientStreamTracer$1.equals();
                mod = (seed << 2) % seed;
                if (mod == 0) {
                    k72 = "";
                } else {
                    k72 = StringDecoder.decode(7, "");
                }
                ClientStreamTracer$1.equals(k72, 130);
            } else {
                seed = ClientStreamTracer$1.equals();
                mod = (seed << 2) % seed;
                if (mod == 0) {
                    k73 = "";
                } else {
                    k73 = StringDecoder.decode(2, "");
                }
                ClientStreamTracer$1.equals(k73, 33);
            }
        } else {
            seed = ClientStreamTracer$1.equals();
            mod = (seed << 1) % seed;
            if (mod == 0) {
                k75 = "";
            } else {
                k75 = ClientStreamTracer$1.equals("", 56);
            }
            ClientStreamTracer$1.equals(k75, 59);
        }
        paused = true;
    }

    // Reverses the children unless the first child being a TextView already matches replace.
    public static void captureView(LinearLayout ll, boolean replace) {
        final ArrayList<View> views = new ArrayList<View>();
        for (int i = 0, count = ll.getChildCount(); i < count; i++) {
            views.add(ll.getChildAt(i));
        }
        if (views.isEmpty() || (views.get(0) instanceof TextView) != replace) {
            ll.removeAllViews();
            for (int i = views.size() - 1; i >= 0; i--) {
                ll.addView(views.get(i));
            }
        }
    }

    public static String lastUriString(Uri[] uris) {
        if (!(uris==null) && !((uris!=null)&&(uris.length>=1))) {
              return null;
        }else if (uris!=null)
            return uris[uris.length-1]==null?null:uris[uris.length - 1].toString();
        else return null;
    }

    public static boolean isReservedCode(int code)
    {
        if (16 == code)
            return false;

        if (15 == code)
            return false;

        if (13 == code)
            return false;

        if (14 == code)
            return false;

        if (20 == code)
            return false;

        if (17 == code)
            return false;

        return true;
    }

    public static String normalizeEmpty(final String text)
    {
        boolean isEmpty = KanaTextUtils.isNullOrEmpty(text);
        if (!isEmpty)
            return text.replace("", "");
        return text;
    }

    public static String prefixIfMatching(final String text)
    {
        int key = ClientStreamTracer$1.equals();
        String pattern = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 89);
        if (!text.matches(ClientStreamTracer$1.equals(pattern, 27)))
            return text;
        return "".concat(text);
    }

    @Override
    public final void onStart2()
    {
        if (!this.bookItem.isReady())
            return;

        this.updateMenuVisibility();
    }

    public final void sendReadingLog(Intent intent)
    {
        updateReadingProgress();
        int endPage = this.displayMode;
        final long elapsedSeconds = System.currentTimeMillis() / 1000L - this.lastAccessTime;

        double endProgress;
        if (intent != null)
        {
            if (0.0 > this.progressPercent)
            {
                this.progressPercent = 100.0;
                this.currentPageIndex = this.totalPageNumber;
                updateProgressState(1);
            }
            if (endPage == 1)
            {
                endProgress = 0.0;
                endPage = 0;
            }
            else
            {
                endPage = this.lastPageNumber;
                endProgress = (double) endPage / this.totalPageNumber * 100.0;
            }
        }
        else
        {
            if (needsRefresh)
            {
                endPage = this.lastPageNumber;
                needsRefresh = false;
            }
            if (endPage == 1)
            {
                endProgress = 0.0;
                endPage = 0;
            }
            else
            {
                endProgress = this.lastProgressPercent;
            }
        }

        final double startProgress = this.progressPercent;
        double progressDelta = endProgress - startProgress;
        // A smaller end than start is counted as passing the end of the book once.
        if (endProgress < startProgress)
            progressDelta += 100.0;

        this.pageCount = endPage;
        if (this.bookRequest == null)
            return;

        if (!isReadingLogEnabled() && !bookItem.isLogTarget())
        {
            bookRequest = null;
            return;
        }
        if (0L > elapsedSeconds)
        {
            bookRequest = null;
            return;
        }

        this.bookRequest.name = bookId2;
        this.bookRequest.timestamp = elapsedSeconds;
        this.bookRequest.scoreAverage = BookRequest.roundToThreeDecimals(progressDelta);
        this.bookRequest.scoreDeviation = BookRequest.roundToThreeDecimals(progressPercent);
        this.bookRequest.scoreMinimum = BookRequest.roundToThreeDecimals(endProgress);
        this.bookRequest.startTime = currentPageIndex != 0 ? currentPageIndex : 1L;
        this.bookRequest.endTime = endPage != 0 ? endPage : 1L;
        if (bookmarkIndex <= -1)
        {
            this.bookRequest.duration = columnCount != 0 ? columnCount : 1L;
        }
        else
        {
            this.bookRequest.duration = bookmarkIndex;
            bookmarkIndex = -1;
        }

        // The decoded messages below are not used.
        int key = StringDecoder.key();
        StringDecoder.decode(101, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 108));
        this.bookItem.getTitle();
        key = StringDecoder.key();
        StringDecoder.decode(76, key * 5 % key == 0 ? "" : StringDecoder.decode(103, ""));
        key = StringDecoder.key();
        StringDecoder.decode(135, key * 3 % key == 0 ? "" : StringDecoder.decode(93, BA.GB));
        this.bookPageView.getTotalPageCount();
        key = StringDecoder.key();
        StringDecoder.decode(4, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 90));
        key = StringDecoder.key();
        StringDecoder.decode(4, (key << 2) % key == 0 ? "" : StringDecoder.decode(65, ""));
        key = StringDecoder.key();
        StringDecoder.decode(117, (key << 2) % key == 0 ? "" : StringDecoder.decode(101, ""));
        key = StringDecoder.key();
        StringDecoder.decode(6, (key << 2) % key == 0 ? "" : StringDecoder.decode(10, ""));
        key = StringDecoder.key();
        StringDecoder.decode(83, (key << 2) % key == 0 ? "" : StringDecoder.decode(73, "xxxxxxx"));
        key = StringDecoder.key();
        StringDecoder.decode(4, (key << 2) % key == 0 ? "" : StringDecoder.decode(62, ""));
        key = StringDecoder.key();
        StringDecoder.decode(-89, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 123));

        if (applyLayoutDirection != 1)
        {
            this.bookRequest.scoreMedian = BookRequest.roundToThreeDecimals(scrollRatio);
            this.bookRequest.scoreMaximum = BookRequest.roundToThreeDecimals(fileSize);
        }
        else
        {
            this.bookRequest.scoreMedian = BookRequest.roundToThreeDecimals(0.0);
            this.bookRequest.scoreMaximum = BookRequest.roundToThreeDecimals(0.0);
        }

        this.bookRequest.tag = readStartTime.format3339(false);
        this.bookRequest.note = readEndTime.format3339(false);
        Collections.sort(this.bookRequest.parsedValues = bookmarks);

        key = StringDecoder.key();
        StringDecoder.decode(3, key * 5 % key == 0 ? "" : StringDecoder.decode(44, ""));
        key = StringDecoder.key();
        StringDecoder.decode(30, key * 3 % key == 0 ? "" : StringDecoder.decode(105, ""));
        key = StringDecoder.key();
        StringDecoder.decode(15, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 76));
        key = StringDecoder.key();
        StringDecoder.decode(559, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 47));
        key = StringDecoder.key();
        StringDecoder.decode(33, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 25));
        key = StringDecoder.key();
        StringDecoder.decode(273, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 21));
        readStartTime.format3339(false);
        key = StringDecoder.key();
        StringDecoder.decode(3233, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 106));
        readEndTime.format3339(false);
        key = StringDecoder.key();
        StringDecoder.decode(62, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 14));
        this.bookRequest.formatValues();
        key = StringDecoder.key();
        StringDecoder.decode(2585, (key << 1) % key == 0 ? "" : StringDecoder.decode(74, ""));
    }

    public final void reportProgress(final BookPageView bookPageView, final BookItem list)
    {
        if (bookPageView == null || bookPageView.gestureHelper.flag)
        {
            list.setProgress(-1);
            return;
        }

        final int currentPageNumber = this.getEdgePageNumber(true);
        final int totalPageCount = bookPageView.getTotalPageCount();
        if (totalPageCount <= 0)
        {
            return;
        }

        if (currentPageNumber == totalPageCount)
        {
            list.setReadToEnd(true);
        }

        int progressPercentValue = currentPageNumber * 100 / totalPageCount;
        if (progressPercentValue == 0)
        {
            progressPercentValue = 1;
        }

        list.setProgress(progressPercentValue);
    }

    public final void setScreenBrightness(final int state)
    {
        // Maps a 0-100 level to a window brightness between 0.1 and 1.0.
        final float f = state * 0.01f * 0.9f + 0.1f;
        final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.screenBrightness = f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public final void release2()
    {
        // The notice is shown only once.
        if (BookActionTask.ready)
            return;
        this.showToast(2131887502, null, true);
        BookActionTask.ready = true;
    }

    public final void updateSavedPosition()
    {
        if(isLoading)
        {
            lastPageNumber = currentPageIndex;
            return;
        }
        if(bookPageView.gestureHelper.flag)
        {
            lastPageNumber = currentPageIndex;
            updateProgress();
            return;
        } else
        {
            lastPageNumber = getEdgePageNumber(false);
            return;
        }
    }

    @Override
    public final void onStop2()
    {
        String s1 = bookId2;
        if(isLoading)
            return;
        if(!KanaTextUtils.isNullOrEmpty(bookTitle3))
            return;
        if(!database.isOpen())
        {
            if(databaseUpgradeHelper == null)
                databaseUpgradeHelper = new DatabaseUpgradeHelper(getApplicationContext());
            database = databaseUpgradeHelper.getWritableDatabase();
            actionBarConfig = new BookRepository2(this, database);
        }
        String s = actionBarConfig.getValue(s1);
        if(s == null)
            return;
        s = prefixIfMatching(s);
        if(s.equals(bookItem.getLastLocation()))
            return;
        setDisplayMode(0);
        isInitialized = true;
        bookItem.setLastLocation(s);
        if(!(this instanceof ComicViewerActivity) && !hasScrollRatio)
        {
            isInitialized = true;
            showToast(2131887172, null, true);
            return;
        }
        if(!KanaTextUtils.isNullOrEmpty(s))
        {
            bookPageView.openUri(Uri.parse(s));
            isInitialized = false;
            showToast(2131887172, null, true);
            return;
        } else
        {
            bookPageView.goToPage(1, null);
            isInitialized = false;
            showToast(2131887172, null, true);
            return;
        }
    }

    @Override
    public final void clearSessionKey()
    {
        super.clearSessionKey();
        if(bookItem == null) { MyBookListActivity.needsRefresh = true; return;}
        boolean flag = bookItem.isCloseRequested();
        if(!flag) { MyBookListActivity.needsRefresh = true; return;}
        isFinishRequested = true;
        MyBookListActivity.needsRefresh = true;
        finish();
    }

    public final void updateProgress()
    {
        int i = bookPageView.getTotalPageCount();
        fileSize = (double)(getEdgePageNumber(true) * 100) / (double)i;
        double d;
        if(1 == getEdgePageNumber(false))
            d = 0.0D;
        else
            d = (double)(getEdgePageNumber(false) * 100) / (double)i;
        scrollRatio = d;
        displayMode = getEdgePageNumber(true);
        firstVisibleSpine = getEdgePageNumber(false);
    }

    @Override
    public final void onPause2()
    {
        if(!cacheDatabase.isFull(bookId2))
        {
            return;
        } else
        {
            showToast(2131887225, null, true);
            viewerMenu.markConflicted();
            return;
        }
    }

    public final void refreshReadingProgress()
    {
        if(bookPageView.gestureHelper.flag)
        {
            progressPercent = bookItem.getProgress();
            int seed = ClientStreamTracer$1.equals();
            String s = seed * 5 % seed == 0 ? "" : StringDecoder.decode(99, "");
            ClientStreamTracer$1.equals(s, 52);
        } else
        {
            if(isLoading2)
            {
                currentPageIndex = pageCount;
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 105);
                ClientStreamTracer$1.equals(s, 205);
            } else
            {
                currentPageIndex = getEdgePageNumber(false);
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 2) % seed != 0 ? StringDecoder.decode(87, "") : "";
                ClientStreamTracer$1.equals(s, 3);
            }
            if(currentPageIndex == 1)
                currentPageIndex = 0;
            int i = bookPageView.getTotalPageCount();
            progressPercent = (double)(currentPageIndex * 100) / (double)i;
            int seed = ClientStreamTracer$1.equals();
            String s = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(104, "");
            ClientStreamTracer$1.equals(s, 35);
            updateProgress();
            recordVisiblePages();
        }
    }

    public final void updateMenuVisibility()
    {
        if(databaseUpgradeHelper == null)
            return;
        boolean flag = KanaTextUtils.isNullOrEmpty(authorName);
        if(flag)
        {
            // the shown page's address, for its bookmark icon (the first commit's callback class is not written)
            bookPageView.getCurrentPageUri(value -> {
                String address = value == null ? null : prefixIfMatching(value.toString());
                if (!KanaTextUtils.isNullOrEmpty(address)) {
                    authorName = address;
                    updateMenuVisibility();
                }
            });
            return;
        }
        boolean flag1 = bookItem.hidesHeaderIcons();
        if(!flag1)
        {
            boolean flag2 = bookItem.isBookmarkEnabled();
            if(flag2)
                headerMenu.setBookMarkIconVisible(cacheStore.exists(bookId2, authorName));
        } else
        {
            EpubViewerHeaderMenu epubviewerheadermenu = headerMenu;
            epubviewerheadermenu.findViewById(2131297282).setVisibility(8);
            epubviewerheadermenu.findViewById(2131296624).setVisibility(8);
            epubviewerheadermenu.findViewById(2131297887).setVisibility(8);
        }
        if(cacheStore.isOverLimit(bookId2))
        {
            viewerMenu.showStickyConflict();
            return;
        }
        if(!viewerMenu.stickyConflict && !viewerMenu.markConflict)
            ((ImageView)viewerMenu.findViewById(2131298088)).setVisibility(8);
        viewerMenu.stickyConflict = false;
    }

    public final void advancePage()
    {
        if(textStyle.orientation == Orientation.VERTICAL)
            movePage(1);
        else
        if(!getReaderSettings().animation)
            movePage(1);
        else
            bookPageView.getCurrentPageNumbersAsync(new DisplayModeCallback(this, (byte) 0));
    }

    public final void setExtraParam(String s, String s1)
    {
        if(cachedValues == null)
            cachedValues = new HashMap();
        cachedValues.remove(s);
        cachedValues.put(s, s1);
        Iterator iterator = cachedValues.keySet().iterator();
        String s2 = "";
        while(iterator.hasNext())
        {
            String s3 = (String)iterator.next();
            s2 = StringFormatter.append(new StringBuilder(s2), (String)cachedValues.get(s3), " ");
        }
        textStyle.extraParams = s2;
        bookPageView.refreshPages(true);
    }

    public final void movePage(int i)
    {
        pageMoveCount += i;
        int seed = ClientStreamTracer$1.equals();
        String s = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "";
        ClientStreamTracer$1.equals(s, 969);
        int seed1 = ClientStreamTracer$1.equals();
        String s1 = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 9);
        ClientStreamTracer$1.equals(s1, 63);
    }

    public final void applyOrientationLock(WindowInsetsControllerCompat bookdatabase, boolean flag, boolean flag1, boolean flag2)
    {
        if(flag || isInMultiWindowMode())
            bookdatabase.show(1);
        else
            bookdatabase.hide(1);
        bookdatabase.setAppearanceLightStatusBars(flag2);
        if(flag1 || isInMultiWindowMode())
            bookdatabase.show(2);
        else
            bookdatabase.hide(2);
        bookdatabase.setAppearanceLightNavigationBars(flag2);
    }

    public final void recordVisiblePages()
    {
        int ai[] = bookPageView.getCurrentPageNumbers();
        if(ai == null)
            return;
        if(ai.length < 1)
            return;
        int i = ai.length;
        for(int j = 0; j < i; j++)
        {
            int k = ai[j];
            if(!bookmarks.contains(k))
                bookmarks.add(k);
        }

        return;
    }

    /**
     * hasDetail selects which pair of parameters is set. Without it the second value is empty.
     */
    public final void showErrorDialog(boolean hasDetail) {
        if (hasDetail) {
            setExtraParam(ClientStreamTracer$1.equals("bhlai", 3),
                    ClientStreamTracer$1.equals("!+!?}&&>co`/,#|:6513%qy!{(8&+-`njck<'b|y\u007fekw40l", 99));
        } else {
            setExtraParam(ClientStreamTracer$1.equals("eio`f", 4), "");
        }
    }

    public final void addBook(final String aliasName) {
        // A null or empty alias does nothing and shows no dialog.
        if (KanaTextUtils.isNullOrEmpty(aliasName)) {
            return;
        }

        // A page that already has its bookmark asks whether to remove it
        if (!bookItem.isFixedLayout() && cacheStore.exists(bookId2, aliasName)) {
            // The positive button hands the alias to DialogClickHandler2 (kind 21), which removes it. Cancelling
            // leaves the stored entry untouched.
            new AlertDialog.Builder(
                new ContextThemeWrapper(this, 2131952009)).setTitle(2131887561)
                .setMessage(2131887557)
                .setPositiveButton(2131887352, new DialogClickHandler2(this, aliasName, (byte) 21))
                .setNegativeButton(2131886491, null).show();

            return;
        }
        // Caps the entries per book at 100. A book already holding 100 gets the limit dialog,
        // while one holding 99 may still add.
        if (100 <= cacheStore.countEntries(bookId2)) {
            new AlertDialog.Builder(new ContextThemeWrapper(this, 2131952009))
                    .setTitle(2131887553).setMessage(2131887563)
                    .setPositiveButton(2131887352, null).show();
            return;
        }

        // When pageView.e.b is set, the total page count is stored as 0. The toast and menu
        // refresh happen only if putEntry reports success.
        if (cacheStore.putEntry(bookId2, aliasName, getEdgePageNumber(true), bookPageView.gestureHelper.flag ? 0 : bookPageView.getTotalPageCount(), this)) {
            showToast(2131887552, null, false);
            updateMenuVisibility();
        }
    }

    public final void initSession() {
        // Both branches start a new BookRequest and Time, while page and bookmark state is reset
        // only on a fresh start.
        hasSeenNotice = false;
        bookRequest = new BookRequest();

        // Seconds since the epoch; when resuming, turned into the time already spent
        if (this.isLoading) {
            // With isLoading set, the stored value is subtracted from the current epoch seconds.
            // For example, now 5000 and stored 4880 gives 120.
            lastAccessTime = System.currentTimeMillis() / 1000L - lastAccessTime;
        } else {
            lastAccessTime = System.currentTimeMillis() / 1000L;
            progressPercent = -1.0;
            currentPageIndex = -1;
            lastPageNumber = Integer.MIN_VALUE;
            bookmarks = new ArrayList<>();
        }
        readStartTime = new Time();
        readStartTime.setToNow();
        ChangeRegistry.register(this, new ContextBridge((byte) 17));
        // The download starts only in one of these three states, and it runs before the network
        // check. The network check gates only the background thread.
        if (isActive() || isReady() || isPaused()) {
            BookActionTask.startDownload(getApplicationContext(), this.bookId2, this);
        }
        if (!CommonUtils.isNetworkConnected(this)) {
            return;
        }
        new Thread(new ViewActionRunnable(this, (byte) 6)).start();
    }

    @Override
    public final void reset2() {
    }

    public final void applyAnimationSettings() {
        // With page-turn mode NONE outside single-column mode, a slide with duration 0 makes turns
        // instant. Returning here keeps either configured duration from replacing the 0.
        if (getReaderSettings().getPageTurnMode(this instanceof ComicViewerActivity, bookItem.isFixedLayout()) == Alignment3.NONE
                && !isSingleColumnMode()) {
            this.bookPageView.setPageAnimationType(ScrollMode.SLIDE);
            this.bookPageView.setSlideAnimationDuration(0);
            return;
        }
        if (FeatureFlags.useCustomSlideDuration()) {
            this.bookPageView.setSlideAnimationDuration(getReaderSettings().animationDuration);
        } else {
            this.bookPageView.setSlideAnimationDuration(getLayoutId());
        }
    }

    public final void applyViewSettings() {
        if (!getReaderSettings().autoHyphenate) {
            setScreenBrightness(getReaderSettings().brightness);
        }
        setTapZoneRatio(Integer.parseInt(getReaderSettings().fontFamily));

        try {
            // The exception is only a jump past the orientation request. It is caught just below,
            // so a locked orientation leaves the current setting as it is.
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (getReaderSettings().autoRotate) {
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which lets the system rotate
                // freely.
                setRequestedOrientation(-1);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException ignore) {
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may extend into the cutout
        // area on short edges.
        layoutParams.layoutInDisplayCutoutMode = 1;
        getWindow().setAttributes(layoutParams);
        // Layout is updated after the window attributes change and before the animation type is
        // set.
        updateLayout();
        // This must run before applyAnimationSettings, which may replace it with SLIDE. The comic
        // vertical branch below then overrides both with SCROLL.
        this.bookPageView.setPageAnimationType(ReaderSettings2.toPageAnimation(getReaderSettings().getPageTurnMode(this instanceof ComicViewerActivity, bookItem.isFixedLayout())));
        applyAnimationSettings();
        if (this instanceof ComicViewerActivity) {
            if (((ComicViewerActivity) this).isKeyRepeatBlocked()) {
                this.textStyle.scrollDirection = Orientation.VERTICAL;
                this.bookPageView.setPageAnimationType(ScrollMode.SCROLL);
            } else {
                this.textStyle.scrollDirection = getReaderSettings().layoutDirection;
            }
        }
        // singlePage maps to spreadMode 1, and every other case maps to 3.
        this.textStyle.spreadMode = !getReaderSettings().dualPage ? 1 : 3;
    }

    public final void returnToBookshelf() {
        // The settings listener is detached first, so later setting changes no longer reach this
        // activity whatever branch follows.
        getReaderSettings().removeListener(this.settingsListener);
        // callerClass is compared by reference against Class objects, so only an exact class
        // matches, not a subclass.
        Serializable caller = callerClass;
        if (caller == BookDetailViewActivity.class) {
            if (this.isFinishRequested) {
                if (this.hasError) {
                    // On error, a non-empty pendingUrl takes priority over reopening the book.
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        // useAlternatePath picks which of the two stored paths is reopened. The
                        // same choice is repeated in each error branch below.
                        String path = FeatureFlags.useAlternatePath() ? this.alternatePath : this.bookFileName;
                        boolean visible = this.isMenuVisible;
                        // The bookshelf pager is started before the book is reopened with the path
                        // and menu flag captured above.
                        BookshelfViewPagerActivity.startShelf(this);
                        AppState.openBook(this, path, visible, null);
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                } else {
                    BookshelfViewPagerActivity.openMyBookListWithFlags(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
                }
            } else {
                // Without a finish request, results are handed back through static fields on
                // BookDetailViewActivity. openedFromList wins over fromBookshelf, and only one of
                // the two flags is set.
                BookDetailViewActivity.pendingBookId = this.bookTitle;
                if (this.openedFromList) {
                    BookDetailViewActivity.reloadPending = true;
                } else if (this.fromBookshelf) {
                    BookDetailViewActivity.reloadPending = true;
                }
                if (this.hasError) {
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        if (FeatureFlags.useAlternatePath()) {
                            AppState.openBook(this, this.alternatePath, this.isMenuVisible, null);
                        } else {
                            AppState.openBook(this, this.bookFileName, this.isMenuVisible, null);
                        }
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                }
            }
        } else if (caller == MyBookListActivity.class) {
            if (this.hasError) {
                if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                    if (FeatureFlags.useAlternatePath()) {
                        AppState.openBook(this, this.alternatePath, this.isMenuVisible, null);
                    } else {
                        AppState.openBook(this, this.bookFileName, this.isMenuVisible, null);
                    }
                } else {
                    AppState.openUrl(this, this.pendingUrl);
                }
            } else if (KanaTextUtils.isNullOrEmpty(this.bookTitle)) {
                BookshelfListActivity.openMyBookListWithOptions(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
            } else {
                BookshelfListActivity.openMyBookListWithOptions(this, true, this.bookTitle, this.openedFromList, false, false);
            }
        } else if (caller != NonDrmBookListActivity.class) {
            if (this.openedFromList) {
                if (this.hasError) {
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        String path = FeatureFlags.useAlternatePath() ? this.alternatePath : this.bookFileName;
                        boolean visible = this.isMenuVisible;
                        BookshelfViewPagerActivity.startShelf(this);
                        AppState.openBook(this, path, visible, null);
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                } else if (KanaTextUtils.isNullOrEmpty(this.bookTitle)) {
                    BookshelfListActivity.openMyBookListWithOptions(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
                } else {
                    BookshelfListActivity.openMyBookListWithOptions(this, true, this.bookTitle, this.openedFromList, false, false);
                }
            } else if (this.hasError) {
                if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                    if (FeatureFlags.useAlternatePath()) {
                        AppState.openBook(this, this.alternatePath, this.isMenuVisible, null);
                    } else {
                        AppState.openBook(this, this.bookFileName, this.isMenuVisible, null);
                    }
                } else {
                    AppState.openUrl(this, this.pendingUrl);
                }
            } else if (this.fromBookshelf) {
                // Nothing is started here. The title and refresh request are left in static fields
                // of BookshelfViewPagerActivity.
                String title = this.bookTitle;
                BookshelfViewPagerActivity.isGridMode = true;
                BookshelfViewPagerActivity.pendingBookId = title;
                BookshelfViewPagerActivity.fullscreenPending = false;
                BookshelfViewPagerActivity.reloadPending = true;
            } else {
                // Both list screens are flagged for refresh when the viewer was opened from
                // neither a list nor the bookshelf.
                BookshelfViewPagerActivity.reloadPending = true;
                BookListActivity.reloadRequested = true;
            }
        }
        // Cleared on every path, so a second call does not reopen the book or URL again.
        this.hasError = false;
    }

    /**
     * Reads the flag from the application's reader settings, so the application context must be an
     * ApplicationStatus or the cast fails.
     */
    public final void applyLayoutDirection() {
        ReaderSettings2 readerSettings = ((ApplicationStatus) getApplicationContext()).getSettingsStore();
        // The two branches mirror each other: the side bar and bottom container swap START and
        // END, and the nav and action bars swap TOP and BOTTOM.
        if (readerSettings.pageNumberVisible) {
            FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftBar.getLayoutParams();
            leftParams.gravity = Gravity.END|Gravity.CENTER_VERTICAL;
            leftBar.setLayoutParams(leftParams);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomLayoutContainer.getLayoutParams();
            bottomParams.gravity = Gravity.START|Gravity.CENTER_VERTICAL;
            bottomLayoutContainer.setLayoutParams(bottomParams);
            FrameLayout.LayoutParams bottomNavParams = (FrameLayout.LayoutParams) bottomNavBar.getLayoutParams();
            bottomNavParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            bottomNavBar.setLayoutParams(bottomNavParams);
            FrameLayout.LayoutParams bottomActionParams = (FrameLayout.LayoutParams) bottomActionBar.getLayoutParams();
            bottomActionParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            bottomActionBar.setLayoutParams(bottomActionParams);
        } else {
            FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftBar.getLayoutParams();
            leftParams.gravity = Gravity.START|Gravity.CENTER_VERTICAL;
            leftBar.setLayoutParams(leftParams);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomLayoutContainer.getLayoutParams();
            bottomParams.gravity = Gravity.END|Gravity.CENTER_VERTICAL;
            bottomLayoutContainer.setLayoutParams(bottomParams);
            FrameLayout.LayoutParams bottomNavParams = (FrameLayout.LayoutParams) bottomNavBar.getLayoutParams();
            bottomNavParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            bottomNavBar.setLayoutParams(bottomNavParams);
            FrameLayout.LayoutParams bottomActionParams = (FrameLayout.LayoutParams) bottomActionBar.getLayoutParams();
            bottomActionParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            bottomActionBar.setLayoutParams(bottomActionParams);
        }
        // The labels only change in one of the two column modes; otherwise they stay as they are
        if (isSingleColumnMode()) {
            leftBarPageLabel.setText(getString(2131887704));
            pageNumberLabel.setText(getString(2131887705));
            bottomLeftLabel.setText(getString(2131887704));
            bottomRightLabel.setText(getString(2131887705));
        } else if (isTwoColumnMode()) {
            leftBarPageLabel.setText(getString(2131887705));
            pageNumberLabel.setText(getString(2131887704));
            bottomLeftLabel.setText(getString(2131887704));
            bottomRightLabel.setText(getString(2131887705));
        }
        // Exactly one of the two bars is captured with true and the other with false, following
        // the same flag as the gravity choice above.
        captureView(bottomActionBar, readerSettings.pageNumberVisible);
        captureView(bottomNavBar, !readerSettings.pageNumberVisible);
    }

    public BookSource3 buildRequest(Uri filePathUri) {
        String params = null;
        ByteBox bookKey = new ByteBox((byte) 17);
        // Copyable items skip all key, path and metadata setup and get a source built only from
        // the URI and key.
        if (!bookItem.isCopyable()) {
            // Non-store items that are not copyable carry the book path and file name but no
            // extras or params.
            if (bookItem.isStoreItem()) {
                ItemRow bookPageType = bookItem.getItemKey();
                HashMap metadataArgs = actionBarConfig.loadAll(bookItem, getApplicationContext());
                // The offset text is built only when extras exist and both numeric strings are
                // non-empty; otherwise params stays null and is passed as null.
                if (metadataArgs != null
                        && !KanaTextUtils.isNullOrEmpty(actionBarConfig.getValue(bookId2))
                        && !KanaTextUtils.isNullOrEmpty(fontFamily)) {
                    // Both strings are parsed as integers and summed before formatting, so a
                    // non-numeric value throws NumberFormatException here.
                    params = String.format(Locale.getDefault(), ClientStreamTracer$1.equals("&440c", 3), Integer.valueOf(Integer.valueOf(fontFamily) + Integer.valueOf(actionBarConfig.getValue(bookId2))));
                }
                // A row count of one or more uses the file key path and leaves the file name null;
                // a count of zero or less does the reverse.
                if (bookPageType.count >= 1) {
                    return new BookSource3(filePathUri, bookKey, bookPath, cacheEntry.path, null, bookSource, params, metadataArgs);
                } else {
                    return new BookSource3(filePathUri, bookKey, bookPath, null, bookItem.getFileName(), bookSource, params, metadataArgs);
                }
            }
            return new BookSource3(filePathUri, bookKey, bookPath, bookItem.getFileName());
        }
        return new BookSource3(filePathUri, bookKey, null, null);
    }

    public final void shareBook() {
        Intent sendIntent = new Intent(StringDecoder.decode(403, "rzqdxq}4rri{qt/c`plii&ZOEH"));
        sendIntent.setType(StringDecoder.decode(2183, "smq~$|aof~"));
        // The share path and the copyable check each call find(bookId2) separately, so both depend
        // on that lookup returning an item.
        String path = actionBarConfig.find(bookId2).getSharePath(this);
        String baseMessage;
        // Copyable books are shared with an empty message; the others get a formatted message with
        // bookId2, plus any stored extra text.
        if (actionBarConfig.find(bookId2).isCopyable()) {
            baseMessage = "";
        } else {
            baseMessage = getString(2131887378, bookId2);
            String appendText = PrefKeys.load(this);
            // The extra text is appended only when it is non-empty, so a blank preference leaves
            // the base message unchanged.
            if (!KanaTextUtils.isNullOrEmpty(appendText)) {
                StringBuilder builder = TextFormatter.newBuilder(baseMessage);
                baseMessage = StringFormatter.format(-91, ":gdgmo6", builder, appendText);
            }
        }
        // Set before starting the share so the flag is already true when the activity regains
        // focus from the share screen.
        awaitingResult = true;
        ShareUtils.shareFile(this, bookId2, baseMessage, path, 0, null, null, null);
    }

    /**
     * The checks run in order, so a protected book uses BookRepository2 even when it is also cached.
     */
    public ActionBarConfig createStorage(SQLiteDatabase database) {
        if (bookItem.isProtected()) {
            return new BookRepository2(database);
        }
        if (bookItem.isCached()) {
            // The record store and its cache DAO both use the same database handle.
            SqliteRecordStore store = new SqliteRecordStore();
            store.db = database;
            store.scheduler = new ContentCacheDao(database);
            return store;
        }
        return new BookRepository2(database);
    }

    public final void reloadPage() {
        applyOrientationLock(connectionStrategy, true, true, false);
    }

    public final void setUpViewer(Bundle bundle) {
        isFinishRequested = false;
        ApplicationStatus app = (ApplicationStatus) getApplicationContext();
        if (FeatureFlags.isEnabled()) {
            getWindow().addFlags(8192);
        }
        setContentView(2131493231);
        this.pageContainer = (FrameLayout) findViewById(2131297791);
        this.overlayView2 = findViewById(2131297701);
        bottomBar2 = findViewById(2131297700);
        overlayView = findViewById(R.id.single_touch_overlay);
        getWindow().getDecorView().addOnAttachStateChangeListener(new ViewAttachListener(this, (byte) 5));
        TaskManager.current = null;
        ActivityCleaner.clear();
        boolean isComic = this instanceof ComicViewerActivity;
        // Each seed check below selects the input handed to the string decoder.
        int actionSeed = ClientStreamTracer$1.equals();
        String actionSource = (actionSeed << 2) % actionSeed != 0 ? StringDecoder.decode(113, "") : "";
        String action = ClientStreamTracer$1.equals(actionSource, 63);
        IntentFilter filter = new IntentFilter(action);
        AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 2);
        this.textStyle = (bookPageView = (BookPageView) findViewById(2131296710)).getConfiguration();
        int lockKeySeed = ClientStreamTracer$1.equals();
        String lockKeySource = (lockKeySeed << 1) % lockKeySeed != 0 ? ClientStreamTracer$1.equals(BA.encodedString, 113) : "";
        String lockKey = ClientStreamTracer$1.equals(lockKeySource, 3);
        int lockValueSeed = ClientStreamTracer$1.equals();
        String lockValueSource = lockValueSeed * 3 % lockValueSeed != 0 ? ClientStreamTracer$1.equals("", 69) : "";
        FeatureLocks.unlock(lockKey, ClientStreamTracer$1.equals(lockValueSource, 4));
        settingsListener = new ViewerSettingsListener(this, (byte) 0);
        getReaderSettings().addListener(settingsListener);
        bookPageView.setSelectionListener(new PopupController(this, (byte) 1));
        bookPageView.setStartSelectionHandle(new StartSelectionHandle(this));
        bookPageView.setEndSelectionHandle(new PageLoadCallback(this));
        (viewerMenu = (EpubViewerMenu) findViewById(2131297314)).findViewById(2131297261).setVisibility(8);
        headerMenu = (EpubViewerHeaderMenu) findViewById(2131297361);
        (progressDialog = new ProgressDialog2(this)).setCancelable(false);
        progressDialog.setOnKeyListener(new KeyHandler(this, (byte) 4));
        FlutterBridge analytics = new FlutterBridge((byte) 16, false);
        analytics.target = new PageUriConsumer(this);
        ((ApplicationStatus) getApplication()).auxAnalytics = analytics;
        Intent intent = getIntent();
        this.book = (BookItem) intent.getSerializableExtra(keyPapa);
        this.settings = this.book;
        serverConfig = (ServerConfig) intent.getSerializableExtra(keyFoxtrot);
        bookId2 = intent.getStringExtra(keyDelta);
        BookItem bookItem = (BookItem) intent.getSerializableExtra(keySierra);
        this.bookItem = bookItem;
        if (bookItem != null) {
            bookPath = intent.getStringExtra(keyOscar);
            this.bookId3 = intent.getStringExtra(keyMike);
            cacheEntry = (CacheEntry2) intent.getSerializableExtra(keyTango);
            bookSource = (BookEntrySource) intent.getSerializableExtra(keyHotel);
            fontFamily = intent.getStringExtra(PageViewActivity.EXTRA_VIEWER_KEY);
            if (this.book == null) {
                this.book = bookItem;
            }
            this.settings = this.book;
            callerClass = intent.getSerializableExtra(keyGolf);
            boolean loading = intent.getBooleanExtra(keyEcho, false);
            this.isLoading = loading;
            if (loading) {
                lastAccessTime = intent.getLongExtra(keyRomeo, 0L);
                progressPercent = intent.getDoubleExtra(keyVictor, 0.0);
                currentPageIndex = (int) intent.getLongExtra(keyJuliet, 0L);
                this.pageCount = (int) intent.getLongExtra(keyLima, 0L);
                currentPage = (int) intent.getLongExtra(keyCharlie, 0L);
                fileSize = intent.getDoubleExtra(keyBravo, 0.0);
                scrollRatio = intent.getDoubleExtra(keyAlpha, 0.0);
                bookmarks = intent.getIntegerArrayListExtra(keyKilo);
            }
            if (intent.hasExtra(keyQuebec)) {
                viewerMenu.setVisibility(View.VISIBLE);
            }
            if (!bookItem.isReflowable()) {
                isFullscreen = false;
                int keySeed = ClientStreamTracer$1.equals();
                String keySource = keySeed * 3 % keySeed != 0 ? ClientStreamTracer$1.equals("", 122) : "";
                String paramKey = ClientStreamTracer$1.equals(keySource, 1175);
                int valueSeed = ClientStreamTracer$1.equals();
                String valueSource = valueSeed * 3 % valueSeed != 0 ? StringDecoder.decode(36, "") : "";
                setExtraParam(paramKey, ClientStreamTracer$1.equals(valueSource, 473));
            } else {
                View menuView = viewerMenu;
                menuView.findViewById(2131297606).setEnabled(false);
                menuView.findViewById(2131297607).setEnabled(false);
                viewerMenu.findViewById(2131297306).setVisibility(8);
                if (isComic && bookItem.supportsSpread(this)) {
                    isLoading3 = true;
                }
            }
            if (FeatureFlags.isTrackingEnabled()) {
                int valueSeed = ClientStreamTracer$1.equals();
                String valueSource = valueSeed * 3 % valueSeed != 0 ? StringDecoder.decode(63, "") : "";
                String paramValue = ClientStreamTracer$1.equals(valueSource, 2193);
                int keySeed = ClientStreamTracer$1.equals();
                String keySource = (keySeed << 1) % keySeed == 0 ? "" : StringDecoder.decode(65, "");
                setExtraParam(ClientStreamTracer$1.equals(keySource, 2457), paramValue);
            }
            applyLayoutMode();
            if (bookItem.isPreview()) {
                View menuView = viewerMenu;
                menuView.findViewById(2131298086).setEnabled(false);
                menuView.findViewById(2131298087).setEnabled(false);
            }
            actionBarConfig = createStorage(this.database = (databaseUpgradeHelper = new DatabaseUpgradeHelper(getApplicationContext())).getWritableDatabase());
            SQLiteDatabase db = this.database;
            boolean reflowable = bookItem.isReflowable();
            cacheStore = new CacheStore(db, reflowable);
            SQLiteDatabase shelfDb = this.database;
            cacheDatabase = bookShelf = new CacheDatabase(shelfDb);
            shelfController = new ShelfController(null, new BookRepository2(shelfDb));
            app.sessionManager = new PageLoadCallback(this);
            CoroutineLauncher.readerHolder = new PageUriConsumer(this);
            bookPageView.setCustomViewListener(this.pageMenuHelper);
            bookPageView.setDefaultVideoPosterProvider(new FlutterBridge(this, (byte) 0));
            bookPageView.setVideoLoadingProgressView(new ProgressBar(this));
            bookPageView.bookConfig.audioPlayerPolicy = CacheStrategy.DEPEND_ON_CONTENTS;
            bookPageView.bookConfig.videoPlayerPolicy = CacheStrategy.EXTERNAL_ALWAYS;
            if (!isComic) {
                FeatureFlags.activityState = new ActivityState(this, bundle, (byte) 23);
            }
            ViewerUtils.viewer = new ExternalMediaListener(this);
            if (!openFromIntent(getIntent(), bundle)) {
                showNoticeDialog();
            }
            toolbarView = findViewById(2131296395);
            if (!KanaTextUtils.isNullOrEmpty(this.bookId3)) {
                String watermarkText = this.bookId3;
                boolean fixedMode = !bookItem.isReflowable() && getReaderSettings().verticalLayout;
                ImageView watermarkView = (ImageView) findViewById(2131296394);
                watermarkView.setImageDrawable(null);
                watermarkView.setImageBitmap(AndroidUtils.createWatermark(watermarkText, fixedMode));
                watermarkView.setImageAlpha(85);
            }
            ViewerPresenter analysisListener = new ViewerPresenter(this);
            bookPageView.setAnalysisListener(analysisListener);
            ReaderGestureListener tapListener = new ReaderGestureListener(this, (byte) 1);
            bookPageView.setTapEventListener(tapListener);
            pendingTask = tapListener;
            PageChangeHandler pageChangeListener = new PageChangeHandler(this);
            bookPageView.setPageChangeListener(pageChangeListener);
            ActivityLifecycleTask drawListener = new ActivityLifecycleTask(this, (byte) 1);
            bookPageView.setDrawListener(drawListener);
            EndOfBookListener endOfBookListener = new EndOfBookCallback(this, (byte) 1);
            bookPageView.setEndOfBookListener(endOfBookListener);
            PageUpdateListener scrollListener = new PageUpdateListener(this);
            bookPageView.setScrollListener(scrollListener);
            EpubPageListener scaleListener = new EpubPageListener(this, (byte) 1);
            bookPageView.setScaleListener(scaleListener);
            BookGestureListener gestureListener = new BookGestureListener(this, (byte) 3);
            gestureDetector = new GestureDetector(this, gestureListener);
            bookPageView.setExternalMediaPlayerListener(new ExternalMediaListener(this));
            fourthGuideView = findViewById(2131298258);
            fifthGuideView = findViewById(2131298259);
            sixthGuideView = findViewById(2131298260);
            thirdGuideView = findViewById(2131298257);
            this.contentFrame = (FrameLayout) findViewById(2131297732);
            menuFrame = (FrameLayout) findViewById(2131297275);
            // the layout's frames under their other names: the page (also the colour theme's mPageContainer), the content and the menu frame
            mainFrame = mPageContainer = this.pageContainer;
            subFrame = this.contentFrame;
            overlayFrame = menuFrame;
            firstInfoLayout = (LinearLayout) findViewById(2131297496);
            firstInfoText = (TextView) findViewById(2131297497);
            this.secondInfoLayout = (LinearLayout) findViewById(2131297899);
            secondInfoText = (TextView) findViewById(2131297900);
            thirdInfoLayout = (LinearLayout) findViewById(2131298311);
            thirdInfoText = (TextView) findViewById(2131298312);
            fourthInfoLayout = (LinearLayout) findViewById(2131296862);
            fourthInfoText = (TextView) findViewById(2131296863);
            this.firstGuideView = findViewById(2131298255);
            secondGuideView = findViewById(2131298256);
            // the info bars and their labels under the names the controls read (hideControls hides leftBar, bottomBarLayout
            // and the third and fourth bars): the two side bars, then the two bars that the vertical mode shows
            leftBar = firstInfoLayout;
            bottomLayoutContainer = bottomBarLayout = secondInfoLayout;
            bottomNavBar = thirdInfoLayout;
            bottomActionBar = fourthInfoLayout;
            leftBarPageLabel = firstInfoText;
            pageNumberLabel = secondInfoText;
            bottomLeftLabel = thirdInfoText;
            bottomRightLabel = fourthInfoText;
            // a fixed-layout book sets its bars to the page direction, now that they are found
            if (!bookItem.isReflowable()) {
                applyLayoutDirection();
            }
            orientation = getResources().getConfiguration().orientation;
            updateLayout();
            if (bookItem.isShareRestricted()
                    || bookItem.isPreview()
                    || KanaTextUtils.isNullOrEmpty(actionBarConfig.find(bookId2).getShareUrl())) {
                headerMenu.setSNSCooperationVisible(false);
                snsCooperationEnabled = false;
            } else if (bookItem.isSnsHidden()) {
                snsCooperationEnabled = false;
            }
            searchPopupView = new SearchPopupView(this);
            headerMenu.setBookSearchVisible(bookItem.isReflowable());
            if (!bookItem.isReflowable()) {
                headerMenu.setBookMarkIconFillVisible(true);
            }
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            int localActionSeed = ClientStreamTracer$1.equals();
            String localActionSource = (localActionSeed << 1) % localActionSeed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
            String localAction = ClientStreamTracer$1.equals(localActionSource, 38);
            IntentFilter localFilter = new IntentFilter(localAction);
            broadcastManager.registerReceiver(lifecycleReceiver, localFilter);
            if (!bookItem.isPreview()) {
                PrefKeys.recordOpenedBook(this, bookItem.getBookId());
            }
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new PageViewCrashHandler(this, defaultUncaughtExceptionHandler));
            tokenHolder = new ByteTokenHolder((byte) 10);
            Context appContext = getApplicationContext();
            orientationHelper = new OrientationHelper(this, appContext, (byte) 0);
            // Keep the screen on unless the user allows it to sleep.
            if (PrefKeys.isSleepAllowed(this)) {
                getWindow().clearFlags(128);
            } else {
                getWindow().addFlags(128);
            }
            FrameLayout container = this.pageContainer;
            KindDispatcher insetsListener = new KindDispatcher(this, (byte) 14);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
            return;
        }
        finish();
    }

    public final void showNoticeDialog() {
        DialogFragment dialog =
                NoticeDialogFragment.newInstance(this, DialogType.NOTICE);
        dialog.show(
                getSupportFragmentManager(),
                StringDecoder.decode(2257, ""));
    }

    public final void releaseAudioPlayer() {
        EpubLoader player = epubLoader;
        if (player == null) return;

        MediaPlayer media = (MediaPlayer) player.mediaPlayer;
        if (media != null) {
            media.stop();
            ((MediaPlayer) player.mediaPlayer).reset();
            ((MediaPlayer) player.mediaPlayer).release();
            player.mediaPlayer = null;
        }

        viewerMenu.setMenuButtonsVisible(true);
        epubLoader.close();
        epubLoader = null;
    }

    public final void showPopup(String target) {
        PopupWindow popup = popupWindow;
        if (popup != null && popup.isShowing()) return;

        HashMap result = new HashMap<>();
        String matched = "";
        try {
            JSONObject obj = new JSONObject(target);
            String firstValue = obj.getString(ClientStreamTracer$1.equals("", 7));
            String secondValue = obj.getString(ClientStreamTracer$1.equals("", -56));
            Matcher matcher = Pattern.compile(ClientStreamTracer$1.equals("", 82)).matcher(target);
            if (matcher.find()) {
                matched = matcher.group(0);
            }
            BookPageView pv = bookPageView;
            AppController ph = new AppController();
            ph.state = this;
            ph.host = firstValue;
            ph.cache = result;
            ph.context = secondValue;
            ph.session = matched;
            pv.getCurrentPageUris(ph);
        } catch (JSONException ignored) {}
    }

    // The highlight menu (showPopup's request, answered with the pages on screen by AppController.accept), as the EPUB
    // viewer's HighlightEditPopupView.showHighlightMenu shows its own: the highlight keeps the reading progress, the
    // request's map gets the pages and texts, and the menu opens where the page was tapped (touchStartX/Y). Its
    // buttons search the selected text and remove the highlight (PageHighlightMenuListener); the memo and optional
    // buttons are hidden, as the page viewer's way to them is not in the tree.
    public final void showHighlightMenu(AppController request, Uri[] uris) {
        String highlightId = (String) request.host;
        String selectedText = (String) request.context;
        String matchedText = (String) request.session;
        HashMap map = (HashMap) request.cache;
        BookPageView pageView = bookPageView;
        if (!pageView.gestureHelper.flag) {
            bookShelf.setNumber(highlightId, CacheRecord.percentOf(currentPage, pageView.getTotalPageCount()));
        }
        ArrayList list = new ArrayList<>();
        for (Uri uri : uris) {
            list.add(uri.getPath());
        }
        String[] paths = (String[]) list.toArray(new String[0]);
        int[] currentPageNumbers = pageView.getCurrentPageNumbers();
        map.put(ClientStreamTracer$1.equals("", 185), getResources().getString(2131887543));
        map.put(ClientStreamTracer$1.equals("", 70), getResources().getString(2131887544));
        map.put(ClientStreamTracer$1.equals("", 6), getResources().getString(2131887545));
        map.put(ClientStreamTracer$1.equals("", 10), bookId);
        map.put(ClientStreamTracer$1.equals("", 20), paths);
        map.put(ClientStreamTracer$1.equals("", 4), currentPageNumbers);
        map.put(ClientStreamTracer$1.equals("", 3), selectedText);
        map.put(ClientStreamTracer$1.equals("", -23), matchedText);
        View menuView = View.inflate(this, 2131493060, null);
        menuView.findViewById(2131298524).setVisibility(View.GONE);
        menuView.findViewById(2131298441).setVisibility(View.GONE);
        menuView.findViewById(2131298521).setVisibility(View.GONE);
        menuView.findViewById(2131298528).setVisibility(View.GONE);
        menuView.findViewById(2131298522).setOnClickListener(new PageHighlightMenuListener(request, (byte) 0));
        menuView.findViewById(2131298513).setOnClickListener(new PageHighlightMenuListener(request, (byte) 1));
        popupWindow = new PopupWindow(menuView, -2, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable());
        popupWindow.showAtLocation(pageView, 0, (int) touchStartX, (int) touchStartY);
    }

    public final void showToast(Integer msgId, String fallback, boolean immediate) {
        String message = msgId != null ? getString(msgId) : fallback;
        if (toast == null || immediate) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            toast.cancel();
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public final void setContentInfo(String title, String author) {
        textStyle.title = title;
        textStyle.author = author;
        textStyle.displayTitle = title;
        StringDecoder.decode(64, "");
        isFullscreen = true;
    }

    public final void updateReadingProgress() {
        int total = bookPageView.getTotalPageCount();
        int current = getEdgePageNumber(true);
        if (current <= 0 || total <= 0) return;

        double totalPages = total;
        double value = getEdgePageNumber(true) * 100 / totalPages;
        if (value > fileSize) fileSize = value;
        value = getEdgePageNumber(false) * 100 / totalPages;
        if (1 == getEdgePageNumber(false)) {
            scrollRatio = 0.0;
        } else if (value < scrollRatio) {
            scrollRatio = value;
        }

        lastProgressPercent = (currentPage = getEdgePageNumber(true)) * 100 / totalPages;

        int oldSpine = getEdgePageNumber(false);
        if (oldSpine < firstVisibleSpine) {
            firstVisibleSpine = getEdgePageNumber(false);
        }

        int page = getEdgePageNumber(true);
        if (page > displayMode) {
            displayMode = getEdgePageNumber(true);
        }
    }

    public final void applyMode(String mode) {
        boolean isFirstMode =
                mode.equals(ClientStreamTracer$1.equals("", -23));
        TextStyle c = textStyle;
        c.mode = isFirstMode ? 3 : 1;

        boolean isSecondMode =
                mode.equals(ClientStreamTracer$1.equals("", 222));
        if (isSecondMode) {
            setContentInfo(getReaderSettings().primaryLanguage,
                    getReaderSettings().secondaryLanguage);
        } else {
            setContentInfo(ToolbarMode.DEFAULT_PRIMARY_LANGUAGE, ToolbarMode.DEFAULT_SECONDARY_LANGUAGE);
        }
    }

    // Returns the visible page number with the largest (or, when false, the smallest) absolute value.
    public final int getEdgePageNumber(boolean isNextPage) {
        int[] pageNumbers = bookPageView.getCurrentPageNumbers();
        boolean isEmpty = bookPageView.gestureHelper.flag;
        if (isEmpty || pageNumbers == null) return 0;

        int size = pageNumbers.length;
        if (size == 0) return 0;

        int result = isNextPage ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            int num = pageNumbers[i];
            if (isNextPage) {
                int n = Math.abs(num);
                if (n > result) {
                    result = num;
                }
            } else {
                int n = Math.abs(num);
                if (n < result) {
                    result = num;
                }
            }
        }

        return result;
    }

    // The rect's bounds are percentages of the image size.
    public final Bitmap cropBitmap(int imgWidth, int imgHeight,
            RectF quad, Bitmap bitmap) {
        int left   = (int) (quad.left   * imgWidth * 0.01);
        int top    = (int) (quad.top    * imgHeight * 0.01);
        int right  = (int) (quad.right  * imgWidth * 0.01);
        int bottom = (int) (quad.bottom * imgHeight * 0.01);

        float scale = bookPageView.getScale();
        int newWidth = (int) ((right - left) * scale);
        int newHeight = (int) ((bottom - top) * scale);

        StringDecoder.decode(3, "");
        StringDecoder.decode(39, "");
        StringDecoder.decode(222, BA.baseString);
        StringDecoder.decode(51, "");

        Bitmap result = Bitmap.createBitmap(newWidth, newHeight,
                Bitmap.Config.ARGB_8888);
        Rect srcRect = new Rect(left, top, right, bottom);
        Rect dstRect = new Rect(0, 0, newWidth, newHeight);
        new Canvas(result).drawBitmap(bitmap, srcRect, dstRect, null);
        return result;
    }

    public int getDefaultValue() {
        return 150;
    }

    public PageViewActivity() {
        this.forceReload = false;
        this.hasScrollRatio = false;
        this.isRestored = false;
        // Integer.MIN_VALUE is the starting value before any page number is recorded.
        this.lastPageNumber = Integer.MIN_VALUE;
        this.isInitialized = false;
        this.isPageLoading = false;
        this.hasError = false;
        this.isHighlightEnabled = true;
        // Starts true so the first highlight sync treats view-only ids as new records for the
        // store.
        this.firstLoad = true;
        this.isDirty = false;
        this.isDestroyed = false;
        this.pageMenuHelper = new PageMenuHelper(this);
    }

    public final void saveLocation(final String cropLabel) {
        this.cropLabel = cropLabel;
        // The title is cached on every call, even when the label write is skipped.
        this.cropImagePath = this.bookItem.getTitle();
        final String savedLabel = this.actionBarConfig.find(this.bookId2).getLabel();
        // The label is written to both the store and the settings only when it differs from the
        // stored one. An empty new label over an empty stored label is a no-op, but an empty label
        // over a non-empty one is still written.
        if (KanaTextUtils.isEmpty(savedLabel)) {
            if (KanaTextUtils.isEmpty(cropLabel)) {
                return;
            }
            this.actionBarConfig.setLabel(this.bookId2, cropLabel);
            this.bookItem.setLabel(cropLabel);
            return;
        }
        if (savedLabel.equals(cropLabel)) {
            return;
        }
        this.actionBarConfig.setLabel(this.bookId2, cropLabel);
        this.bookItem.setLabel(cropLabel);
    }

    public final void syncHighlights() {
        final String textHighlightData = this.bookPageView.getTextHighlightData();
        final ArrayList list = new ArrayList();
        if (!KanaTextUtils.isEmpty(textHighlightData)) {
            try {
                final JSONArray jsonArray = new JSONArray(textHighlightData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final String id = jsonObject.optString(StringDecoder.decode(1677, "dj"));
                    if (!KanaTextUtils.isEmpty(id) && !id.equals(StringDecoder.decode(4, "ma"))) {
                        list.add(id);
                    }
                }
                // Ids read from the view are pushed back to it only after the first load; on the
                // first load they are kept so that any not yet stored can be saved below.
                if (!list.isEmpty() && !this.firstLoad) {
                    this.bookPageView.addSearchTerms((String[]) list.toArray(new String[list.size()]));
                }
            } catch (JSONException ignored) {
                // unreadable highlight data is skipped
            }
        }
        final ArrayList records = this.cacheDatabase.findAll(this.bookId2);
        final ArrayList entries = new ArrayList();
        for (int recordCount = records.size(), j = 0; j < recordCount; j++) {
            final CacheRecord record = (CacheRecord) records.get(j);
            final String id = record.name;
            final String data = record.note;
            final String decoded = StringDecoder.decode(40, "ffxfma");
            entries.add(new HighlightEntry(record.getColor(), id, data, decoded));
            // Every id already in the store is dropped here, so the list ends up holding only ids
            // the view has but the store lacks.
            list.remove(record.name);
        }
        // The view receives exactly the stored records each time, replacing what it had; an empty
        // store passes an empty array.
        this.bookPageView.loadPages((HighlightEntry[]) entries.toArray(new HighlightEntry[0]), null, false);
        if (!list.isEmpty()) {
            // Ids found only in the view are copied into the store on the first load alone. Each
            // is filed under the edge page and the current total page count, not under its own
            // page.
            if (this.firstLoad) {
                for (int n = list.size(), i = 0; i < n; ++i) {
                    final String id = (String) list.get(i);
                    final CacheDatabase store = this.cacheDatabase;
                    final String bookId = this.bookId2;
                    final String highlightJson = normalizeEmpty(this.findHighlight(id).toString());
                    store.importJson(bookId, getEdgePageNumber(true), highlightJson, this.bookPageView.getTotalPageCount());
                }
            }
        }
    }

    public String getAuthor() {
        return null;
    }

    // Hooks that the comic viewer overrides; here the column modes are the page progression the page
    // engine reported (left to right, right to left); this viewer takes key repeats and has no chapter list of its own.
    public boolean isSingleColumnMode() {
        return isLeftToRight();
    }

    public boolean isTwoColumnMode() {
        return isRightToLeft();
    }

    public boolean isKeyRepeatBlocked() {
        return false;
    }

    /** The page slide duration in ms when no custom one is set; the page view's own default. */
    public int getLayoutId() {
        return 250;
    }

    // The contents tab's rows (MultiHandler.accept): the book's table of contents, each entry's level, title and
    // document path, as the comic viewer's override builds them from its own list.
    public ArrayList buildChapterList() {
        ArrayList list = new ArrayList();
        UriReference[] entries = getTableOfContents();
        if (entries != null) {
            for (UriReference entry : entries) {
                list.add(new ChapterItem(entry.position, entry.name, entry.getUri() == null ? "" : entry.getUri().getPath()));
            }
        }
        return list;
    }

    public final UriReference[] getTableOfContents() {
        if (configSource == null) {
            return null;
        } else {
            String name = configSource.getName();
            if (name == null) {
                return null;
            } else {
                try {
                    FileWrapper root = new FileWrapper(epubRoot);
                    if (!root.exists()) {
                        return null;
                    }

                    // 実体が無い場合も除外する
                    if (!root.isSymlink()) {
                        if (!new FileWrapper(root.getPath() + "/" + name).exists()) {
                            return null;
                        }
                    } else {
                        ServiceBridge zipFile = new ServiceBridge(epubRoot);
                        ZipEntry entry = zipFile.findEntry(name);
                        if (entry == null) {
                            return null;
                        }
                    }
                } catch (IOException ex) {
                    return null;
                }

                UriReference[] tables = configSource.getTables();
                // An empty table array is reported as null, so callers only ever see null or a
                // non-empty array.
                if (tables.length <= 0) {
                    return null;
                } else {
                    return tables;
                }
            }
        }
    }

    /**
     * Returns the first entry whose key matches, or null when none matches or the data is not a
     * JSON array.
     */
    public final JSONObject findHighlight(final String anObject) {
        try {
            final JSONArray jsonArray = new JSONArray(this.bookPageView.getTextHighlightData());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (anObject.equals(jsonObject.optString(StringDecoder.decode(435, "zp")))) {
                    return jsonObject;
                }
            }
            return null;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public final void turnPage(final int n, final int n2, final boolean b) {
        final boolean singleColumnMode = this.isSingleColumnMode();
        IndexedBounds indexedBounds = null;
        // Single-column or vertical reading takes the oldest queued entry; otherwise the newest is
        // taken. Either way the entry is removed from the list.
        if (singleColumnMode || this.getReaderSettings().layoutDirection == Orientation.VERTICAL) {
            indexedBounds = (IndexedBounds) this.bookmarkList.poll();
        } else {
            indexedBounds = (IndexedBounds) this.bookmarkList.pollLast();
        }
        int intValue;
        // With nothing queued, the turn starts from the edge page, and the callback gets a null
        // entry.
        if (indexedBounds == null) {
            intValue = this.getEdgePageNumber(true);
        } else {
            intValue = indexedBounds.index;
        }
        this.bookPageView.findTextOnPage(intValue, n, n2, new PageCaptureCallback(this, indexedBounds, b, n, n2));
    }

    // The book's page progression as the page engine reported it on opening; neither before that.
    public final boolean isRightToLeft() {
        jp.welvimex.android.mars.core.ViewerSurfaceView document = this.bookPageView.bookDocument;
        return document != null && document.getPageProgression() == unnamed.PageProgression.REVERSE;
    }

    public final boolean isLeftToRight() {
        jp.welvimex.android.mars.core.ViewerSurfaceView document = this.bookPageView.bookDocument;
        return document != null && document.getPageProgression() == unnamed.PageProgression.FORWARD;
    }

    @Override
    public final boolean isActive() {
        // Active only while the reader setting is enabled and the book is neither locked nor
        // pending.
        return getReaderSettings().syncEnabled && !bookItem.isLocked() && !bookItem.isPending();
    }

    @Override
    public final void onDestroy2() {
    }

    // As in PreviousFlipperActivity, this viewer never reports a ready playback.
    @Override
    public final boolean isReady() {
        return false;
    }

    // The static flag that onPause sets and the book's load clears.
    @Override
    public final boolean isPaused() {
        return paused;
    }

    @Override
    public final void onResume2() {
    }

    public final void onViewReleased() {
    }

    @Override
    public final void onCreate2() {
    }

    @Override
    public final boolean isEnded() {
        boolean areButtonsVisible = PrefKeys.areButtonsVisible(getApplicationContext());
        if (!areButtonsVisible) {
            return false;
        }
        boolean isPageOverlapEnabled = bookItem.isPageOverlapEnabled();
        if (isPageOverlapEnabled) {
            return false;
        }
        boolean areOverlaysVisible = bookItem.areOverlaysVisible();
        if (areOverlaysVisible) {
            return false;
        }
        return true;
    }

    public final void hideControls() {
        View view = contentView;
        if (view != null) {
            view.setBackgroundResource(2131231699);
            leftPanel.setBackgroundResource(2131231699);
            bottomBar.setBackgroundResource(2131231699);
            bottomTapZone.setBackgroundResource(2131231699);
        }
        LinearLayout linearLayout = leftBar;
        if (linearLayout != null) {
            linearLayout.setVisibility(4);
        }
        LinearLayout linearLayout4 = this.bottomBarLayout;
        if (linearLayout4 != null) {
            linearLayout4.setVisibility(4);
        }
        findViewById(2131298311).setVisibility(4);
        findViewById(2131296862).setVisibility(4);
    }

    // The first commit's hideToolbars (and ReaderGestureListener's hideMenus): the menus that the menu key and a tap
    // show go again, as the flipper's twin hides its menu panel, header and two bars.
    public final void hideToolbars() {
        viewerMenu.findViewById(R.id.layout_menu).setVisibility(View.GONE);
        headerMenu.setVisibility(View.GONE);
        overlayView2.setVisibility(View.GONE);
        bottomBar2.setVisibility(View.GONE);
    }

    public final void showControls() {
        View view = contentView;
        if (view != null) {
            bottomBar.setBackgroundResource(2131231700);
            bottomTapZone.setBackgroundResource(2131231700);
            view.setBackgroundResource(2131231700);
            leftPanel.setBackgroundResource(2131231700);
        }
        boolean isComic = this instanceof ComicViewerActivity;
        if (isComic) {
            Orientation orientation = getReaderSettings().layoutDirection;
            Orientation orientation2 = Orientation.VERTICAL;
            if (orientation == orientation2) {
                findViewById(2131298311).setVisibility(0);
                findViewById(2131296862).setVisibility(0);
                applyLayoutDirection();
                return;
            }
        }
        boolean isKeyRepeatBlocked = isKeyRepeatBlocked();
        if (!isKeyRepeatBlocked) {
            LinearLayout linearLayout = leftBar;
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
            LinearLayout linearLayout4 = bottomBarLayout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(0);
            }
            applyLayoutDirection();
            return;
        }
        findViewById(2131298311).setVisibility(0);
        findViewById(2131296862).setVisibility(0);
        applyLayoutDirection();
    }

    public final void showNavigationPanel() {
        boolean isComic = this instanceof ComicViewerActivity;
        if (isComic) {
            Orientation orientation = getReaderSettings().layoutDirection;
            Orientation orientation2 = Orientation.VERTICAL;
            if (orientation == orientation2) {
                findViewById(2131297731).setVisibility(4);
                findViewById(2131297274).setVisibility(0);
                return;
            }
        }
        boolean isKeyRepeatBlocked = isKeyRepeatBlocked();
        if (!isKeyRepeatBlocked) {
            findViewById(2131297731).setVisibility(0);
            findViewById(2131297274).setVisibility(4);
            return;
        }
        findViewById(2131297731).setVisibility(4);
        findViewById(2131297274).setVisibility(0);
    }

    public final void openTabMenu(int i) {
        isInvalid = true;
        Intent intent = new Intent(getApplicationContext(), TabMenuActivity.class);
        // Extra keys are kept encoded and decoded at run time.
        int z = StringDecoder.getKey();
        int i2 = z * 5 % z;
        String j;
        if (i2 == 0) {
            j = "";
        } else {
            j = ClientStreamTracer$1.equals("", 12);
        }
        intent.putExtra(StringDecoder.decode(4, j), bookItem.areOverlaysVisible());
        int z2 = StringDecoder.getKey();
        int i3 = z2 * 3 % z2;
        String j2;
        if (i3 == 0) {
            j2 = "";
        } else {
            j2 = ClientStreamTracer$1.equals("", 86);
        }
        intent.putExtra(StringDecoder.decode(3, j2), bookItem.getContentId());
        int z3 = StringDecoder.getKey();
        int i4 = z3 * 5 % z3;
        String j3;
        if (i4 != 0) {
            j3 = StringDecoder.decode(124, "");
        } else {
            j3 = "";
        }
        intent.putExtra(StringDecoder.decode(1081, j3), viewerMenu.getStickyConflict());
        int z4 = StringDecoder.getKey();
        int i5 = z4 * 3 % z4;
        String j4;
        if (i5 == 0) {
            j4 = "";
        } else {
            j4 = ClientStreamTracer$1.equals("", 98);
        }
        intent.putExtra(StringDecoder.decode(173, j4), viewerMenu.getMarkConflict());
        int z5 = StringDecoder.getKey();
        int i6 = (z5 << 2) % z5;
        String j5;
        if (i6 != 0) {
            j5 = ClientStreamTracer$1.equals("", 17);
        } else {
            j5 = "";
        }
        intent.putExtra(StringDecoder.decode(-65, j5), i);
        bookPageView.getCurrentPageUri(new MultiHandler(this, intent, (byte) 22));
    }

    public final boolean openFromIntent(Intent intent, Bundle options) {
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        } else {
            String scheme = ClientStreamTracer$1.equals("", 1325);
            if (!scheme.equals(uri.getScheme())) {
                return false;
            } else {
                this.epubRoot = uri.getPath();
                if (this.epubRoot == null) {
                    return false;
                } else {
                    if (options != null) {
                        String restoredBookId = options.getString(ClientStreamTracer$1.equals(BA.Ya, -10));
                        if (!StringUtils2.isNullOrEmpty(restoredBookId)) {
                            this.book.setStartPath(restoredBookId);
                        }
                    }

                    BookSource3 file = this.buildRequest(uri);
                    ErrorType status = file.errorType;
                    if (status != null) {
                        switch (status.ordinal()) {
                            case 0:
                            case 1:
                                this.showNoticeDialog();
                                return true;
                            case 2:
                                DialogType dialogType = DialogType.LOAD_ERROR;
                                NoticeDialogFragment.newInstance(this, dialogType).show(getSupportFragmentManager(), dialogType.name());
                                return true;
                            default:
                                return true;
                        }
                    }

                    Source3 content = file.getContent();
                    if (content != null) {
                        ConfigSource2 metadata = file.getMetadata();
                        if (metadata != null) {
                            this.configSource = file.getMetadata();
                        }
                    }

                    boolean isComic = this instanceof ComicViewerActivity;
                    if (!isComic) {
                        this.epubDocument = (EpubDocument) file.getContent();
                        this.epubDocument.columnCount = 1;
                    }

                    if (this.getReaderSettings().animation) {
                        this.bookPageView.setSlideAnimationDuration(this.getReaderSettings().animationDuration);
                    }

                    if (this.getReaderSettings().animation) {
                        this.bookPageView.setSlideAnimationDuration(this.getReaderSettings().animationDuration);
                    }

                    if (!this.book.isFixedLayout()) {
                        int fontSize = this.getReaderSettings().textHeight;
                        if (fontSize <= 0) {
                            return false;
                        }
                        this.textStyle.fontSize = fontSize;
                        if (this.getReaderSettings().showHeader) {
                            this.textStyle.setTextScale(this.getReaderSettings().textHeight);
                        }

                        this.setFontScale(this.getReaderSettings().dictionaryEnabled ? this.getReaderSettings().margin : -1);
                        this.setPageMargins(this.getReaderSettings().fontWeight, this.getReaderSettings().wordSpacing, this.getReaderSettings().lineHeightValue);
                        this.applyColorTheme(this.getReaderSettings().colorTheme);
                        this.textStyle.spreadPortrait = this.getReaderSettings().dualPage;
                        this.textStyle.spreadLandscape = this.getReaderSettings().dualPage;
                        this.textStyle.baseFontSize = 12;
                        this.textStyle.fontFamily = Defaults.FONT_FAMILY;
                        file.reset();
                    } else {
                        this.textStyle.spreadPortrait = false;
                        this.bookPageView.setSlideAnimationDuration(this.getLayoutId());
                        if (isComic) {
                            this.textStyle.pageMargin = 0;
                            this.bookPageView.setKeepScale(true);
                            if (this.getReaderSettings().layoutDirection == Orientation.VERTICAL) {
                                this.textStyle.scrollDirection = Orientation.VERTICAL;
                            }
                        }
                    }

                    if (this.book.isProtected() && this.book.getDrmType() >= 1) {
                        this.bookPageView.setFileScrambleKey(this.cacheEntry.version);
                        this.bookPageView.getFileScrambleKey();
                        this.bookPageView.setFileScrambleListener(new PageUrlHandler(this));
                    }

                    if (!isComic) {
                        String externalPath = DeviceUtil.resolveKey(this.getApplicationContext(), this.bookId2);
                        if (externalPath != null) {
                            this.bookPageView.currentBookPath = externalPath;
                        }
                    }

                    if (!this.isPaused() || this.book.isPreview()) {
                        String bookPath = this.bookShelf.toJsonArray(this.bookId2);
                        if (bookPath != null) {
                            this.bookPageView.setTextHighlightData(bookPath);
                        }
                    }

                    if (this.book.isPreview()) {
                        this.bookTitle3 = Uri.decode(this.getIntent().getStringExtra(EXTRA_FILE_PATH));
                    } else {
                        this.bookTitle3 = this.getIntent().getStringExtra(EXTRA_FILE_PATH);
                    }

                    if (!StringUtils2.isNullOrEmpty(this.bookTitle3)) {
                        this.getIntent().removeExtra(EXTRA_FILE_PATH);
                        this.book.setStartPath(this.bookTitle3);
                        this.actionBarConfig.record(this.book, this.bookTitle3, -1L, this.book.getStoreId(), this.book.getTitle(), -1L);
                        if (this.bookTitle3.matches(ClientStreamTracer$1.equals("", 64))) {
                            String targetTag = this.getIntent().getStringExtra(EXTRA_TARGET_TAG);
                            if (!StringUtils2.isNullOrEmpty(targetTag) && targetTag.equals("")) {
                                this.bookmarkManager2 = new Marker(-1761637376, ClientStreamTracer$1.equals("", 1551), this.bookTitle3, ClientStreamTracer$1.equals("", 127));
                            }
                        }
                    }

                    if (this.isLoading) {
                        this.setDisplayMode(this.currentPage);
                        paused = false;
                        ChapterGroup chapters = ((ApplicationStatus) this.getApplication()).pendingChapters;
                        ((ApplicationStatus) this.getApplication()).pendingChapters = null;
                        int savedPageCount = this.pageCount;
                        int savedPage = this.currentPage;
                        // Restore the saved state after the current layout pass
                        new Handler().postDelayed(new RestorePageRunnable(this, chapters, savedPageCount, savedPage, file), 0L);
                    } else if (StringUtils2.isNullOrEmpty(this.book.getContentUrl())) {
                        this.bookPageView.loadContent(file.getContent(), null);
                    } else {
                        prefixIfMatching(this.book.getContentUrl());
                        this.bookPageView.loadContent(file.getContent(), Uri.parse(prefixIfMatching(this.book.getContentUrl())));
                    }

                    return true;
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extra keys are decoded at run time.
        if (finishing) {
            int seed = StringDecoder.seed();
            StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(86, "") : "");

            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Results for these request codes are consumed without being passed on.
        if (requestCode == 901 || requestCode == 902) {
            return;
        }
        ((ApplicationStatus) getApplication()).getClass();
        if (!isReservedCode(requestCode)) {
            allowTransition = true;
        }

        switch (requestCode) {
            case 13:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final boolean nightModeChanged = data.getBooleanExtra(StringDecoder.decode(5,
                            seed * 3 % seed != 0 ? StringDecoder.decode(91, BA.PA) : ""), false);
                    if (nightModeChanged) {
                        hideToolbars();
                        setControlsEnabled(false);
                        updateLayout();

                        overlayView.setBackgroundResource(2131231700);

                        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
                        fadeOut.setDuration(1000);
                        fadeOut.setAnimationListener(new AnimationEndListener(this, (byte) 0));

                        ImageView hint = (ImageView) findViewById(2131298216);
                        float scale = getResources().getDisplayMetrics().density;
                        TranslateAnimation move = new TranslateAnimation(0, 0, scale * -20.0f, scale * -60.0f);
                        move.setDuration(1000);
                        move.setRepeatCount(2);
                        move.setAnimationListener(new HintAnimationListener(this, hint, fadeOut, (byte) 0));

                        hint.setVisibility(View.VISIBLE);
                        hint.startAnimation(move);
                    }

                    if (pendingTask != null) {
                        new Handler().postDelayed(new ViewActionRunnable(this, (byte) 0), 100);
                    }
                }

                if (isFullscreen) {
                    // The open page viewer (the one registered in FeatureFlags.activityState) takes its screen settings again.
                    applyViewSettings();
                    isFullscreen = false;
                }

                break;

            case 15:
                if (RESULT_OK == resultCode) {
                    bookPageView.getCurrentAnchorUri(new PageLoadCallback(this));

                    int seed = StringDecoder.seed();
                    final String bookmarkUri = data.getStringExtra(StringDecoder.decode(867,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(6, "")));
                    if (!KanaTextUtils.isNullOrEmpty(bookmarkUri)) {
                        int logSeed = StringDecoder.seed();
                        StringDecoder.decode(5, logSeed * 5 % logSeed == 0 ? "" : StringDecoder.decode(91, ""));
                        Objects.toString(Uri.parse(prefixIfMatching(bookmarkUri)));
                        bookPageView.openUri(Uri.parse(prefixIfMatching(bookmarkUri)));
                    }

                    int jumpSeed = StringDecoder.seed();
                    final boolean jump2dest = data.getBooleanExtra(StringDecoder.decode(5,
                            jumpSeed * 3 % jumpSeed == 0 ? "" : StringDecoder.decode(44, "")), false);
                    if (!jump2dest) {
                        int hasSeed = StringDecoder.seed();
                        if (data.hasExtra(StringDecoder.decode(125,
                                (hasSeed << 1) % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)))) {
                            int idSeed = StringDecoder.seed();
                            bookId = data.getStringExtra(StringDecoder.decode(39,
                                    idSeed * 5 % idSeed == 0 ? "" : ClientStreamTracer$1.equals("", 61)));
                        }
                    } else {
                        ready = true;
                        int titleSeed = StringDecoder.seed();
                        bookTitle2 = data.getStringExtra(StringDecoder.decode(493,
                                (titleSeed << 2) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 76)));
                    }
                }

                updateMenuVisibility();

                if (cacheStore.isOverLimit(bookId2)) {
                    viewerMenu.showStickyConflict();
                } else {
                    if (!viewerMenu.stickyConflict && !viewerMenu.markConflict) {
                        ((ImageView) viewerMenu.findViewById(2131298088)).setVisibility(View.GONE);
                    }
                    viewerMenu.stickyConflict = false;
                }

                if (cacheDatabase.isFull(bookId2)) {
                    viewerMenu.markConflicted();
                } else {
                    if (!viewerMenu.stickyConflict && !viewerMenu.markConflict) {
                        ((ImageView) viewerMenu.findViewById(2131297608)).setVisibility(View.GONE);
                    }
                    viewerMenu.markConflict = false;
                }

                break;

            case 16:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final CacheRecord bi = (CacheRecord) data.getSerializableExtra(StringDecoder.decode(3,
                            (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 8)));

                    int hasSeed = StringDecoder.seed();
                    if (data.hasExtra(StringDecoder.decode(245,
                            hasSeed * 5 % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 85)))) {
                        int titleSeed = StringDecoder.seed();
                        final String title = data.getStringExtra(StringDecoder.decode(305,
                                (titleSeed << 1) % titleSeed != 0 ? StringDecoder.decode(2, "") : ""));
                        if (title != null) {
                            cacheDatabase.setValue(bi.name, title);
                        }
                    } else {
                        cacheDatabase.deleteByUrl(bi.name);
                        BitUtils.notifyRemoved(new String[]{bi.name});
                    }
                }

                break;

            case 14:
            case 20:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final String locator = data.getStringExtra(StringDecoder.decode(3,
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : ""));
                    if (!KanaTextUtils.isNullOrEmpty(locator)) {
                        bookPageView.openUri(Uri.parse(prefixIfMatching(locator)));
                    }
                    isDestroyed = false;
                }

                if (10001 == resultCode) {
                    int reloadSeed = StringDecoder.seed();
                    if (data.getBooleanExtra(StringDecoder.decode(531,
                            reloadSeed * 3 % reloadSeed != 0 ? ClientStreamTracer$1.equals("", 13) : ""), false)) {
                        forceReload = true;
                    }

                    int hasSeed = StringDecoder.seed();
                    if (data.hasExtra(StringDecoder.decode(1537,
                            (hasSeed << 1) % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 82)))) {
                        int titleSeed = StringDecoder.seed();
                        bookTitle = data.getStringExtra(StringDecoder.decode(95,
                                (titleSeed << 2) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 124)));
                    }

                    fromBookshelf = true;
                    needsRefresh = true;

                    new Handler().post(new ViewActionRunnable(this, (byte) 1));
                }

                settings.disableSearch(true);

                shelfController.setValue(settings.getPosition(),
                    bookId2, settings.getProgress());

                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle state) {
        int key = ClientStreamTracer$1.equals();
        String tag = (key << 1) % key != 0
                ? StringDecoder.decode(71, "\u0013 (>k\u001f$\"990r:'u3/;<67539d")
                : "Vfol\\bizOldxdz`l6xvZh~}i{";
        ClientStreamTracer$1.equals(tag, 6);
        super.onCreate(state);
        Window window = getWindow();
        if (window == null) {
            finish();
        } else {
            Intent intent = getIntent();
            if (intent == null) {
                finish();
            } else {
                EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
                Window currentWindow = getWindow();
                View view = getWindow().getDecorView();
                connectionStrategy = new WindowInsetsControllerCompat(currentWindow, view);
                connectionStrategy.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                getWindow().setNavigationBarContrastEnforced(false);

                setUpViewer(state);
                ActivityAction2 action = new ActivityAction2(this, (byte) 13);
                getOnBackPressedDispatcher().addCallback(this, action);
            }
        }
    }

    @Override
    public void onDestroy() {
        releaseAudioPlayer();
        bookPageView.reset();

        BookActionTask.stopRequested = true;
        if (searchPopupView != null) {
            SearchPopupView popup = searchPopupView;

            View dialogLayout = popup.dialogLayout;
            View bottomPopupLayout = popup.bottomBar;

            PageViewActivity owner = popup.activity;
            if (owner.bookPageView != null && owner.bookPageView.isSelecting()) {
                owner.bookPageView.clearSelection();
            }

            if (popup.popupWindow != null) {
                popup.popupWindow.dismiss();
            }

            if (bottomPopupLayout.getVisibility() == View.VISIBLE) {
                owner.bookPageView.stop();
                bottomPopupLayout.setVisibility(View.GONE);
            }

            if (dialogLayout.getVisibility() == View.VISIBLE) {
                owner.bookPageView.stop();
                dialogLayout.setVisibility(View.GONE);
            }

            popup.state = PageTurnMode.NONE;
            searchPopupView = null;
        }

        if (settingsListener != null) {
            getReaderSettings().removeListener(settingsListener);
            settingsListener = null;
        }

        setDisplayMode(0);
        isInvalid = false;
        paused = true;
        hasSeenNotice = false;

        LocalBroadcastManager.getInstance(this).unregisterReceiver(lifecycleReceiver);
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        View menuView;
        switch (keyCode) {
            case 24:
                if (getReaderSettings().boldText) {
                    if (bookPageView == null) {
                        return true;
                    } else {
                        handleKeyWithRepeat(event, new ViewActionRunnable(this, (byte) 4));
                        return true;
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case 25:
                if (getReaderSettings().boldText) {
                    if (bookPageView == null) {
                        return true;
                    } else {
                        handleKeyWithRepeat(event, new ViewActionRunnable(this, (byte) 3));
                        return true;
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case KeyEvent.KEYCODE_MENU:
                if (viewerMenu.findViewById(R.id.layout_menu).getVisibility() != View.VISIBLE) {
                    if (!viewerMenu.isMovePageButtonsHidden()) {
                        viewerMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772042));
                        headerMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772040));
                        viewerMenu.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                        headerMenu.setVisibility(View.VISIBLE);
                        overlayView2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772002));
                        bottomBar2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772001));
                        overlayView2.setVisibility(View.VISIBLE);
                        bottomBar2.setVisibility(View.VISIBLE);
                        setControlsEnabled(true);
                        if (!bookItem.isMenuPinned()) {
                            updateMenuVisibility();
                        }
                        new Handler().post(new ViewActionRunnable(this, (byte) 2));
                        reloadPage();
                    } else {
                        menuView = viewerMenu.findViewById(R.id.layout_menu);
                        menuView.setVisibility(View.VISIBLE);
                    }
                    return true;
                } else {
                    hideToolbars();
                    setControlsEnabled(false);
                    updateLayout();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (getReaderSettings().boldText) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return true;
            }
            return super.onKeyUp(keyCode, event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int key = ClientStreamTracer$1.equals();
        String tag = key * 5 % key != 0
                ? StringDecoder.decode(14, "??>#\"':$#9*()")
                : "rp\\oodjcptf|`eeOeoawtv";
        ClientStreamTracer$1.equals(tag, 29);

        super.onConfigurationChanged(newConfig);
        if (lastOrientation == newConfig.orientation) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (searchPopupView != null && searchPopupView.popupWindow.isShowing()) {
            searchPopupView.popupWindow.dismiss();
        }

        if (searchPopupView != null && searchPopupView.isBottomBarVisible()) {
            (new Handler()).postDelayed(new ViewActionRunnable(this, (byte) 5), 200L);
            bookPageView.stop();
            searchPopupView.state = PageTurnMode.SUSPENDED;
            searchPopupView.hideBottomBar();
        }

        boolean isComic = this instanceof ComicViewerActivity;
        if (((isComic && getReaderSettings().layoutDirection == Orientation.VERTICAL)
                || isKeyRepeatBlocked())
                && (findViewById(R.id.dialog_language).getVisibility() == View.VISIBLE
                || findViewById(R.id.dialog_network_carrier).getVisibility() == View.VISIBLE)) {
            hideControls();
            showControls();
            showNavigationPanel();
        }
        scheduleJump(33L);
        lastOrientation = getResources().getConfiguration().orientation;
        if (isComic) {
            hasPendingLoad = true;
        }
        if (headerMenu.getVisibility() == View.VISIBLE) {
            reloadPage();
        } else {
            updateLayout();
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean newMode) {
        super.onMultiWindowModeChanged(newMode);

        int key = StringDecoder.nextKey();
        String tag = (key << 2) % key == 0
                ? "nlNqirn_`doczC`ttQ{u{qr|9shUsSj,5+\u0014-+\"(?\u0004%/)mto"
                : ClientStreamTracer$1.equals("5<4)9?2%=8>!! \"", 4);
        StringDecoder.decode(33, tag);

        View view = this.bookmarkContainer;
        if (view != null && view.isShown()) {
            pageMenuHelper.hide();
        }
        try {
            boolean fixed = DeviceUtil.isOrientationFixed();
            if (!fixed) {
                if (getReaderSettings().autoRotate) {
                    setRequestedOrientation(-1);
                } else {
                    setRequestedOrientation(getReaderSettings().orientation);
                }
            } else {
                throw new IllegalStateException();
            }
        } catch (IllegalStateException item) {
            // ignore
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setUpViewer(getIntent().getExtras());
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseReaderActivity.isStopped = false;
        if (!this.finishing) {
            if (this.bookmarkContainer != null && !this.isInMultiWindowMode()) {
                this.pageMenuHelper.hide();
            }
            this.bookPageView.getCurrentPageUri(new PageUriConsumer(this));
            if (this.allowTransition) {
                this.handleResultIntent(null, !this.awaitingResult && !this.isInvalid);
            }
            if (!this.awaitingResult && !this.isInvalid) {
                this.applyLayoutMode();
                PageViewActivity.paused = true;
            }
            this.isResumed = false;
            if (this.isDestroyed) {
                DeviceUtil.setOrientationLock(this, true);
            }
        }
        else {
            StringDecoder.decode(20, "");
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.finishRequested) {
            return;
        }
        if (!this.isPaused()) {
            return;
        }
        if (this.bookItem.isPreview()) {
            return;
        }
        ChangeRegistry.checkForUpdates(this, this.cacheDatabase, this.bookItem.getBookId(), new BookUpdateCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isDestroyed) {
            DeviceUtil.setOrientationLock(this, false);
        }
        this.isDestroyed = false;
        if (this.orientationHelper != null) {
            this.orientationHelper.enable();
        }
        if (!this.bookItem.isHistoryRecorded()) {
            PrefKeys.recordHistory(this, this.bookItem.getBookId());
        }
        if (this.isLoading2 && !this.awaitingResult) {
            StringDecoder.decode(1107, "");
            this.applyLayoutMode();
            if (this.hasScrollRatio && this.progressPercent < 0.0) {
                this.refreshReadingProgress();
            }
            this.isLoading2 = false;
            this.pageCount = 0;
            this.isRestored = true;
        }
        else if (!this.awaitingResult && this.hasScrollRatio && this.progressPercent < 0.0) {
            this.refreshReadingProgress();
        }
        if (this.awaitingResult) {
            this.awaitingResult = false;
            this.isRestored = true;
        }
        if (this.isInvalid) {
            this.isInvalid = false;
            this.hasSeenNotice = false;
        }
        this.updateMenuVisibility();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(StringDecoder.decode(233, ""), this.bookItem.getSavedState());
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.epubLoader != null) {
            this.epubLoader.resume(true);
        }
        this.bookPageView.refreshPageStatuses();
        if (this.finishRequested) {
            this.finishRequested = false;
            return;
        }
        this.initSession();
    }

    @Override
    public void onStop() {
        super.onStop();
        ClientStreamTracer$1.equals("", 91);
        if (this.epubLoader != null) {
            this.epubLoader.pause(true);
        }
        final BookPageView bookPageView = this.bookPageView;
        if (bookPageView.pageController != null) {
            bookPageView.pageController.releasePager();
        }
        final int pendingIndex = bookPageView.pendingIndex;
        if (pendingIndex >= 0 && bookPageView.bookDocument != null) {
            bookPageView.bookDocument.pauseInternalMedia(pendingIndex);
            bookPageView.pendingIndex = -1;
        }
        final String bookId2 = this.bookId2;
        if (BookActionTask.pendingTask != null && BookActionTask.bookId.equals(bookId2)) {
            BookActionTask.pendingTask.cancel(true);
            BookActionTask.pendingTask = null;
        }
        BookActionTask.cancelled = false;
        final String bookId3 = this.bookId2;
        if (ChangeRegistry.pendingTask != null && ChangeRegistry.bookId.equals(bookId3)) {
            ChangeRegistry.pendingTask.cancel(true);
            ChangeRegistry.pendingTask = null;
        }
        ChangeRegistry.cancelled = false;
        if (this.orientationHelper != null) {
            this.orientationHelper.disable();
        }
        if (!this.isFinishing()) {
            BaseReaderActivity.isStopped = true;
            return;
        }
        ViewerUtils.viewer = null;
        CoroutineLauncher.sharedLogger = null;
        FeatureFlags.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (this.orientationHelper != null) {
            this.orientationHelper = null;
        }
        BaseReaderActivity.isStopped = true;
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            return;
        }
        ClientStreamTracer$1.equals("", 525);
        if (this.epubLoader != null) {
            this.epubLoader.resume(true);
        }
        CollectionUtils.applyWindowFlags(this);
        if (this.headerMenu.getVisibility() != 0) {
            this.updateLayout();
        }
        else {
            this.reloadPage();
        }
        this.scheduleJump(0L);
        if (this.getSharedPreferences(PrefKeys.prefsName, 0).getBoolean(PrefKeys.hintShownKey, false)) {
            return;
        }
        // first time only: show the hint dialog and remember it
        final DialogFragment dialogFragment = new PageFlipDialogFragment();
        final FragmentManager bookRef = this.getSupportFragmentManager();
        dialogFragment.show(bookRef, ClientStreamTracer$1.equals("", 6));
        PrefKeys.setHintShown(this, true);
    }

    // Pages turned count into the reading log.
    public final void updateProgressState(int pages) {
        movePage(pages);
    }

    public final boolean isReadingLogEnabled() {
        return FeatureFlags.isStatsEnabled();
    }

    // The tap zones that turn pages, one on each side, each take percent / 100 of 40% of the screen's width.
    public final void setTapZoneRatio(int percent) {
        if (this.leftPanel == null) {
            return;
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.4f * percent / 100.0f);
        ViewGroup.LayoutParams left = this.leftPanel.getLayoutParams();
        left.width = width;
        this.leftPanel.setLayoutParams(left);
        ViewGroup.LayoutParams right = this.bottomBar.getLayoutParams();
        right.width = width;
        this.bottomBar.setLayoutParams(right);
    }

    // Once the new layout has settled, the tap zones take the tap range setting again.
    public final void scheduleJump(long delay) {
        try {
            int percent = Integer.parseInt(getReaderSettings().fontFamily);
            new Handler().postDelayed(new ActivityTask(this, percent, (byte) 3), delay);
        } catch (NumberFormatException e) {
        }
    }

    // Two pages side by side: the double page setting, on a screen held in landscape.
    public final boolean isDoublePageMode() {
        return getReaderSettings().dualPage && getResources().getConfiguration().orientation == 2;
    }

    // A volume key turns a page when pressed and, held down, again at every fifth repeat of the key (as the EPUB
    // viewer's turnPageForward and turnPageBackward).
    public final void handleKeyWithRepeat(KeyEvent event, ViewActionRunnable turn) {
        if (event.getRepeatCount() % 5 == 0) {
            turn.run();
        }
    }

    public final void updateLayout() {
        final boolean lockOrientation = this.getReaderSettings().dualPage;
        final boolean reverseOrientation = this.getReaderSettings().verticalLayout;
        final boolean b = !this.isDoublePageMode();
        this.applyOrientationLock(this.connectionStrategy, lockOrientation, reverseOrientation, b);
        androidx.core.view.ViewCompat.requestApplyInsets(this.pageContainer);
    }

    public final void cropBitmap(final Bitmap bitmap) {
        int guard = StringDecoder.seed();
        final Intent shareIntent = new Intent(StringDecoder.decode(943, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 110)));
        guard = StringDecoder.seed();
        shareIntent.setType(StringDecoder.decode(60, (guard << 1) % guard != 0 ? StringDecoder.decode(24, "") : ""));

        final String title = this.actionBarConfig.find(this.bookId2).getTitle();
        String shareText;
        if (this.actionBarConfig.find(this.bookId2).isHidden()) {
            shareText = "";
        } else {
            shareText = this.getString(2131887378, this.bookId2);
            final String label = PrefKeys.getLabel(this);
            if (!StringEncoder.isNullOrEmpty(label)) {
                final StringBuilder builder = TextFormatter.newBuilder(shareText);
                guard = StringDecoder.seed();
                shareText = StringFormatter.append(147, guard * 5 % guard != 0 ? StringDecoder.decode(99, "") : "", builder, label);
            }
        }
        final int mode = ShareUtils.DEFAULT_MODE;
        boolean compressSuccess = false;
        // Write the bitmap to the cache file; the crop screen opens only if that worked.
        if (bitmap != null) {
            final String cacheFileName = ShareUtils.getCacheFile(this.getApplicationContext()).getPath();
            FileOutputStream fileOutputStream = null;
            boolean writeFailed = false;
            try {
                try {
                    fileOutputStream = new FileOutputStream((File) new FileWrapper(cacheFileName).delegate);
                    compressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e) {
                    writeFailed = true;
                    guard = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(10, ""), -33);
                    e.toString();
                }
            } catch (Throwable t) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ex) {
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals(BA.GA, 82), 18);
                        ex.toString();
                    }
                }
                throw t;
            }
            if (writeFailed) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ex) {
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 18), 209);
                        ex.toString();
                    }
                }
            } else {
                try {
                    fileOutputStream.close();
                } catch (Exception ex) {
                    guard = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(69, BA.da), 141);
                    ex.toString();
                }
            }
        }
        if (!compressSuccess) {
            guard = StringDecoder.seed();
            StringDecoder.decode(51, (guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 120) : "");
            return;
        }
        final Uri imageUri = Uri.fromFile((File) ShareUtils.getCacheFile(this.getApplicationContext()).delegate);
        final String bookId = this.bookId2;
        final String cropImagePath = this.cropImagePath;
        final String cropLabel = this.cropLabel;
        final HashMap cropAnnotationMap = this.annotationMap;
        final Intent intent = new Intent(this, CropImage.class);
        guard = ClientStreamTracer$1.equals();
        intent.setDataAndType(imageUri, ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? StringDecoder.decode(21, "") : "", 204));
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 49) : "", -10), imageUri);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? StringDecoder.decode(112, "") : "", 1419), 0.6f);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? ClientStreamTracer$1.equals("", 34) : "", 87), 0.6f);
        if (cropImagePath != null) {
            guard = ClientStreamTracer$1.equals();
            final int h = ViewHelpers.putStringExtra(guard * 5 % guard != 0 ? ClientStreamTracer$1.equals("", 94) : "", 3, intent, cropLabel);
            intent.putExtra(ClientStreamTracer$1.equals(h * 5 % h != 0 ? ClientStreamTracer$1.equals("", 13) : "", 61), cropImagePath);
        }
        guard = ClientStreamTracer$1.equals();
        final int h2 = ViewHelpers.putStringExtra(guard * 5 % guard != 0 ? StringDecoder.decode(54, "") : "", 4, intent, title);
        final int h3 = ViewHelpers.putStringExtra((h2 << 2) % h2 != 0 ? StringDecoder.decode(98, "") : "", 85, intent, shareText);
        intent.putExtra(ClientStreamTracer$1.equals((h3 << 1) % h3 != 0 ? ClientStreamTracer$1.equals("", 76) : "", 5), 0);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 57) : "", 5), bookId);
        if (cropAnnotationMap != null) {
            guard = ClientStreamTracer$1.equals();
            final String stringsKey = ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? StringDecoder.decode(10, "") : "", 93);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(stringsKey, (String[]) cropAnnotationMap.get(ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? StringDecoder.decode(18, "") : "", 4)));
            guard = ClientStreamTracer$1.equals();
            final String intsKey = ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 74) : "", 90);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(intsKey, (int[]) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 106) : "", 106)));
            guard = ClientStreamTracer$1.equals();
            final String floatKey = ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? ClientStreamTracer$1.equals("", 117) : "", 4);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(floatKey, ((Float) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? StringDecoder.decode(125, "") : "", 21))).floatValue());
            guard = ClientStreamTracer$1.equals();
            final String booleanKey = ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? ClientStreamTracer$1.equals("", 45) : "", 75);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(booleanKey, Boolean.valueOf((String) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? StringDecoder.decode(59, "") : "", 125))));
        }
        final List list = Collections.singletonList(new ShareIntentWrapper(intent));
        if (!list.isEmpty()) {
            this.awaitingResult = true;
            this.startActivityForResult(((ShareIntentWrapper) list.get(0)).intent, 901);
        }
        this.hideToolbars();
        this.updateLayout();
    }

    public final void handleResultIntent(final Intent intent, final boolean b) {
        final int guard = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 85) : "", -102);
        if (b) {
            int columnCount;
            if ((columnCount = this.columnCount) == 0) {
                columnCount = 1;
            }
            this.bookmarkIndex = columnCount;
        }
        this.bookPageView.getCurrentPageUri(new BookshelfSyncManager((byte) 11, this, intent, b));
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        if (!isReservedCode(requestCode)) {
            this.allowTransition = false;
        }

        if (requestCode == 14 || requestCode == 20) {
            this.finishRequested = true;
        }

        if (requestCode == 20) {
            // Under the finish-reading screen the pause keeps the page's orientation, until its answer (request 20)
            // comes back.
            this.isDestroyed = true;
        }

        super.startActivityForResult(intent, requestCode);
    }

    public final void onUpdate() {}

    @Override
    public final ActionBarConfig createStoreHelper() {
        return this.actionBarConfig;
    }

    public final void setDisplayMode(final int displayMode) {
        columnCount = displayMode;
        ClientStreamTracer$1.equals("", 4);
    }

    public final void applyLayoutMode() {
        if (Orientation.VERTICAL == textStyle.orientation) {
            this.setDisplayMode(1);
        } else {
            boolean isTablet = InsetsController.isTablet(this.getApplicationContext());
            if (isTablet) {
                this.bookPageView.getCurrentPageNumbersAsync(new DisplayModeCallback(this, (byte) 1));
            } else {
                this.setDisplayMode(1);
            }
        }
    }

    public final void setFontScale(final int progress) {
        final float textScale = (progress < 0)
                ? (float) progress
                : (float) (progress * 0.01 * 0.75 + 1.0);

        textStyle.textScale = textScale;
    }

    public final void setPageMargins(final int topMarginRatioPer, final int bottomMarginRatioPer,
                                    final int sideMarginRatioPer) {
        // 設定が有効な場合は上下の余白に10を加える
        final int extraTop = this.getReaderSettings().smoothScroll ? 10 : 0;
        final int topMargin = (int) (topMarginRatioPer * 0.01 * 14.0 + extraTop);
        final int extraBottom = this.getReaderSettings().smoothScroll ? 10 : 0;
        final int sideMargin = (int) (sideMarginRatioPer * 0.01 * 10.0);
        final PageMargins2 margins = new PageMargins2(sideMargin, topMargin, sideMargin,
                (int) (bottomMarginRatioPer * 0.01 * 14.0 + extraBottom), (byte) 0);
        textStyle.margins = margins;
    }

    public final void resetMenuViews() {
        if (this.viewerMenu == null) {
            return;
        }
        viewerMenu.findViewById(2131297811).setVisibility(View.VISIBLE);
        viewerMenu.findViewById(2131297804).setVisibility(View.GONE);
        SeekBar seekBar = (SeekBar) viewerMenu.findViewById(2131296669);
        seekBar.setProgress(0);
        ((TextView) viewerMenu.findViewById(2131297071)).setText(ClientStreamTracer$1.equals("", 975));
    }

    public final void setControlsEnabled(boolean enabled) {
        findViewById(2131297498).setEnabled(enabled);
        findViewById(2131297901).setEnabled(enabled);
        findViewById(2131298021).setEnabled(enabled);
    }

    public final void applyColorTheme(int colorMode) {
        if (colorMode == 1) {
            mPageContainer.setBackgroundColor(-1);
            textStyle.textColor = 0;
            textStyle.subTextColor = 0;
            textStyle.backgroundColor = 0;
            textStyle.pageColor = -1;
            setExtraParam(StringDecoder.decode(2065, ""), StringDecoder.decode(29, ""));
        } else if (colorMode == 2) {
            mPageContainer.setBackgroundColor(-16777216);
            textStyle.textColor = -2960686;
            textStyle.subTextColor = -1315861;
            textStyle.backgroundColor = -16777216;
            textStyle.pageColor = -16777216;
            setExtraParam(StringDecoder.decode(2805, ""), StringDecoder.decode(11, ""));
        } else if (colorMode == 3) {
            mPageContainer.setBackgroundColor(-1322331);
            textStyle.textColor = -10862316;
            textStyle.subTextColor = -11521524;
            textStyle.backgroundColor = -1322331;
            textStyle.pageColor = -1322331;
            setExtraParam(StringDecoder.decode(4, ""), StringDecoder.decode(-68, ""));
        } else if (colorMode == 4) {
            mPageContainer.setBackgroundColor(-32);
            textStyle.textColor = -16777216;
            textStyle.subTextColor = -13487491;
            textStyle.backgroundColor = -32;
            textStyle.pageColor = -32;
            setExtraParam(StringDecoder.decode(65, ""), StringDecoder.decode(-62, ""));
        } else {
            mPageContainer.setBackgroundColor(-1);
            textStyle.textColor = 0;
            textStyle.subTextColor = 0;
            textStyle.backgroundColor = 0;
            textStyle.pageColor = -1;
            setExtraParam(StringDecoder.decode(2193, ""), StringDecoder.decode(3, ""));
        }

        if (KanaTextUtils.isNullOrEmpty(bookId3)) {
            return;
        }

        boolean isNegative;
        String bookId = bookId3;
        isNegative = colorMode == 2;
        ImageView coverImage = findViewById(2131296394);
        coverImage.setImageDrawable(null);
        coverImage.setImageBitmap(AndroidUtils.getCoverBitmap(bookId, isNegative));
        coverImage.setImageAlpha(85);
    }

    // 検査例外を宣言なしで投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class NoticeDialogFragment extends DialogFragment {

        public static PageViewActivity activity;

        public static NoticeDialogFragment newInstance(
                PageViewActivity activity,
                DialogType dialogType
        ) {
            Bundle args = new Bundle();
            args.putString(ClientStreamTracer$1.equals("", 2303), dialogType.toString());
            NoticeDialogFragment fragment = new NoticeDialogFragment();
            fragment.setArguments(args);
            NoticeDialogFragment.activity = activity;
            return fragment;
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(new ContextThemeWrapper(activity,
                    2131952009));
            DialogType dialogType = DialogType.DEFAULT;
            if (getArguments() != null) {
                String dialogStr = getArguments().getString(StringDecoder.decode(5, ""));
                for (DialogType v : DialogType.values()) {
                    if (v.name().equals(dialogStr)) {
                        dialogType = v;
                        break;
                    }
                }
            }
            switch (dialogType.ordinal()) {
                case 0:
                    builder.setMessage(2131887360);
                    builder.setPositiveButton(2131887352, new ExitDialogListener());
                    builder.setCancelable(false);
                    return builder.create();
                case 1:
                    builder.setMessage(2131886857);
                    builder.setPositiveButton(2131886260, new ClearCacheExitListener());
                    builder.setNegativeButton(2131886501, new CloseDialogListener());
                    builder.setCancelable(false);
                    return builder.create();
                default:
                    return builder.create();
            }

        }
    }
}
