package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedList;
import java.util.WeakHashMap;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ActivityAction2;
import unnamed.ActivityCleaner;
import unnamed.ActivityHolder;
import unnamed.AppState;
import unnamed.BarColors;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.BookItem;
import unnamed.BookRef;
import unnamed.BookRepository2;
import unnamed.ByteTokenHolder;
import unnamed.CacheEntry2;
import unnamed.CallbackHub;
import unnamed.ChapterGroup;
import unnamed.ColorScheme;
import unnamed.CipherUtils;
import unnamed.ConnectionStrategy;
import unnamed.CrashHandler;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeviceUtil;
import unnamed.DialogUtil;
import unnamed.FeatureFlags;
import unnamed.FlipperAnimationListener;
import unnamed.GestureHandler;
import unnamed.InsetsController;
import unnamed.JsonUtils;
import unnamed.KindDispatcher;
import unnamed.LifecycleCallbacks;
import unnamed.OrientationHelper;
import unnamed.PageCacheUtils;
import unnamed.PageFlipDialogFragment;
import unnamed.Playback;
import unnamed.PrefKeys;
import unnamed.StringDecoder;
import unnamed.TaskHandler;
import unnamed.TaskManager;
import unnamed.TextUtil;
import unnamed.ViewAttachListener;
import unnamed.ViewCompat;
import unnamed.ViewCompat3;
import unnamed.ViewTouchHandler;
import unnamed.ViewerSettingsListener;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {

    public static final String jsonExtraKey;
    public static final String bookIdExtraKey;
    public static long startTimeSeconds;

    public static final String fileInfoExtraKey;
    public View overlayView, footerBar, bottomBar, topBar;
    public static final String prefKeyTheme;
    public static final String prefKeyFontSize;
    public static double lastScrollRatio;
    public PageFlipDialogFragment bookManager;
    public TextView progressText, leftLabel;
    public ViewFlipper pageFlipper2;
    public String coverPath, referrer;
    public PreviousHeaderMenu headerMenu;
    public LinearLayout containerLayout, headerView;
    public int displayMode2;
    public FrameLayout rootFrame, contentFrame;
    public ChapterGroup bookData;
    public OrientationHelper bookLoader;
    public ConnectionStrategy pageFlipper;
    public static Time currentTime;
    public String bookId, bookId2;
    public BookRepository2 bookInfo;
    public ByteTokenHolder settingsCache;
    public LinkedList chapterList;
    public PreviousMenu menu;
    public BookItem bookInfo2;
    public String fileUri;
    public View frontPageView, backgroundView, emptyView;
    public static int bookFlag;
    public ViewerSettingsListener observer = null;
    public static final String keyBook;
    public byte[] fileKey;
    public boolean hasPendingFlip = false;
    public boolean isClosing = false;
    public boolean hasUrlExtra;
    public boolean displayFlag;
    public boolean fallbackFlag;

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);

        JsonUtils.applyBarColors(this, new BarColors(0, 0, ColorScheme.defaultScheme), null, 2);
        Window window = getWindow();
        View view = getWindow().getDecorView();
        pageFlipper = new ConnectionStrategy(window, view);
        ((InsetsController) pageFlipper.impl).apply();
        getWindow().setNavigationBarContrastEnforced(false);
        getWindow().getDecorView().addOnAttachStateChangeListener(new ViewAttachListener(this, (byte)6));
        isClosing = false;
        ApplicationStatus app = (ApplicationStatus)getApplicationContext();
        ActivityCleaner.lastActivity = null;
        TaskManager.reset();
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
        if(!bookInfo2.isLocalBook()) {
        fileUri = intent.getStringExtra(keyBook);
        } else {
        fileUri = Uri.decode(intent.getStringExtra(keyBook));
        if  (fileUri != null) {
            bookInfo2.setFileUri(fileUri);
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
        fileKey = CipherUtils.toBytes(fileInfo.version);
        String test = String.valueOf(AppState.currentBookId);
        int testKey = ClientStreamTracer$1.equals();
        String test2 = "";
        if (testKey * 5 % testKey != 0) {
            test2 = ClientStreamTracer$1.equals("", 27);
        }
        if (test.equals(ClientStreamTracer$1.equals(test2, -30))) {
            finish();
        } else {
            String path = FeatureFlags.resolve(test);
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
        getReaderSettings().register(observer);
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
                BookRef pathfile = getBookRef();
                int nameKey = ClientStreamTracer$1.equals();
                if ((nameKey << 1) % nameKey != 0) {
                    name = StringDecoder.decode(105, name);
                }
                bookManager.open(pathfile, ClientStreamTracer$1.equals(name, 17));
                PrefKeys.setFlag(this, true);
        }
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(handler));
            try {
                bookData = new ChapterGroup(new JSONObject(strBuilder));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        chapterList = bookData.entries;
        BitUtils.flush();
        boolean masdnf = getReaderSettings().isRestored;
        if(masdnf) {
            
        } else {
            boolean urlCheck = bookInfo2.isLocalBook();
            if (!urlCheck) {
                openLinkedPage(bookInfo2.getFileUri());
            } else {
                boolean uriCheck = TextUtil.isNullOrEmpty(fileUri);
                if (uriCheck) {
                    
                } else {
                    openLinkedPage(fileUri);
                }
            }
        }
        DialogUtil.callback = new ActivityHolder(this, (byte) 28);
        boolean isCoop = PageCacheUtils.check(bookInfo.findEntry(bookId).isSnsCooperation());
        if (!isCoop) {
            
        } else {
            headerMenu.setSNSCooperationVisible(false);
        }
        settingsCache = new ByteTokenHolder((byte) 10);
        bookLoader = new OrientationHelper(this, getApplicationContext(), (byte)1);
        boolean screenFlag = PrefKeys.isLargeScreen(this);
        if (!screenFlag) {
            this.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ActivityAction2 backAction = new ActivityAction2(this, (byte)14);
        getBackDispatcher().addCallback(this, backAction);
        FrameLayout fr = rootFrame;
        KindDispatcher dispatcher = new KindDispatcher(this, (byte)16);
        WeakHashMap ramdomIcons = ViewCompat.tagMap;
        ViewCompat3.attach(fr, dispatcher);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        clearFlipperViews();
        pageFlipper2.removeAllViews();
        boolean snecuv = loadBookFromStorage();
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
                int flag = menu.findViewById(R.id.menu_listview).getVisibility();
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
                    int visibility = menu.findViewById(R.id.menu_listview).getVisibility();
                    boolean isTarget = false;
                    if (View.GONE == visibility) {
                        isTarget = true;
                    }
                    if (isTarget) {
                        menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772042));
                        headerMenu
                                .startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772040));
                        menu.findViewById(R.id.menu_listview).setVisibility(View.VISIBLE);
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
                        menu.findViewById(R.id.menu_listview).setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
            // volume keys turn pages when enabled in the reader settings
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                boolean onOff = getReaderSettings().volumeKeysEnabled;
                if (onOff) {
                    flipForward(getBookId());
                    return true;
                }
                return super.onKeyDown(paramInt, paramKeyEvent);
                }
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                boolean onOff = getReaderSettings().volumeKeysEnabled;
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
        boolean enabled = getReaderSettings().volumeKeysEnabled;
        if (!enabled) {
            return super.onKeyUp(paramInt, paramKeyEvent);
        }
        switch (paramInt) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                boolean onOff = getReaderSettings().volumeKeysEnabled;
                if (onOff) {
                    return true;
                }
                return super.onKeyUp(paramInt, paramKeyEvent);
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                boolean onOff = getReaderSettings().volumeKeysEnabled;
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
            boolean secrets = DeviceUtil.isUnsafeDevice();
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
}
