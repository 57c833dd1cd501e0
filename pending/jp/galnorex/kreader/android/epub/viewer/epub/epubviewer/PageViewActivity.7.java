package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.io.Serializable;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.StringDecoder;
import unnamed.PageChangeHandler;
import unnamed.ScrollListener;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ServerConfig;
import unnamed.ActionBarConfig;
import unnamed.Book;
import unnamed.ViewerSettingsListener;
import unnamed.FeatureFlags;
import unnamed.PageLoadCallback;
import unnamed.DatabaseUpgradeHelper;
import unnamed.KindDispatcher;
import unnamed.PageUriConsumer;
import unnamed.KeyHandler;
import unnamed.ViewAttachListener;
import unnamed.VideoPosterProvider;
import unnamed.ByteTokenHolder;
import unnamed.ExternalMediaListener;
import unnamed.CacheStore;
import unnamed.ActivityLifecycleTask;
import unnamed.PageViewCrashHandler;
import unnamed.ViewerUtils;
import unnamed.OrientationHelper;
import unnamed.ActivityState;
import unnamed.EndOfBookListener;
import unnamed.CacheStrategy;
import unnamed.PrefKeys;
import unnamed.PageMenuHelper;
import unnamed.SearchPopupView;
import unnamed.TextStyle;
import unnamed.BookSource2;
import unnamed.PopupController;
import unnamed.StartSelectionHandle;
import unnamed.BookGestureListener;
import unnamed.BaseReaderActivity;
import unnamed.ProgressDialog2;
import unnamed.AndroidUtils;
import unnamed.BroadcastManagerCompat;
import unnamed.FlutterBridge;
import unnamed.Playback;
import unnamed.TaskManager;
import unnamed.ReceiverHandler;
import unnamed.ReaderGestureListener;
import unnamed.PageNavigator;
import unnamed.EpubPageListener;
import unnamed.ViewLifecycle;
import unnamed.PageCacheUtils;
import unnamed.ActivityCleaner;
import unnamed.CacheEntry2;
import unnamed.ViewCompat3;
import unnamed.BitUtils;
import unnamed.FeatureLocks;
import unnamed.CacheDatabase;
import unnamed.KanaTextUtils;
import unnamed.ViewerPresenter;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static Serializable callerClass2;
    // --- extras keys ---
    public static final String keyAlpha;
    public static final String keyBravo;
    public static final String keyCharlie;
    public static final String keyDelta;
    public static final String keyEcho;
    public static final String keyFoxtrot;
    public static final String keyGolf;
    public static final String keyHotel;
    public static final String EXTRA_VIEWER_KEY;
    public static final String keyJuliet;
    public static final String keyKilo;
    public static final String keyLima;
    public static final String keyMike;
    public static final String keyOscar;
    public static final String keyPapa;
    public static final String keyQuebec;
    public static final String keyRomeo;
    public static final String keySierra;
    public static final String keyTango;
    public static final String keyVictor;
    public EpubViewerMenu menu;
    public View secondGuideView;
    public View toolbarView;
    public OrientationHelper orientationHelper;
    public ByteTokenHolder settingsPanel;
    public int orientation;
    public long lastAccessTime;
    public ProgressDialog2 progressDialog;
    public Time endTime;
    public int currentPageIndex;
    public int pageOffset;
    public double fileSize;
    public int closingFlagUnused;
    public double scrollRatio;
    public int extraPageParam;
    public double zoomRatio;
    public ArrayList bookmarks;
    public BookPageView pageView;
    public boolean isLoading;
    public TextStyle config;
    public GestureDetector gestureDetector;
    public PageNavigator pageNavigator;
    public String fontFamily;
    public BookItem settings;
    public View fourthGuideView;
    public String bookId2;
    public View sixthGuideView;
    public String bookId3;
    public View fifthGuideView;
    public View thirdGuideView;
    public String bookPath;
    public FrameLayout contentFrame;
    public CacheEntry2 fileKeys;
    public FrameLayout menuFrame;
    public BookSource2 dataSource;
    public LinearLayout firstInfoLayout;
    public Book thumbnailLoader;
    public LinearLayout secondInfoLayout;
    public View overlayView2;
    public ServerConfig chapterLoader;
    public LinearLayout thirdInfoLayout;
    public View bottomBar2;
    public DatabaseUpgradeHelper databaseHelper;
    public LinearLayout fourthInfoLayout;
    public FrameLayout pageContainer;
    public SQLiteDatabase database;
    public TextView firstInfoText;
    public ActionBarConfig settingsStore;
    public TextView secondInfoText;
    public CacheStore bookmarkStore3;
    public TextView thirdInfoText;
    public CacheDatabase bookShelf;
    public TextView fourthInfoText;
    public EpubViewerHeaderMenu headerMenu;
    public View firstGuideView;
    public boolean isFullscreen = false;
    public ReaderGestureListener pendingTask = null;
    public ViewerSettingsListener intentData = null;
    public SearchPopupView searchPopup = null;
    public boolean isClosing = false;
    public int currentPage = 0;
    public int pageCount = 0;
    public double progressPercent = -1.0;
    public boolean hasRestored = false;
    public boolean snsCooperationEnabled = true;
    public boolean isFinishRequested = false;
    public boolean isLoading3 = false;
    public boolean layoutDone = false;
    public final PageMenuHelper uiHandler = new PageMenuHelper(this);
    public final ReceiverHandler lifecycleReceiver = new ReceiverHandler(this, (byte) 0);
    public final ReceiverHandler broadcastReceiver = new ReceiverHandler(this, (byte) 1);

    public final void setUpViewer(Bundle bundle) {
        isFinishRequested = false;
        ApplicationStatus app = (ApplicationStatus) getApplicationContext();
        if (FeatureFlags.isSecureScreen()) {
            getWindow().addFlags(8192);
        }
        setContentView(2131493231);
        this.pageContainer = (FrameLayout) findViewById(2131297791);
        this.overlayView2 = findViewById(2131297701);
        bottomBar2 = findViewById(2131297700);
        getWindow().getDecorView().addOnAttachStateChangeListener(new ViewAttachListener(this, (byte) 5));
        TaskManager.currentTask = null;
        ActivityCleaner.clear();
        boolean isComic = this instanceof ComicViewerActivity;
        // Each seed check below selects the input handed to the string decoder.
        int actionSeed = ClientStreamTracer$1.equals();
        String actionSource = (actionSeed << 2) % actionSeed != 0 ? StringDecoder.decode(113, "") : "";
        String action = ClientStreamTracer$1.equals(actionSource, 63);
        IntentFilter filter = new IntentFilter(action);
        AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 2);
        this.config = (pageView = (BookPageView) findViewById(2131296710)).getConfiguration();
        int lockKeySeed = ClientStreamTracer$1.equals();
        String lockKeySource = (lockKeySeed << 1) % lockKeySeed != 0 ? ClientStreamTracer$1.equals(BA.encodedString, 113) : "";
        String lockKey = ClientStreamTracer$1.equals(lockKeySource, 3);
        int lockValueSeed = ClientStreamTracer$1.equals();
        String lockValueSource = lockValueSeed * 3 % lockValueSeed != 0 ? ClientStreamTracer$1.equals("", 69) : "";
        FeatureLocks.setProperty(lockKey, ClientStreamTracer$1.equals(lockValueSource, 4));
        intentData = new ViewerSettingsListener(this, (byte) 0);
        getReaderSettings().addListener(intentData);
        pageView.setSelectionListener(new PopupController(this, (byte) 1));
        pageView.setStartSelectionHandle(new StartSelectionHandle(this));
        pageView.setEndSelectionHandle(new PageLoadCallback(this));
        (menu = (EpubViewerMenu) findViewById(2131297314)).findViewById(2131297261).setVisibility(8);
        headerMenu = (EpubViewerHeaderMenu) findViewById(2131297361);
        (progressDialog = new ProgressDialog2(this)).setCancelable(false);
        progressDialog.setOnKeyListener(new KeyHandler(this, (byte) 4));
        FlutterBridge analytics = new FlutterBridge((byte) 16, false);
        analytics.target = new PageUriConsumer(this);
        ((ApplicationStatus) getApplication()).auxAnalytics = analytics;
        Intent intent = getIntent();
        this.thumbnailLoader = (Book) intent.getSerializableExtra(keyPapa);
        chapterLoader = (ServerConfig) intent.getSerializableExtra(keyFoxtrot);
        bookId2 = intent.getStringExtra(keyDelta);
        BookItem bookItem = (BookItem) intent.getSerializableExtra(keySierra);
        settings = bookItem;
        if (bookItem != null) {
            bookPath = intent.getStringExtra(keyOscar);
            this.bookId3 = intent.getStringExtra(keyMike);
            fileKeys = (CacheEntry2) intent.getSerializableExtra(keyTango);
            dataSource = (BookSource2) intent.getSerializableExtra(keyHotel);
            fontFamily = intent.getStringExtra(PageViewActivity.EXTRA_VIEWER_KEY);
            if (this.thumbnailLoader == null) {
                this.thumbnailLoader = settings.toBook(this);
            }
            callerClass2 = intent.getSerializableExtra(keyGolf);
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
                menu.show();
            }
            if (!settings.isReflowable()) {
                applyDirection(getReaderSettings().pageDirection);
                isFullscreen = false;
                int keySeed = ClientStreamTracer$1.equals();
                String keySource = keySeed * 3 % keySeed != 0 ? ClientStreamTracer$1.equals("", 122) : "";
                String paramKey = ClientStreamTracer$1.equals(keySource, 1175);
                int valueSeed = ClientStreamTracer$1.equals();
                String valueSource = valueSeed * 3 % valueSeed != 0 ? StringDecoder.decode(36, "") : "";
                setExtraParam(paramKey, ClientStreamTracer$1.equals(valueSource, 473));
            } else {
                View menuView = menu;
                menuView.findViewById(2131297606).setEnabled(false);
                menuView.findViewById(2131297607).setEnabled(false);
                menu.findViewById(2131297306).setVisibility(8);
                if (isComic && settings.supportsSpread(this)) {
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
            applyDisplayMode(getReaderSettings().displayMode);
            if (settings.isTrial()) {
                View menuView = menu;
                menuView.findViewById(2131298086).setEnabled(false);
                menuView.findViewById(2131298087).setEnabled(false);
            }
            settingsStore = createStorage(this.database = (databaseHelper = new DatabaseUpgradeHelper(getApplicationContext())).getWritableDatabase());
            SQLiteDatabase db = this.database;
            boolean reflowable = settings.isReflowable();
            bookmarkStore3 = new CacheStore(db, reflowable);
            SQLiteDatabase shelfDb = this.database;
            bookShelf = new CacheDatabase(shelfDb);
            app.sessionManager = new PageLoadCallback(this);
            BitUtils.callback = new PageUriConsumer(this);
            pageView.setCustomViewListener(this.uiHandler);
            pageView.setDefaultVideoPosterProvider(new VideoPosterProvider(this));
            pageView.setVideoLoadingProgressView(new ProgressBar(this));
            TextStyle config = this.config;
            config.secondaryStrategy = CacheStrategy.DEPEND_ON_CONTENTS;
            config.primaryStrategy = CacheStrategy.EXTERNAL_ALWAYS;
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
                boolean fixedMode = !settings.isReflowable() && getReaderSettings().writingMode == 2;
                ImageView watermarkView = (ImageView) findViewById(2131296394);
                watermarkView.setImageDrawable(null);
                watermarkView.setImageBitmap(AndroidUtils.createWatermark(watermarkText, fixedMode));
                watermarkView.setImageAlpha(85);
            }
            ViewerPresenter analysisListener = new ViewerPresenter(this);
            pageView.setAnalysisListener(analysisListener);
            ReaderGestureListener tapListener = new ReaderGestureListener(this, (byte) 1);
            pageView.setTapEventListener(tapListener);
            pendingTask = tapListener;
            PageChangeHandler pageChangeListener = new PageChangeHandler(this);
            pageView.setPageChangeListener(pageChangeListener);
            ActivityLifecycleTask drawListener = new ActivityLifecycleTask(this, (byte) 1);
            pageView.setDrawListener(drawListener);
            EndOfBookListener endOfBookListener = new EndOfBookListener(this, (byte) 1);
            pageView.setEndOfBookListener(endOfBookListener);
            ScrollListener scrollListener = new ScrollListener(this);
            pageView.setScrollListener(scrollListener);
            EpubPageListener scaleListener = new EpubPageListener(this, (byte) 1);
            pageView.setScaleListener(scaleListener);
            BookGestureListener gestureListener = new BookGestureListener(this, (byte) 3);
            gestureDetector = new GestureDetector(this, gestureListener);
            pageView.setExternalMediaPlayerListener(new ExternalMediaListener(this));
            fourthGuideView = findViewById(2131298258);
            fifthGuideView = findViewById(2131298259);
            sixthGuideView = findViewById(2131298260);
            thirdGuideView = findViewById(2131298257);
            this.contentFrame = (FrameLayout) findViewById(2131297732);
            menuFrame = (FrameLayout) findViewById(2131297275);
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
            orientation = getResources().getConfiguration().orientation;
            refreshLayout();
            if (settings.isShareRestricted()
                    || settings.isTrial()
                    || PageCacheUtils.isEmpty(settingsStore.findBook(bookId2).getShareUrl())) {
                headerMenu.setSNSCooperationVisible(false);
                snsCooperationEnabled = false;
            } else if (settings.isSnsHidden()) {
                snsCooperationEnabled = false;
            }
            searchPopup = new SearchPopupView(this);
            headerMenu.setBookSearchVisible(settings.isReflowable());
            if (!settings.isReflowable()) {
                headerMenu.setBookMarkIconFillVisible(true);
            }
            BroadcastManagerCompat broadcastManager = BroadcastManagerCompat.getInstance(this);
            int localActionSeed = ClientStreamTracer$1.equals();
            String localActionSource = (localActionSeed << 1) % localActionSeed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
            String localAction = ClientStreamTracer$1.equals(localActionSource, 38);
            IntentFilter localFilter = new IntentFilter(localAction);
            broadcastManager.registerReceiver(lifecycleReceiver, localFilter);
            if (!settings.isTrial()) {
                PrefKeys.recordOpenedBook(this, settings.getBookId());
            }
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new PageViewCrashHandler(this, defaultUncaughtExceptionHandler));
            settingsPanel = new ByteTokenHolder((byte) 10);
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
            ViewCompat3.setInsetsListener(container, insetsListener);
            return;
        }
        finish();
    }
}
