package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.talbeza.bookreader.BookPageView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ServerConfig;
import unnamed.ActionBarConfig;
import unnamed.Book;
import unnamed.ViewerSettingsListener;
import unnamed.ConnectionStrategy;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ByteTokenHolder;
import unnamed.CacheStore;
import unnamed.BookRequest;
import unnamed.OrientationHelper;
import unnamed.PageMenuHelper;
import unnamed.SearchPopupView;
import unnamed.TextStyle;
import unnamed.BookSource2;
import unnamed.EpubDocument;
import unnamed.IndexedBounds;
import unnamed.BaseReaderActivity;
import unnamed.EpubLoader;
import unnamed.ProgressDialog2;
import unnamed.ConfigSource2;
import unnamed.Playback;
import unnamed.ReceiverHandler;
import unnamed.MultiCallback2;
import unnamed.ReaderGestureListener;
import unnamed.PageNavigator;
import unnamed.ViewLifecycle;
import unnamed.ReaderController;
import unnamed.CacheEntry2;
import unnamed.CacheDatabase;

/**
 * Reader activity that also serves as its own LifecycleCallbacks, Playback and ViewLifecycle, so
 * callers holding any of those interfaces reach this same instance.
 */
public class PageViewActivity extends BaseReaderActivity
    implements LifecycleCallbacks, Playback, ViewLifecycle
{

    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one; a new instance sees whatever the last one left here.
     */
    public static Serializable callerClass;
    public static final String keyAlpha;
    public static final String keyBravo;
    public static final String keyCharlie;
    public static final String keyDelta;
    public static final String keyEcho;
    public static final String keyFoxtrot;
    public static final String keyGolf;
    public static final String keyHotel;
    public static final String EXTRA_FILE_PATH;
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
    public int currentPage;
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
    public boolean isVertical;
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
    public ReaderController readerController;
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
    public BookSource2 bookSource;
    public LinearLayout headerLayout;
    public ConnectionStrategy connectionStrategy;
    public Book book;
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
    public ReaderGestureListener gestureListener = null;
    public ViewerSettingsListener settingsListener = null;
    public SearchPopupView searchPopupView = null;
    public boolean needsRefresh = false;
    public boolean fromBookshelf = false;
    public boolean finishRequested = false;
    public boolean ready = false;
    public boolean isRestored = false;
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
    public final PageMenuHelper pageMenuHelper = new PageMenuHelper(this);
    /**
     * Both handlers are bound to this activity and differ only in the byte tag, 0 here and 1
     * below; swapping the tags swaps which role each field plays.
     */
    public final ReceiverHandler firstReceiverHandler = new ReceiverHandler(this, (byte) 0);
    public final ReceiverHandler secondReceiverHandler = new ReceiverHandler(this, (byte) 1);
}
