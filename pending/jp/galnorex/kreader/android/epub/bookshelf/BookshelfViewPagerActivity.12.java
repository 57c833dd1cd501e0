package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.BackPressedHandler;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookActionTask;
import unnamed.BookOpener2;
import unnamed.BookRepository2;
import unnamed.BookshelfClickListener;
import unnamed.BookshelfFinishListener;
import unnamed.CacheStore2;
import unnamed.ContentCacheDao;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeviceUtil;
import unnamed.DialogHelper;
import unnamed.EntryStore;
import unnamed.KanaTextUtils;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.PrefKeys;
import unnamed.PrefsHelper;
import unnamed.ProgressListener2;
import unnamed.ShelfEntry;
import unnamed.StoreCommandReceiver;
import unnamed.ThemeUtils;
import unnamed.ToolbarController;

import util001.framework.init.BA;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static String pendingBookId;
    public static boolean updateStarted;
    public static String sPendingTag;
    public static boolean isDownloading;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView countView;
    public TextView subtitleText;
    public RelativeLayout shelfLayout;
    public int toolbarHeight;
    public FooterView footerView;
    public int footerHeight;
    public ImageView actionIcon;
    public ImageView menuIcon;
    public Drawable toolbarBackground;
    public long shelfId;
    public AppActionHandler bookshelfState;
    public SQLiteDatabase database;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public PageStore metadataLoader;
    public CacheStore2 bookCatalog;
    public ContentCacheDao folderTable;
    public BookActionHandler callback;
    public PageDao bookDataStore;
    public EntryStore bookIdMapper;
    public Uri pendingUri;
    public String bookId2;
    public boolean initialized2;
    public int sortOrder;
    public ShelfEntry currentEntry;
    public boolean selectionMode;
    public boolean isDetailShown;
    public boolean hasSelection;
    public final BookshelfClickListener toolbarClickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bookshelfState = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);
        isRootScreen = true;
        initialized2 = false;
        this.database = DatabaseUpgradeHelper.getInstance(getApplicationContext()).getWritableDatabase();
        this.bookshelfRepository = new AppDatabase(database);
        this.bookRepository = new BookRepository2(this, this.database);
        this.metadataLoader = new PageStore(this.database);
        this.bookCatalog = new CacheStore2(this.database);
        this.callback = new BookActionHandler((byte) 8);
        this.callback.loadBookmarks(getApplicationContext(), bookshelfRepository, metadataLoader);
        this.bookDataStore = new PageDao(this.database);
        this.bookIdMapper = new EntryStore(this.database);
        this.folderTable = new ContentCacheDao(this.database);
        boolean launchWelcome = getApplicationContext()
                .getSharedPreferences(ClientStreamTracer$1.equals(BA.prefsFileName, 627), Context.MODE_PRIVATE)
                .getBoolean(ClientStreamTracer$1.equals("", -67), false);
        String deepLinkUrl = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 132));
        if (!KanaTextUtils.isNullOrEmpty(deepLinkUrl) && BaseReaderActivity.pendingStoreReturn) {
            PrefKeys.onReturnFromStore(this);
            sendBroadcast(new Intent(StoreCommandReceiver.ACTION_REFRESH));
            sendBroadcast(new Intent(StoreCommandReceiver.ACTION_FINISH_STORE));
            if (!launchWelcome && !DialogHelper.isValidValue(sPendingTag)) {
                if (deepLinkUrl.equals(ClientStreamTracer$1.equals("", 4))) {
                    BookListActivity.launch(getApplicationContext(), false, null);
                } else if (deepLinkUrl.equals(ClientStreamTracer$1.equals("", 135))) {
                    BookOpener2.open(this);
                }
            }
        }
        BaseReaderActivity.pendingStoreReturn = false;

        bookId2 = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 5));
        PrefKeys.applyLaunchSettings(this);
        ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals("", 5);
        ClientStreamTracer$1.equals("", 4);
        ClientStreamTracer$1.equals("", 177);
        ClientStreamTracer$1.equals("", -18);
        if (!launchWelcome && !DialogHelper.isValidValue(sPendingTag) && KanaTextUtils.isNullOrEmpty(bookId2)
                && !BaseReaderActivity.startupHandled) {
            launchStartScreen();
        } else {
            PrefKeys.skipStartupScreen(this);
        }
        setContentView(2131492937);
        shelfId = ((ApplicationStatus) getApplication()).getSelectedShelfId();
        // Long.MIN_VALUE marks that no shelf is stored in the application state
        if (shelfId == Long.MIN_VALUE) {
            shelfId = bookshelfRepository.getDefaultShelfId();
        }
        toolbar = (Toolbar) findViewById(2131296833);
        titleView = (TextView) findViewById(2131296791);
        countView = (TextView) findViewById(2131296794);
        subtitleText = (TextView) findViewById(2131296795);
        toolbarHeight = toolbar.getMinimumHeight();
        setupToolbar(toolbar);
        ToolbarController toolbarController = getToolbarController();
        Objects.requireNonNull(toolbarController);
        toolbarController.configure();
        menuIcon = (ImageView) findViewById(2131298307);
        actionIcon = (ImageView) findViewById(2131298308);
        shelfLayout = (RelativeLayout) findViewById(2131297947);
        footerView = (FooterView) findViewById(2131297317);
        Button button = (Button) footerView.findViewById(2131296425);
        button.setSelected(true);
        button.setTextColor(getResources().getColor(2131100817));
        button.setOnClickListener(new BookshelfClickListener(this, (byte) 1));
        footerView.measure(0, 0);
        footerHeight = footerView.getMeasuredHeight();
        toolbarBackground = getDrawable(2131231724);
        getApplicationContext().getColor(2131100828);
        int backgroundColor;
        if (ThemeUtils.isDarkTheme(this)) {
            backgroundColor = Color.parseColor(ClientStreamTracer$1.equals("2\"#$%&'", 17));
        } else {
            backgroundColor = Color.parseColor(ClientStreamTracer$1.equals("", 27));
        }
        toolbarBackground.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
        toolbarBackground.setAlpha(0);
        toolbar.setBackground(null);
        actionIcon.setOnClickListener(toolbarClickListener);
        menuIcon.setOnClickListener(new BookshelfClickListener(this, (byte) 2));
        SharedPreferences updatePrefs = getApplicationContext()
                .getSharedPreferences(ClientStreamTracer$1.equals("", 3), Context.MODE_PRIVATE);
        // A pending data update clears the stored values and starts the update task
        if (updatePrefs.getBoolean(ClientStreamTracer$1.equals("", 123), false)) {
            PrefKeys.setMigrationFlag(this, Boolean.FALSE);
            ApplicationStatus applicationStatus = (ApplicationStatus) getApplicationContext();
            applicationStatus.isUpdatingData = true;
            SharedPreferences.Editor editor = PrefsHelper.openEditor(getApplicationContext(), "", 6, 0);
            editor.putString(ClientStreamTracer$1.equals("", 166), "");
            editor.commit();
            SharedPreferences.Editor updateEditor = updatePrefs.edit();
            updateEditor.putBoolean(ClientStreamTracer$1.equals("", 6), false);
            updateEditor.apply();
            updateStarted = true;
            new BookActionTask(this, database, new BookshelfFinishListener(this)).execute(new Void[0]);
            applicationStatus.isUpdatingData = false;
        }
        updateOrientationState();
        BackPressedHandler backPressedHandler = new BackPressedHandler(this, (byte) 6);
        getBackDispatcher().addCallback(this, backPressedHandler);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        this.hasSelection = true;
        try {
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (getOrientationSetting().autoRotate) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(getOrientationSetting().orientation);
            }
        } catch (IllegalStateException e) {
            // The requested orientation is left unchanged
        }
    }
}
