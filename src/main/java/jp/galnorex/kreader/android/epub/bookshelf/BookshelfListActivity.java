package jp.galnorex.kreader.android.epub.bookshelf;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.sig.v3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.ActivityAction2;
import unnamed.ActivityCleaner;
import unnamed.ActivityHelper;
import unnamed.AppDataResetter;
import unnamed.AndroidUtils;
import unnamed.ApiException2;
import unnamed.ApiTarget;
import unnamed.AppActionHandler;
import unnamed.AppConstants2;
import unnamed.AppDatabase;
import unnamed.AppHelper;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.AsyncJob;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookActionTask;
import unnamed.BookAsyncTask;
import unnamed.BookCoverBinder;
import unnamed.BookEntry4;
import unnamed.BookInfo2;
import unnamed.BookInfo;
import unnamed.BookItem;
import unnamed.BookMeta;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookTaskHandler;
import unnamed.BookTouchCallback;
import unnamed.BookshelfClickListener;
import unnamed.BookshelfDialogListener;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfLaunchHandler;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.BookshelfSyncManager;
import unnamed.CacheStore2;
import unnamed.BookshelfDialogCancelListener;
import unnamed.CommonUtils;
import unnamed.ConfigBundle;
import unnamed.ContentSyncTask;
import unnamed.CoverClickListener;
import unnamed.CoverLayoutMetrics;
import unnamed.DataMigration;
import unnamed.DatabaseUpgradeHelper;
import unnamed.Defaults2;
import unnamed.DeferredTask3;
import unnamed.DelayedRunnable;
import unnamed.DensityUtils;
import unnamed.DeviceUtil;
import unnamed.DialogClickHandler2;
import unnamed.DialogHelper;
import unnamed.DialogUtil;
import unnamed.DragMode;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.FeatureFlags;
import unnamed.FileUtils2;
import unnamed.FileWrapper;
import unnamed.FinishCallback;
import unnamed.FormatUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.KanaTextUtils;
import unnamed.KeyHandler;
import unnamed.ListState;
import unnamed.ListTouchListener;
import unnamed.LoginTask;
import unnamed.MediaSessionHelper;
import unnamed.ModeConst;
import unnamed.MultiCallback;
import unnamed.PageDao;
import unnamed.PageFlipDialogFragment;
import unnamed.PageStore;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReaderSettings2;
import unnamed.ReadingSettings;
import unnamed.SdkHelper;
import unnamed.SessionHelper;
import unnamed.ShelfAction;
import unnamed.ShelfDataSource;
import unnamed.ShelfLayoutType;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.SymbolNode;
import unnamed.SyncStatus;
import unnamed.SyncStore;
import unnamed.TaggedHandler;
import unnamed.TaskManager;
import unnamed.TextFormatter;
import unnamed.UiProvider;
import unnamed.UriChecker;
import unnamed.Version;
import unnamed.ViewHelpers;
import unnamed.ViewHolderAdapter;
import unnamed.ConfigEntry;
import unnamed.BookDeleteListener;
import unnamed.Analytics;
import unnamed.PageInfo2;
import unnamed.ExtraKey;
import unnamed.SyncException;
import unnamed.ShelfSpanSizeLookup;

import util001.framework.init.BA;

public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {
    public static CopyOnWriteArrayList openedBookshelves;
    public static BookCoverBinder sharedBookshelfState;
    public static SymbolNode sharedCallbacks;
    public static final String[] STRING_TABLE;
    public final LinkedList allBooks;

    public final StoreCommandReceiver adapter;
    public final LinkedList selectedItems;
    public final LinkedList deletedBooks;
    public boolean isActive = true;
    public boolean isRefreshing = false;

    public boolean isSyncing = false;

    /** 並び替えが行われたかどうかのフラグ */
    public boolean isEditing = false;
    public boolean awaitingReturn = false;
    public BookshelfListActivity activeInstance = null;
    public DragMode defaultMode;
    public Timer refreshTimer = null;
    public MotionEvent lastTouchEvent;
    public final Handler uiHandler;
    public final BookshelfDragController controller;
    public AlertDialog confirmDialog = null;
    public static final int[] INT_TABLE;
    public boolean isEditMode;
    public ListView listView;
    public SimpleAdapter listAdapter;
    public TextView countText;
    public FloatingActionButton addButton;
    public ArrayList bookIds;
    public Long bookId;
    public BookshelfListAdapter adapter2;
    public ProgressDialog2 bookshelfData;
    public PageFlipDialogFragment bookshelfController;
    public boolean inMultiWindowMode;
    public RecyclerView recyclerView;
    public ImageView coverImage;
    public ImageView addBookshelfIcon;
    public int layoutMode;
    public String extraValue;
    public int selectedPosition;
    public Uri pendingUri;
    public SharedPreferences prefs;
    public GridSpacingItemDecoration itemDecoration;
    public AppActionHandler bookshelfModel;

    public boolean isCreatingBookshelf = false;
    public boolean suppressReport = false;
    // Numbers the shelves made in this screen that are not saved yet (DialogClickHandler2 kind 9: their ids are a
    // prefix and this count, which flushPendingChanges tells from the saved shelves' ids).
    public int shelfCount;

    static {
        STRING_TABLE = new String[]{
                ClientStreamTracer$1.equals("", 3),
                ClientStreamTracer$1.equals("", 47),
                ClientStreamTracer$1.equals("", 459),
                ClientStreamTracer$1.equals("", 575),
                ClientStreamTracer$1.equals("", 31),
                ClientStreamTracer$1.equals("", 4)};
        INT_TABLE = new int[]{};
    }

    public BookshelfListActivity() {
        this.allBooks = new LinkedList();
        this.selectedItems = new LinkedList();
        this.deletedBooks = new LinkedList();
        this.isActive = true;
        this.isRefreshing = false;
        this.isSyncing = false;
        this.adapter = new StoreCommandReceiver(this);
        this.isEditing = false;
        this.awaitingReturn = false;
        this.activeInstance = null;
        this.defaultMode = DragMode.NONE;
        this.refreshTimer = null;
        this.lastTouchEvent = null;
        this.uiHandler = new Handler();
        this.controller = new BookshelfDragController(this);
        this.confirmDialog = null;
    }

    public static void restartApplication(Activity context, boolean shouldRestart) {
        if (!shouldRestart) {
            context.moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            return;
        }
        Uri uri = Uri.parse(new StringBuilder().append(ClientStreamTracer$1.equals("", 6)).append(context.getPackageName()).toString());
        Intent restartIntent = new Intent(ClientStreamTracer$1.equals("", 2709), uri);
        context.moveTaskToBack(true);
        context.startActivity(restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        context.startActivity(restartIntent);
    }

    public static void openShelf(Context context, String s) {
        BaseReaderActivity.launchArgument = s;
        Intent intentNewBookshelf = new Intent();
        intentNewBookshelf.setFlags(872415232);
        launchShelfWithClass(null, context, intentNewBookshelf);
    }

    public static void launchShelfWithClass(Class c, Context context, Intent intent) {
        intent.setClass(context, BookshelfListActivity.class);
        if (c != null) {
            String s = ClientStreamTracer$1.equals("", 3);
            intent.putExtra(s, c);
        } else {
            boolean missingExtra = !intent.hasExtra(ClientStreamTracer$1.equals("", 4));
            String s2 = ClientStreamTracer$1.equals("", 122);
            intent.putExtra(s2, missingExtra);
        }
        context.startActivity(intent);
    }

    public static void openMyBookList(BookshelfListActivity context, String title) {
        Intent intent = new Intent();
        BookListActivity.clearPreferences(context);
        intent.setClass(context, MyBookListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 2385), MyBookListActivity.class);
        ViewHelpers.putBooleanExtra("", 4, intent, true);
        ViewHelpers.putBooleanExtra("", 60, intent, true);
        ViewHelpers.putStringExtra("", 855, intent, title);
        intent.putExtra(ClientStreamTracer$1.equals("", 3), true);
        intent.setFlags(872415232);
        context.startActivity(intent);
    }

    public static void openMyBookListWithOptions(Context context, boolean shouldClose, String path, boolean fromSearch, boolean echoEnabled, boolean zoomEnabled) {
        Intent intent = new Intent();
        intent.setClass(context, MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(-33, ""), MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(4, ""), true);
        intent.putExtra(StringDecoder.decode(6, ""), shouldClose);
        intent.putExtra(StringDecoder.decode(5, ""), path);
        intent.putExtra(StringDecoder.decode(70, ""), fromSearch);
        intent.setFlags(603979776);
        intent.putExtra(PageViewActivity.keyEcho, echoEnabled);
        intent.putExtra(StringDecoder.decode(118, ""), zoomEnabled);
        context.startActivity(intent);
    }

    public static void openBookshelf(Context context, String bookId, AppConstants2 downloadImmediately) {
        boolean DEBUG = ChooseThemeSettingsActivity.isForeground;
        if (DEBUG) {
            ClientStreamTracer$1.equals("", 5);
            ClientStreamTracer$1.equals("", 86);
            return;
        }
        Intent intent = new Intent();
        BookListActivity.clearPreferences(context);
        intent.setClass(context, BookshelfListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 11), MyBookListActivity.class);
        ViewHelpers.putBooleanExtra("", -47, intent, true);
        ViewHelpers.putBooleanExtra("", 4, intent, true);
        ViewHelpers.putStringExtra("", -84, intent, bookId);
        ViewHelpers.putBooleanExtra("", 141, intent, true);
        intent.putExtra(ClientStreamTracer$1.equals("", 5), downloadImmediately);
        intent.setFlags(872415232);
        context.startActivity(intent);
    }

    public static void openBookshelfWithUri(BookshelfListActivity activity, String bookId, AppConstants2 downloadImmediately, Uri uri) {
        boolean DEBUG = ChooseThemeSettingsActivity.isForeground;
        if (DEBUG) {
            ClientStreamTracer$1.equals("", 93);
            ClientStreamTracer$1.equals("", 893);
            return;
        }
        Intent intent = new Intent();
        BookListActivity.clearPreferences(activity);
        intent.setClass(activity, BookshelfListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 3009), uri);
        intent.putExtra(ClientStreamTracer$1.equals("", 31), MyBookListActivity.class);
        ViewHelpers.putBooleanExtra("", 88, intent, true);
        ViewHelpers.putBooleanExtra(BA.DA, -13, intent, true);
        ViewHelpers.putStringExtra("", -3, intent, bookId);
        ViewHelpers.putBooleanExtra("", -14, intent, true);
        intent.putExtra(ClientStreamTracer$1.equals("", 8), downloadImmediately);
        intent.setFlags(872415232);
        activity.startActivity(intent);
    }

    public static void openBookshelfClearTop(Context context, String bookId, AppConstants2 downloadImmediately) {
        StringDecoder.decode(273, "");
        Intent intent = new Intent();
        intent.setClass(context, BookshelfListActivity.class);
        intent.putExtra(StringDecoder.decode(113, ""), MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(3, ""), true);
        intent.putExtra(StringDecoder.decode(69, ""), true);
        intent.putExtra(StringDecoder.decode(192, BA.fA), bookId);
        intent.putExtra(StringDecoder.decode(6, ""), true);
        intent.putExtra(StringDecoder.decode(3021, ""), downloadImmediately);
        intent.setFlags(872415232);
        BaseReaderActivity.launchPending = true;
        context.startActivity(intent);
    }

    @Override
    public final void onAfterSetup() {
        // Intentionally empty.
    }

    public final void loadBookshelf(final String query) {
        BookRepository2 appDatabase = DatabaseUpgradeHelper.createContextDao(this);
        AppDatabase appDatabase2 = DatabaseUpgradeHelper.createDatabaseDao(this);
        PageStore bookStore;
        synchronized (DatabaseUpgradeHelper.class) {
            bookStore = new PageStore(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        }
        PageDao bookshelfDao = DatabaseUpgradeHelper.createBookshelfDao(this);
        CacheStore2 cacheStore;
        synchronized (DatabaseUpgradeHelper.class) {
            cacheStore = new CacheStore2(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        }
        LinkedList oldSelections = new LinkedList(selectedItems);
        selectedItems.clear();
        BookRecord[] records = appDatabase2.getItemsFor(query);
        int len = records.length;
        for (int i = 0; i < len; ++i) {
            BookRecord bookRecord = records[i];
            int status = appDatabase2.countPendingItems(this, appDatabase, bookRecord.id);
            String key = appDatabase2.getStringByKey(bookRecord.id);
            BookInfo bookInfo = bookshelfDao.findByKey(String.valueOf(bookRecord.id));
            HashMap row = new HashMap();
            row.put(ClientStreamTracer$1.equals("", 159), bookRecord.name);
            row.put(ClientStreamTracer$1.equals("", 5), String.valueOf(bookRecord.id));
            bookId.longValue();
            if (status != 1) {
                row.put(ClientStreamTracer$1.equals("", 9), getString(2131887772, String.valueOf(status)));
            } else {
                row.put(ClientStreamTracer$1.equals("", -36), getString(2131887771, String.valueOf(status)));
            }

            if (key != null) {
                BookEntry4 book = new BookEntry4();
                book.key = key;
                bookStore.loadDetails(book);
                Analytics pageCache = bookStore.getVersionInfo(getApplicationContext(), key);
                row.put(ClientStreamTracer$1.equals("", 2583), String.valueOf(pageCache.version));
                row.put(ClientStreamTracer$1.equals("", 63), key);
                BookEntry4 record = new BookEntry4();
                record.key = key;
                bookStore.refresh(record);
                row.put(ClientStreamTracer$1.equals("", 169), record.value);
            }

            String stringValue = appDatabase2.getStringValue(bookRecord.id);
            if (stringValue != null) {
                PageInfo2 fileInfo = cacheStore.findRecord(stringValue);
                row.put(ClientStreamTracer$1.equals("", 6), stringValue);
                if (fileInfo != null) {
                    row.put(ClientStreamTracer$1.equals("", 1015), fileInfo.name);
                }
            }

            if (bookInfo != null) {
                row.put(ClientStreamTracer$1.equals("", 40), String.valueOf(bookInfo.id));
                row.put(ClientStreamTracer$1.equals("", 589), bookInfo.name);
                row.put(ClientStreamTracer$1.equals("", 37), String.valueOf(bookInfo.count));
                row.put(ClientStreamTracer$1.equals("", 265), String.valueOf(bookInfo.size));
                row.put(ClientStreamTracer$1.equals("", 4), String.valueOf(bookInfo.position));
                row.put(ClientStreamTracer$1.equals("", -53), String.valueOf(bookInfo.time));
                row.put(ClientStreamTracer$1.equals("", -28), String.valueOf(bookInfo.status));
            }
            allBooks.add(row);
            // keep rows that were selected before the reload
            if (oldSelections.contains(row)) {
                selectedItems.add(row);
            }
        }
    }

    public final void refreshBookshelf() {
        String i = BA.WA;
        loadBookshelf(ClientStreamTracer$1.equals(i, 125));
    }

    public boolean isEmptyViewHidden() {
        return findViewById(2131296329).getVisibility() == 8;
    }

    public final void showBookList() {
        updateCountText();
        addButton.setVisibility(8);
        addBookshelfIcon.setVisibility(0);
        findViewById(2131296383).setEnabled(false);
        findViewById(2131296383).setVisibility(8);
        coverImage.setVisibility(0);
        BookshelfListAdapter bookshelfListAdapter = adapter2;
        ListState listState = ListState.SELECT;
        if (bookshelfListAdapter.selectionMode != listState) {
            bookshelfListAdapter.selectionMode = listState;
            int count = bookshelfListAdapter.getItemCount();
            bookshelfListAdapter.notifyItemRangeChanged(0, count, bookshelfListAdapter);
        }
        if (deletedBooks.size() > 0) {
            deletedBooks.clear();
            deletedBooks.addAll(allBooks);
        } else {
            deletedBooks.addAll(allBooks);
        }
    }

    public final void setupBookshelf() {
        int mode = this.layoutMode;
        GridLayoutManager manager;
        if (mode != 3) {
            manager = new BookshelfGridLayoutManager(this, mode);
        } else {
            manager = new BookshelfGridLayoutManager(this, 50);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        (itemDecoration = new GridSpacingItemDecoration()).spacing = DensityUtils.getScreenWidth(getWindowManager());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(108.0F, this));
        BookTouchCallback touchCallback = new BookTouchCallback(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        WindowManager windowManager = getWindowManager();
        int adapterMode = this.layoutMode;
        BookshelfListAdapter adapter = new BookshelfListAdapter();
        adapter.handler = new Handler();
        adapter.inflater = LayoutInflater.from(this);
        adapter.activity = this;
        adapter.items = allBooks;
        adapter.touchHelper = touchHelper;
        adapter.itemGap = adapterMode;
        CoverLayoutMetrics metrics = new CoverLayoutMetrics(this, windowManager);
        adapter.cellStyle = metrics;
        adapter.selectionMode = ListState.DEFAULT;
        int metricsMode = adapter.itemGap;
        ShelfLayoutType layoutType;
        if (metricsMode == 2) {
            layoutType = ShelfLayoutType.LARGE_GRID;
        } else if (metricsMode == 3) {
            layoutType = ShelfLayoutType.SMALL_GRID;
        } else {
            layoutType = ShelfLayoutType.LIST;
        }
        metrics.layoutType = layoutType;
        int screenWidth = DensityUtils.getScreenWidth(metrics.windowManager);
        ShelfLayoutType currentType = metrics.layoutType;
        BookshelfListActivity activity = metrics.activity;
        // cover sizes and spacings are fractions of the screen width
        if (currentType == ShelfLayoutType.LIST) {
            double width = screenWidth;
            metrics.coverWidth = (int) (width * 0.92);
            metrics.horizontalSpacing = (int) (0.03 * width);
            metrics.verticalSpacing = (int) (width * 0.02);
            metrics.padding = DensityUtils.dpToPx(12.0F, activity);
            metrics.titleTextSize = 12.0F;
            metrics.subtitleTextSize = 16.0F;
            metrics.titleLines = 1;
        } else if (currentType == ShelfLayoutType.LARGE_GRID) {
            double width = screenWidth;
            metrics.coverWidth = (int) (0.44 * width);
            metrics.setCoverRatios(0.9F, 0.63F, 0.07F, 0.05F, 0.15F);
            metrics.verticalSpacing = metrics.horizontalSpacing = (int) (width * 0.02);
            metrics.padding = DensityUtils.dpToPx(8.0F, activity);
            metrics.titleTextSize = 12.0F;
            metrics.subtitleTextSize = 15.0F;
            metrics.titleLines = 2;
        } else {
            double width = screenWidth;
            metrics.coverWidth = (int) (0.3 * width);
            metrics.setCoverRatios(1.0F, 0.75F, 0.13F, 0.11F, 0.13F);
            metrics.verticalSpacing = metrics.horizontalSpacing = (int) (width * 0.01);
            metrics.padding = DensityUtils.dpToPx(6.0F, activity);
            metrics.titleTextSize = 10.0F;
            metrics.subtitleTextSize = 12.0F;
            metrics.titleLines = 2;
        }
        this.adapter2 = adapter;
        BookshelfListAdapter currentAdapter = this.adapter2;
        currentAdapter.bookRepository = DatabaseUpgradeHelper.createContextDao(this);
        currentAdapter.imageCache = DatabaseUpgradeHelper.createBookshelfDao(this);
        currentAdapter.sideMargin = DatabaseUpgradeHelper.createDatabaseDao(this);
        recyclerView.setAdapter(currentAdapter);
        ShelfSpanSizeLookup spanSizeLookup = new ShelfSpanSizeLookup(this.adapter2, manager);
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        manager.setSpanSizeLookup(spanSizeLookup);


        Context applicationContext = getApplicationContext();
        int seed = StringDecoder.seed();
        String prefsSeed = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 52) : "";
        SharedPreferences preferences = applicationContext.getSharedPreferences(StringDecoder.decode(6, prefsSeed), 0);
        int seed1 = StringDecoder.seed();
        String flagSeed = (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 1);
        boolean pendingReset = preferences.getBoolean(StringDecoder.decode(3, flagSeed), false);
        if (!pendingReset) {
            if (!getSharedPreferences(PrefKeys.loadStatePrefs, 0).getBoolean(PrefKeys.loadedKey, false)) {
                startLoading();
            }
            return;
        }
        PrefKeys.putStartupFlag(this, Boolean.FALSE);
        ApplicationStatus applicationStatus = (ApplicationStatus) getApplicationContext();
        applicationStatus.optedIn = true;
        Context applicationContext2 = getApplicationContext();
        int seed2 = StringDecoder.seed();
        String editorSeed = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 46) : "";
        SharedPreferences.Editor editor = v3.b(applicationContext2, editorSeed, 113, 0);
        int seed3 = StringDecoder.seed();
        String keySeed = seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(87, "");
        editor.putString(StringDecoder.decode(2, keySeed), "");
        editor.apply();
        SharedPreferences.Editor editor2 = preferences.edit();
        int seed4 = StringDecoder.seed();
        String resetSeed = (seed4 << 1) % seed4 != 0 ? StringDecoder.decode(12, "") : "";
        editor2.putBoolean(StringDecoder.decode(143, resetSeed), false);
        editor2.apply();
        BookshelfViewPagerActivity.reloadPending = true;
        SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
        // The shelves are read again once the stored data has been brought up to date.
        ViewHolderAdapter finishCallback = new ViewHolderAdapter(this, (byte) 21);
        new BookActionTask((BaseReaderActivity) this, writableDatabase, (FinishCallback) finishCallback).execute(new Void[0]);


        String versionName = AppHelper.getAppVersionName(getApplicationContext());
        Version lastVersion = new Version(versionName);
        boolean noSavedVersion = KanaTextUtils.isNullOrEmpty(PrefKeys.getLastVersion(getApplicationContext()));
        if (!noSavedVersion) {
            String savedVersion = PrefKeys.getLastVersion(getApplicationContext());
            lastVersion = new Version(savedVersion);
        }
        PrefKeys.setLastVersion(getApplicationContext(), null);
        boolean checkMigration = FeatureFlags.isMigrationEnabled();
        String emptySeed = "";
        int patch = lastVersion.patch;
        int minor = lastVersion.minor;
        int major = lastVersion.major;
        if (checkMigration) {
            int token = ClientStreamTracer$1.equals();
            String versionSeed = token * 3 % token == 0 ? "" : ClientStreamTracer$1.equals("", 64);
            String migrationVersion = ClientStreamTracer$1.equals(versionSeed, 135);
            int seed5 = StringDecoder.seed();
            String separatorSeed = seed5 * 5 % seed5 != 0 ? ClientStreamTracer$1.equals("", 67) : "";
            String[] parts = migrationVersion.split(StringDecoder.decode(5, separatorSeed));
            int targetMajor = Integer.parseInt(parts[0]);
            int targetMinor = Integer.parseInt(parts[1]);
            int targetPatch = Integer.parseInt(parts[2]);
            int comparison = major != targetMajor ? major - targetMajor
                    : minor != targetMinor ? minor - targetMinor : patch != targetPatch ? patch - targetPatch : 0;
            // versions older than the threshold move their stored data first
            if (comparison < 0) {
                SharedPreferences packagePreferences = getSharedPreferences(getPackageName(), 0);
                int token1 = ClientStreamTracer$1.equals();
                String pathSeed = (token1 << 2) % token1 != 0 ? ClientStreamTracer$1.equals("", 78) : "";
                String storedPath = packagePreferences.getString(ClientStreamTracer$1.equals(pathSeed, 36), "");
                Object fileInstance = FileWrapper.sharedInstance;
                StringBuilder filesDirBuilder = new StringBuilder().append(getFilesDir());
                int token2 = ClientStreamTracer$1.equals();
                String filesSeed = (token2 << 1) % token2 != 0 ? ClientStreamTracer$1.equals("", 15) : "";
                String filesPath = v3.c(12, filesSeed, filesDirBuilder);
                FileWrapper dataFile = new FileWrapper(filesPath);
                if (!dataFile.exists()) {
                    String externalStorageState = Environment.getExternalStorageState();
                    int token3 = ClientStreamTracer$1.equals();
                    String stateSeed = (token3 << 1) % token3 == 0 ? "" : ClientStreamTracer$1.equals("", 115);
                    if (externalStorageState.equals(ClientStreamTracer$1.equals(stateSeed, 167))) {
                        int token4 = ClientStreamTracer$1.equals();
                        String nameSeed = (token4 << 1) % token4 == 0 ? "" : StringDecoder.decode(80, "");
                        String externalName = ClientStreamTracer$1.equals(nameSeed, 6);
                        File externalFilesDir = getExternalFilesDir(null);
                        if (externalFilesDir == null) {
                            dataFile = new FileWrapper("");
                        } else {
                            FileWrapper externalDir = FileWrapper.fromFile(getExternalFilesDir(null));
                            dataFile = new FileWrapper(externalDir, externalName);
                        }
                        if (!dataFile.exists()) {
                            StringBuilder storedPathBuilder = TextFormatter.newBuilder(storedPath);
                            int token5 = ClientStreamTracer$1.equals();
                            String storedSeed = token5 * 5 % token5 == 0 ? "" : ClientStreamTracer$1.equals("", 41);
                            String storedFilePath = v3.c(4, storedSeed, storedPathBuilder);
                            dataFile = new FileWrapper(storedFilePath);
                            if (!dataFile.exists()) {
                                StringBuilder parentBuilder = TextFormatter.newBuilder(storedPath);
                                int token6 = ClientStreamTracer$1.equals();
                                String parentSeed = (token6 << 2) % token6 != 0 ? ClientStreamTracer$1.equals("", 47) : "";
                                String parentPath = v3.c(68, parentSeed, parentBuilder);
                                StringBuilder packageBuilder = new StringBuilder().append(getPackageName());
                                int token7 = ClientStreamTracer$1.equals();
                                String childSeed = token7 * 3 % token7 == 0 ? "" : ClientStreamTracer$1.equals("", 47);
                                String childPath = v3.c(1525, childSeed, packageBuilder);
                                dataFile = new FileWrapper(parentPath, childPath);
                            }
                        }
                    }
                }
                DataMigration.migrate(dataFile);
            }
        }

        int noticeToken = ClientStreamTracer$1.equals();
        String noticeVersion = ClientStreamTracer$1.equals((noticeToken << 1) % noticeToken == 0 ? ""
                : ClientStreamTracer$1.equals("", 98), 945);
        int noticeSeed = StringDecoder.seed();
        String[] noticeParts = noticeVersion.split(StringDecoder.decode(5,
                noticeSeed * 5 % noticeSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)));
        int noticeMajor = Integer.parseInt(noticeParts[0]);
        int noticeMinor = Integer.parseInt(noticeParts[1]);
        int noticePatch = Integer.parseInt(noticeParts[2]);
        if ((major != noticeMajor ? major - noticeMajor
                : minor != noticeMinor ? minor - noticeMinor : patch != noticePatch ? patch - noticePatch : 0) < 0
                && FeatureFlags.isUpdateNoticeEnabled() && ParcelWriter.isSupported(this)
                && !PrefKeys.isNoticeHidden(this) && PrefKeys.isNoticeAllowed(this)) {
            new AlertDialog.Builder(this).setMessage(2131887315)
                    .setPositiveButton(2131887352, new BookshelfDialogListener(this, (byte) 0))
                    .setNegativeButton(2131886491, new BookshelfDialogListener(this, (byte) 5))
                    .setCancelable(false).show();
        }

        int loadToken = ClientStreamTracer$1.equals();
        String loadVersion = ClientStreamTracer$1.equals(loadToken * 3 % loadToken != 0 ? StringDecoder.decode(96, "") : "",
                -113);
        int loadSeed = StringDecoder.seed();
        String[] loadParts = loadVersion.split(StringDecoder.decode(5,
                loadSeed * 5 % loadSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)));
        int loadMajor = Integer.parseInt(loadParts[0]);
        int loadMinor = Integer.parseInt(loadParts[1]);
        int loadPatch = Integer.parseInt(loadParts[2]);
        if ((major != loadMajor ? major - loadMajor
                : minor != loadMinor ? minor - loadMinor : patch != loadPatch ? patch - loadPatch : 0) >= 0
                || !FeatureFlags.isUpdateNoticeEnabled()) {
            int reloadToken = ClientStreamTracer$1.equals();
            String reloadVersion = ClientStreamTracer$1.equals(reloadToken * 5 % reloadToken == 0 ? ""
                    : StringDecoder.decode(86, ""), 231);
            int reloadSeed = StringDecoder.seed();
            String[] reloadParts = reloadVersion.split(StringDecoder.decode(5,
                    reloadSeed * 5 % reloadSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)));
            int reloadMajor = Integer.parseInt(reloadParts[0]);
            int reloadMinor = Integer.parseInt(reloadParts[1]);
            int reloadPatch = Integer.parseInt(reloadParts[2]);
            if ((major != reloadMajor ? major - reloadMajor
                    : minor != reloadMinor ? minor - reloadMinor : patch != reloadPatch ? patch - reloadPatch : 0) < 0
                    && FeatureFlags.isMigrationEnabled()) {
                startLoading();
            }
        } else {
            startLoading();
        }

        int resetToken = ClientStreamTracer$1.equals();
        String resetVersion = ClientStreamTracer$1.equals((resetToken << 1) % resetToken != 0 ? StringDecoder.decode(1, "") : "",
                693);
        int resetSplitSeed = StringDecoder.seed();
        String[] resetParts = resetVersion.split(StringDecoder.decode(5,
                resetSplitSeed * 5 % resetSplitSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)));
        int resetMajor = Integer.parseInt(resetParts[0]);
        int resetMinor = Integer.parseInt(resetParts[1]);
        int resetPatch = Integer.parseInt(resetParts[2]);
        resetCheck: {
            if ((major != resetMajor ? major - resetMajor
                    : minor != resetMinor ? minor - resetMinor : patch != resetPatch ? patch - resetPatch : 0) >= 0
                    || !FeatureFlags.isUpdateNoticeEnabled()) {
                int secondToken = ClientStreamTracer$1.equals();
                String secondVersion = ClientStreamTracer$1.equals((secondToken << 2) % secondToken != 0
                        ? StringDecoder.decode(14, "") : "", 17);
                int secondSeed = StringDecoder.seed();
                String[] secondParts = secondVersion.split(StringDecoder.decode(5,
                        secondSeed * 5 % secondSeed != 0 ? ClientStreamTracer$1.equals("", 67) : emptySeed));
                int secondMajor = Integer.parseInt(secondParts[0]);
                int secondMinor = Integer.parseInt(secondParts[1]);
                int secondPatch = Integer.parseInt(secondParts[2]);
                if ((major != secondMajor ? major - secondMajor
                        : minor != secondMinor ? minor - secondMinor : patch != secondPatch ? patch - secondPatch : 0) >= 0
                        || !FeatureFlags.isMigrationEnabled()) {
                    break resetCheck;
                }
            }
            int prefsToken = ClientStreamTracer$1.equals();
            getSharedPreferences(ClientStreamTracer$1.equals((prefsToken << 1) % prefsToken == 0 ? ""
                    : StringDecoder.decode(10, ""), 165), 0).edit();
            PrefKeys.setResetRequired(this, true);
            PrefKeys.setSettingsReset(this, true);
        }

        SharedPreferences packagePreferences = getSharedPreferences(getPackageName(), 0);
        int modeToken = ClientStreamTracer$1.equals();
        if (!packagePreferences.contains(ClientStreamTracer$1.equals(modeToken * 5 % modeToken != 0
                ? StringDecoder.decode(96, "")
                : "", 210))) {
            int savedModeToken = ClientStreamTracer$1.equals();
            int savedMode = packagePreferences.getInt(ClientStreamTracer$1.equals((savedModeToken << 2) % savedModeToken != 0
                    ? StringDecoder.decode(57, "") : "", -14), 0);
            SharedPreferences.Editor modeEditor = packagePreferences.edit();
            if (savedMode == 0) {
                int keyToken = ClientStreamTracer$1.equals();
                modeEditor.putString(ClientStreamTracer$1.equals((keyToken << 1) % keyToken == 0
                        ? ""
                        : StringDecoder.decode(53, ""), 161),
                        ModeConst.PRIMARY.toString());
            } else if (savedMode == 1) {
                int keyToken = ClientStreamTracer$1.equals();
                modeEditor.putString(ClientStreamTracer$1.equals(keyToken * 3 % keyToken != 0
                        ? ClientStreamTracer$1.equals("", 25)
                        : "", -7), ModeConst.SECONDARY.toString());
            } else if (savedMode == 2) {
                int keyToken = ClientStreamTracer$1.equals();
                modeEditor.putString(ClientStreamTracer$1.equals(keyToken * 5 % keyToken == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 21), 156), ModeConst.TERTIARY.toString());
            }
            modeEditor.apply();
        }
        applicationStatus.optedIn = false;
    }

    /**
     * 1つ目のビューが非表示かどうか
     */
    public boolean isPrimaryViewHidden() {
        return findViewById(2131296550).getVisibility() == View.GONE;
    }

    /**
     * 指定IDの本棚の位置を返す（見つからなければ -1）
     */
    public final int indexOfShelf(String id) {
        for (int i = 0; i < allBooks.size(); i++) {
            Map<String, String> map = (Map<String, String>) allBooks.get(i);
            if (id.equals(map.get(ClientStreamTracer$1.equals("", 2989)))) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionAt(MotionEvent event) {
        if (event == null) {
            return -1;
        }
        return pointToPosition((int) event.getX(), (int) event.getY());
    }

    /**
     * 本棚の並び順を変更する
     */
    public void moveShelf(int from, int to) {
        if (from < 0 || to < 0) {
            return;
        }
        allBooks.add(to, allBooks.remove(from));
        saveCurrentShelf();
        notifyListChanged();
        flushPendingChanges();
        new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.UPDATE, null, null).syncNow(false);
        isEditing = true;
    }

    public View getItemView(int position) {
        ListView view = listView;
        return view.getChildAt(position - view.getFirstVisiblePosition());
    }

    /**
     * 先頭の本棚を現在の本棚として保存する
     */
    public final void saveCurrentShelf() {
        Map<String, String> first = (Map<String, String>) allBooks.getFirst();
        String id = first.get(StringDecoder.decode(166, ""));
        Objects.requireNonNull(id);
        long shelfId = Long.parseLong(id);
        bookId = shelfId;
        sharedBookshelfState.bookId = shelfId;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putLong(StringDecoder.decode(147, ""), shelfId);
        editor.putInt(StringDecoder.decode(5, ""), 0);
        editor.putLong(StringDecoder.decode(3, ""), shelfId);
        editor.apply();
    }

	@Override
	public void onBookDeleted(String formatId) {}

    public void refreshList() {
        listAdapter.notifyDataSetChanged();
        listView.invalidateViews();
    }

	/**
	 * 本棚をクローズする
	 */
	public final void closeShelf() {
        super.onDestroy();
	}

	/**
	 * ソート順を考慮して再読込する
	 */
	public final void reload() {
        // リストを全消しする
        allBooks.clear();

		handleBookshelfAction(prefs.getInt(ClientStreamTracer$1.equals("", 183), ReadingSettings.DEFAULT.value));

        if (adapter2.selectionMode == ListState.SELECT) {
    		updateCountText();
        }

		listAdapter.notifyDataSetChanged();

        BookshelfListAdapter adapter = adapter2;
        adapter.notifyDataSetChanged();

        Dialog dialog = bookshelfData;
		if (dialog != null && dialog.isShowing()) {
			bookshelfData.dismiss();
		}
	}

    public boolean isOnMainThread() {
        return Thread.currentThread().equals(getMainLooper().getThread());
    }

    // The shelf list's progress dialog goes, when it shows.
    public final void hideProgress() {
        if (bookshelfData != null && bookshelfData.isShowing()) {
            bookshelfData.dismiss();
        }
    }

    @Override
    public void onBookRenamed(String title) {
    	// マイブックデータ再読み込みフラグ
    	MyBookListActivity.needsReload = true;
	}

    /**
     * 設定に応じて表示するビューを切り替える
     */
    public final void updateViewVisibility() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        boolean enabled = sharedPreferences.getBoolean(StringDecoder.decode(35, ""), true);
        if (!enabled) {
            findViewById(2131296550).setVisibility(View.VISIBLE);
            findViewById(2131296551).setVisibility(View.GONE);
            return;
        }
        findViewById(2131296550).setVisibility(View.GONE);
        findViewById(2131296551).setVisibility(View.VISIBLE);
    }

    public final void notifyListChanged() {
        listAdapter.notifyDataSetChanged();
    }

    public void flushPendingChanges() {
        SQLiteDatabase ref = null;
        SQLiteStatement stmt1 = null;
        SQLiteStatement stmt2 = null;

        ref = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
        ref.beginTransaction();

        try {
            int nIndex;

            BookRepository2 boutique = DatabaseUpgradeHelper.createContextDao(this);
            AppDatabase store = DatabaseUpgradeHelper.createDatabaseDao(this);
            int nDisplayOrder;

            int maxDisplayOrder = allBooks.size()-1;

            for( nIndex = 0; nIndex < allBooks.size(); ++nIndex)
            {
                String sBoutiqueBookId;

                Map book = (Map)allBooks.get(nIndex);
                nDisplayOrder = nIndex;

                sBoutiqueBookId = (String) book.get(ClientStreamTracer$1.equals("", 6));
                String sTitle = (String) book.get(ClientStreamTracer$1.equals("", 240));

                if (   (sBoutiqueBookId != null)
                        && sBoutiqueBookId.startsWith(ClientStreamTracer$1.equals("", 4)) ) {
                    store.insertRow(nDisplayOrder, (String)book.get(ClientStreamTracer$1.equals("", 357)), "");
                }
                else if (sBoutiqueBookId != null) {
                    store.updateIntField(maxDisplayOrder--, sTitle, sBoutiqueBookId);
                }
            }

            EntryStore entryStore;
            synchronized (DatabaseUpgradeHelper.class) {
                entryStore = new EntryStore(this, DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
            }
            PageDao pageDao = DatabaseUpgradeHelper.createBookshelfDao(this);

            int maxDisp = 0;

            String sBookId;

            int i;
            for (i = 0; i < bookIds.size(); ++i)
            {
                sBookId = (String) bookIds.get(i);

                ClientStreamTracer$1.equals("", 3127);

                BookMeta item = store.getStatePair(Long.parseLong(sBookId));
                List jposs = boutique.loadItems(Long.parseLong(sBookId), item.sortType, false);

                // necessary later on (when adding a new book)
                Cursor cur = null;
                String sqlcmd = BookRepository2.ORDER_QUERY;

                try {
                    cur = ref.rawQuery(sqlcmd, null);
                    cur.moveToFirst();
                    maxDisp = cur.getInt(0);
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                    cur = null;
                }

                ArrayList strlist = new ArrayList();
                for (Iterator iterator = jposs.iterator(); iterator.hasNext(); ) {
                    BookItem bookItem = (BookItem) iterator.next();
                    strlist.add(bookItem.getKey());
                }

                HashMap books = entryStore.loadNameMap(Long.parseLong(sBookId), KanaTextUtils.concatAll((String[]) strlist.toArray(new String[0])));

                String sqlCmd = ClientStreamTracer$1.equals("", 3);

                try {
                    stmt1 = ref.compileStatement(sqlCmd);

                    stmt2 = ref.compileStatement(ClientStreamTracer$1.equals("", -95));

                    Iterator iterator1 = jposs.iterator();

                    while( iterator1.hasNext() ) {

                        String offstr = ((BookItem) iterator1.next()).getKey();
                        long offset = books.containsKey(offstr) ? (Long) books.get(offstr) : -1;

                        if (-1 != offset) {
                            stmt2.bindLong(1, offset);
                            stmt2.bindString(2, offstr);
                            stmt2.executeUpdateDelete();
                        } else {
                            ++maxDisp;

                            stmt1.bindLong(1, offset);
                            stmt1.bindLong(2, maxDisp);
                            stmt1.bindString(3, offstr);
                            stmt1.executeUpdateDelete();
                        }
                    }
                } finally {
                    if (stmt2 != null) {
                        stmt2.close();
                        stmt2 = null;
                    }
                    if (stmt1 != null) {
                        stmt1.close();
                        stmt1 = null;
                    }
                }

                pageDao.deleteNamed(sBookId);
                entryStore.deleteWhere(sBookId);
                store.deleteWhere(sBookId);
            }

            ref.setTransactionSuccessful();
        } finally {
            ref.endTransaction();
        }

        // clear
        allBooks.clear();
        bookIds.clear();

        refreshBookshelf();
    }

    public final void saveAndSync()
    {
        if (coverImage.getVisibility() != View.VISIBLE) {
            return;
        }

        if (!isEditMode) {
            return;
        }

        isEditMode = false;

        MultiCallback callback = new MultiCallback((byte)3);
        AppDatabase store = DatabaseUpgradeHelper.createDatabaseDao(this);
        ((HashMap)callback.oldValues).put(ExtraKey.PREVIOUS_ORDER, store.getJoinedValues());

        flushPendingChanges();

        SharedPreferences.Editor edit = prefs.edit();

        long currentTime = System.currentTimeMillis();
        edit.putLong(StringDecoder.decode(3, ""), currentTime);
        int nSyncState = ReadingSettings.DATE.value;

        edit.putInt(StringDecoder.decode(6, ""), nSyncState);
        edit.apply();

        ((HashMap)callback.newValues).put(ExtraKey.UPDATED_AT, FormatUtils.formatDateMillis(currentTime,
                StringDecoder.decode(4, "")));
        ((HashMap)callback.newValues).put(ExtraKey.SORT_TYPE,
                String.valueOf(prefs.getInt(StringDecoder.decode(-37, BA.uA), ReadingSettings.DEFAULT.value))
        );
        ((HashMap)callback.newValues).put(ExtraKey.NEW_ORDER, store.getJoinedValues());

        BookCache2 sender = new BookCache2(this, ApiTarget.BOOKSHELF_LIST_SORT, EventCategory.LIST_UPDATE,
                callback, null);
        sender.syncNow(true);
    }

    public final void finishSyncing() {
        if (this.isSyncing) {
            this.isSyncing = false;
            this.listView.postDelayed(new DeferredTask3(this, (byte) 1), 500L);
            ((ApplicationStatus) this.getApplication()).getClass();
        }
    }

    @Override
    public void onCollectionChanged(BookItem book) {
        boolean verified;
        verified = BookTaskHandler.getInstance().accepts(this, book);
        if (verified) {
            try {
                book.open(this);
            } catch (SyncException e) {
                // ignored
            }
        }
    }

    public void setControlsEnabled() {
        this.controller.setEnabled(true);
        this.findViewById(R.id.btn_book_add).setEnabled(true);
        this.findViewById(R.id.btn_sync).setEnabled(true);
        this.findViewById(R.id.layout_sync).setEnabled(true);
        this.findViewById(R.id.controlMain).setEnabled(true);
    }

    // Without credentials: shows the dialog while an additional login's session is active, otherwise opens the login
    // screen when there is no pending link or the link's host matches.
    public final void showLoginIfNeeded() {
        boolean hasCredentials = new BookActionHandler(this.getApplicationContext(), (byte) 24).hasCredentials();
        if (hasCredentials) return;

        boolean z = SessionHelper.isLoggedIn(this);
        if (z) {
            DialogHelper.showDialog(this, null, null);
            return;
        }

        Uri target = this.pendingUri;
        if (target == null) {
            AppDataResetter.openLoginScreen(this);
            return;
        }
        String host = target.getHost();
        if (host.equals(ClientStreamTracer$1.equals("", 4))) {
            AppDataResetter.openLoginScreen(this);
        }
    }

    public final void startLoading() {
        PageFlipDialogFragment controller = new PageFlipDialogFragment();
        this.bookshelfController = controller;
        BookshelfLaunchHandler loader = new BookshelfLaunchHandler(this);
        controller.pendingLoader = loader;
        Object ref = this.getSupportFragmentManager();
        Object key = StringDecoder.decode(95, "");
        controller.show((FragmentManager) ref, (String) key);
    }

    @Override
    public void onDownloadComplete(String bookId, BookInfo2 entry) {
        MyBookListActivity.needsReload = true;
        Toast.makeText(this, 2131886673, Toast.LENGTH_SHORT).show();
    }

    public final void handleBookshelfAction(int action) {
        if (action == 0) {
            this.loadBookshelf(StringDecoder.decode(22, ""));
        } else if (action != 1) {
            if (action != 2) {
                this.refreshBookshelf();
            } else {
                this.loadBookshelf(StringDecoder.decode(1, ""));
            }
        } else {
            this.loadBookshelf(StringDecoder.decode(228, ""));
        }
    }

    @Override
    public void onBookRemoved(String value1) {
        MyBookListActivity.needsReload = true;
    }

    @Override
    public boolean isReady() {
        return Thread.currentThread().equals(this.listView.getContext().getMainLooper().getThread());
    }

    public final void startTargetActivity(Intent action) {
        String key = StringDecoder.decode(3717, "");

        Class cls = (Class) action.getSerializableExtra(key);
        key = StringDecoder.decode(2067, "");
        action.removeExtra(key);
        if (cls != null) {
            action.setClass(this, cls);
            this.startActivity(action);
        }
    }

    public final void openBookshelfById(long bookId) {
        boolean isForeground = ChooseThemeSettingsActivity.isForeground;
        if (!isForeground) {
            AppDatabase db = DatabaseUpgradeHelper.createDatabaseDao(this);
            boolean exists = db.isFlagSet(bookId);
            if (exists) {
                ((ApplicationStatus) getApplication()).lastEventTime = bookId;
                Intent intent = new Intent(this, BookshelfViewPagerActivity.class);
                startActivityForResult(intent, 10);
                overridePendingTransition(R.animator.v8_push_in, R.animator.v8_push_out);
            }
        }
    }

    @Override
    public BookshelfListActivity getBookshelfListActivity() {
        return this.activeInstance;
    }

    @Override
    public Resources getResourcesUi() {
        return getResources();
    }

    @Override
    public Context getContextUi() {

        return this.listView.getContext();
    }

    @Override
    public int getFirstVisiblePositionUi() {
        return this.listView.getFirstVisiblePosition();
    }

    @Override
    public int getHeaderTabsHeightUi() {
        View layout = (FrameLayout) this.findViewById(R.id.layoutSnapped);
        if (layout != null) {
            return layout.getHeight();
        }
        return (int) DensityUtils.dpToPx(56f, this.getContextUi());
    }

        public int getLastVisiblePositionUi() {
        return this.listView.getLastVisiblePosition();
    }

        public int getListViewHeight() {
        return this.listView.getHeight();
    }

        public int getListViewTop() {
        return this.listView.getTop();
    }

    @Override
    public int getStatusBarHeightUi() {
        if (this.inMultiWindowMode) {
            return 0;
        }

        Rect rect = new Rect();
        Window window = ((Activity) this.getContextUi()).getWindow();
        if (window == null) return 0;

        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    @Override
    public Handler getUiHandleUi() {
        return this.uiHandler;
    }

    @Override
    public WindowManager getWindowManagerUi() {
        ListView lv = this.listView;
        Context value = lv.getContext();
        String windowStr = ClientStreamTracer$1.equals("", 4);

        return (WindowManager) value
                .getSystemService(windowStr);
    }


    public final void openPreferenceWithUri(Uri uri) {
        BookActionHandler h = new BookActionHandler(this.getApplicationContext(), (byte) 24);
        boolean credentials = h.hasCredentials();
        if (!credentials) {
            DialogHelper.showDialog(this, null, null);
            return;
        }

        Intent intent = new Intent(this.getApplicationContext(), ApplicationPreferenceActivity.class);
        ViewHelpers.putBooleanExtra("", 4, intent, true);

        String key = ClientStreamTracer$1.equals("", 6);
        String path = FileUtils2.resolvePath(uri, this.getApplicationContext());
        intent.putExtra(key, path);
        this.startActivity(intent);
    }

    public final void updateFooterVisibility() {
        boolean isVisable = this.isPrimaryViewHidden();
        if (!isVisable) {
            FooterView footer = (FooterView) this.findViewById(R.id.footer);
            footer.setEnabled(true);
            footer.setVisibility(View.VISIBLE);
            this.listView.invalidateViews();
        } else {
            this.findViewById(R.id.footer).setEnabled(false);
            this.findViewById(R.id.footer).setVisibility(View.GONE);
            this.listView.invalidateViews();
        }
    }

    @Override
    public void onDownloadProgress(String bookId, BookInfo2 entry) {
        MyBookListActivity.needsReload = true;
    }

    public final void updateCountText() {
        int count = this.selectedItems.size();
        if (count == 1) {
            String format = String.format(this.getString(R.string.count_item), this.selectedItems.size());
            this.countText.setText(format);
        } else {
            String format2 = String.format(this.getString(R.string.count_items), this.selectedItems.size());
            this.countText.setText(format2);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Extra keys are decoded at runtime from a seed value.
        switch (requestCode) {
            case 10:
                if (resultCode == -1) {
                    int seed = ClientStreamTracer$1.equals();
                    if (data.getBooleanExtra(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "", 89), false)) {
                        seed = ClientStreamTracer$1.equals();
                        String isCover = data.getStringExtra(ClientStreamTracer$1.equals(
                                (seed << 1) % seed != 0 ? StringDecoder.decode(97, "") : "", 1083));
                        controller.cancelDrag(true);
                        int index = indexOfShelf(isCover);
                        EventParams params = new EventParams();
                        long parsedId = Long.parseLong(isCover);
                        AppDatabase database = DatabaseUpgradeHelper.createDatabaseDao(BookshelfListActivity.this);
                        params.secondaryValues.put(ExtraKey.ID, database.getTextValue(parsedId));
                        isActive = true;
                        allBooks.remove(index);
                        seed = StringDecoder.seed();
                        if (!isCover.startsWith(StringDecoder.decode(6,
                                (seed << 2) % seed != 0 ? StringDecoder.decode(84, "") : ""))) {
                            bookIds.add(isCover);
                        }
                        flushPendingChanges();
                        saveCurrentShelf();
                        notifyListChanged();
                        updateFooterVisibility();

                        final BookCache2 sender = new BookCache2(this, ApiTarget.VIEWER, EventCategory.VIEW_CLOSED,
                                null, params);

                        if (!isEditing) {
                            sender.syncNow(true);
                        } else {
                            final SyncStore syncStore = new SyncStore(this, (byte) 0);
                            final BookshelfSyncManager manager = BookshelfSyncManager.getHelper(this);
                            manager.scheduleSync(syncStore.loadRecords());
                            SyncStatus status = SyncStatus.DEFAULT;
                            isEditing = false;
                            listView.postDelayed(new DelayedRunnable(sender, (byte) 1), 800L);
                        }
                    }
                }
                adapter2.notifyDataSetChanged();
                break;
            case 11:
                if (resultCode == -1) {
                    int seed = ClientStreamTracer$1.equals();
                    String isCover = data.getStringExtra(ClientStreamTracer$1.equals(
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 30) : "", 102));
                    Objects.requireNonNull(isCover);
                    long bookId = Long.parseLong(isCover);
                    EventParams params = new EventParams();
                    AppDatabase database = DatabaseUpgradeHelper.createDatabaseDao(BookshelfListActivity.this);
                    seed = ClientStreamTracer$1.equals();
                    String firstValue = data.getStringExtra(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "", 24));
                    HashMap primary = params.primaryValues;
                    primary.put(ExtraKey.ID, firstValue);
                    primary.put(ExtraKey.NAME, database.getFirstString(bookId));
                    seed = ClientStreamTracer$1.equals();
                    primary.put(ExtraKey.LABEL, data.getStringExtra(ClientStreamTracer$1.equals(
                            seed * 5 % seed != 0 ? StringDecoder.decode(39, "") : "", 8)));
                    seed = ClientStreamTracer$1.equals();
                    primary.put(ExtraKey.DESIGN, data.getStringExtra(ClientStreamTracer$1.equals(
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "", 1189)));
                    seed = ClientStreamTracer$1.equals();
                    String secondValue = data.getStringExtra(ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "", 4));
                    HashMap secondary = params.secondaryValues;
                    secondary.put(ExtraKey.ID, secondValue);
                    seed = ClientStreamTracer$1.equals();
                    secondary.put(ExtraKey.NAME, data.getStringExtra(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(45, "") : "", 74)));
                    secondary.put(ExtraKey.LABEL, database.getStringByKey(bookId));
                    seed = ClientStreamTracer$1.equals();
                    secondary.put(ExtraKey.DESIGN, data.getStringExtra(ClientStreamTracer$1.equals(
                            (seed << 2) % seed != 0 ? StringDecoder.decode(34, "") : "", 1581)));
                    seed = ClientStreamTracer$1.equals();
                    int index = indexOfShelf(data.getStringExtra(ClientStreamTracer$1.equals(
                            (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 87) : "", 67)));
                    Map book = (Map) allBooks.get(index);
                    seed = ClientStreamTracer$1.equals();
                    String entryKey = ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 69);
                    seed = ClientStreamTracer$1.equals();
                    book.put(entryKey, data.getStringExtra(ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "", 5)));
                    allBooks.set(index, book);
                    flushPendingChanges();
                    ApiTarget source;
                    new BookCache2(this, source = ApiTarget.EDITOR, EventCategory.EDIT, null, params).syncNow(false);
                    new BookCache2(this, source, EventCategory.EDIT_DONE, null, params).syncNow(true);
                } else if (resultCode == 9999) {
                    onEditFinishButtonClicked(null);
                    bookId = DatabaseUpgradeHelper.createDatabaseDao(this).getFirstLong();
                }
                break;
            case 13:
                if (resultCode == -1) {
                    isSyncing = true;
                    int seed = ClientStreamTracer$1.equals();
                    long lastEventId = data.getLongExtra(ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? StringDecoder.decode(20, "") : "", 369), Long.MIN_VALUE);
                    if (lastEventId != Long.MIN_VALUE) {
                        ApplicationStatus application = (ApplicationStatus) getApplication();
                        application.lastEventTime = lastEventId;
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), BookshelfViewPagerActivity.class);
                        PrefKeys.setViewerLaunched(this, true);
                        startActivityForResult(intent, 10);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateViewVisibility();
        WindowManager windowManager = getWindowManager();
        itemDecoration.spacing = DensityUtils.getScreenWidth(windowManager);
        BookshelfListAdapter adapter = adapter2;
        adapter.itemGap = layoutMode;
        ShelfLayoutType columnMode;
        if (layoutMode == 2) {
            columnMode = ShelfLayoutType.LARGE_GRID;
        } else if (layoutMode == 3) {
            columnMode = ShelfLayoutType.SMALL_GRID;
        } else {
            columnMode = ShelfLayoutType.LIST;
        }
        CoverLayoutMetrics config = adapter.cellStyle;
        config.layoutType = columnMode;
        BookshelfListActivity activity = config.activity;
        int screenWidth = DensityUtils.getScreenWidth(config.windowManager);
        if (config.layoutType == ShelfLayoutType.LIST) {
            double width = screenWidth;
            config.coverWidth = (int) (0.92 * width);
            config.horizontalSpacing = (int) (0.03 * width);
            config.verticalSpacing = (int) (width * 0.02);
            config.padding = DensityUtils.dpToPx(12.0F, activity);
            config.titleTextSize = 12.0F;
            config.subtitleTextSize = 16.0F;
            config.titleLines = 1;
        } else if (config.layoutType == ShelfLayoutType.LARGE_GRID) {
            double width = screenWidth;
            config.coverWidth = (int) (0.44 * width);
            config.setCoverRatios(0.9F, 0.63F, 0.07F, 0.05F, 0.15F);
            config.verticalSpacing = config.horizontalSpacing = (int) (width * 0.02);
            config.padding = DensityUtils.dpToPx(8.0F, activity);
            config.titleTextSize = 12.0F;
            config.subtitleTextSize = 15.0F;
            config.titleLines = 2;
        } else {
            double width = screenWidth;
            config.coverWidth = (int) (0.3 * width);
            config.setCoverRatios(1.0F, 0.75F, 0.13F, 0.11F, 0.13F);
            config.verticalSpacing = config.horizontalSpacing = (int) (width * 0.01);
            config.padding = DensityUtils.dpToPx(6.0F, activity);
            config.titleTextSize = 10.0F;
            config.subtitleTextSize = 12.0F;
            config.titleLines = 2;
        }
        adapter.notifyItemRangeChanged(1, adapter.getItemCount() - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookshelfModel = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);
        BookshelfSyncManager.getHelper(this);
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        // intent取得
        Intent intent = getIntent();
        int seed = ClientStreamTracer$1.equals();
        extraValue = getIntent().getStringExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                ? "" : StringDecoder.decode(113, ""), 5));
        isBookshelfScreen = true;

        setTitle(ApplicationStatus.secretKeyName);
        setContentView(R.layout.bookshelf);
        seed = ClientStreamTracer$1.equals();
        prefs = getSharedPreferences(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 82), 12), Context.MODE_PRIVATE);

        BookRepository2 contextdao = DatabaseUpgradeHelper.createContextDao(this);
        seed = ClientStreamTracer$1.equals();
        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 132),
                Context.MODE_PRIVATE);
        seed = ClientStreamTracer$1.equals();
        boolean fromStore = sp.getBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("", 28) : "", 4), false);

        seed = ClientStreamTracer$1.equals();
        String fromAction = getIntent().getStringExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 1), 111));

        if (!ChooseThemeSettingsActivity.isForeground && !StringUtil.isNullOrEmpty(fromAction)
                && BaseReaderActivity.launchPending) {
            if (TaskManager.hasItems()) {
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119), 3);
                TaskManager.completeActive(this);
            }
            String launchingActivity = PrefKeys.getLaunchingActivity(this);
            long lastOpenBookId = getSharedPreferences(PrefKeys.LAST_OPEN_PREFS, Context.MODE_PRIVATE)
                    .getLong(PrefKeys.KEY_LAST_OPEN_BOOK_ID, -1L);
            seed = ClientStreamTracer$1.equals();
            if (fromAction.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(111, ""), -17))
                    && launchingActivity != null
                    && launchingActivity.equals(BookshelfViewPagerActivity.class.getName())) {
                seed = ClientStreamTracer$1.equals();
                if (fromAction.equals(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                        ? "" : StringDecoder.decode(26, ""), 228))
                        && lastOpenBookId != -1L
                        && BookshelfViewPagerActivity.class.getName().equals(launchingActivity)
                        && !fromStore
                        && !(BaseReaderActivity.sharedDialog != null && BaseReaderActivity.sharedDialog.isShowing())) {
                    openBookshelfById(lastOpenBookId);
                }
            } else {
                sendBroadcast(new Intent(StoreCommandReceiver.ACTION_FINISH_STORE));
                sendBroadcast(new Intent(StoreCommandReceiver.ACTION_CLOSE_VIEWER));
                if (!fromStore && !(BaseReaderActivity.sharedDialog != null && BaseReaderActivity.sharedDialog.isShowing())) {
                    seed = ClientStreamTracer$1.equals();
                    if (fromAction.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : StringDecoder.decode(53, ""), 1333))) {
                        BookshelfViewPagerActivity.startShelf(this);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        if (fromAction.equals(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 93), 191))) {
                            awaitingReturn = true;
                            AppState.openStoreTop(this);
                        }
                    }
                }
            }
            PrefKeys.clearLaunchingActivity(this);
            PrefKeys.clearLastOpenBookId(this);
            PrefKeys.clearLastBuild(this);
        }

        if (!StringUtil.isNullOrEmpty(extraValue)) {
            PrefKeys.clearLastBook(this);
        }
        if (fromStore) {
            PrefKeys.clearLastBook(this);
        }

        String lastBuild = PrefKeys.getLastBookId(this);
        String launchingActivity = PrefKeys.getLaunchingActivity(this);
        long lastOpenBookId = getSharedPreferences(PrefKeys.LAST_OPEN_PREFS, Context.MODE_PRIVATE)
                .getLong(PrefKeys.KEY_LAST_OPEN_BOOK_ID, -1L);

        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 83) : "", 129);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48), 165);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, ""), 59);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 73), 405);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "", -51);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(15, "") : "", -61);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(9, ""), 66);
        seed = ClientStreamTracer$1.equals();
        intent.getBooleanExtra(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 35), 725), false);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "", 67);
        seed = ClientStreamTracer$1.equals();
        intent.getStringExtra(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                ? StringDecoder.decode(41, "") : "", -84));

        boolean bookSelected = false;
        selectBook:
        {
            seed = ClientStreamTracer$1.equals();
            if (intent.getBooleanExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                    ? "" : StringDecoder.decode(70, ""), -70), false)) {
                seed = ClientStreamTracer$1.equals();
                if (!StringUtil.isNullOrEmpty(intent.getStringExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(91, ""), 1961)))) {
                    PrefKeys.clearLaunchingActivity(this);
                    break selectBook;
                }
            }
            if (ChooseThemeSettingsActivity.isForeground || StringUtil.isNullOrEmpty(launchingActivity)
                    || !launchingActivity.equals(MyBookListActivity.class.getName())
                    || BaseReaderActivity.launchPending) {
                if (!ChooseThemeSettingsActivity.isForeground && !fromStore
                        && !(BaseReaderActivity.sharedDialog != null && BaseReaderActivity.sharedDialog.isShowing())
                        && !BaseReaderActivity.isRestoring) {
                    seed = ClientStreamTracer$1.equals();
                    if (intent.hasExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                            ? ClientStreamTracer$1.equals("", 2) : "", 46))) {
                        seed = ClientStreamTracer$1.equals();
                        if (!intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 67), 6), false)
                                || !launchingActivity.equals(BookshelfViewPagerActivity.class.getName())) {
                            PrefKeys.clearLaunchingActivity(this);
                            break selectBook;
                        }
                    }
                    if (StringUtil.isNullOrEmpty(extraValue) && !BaseReaderActivity.launchPending) {
                        if (!StringUtil.isNullOrEmpty(lastBuild)) {
                            BaseReaderActivity.resumeRequested = true;
                        }

                        if (launchingActivity != null && InnerStoreActivity.class.getName().equals(launchingActivity)
                                && savedInstanceState == null) {
                            awaitingReturn = true;
                            AppState.openStoreTop(this);
                            bookSelected = true;
                        } else if (lastOpenBookId != -1L
                                && !MyBookListActivity.class.getName().equals(launchingActivity)) {
                            openBookshelfById(lastOpenBookId);
                            bookSelected = true;
                        } else if (BookshelfListActivity.class.getName().equals(launchingActivity)
                                && !StringUtil.isNullOrEmpty(lastBuild)) {
                            PrefKeys.setResumeFlag(this, Boolean.FALSE);
                            if (contextdao.findBook(lastBuild) != null && ParcelWriter.canOpen(this)) {
                                openMyBookList(this, lastBuild);
                                bookSelected = true;
                            }
                        }
                    } else {
                        PrefKeys.clearLaunchingActivity(this);
                    }
                } else {
                    PrefKeys.clearLaunchingActivity(this);
                }
            } else {
                if (!StringUtil.isNullOrEmpty(lastBuild)) {
                    PrefKeys.setResumeFlag(this, Boolean.FALSE);
                    if (contextdao.findBook(lastBuild) != null && ParcelWriter.canOpen(this)) {
                        openMyBookList(this, lastBuild);
                    }
                } else {
                    PrefKeys.clearLastBook(this);
                    PrefKeys.setResumeFlag(this, Boolean.FALSE);
                    BaseReaderActivity.resumeRequested = true;
                    BookshelfViewPagerActivity.startShelf(this);
                }
                bookSelected = true;
            }
        }

        BaseReaderActivity.launchPending = false;

        seed = ClientStreamTracer$1.equals();
        bookId = getIntent().getLongExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                ? StringDecoder.decode(26, "") : "", 28), Long.MIN_VALUE);
        if (Long.MIN_VALUE != bookId) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            seed = ClientStreamTracer$1.equals();
            editor.putLong(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("", 43) : "", 3), bookId);
            editor.apply();
        }

        boolean openFromIntent = false;
        if (!ChooseThemeSettingsActivity.isForeground && !bookSelected) {
            seed = ClientStreamTracer$1.equals();
            if (intent.hasExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                    ? "" : ClientStreamTracer$1.equals("", 100), 84))) {
                openFromIntent = true;
            } else {
                seed = ClientStreamTracer$1.equals();
                openFromIntent = intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("", 73) : "", 5), false);
            }
        }

        if (openFromIntent) {
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(81, ""), 161);
            startTargetActivity(intent);
        } else if (!ChooseThemeSettingsActivity.isForeground) {
            seed = ClientStreamTracer$1.equals();
            if (intent.hasExtra(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                    ? StringDecoder.decode(122, "") : "", 405)) && StringUtil.isNullOrEmpty(extraValue)) {
                seed = ClientStreamTracer$1.equals();
                Uri uri = this.pendingUri = (Uri) intent.getParcelableExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(48, ""), 60));

                String authority = uri.getHost();
                seed = ClientStreamTracer$1.equals();
                boolean openMyBooks = authority.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                        ? "" : ClientStreamTracer$1.equals("", 56), -19));
                if (!openMyBooks) {
                    seed = ClientStreamTracer$1.equals();
                    openMyBooks = authority.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                            ? "" : StringDecoder.decode(70, ""), 24));
                }
                if (!openMyBooks) {
                    seed = ClientStreamTracer$1.equals();
                    openMyBooks = authority.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 119), 146));
                }

                if (openMyBooks) {
                    Intent myIntent = new Intent();

                    if (pendingUri != null) {
                        seed = ClientStreamTracer$1.equals();
                        myIntent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 11), 4), pendingUri);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        myIntent.putExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(27, ""), 825), true);
                    }
                    myIntent.setFlags(0x34000000);
                    myIntent.setFlags(0x34010000);
                    launchShelfWithClass(MyBookListActivity.class, this, myIntent);
                } else {
                    seed = ClientStreamTracer$1.equals();
                    if (authority.equals(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 36) : "", 189))) {
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 7), 188);
                        uri.getScheme();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(91, ""), 5);
                        seed = ClientStreamTracer$1.equals();
                        if (ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(91, "") : "", 80)
                                .equals(uri.getScheme())) {
                            seed = ClientStreamTracer$1.equals();
                            openBookshelf(this, uri.getQueryParameter(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 44), 82)), AppConstants2.FROM_URL_SCHEME);
                        } else {
                            BookListActivity.launchMyBooks(this, false, uri);
                        }
                    } else if (UriChecker.isReaderUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String pathname = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : StringDecoder.decode(85, ""), 179));
                        openBookshelfWithUri(this, pathname, AppConstants2.FROM_URL_SCHEME, pendingUri);
                    } else if (UriChecker.isWebPageUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String hyperlink = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 102), 4));
                        if (hyperlink != null) {
                            String htmlHostName = Uri.parse(hyperlink).getHost();
                            if (Arrays.asList(getResources().getStringArray(R.array.allowedHtmlHostName)).contains(htmlHostName)) {
                                AppState.openWebPage(this, hyperlink);
                            }
                        }
                    } else if (UriChecker.isCouponUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String code = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : StringDecoder.decode(68, BA.Xa), 6));

                        HashMap<String, String> allowParameterNames = new HashMap<>();
                        String qStr = this.pendingUri.toString();
                        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(qStr);
                        for (UrlQuerySanitizer.ParameterValuePair pair : urlQuerySanitizer.getParameterList()) {
                            seed = ClientStreamTracer$1.equals();
                            if (!pair.mParameter.contains(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : StringDecoder.decode(9, ""), 315))) {
                                allowParameterNames.put(pair.mParameter, pair.mValue);
                            }
                        }

                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 88), 214);
                        uri.getScheme();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.mA, 102) : "", 837);
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals(BA.rA, 108) : "", -63);

                        AppState.openCoupon(this, code, false, allowParameterNames);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        boolean openPreference = intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : StringDecoder.decode(65, ""), -25), false);
                        if (openPreference) {
                            openPreferenceWithUri(uri);
                            seed = ClientStreamTracer$1.equals();
                            intent.removeExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 117), 2065));
                        } else {
                            final String token;
                            if (uri != null) {
                                seed = ClientStreamTracer$1.equals();
                                token = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 45), -104));
                            } else {
                                token = null;
                            }
                            if (!TextUtils.isEmpty(token)) {
                                SdkHelper helper = new SdkHelper((byte) 7);
                                final Handler handler = new Handler();
                                LoginTask task = new LoginTask(this, token, helper, handler);
                                task.execute(new Void[0]);
                            }
                        }
                    }
                }
            }
        }
        seed = ClientStreamTracer$1.equals();
        intent.removeExtra(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 105), 92));

        listView = (ListView) findViewById(R.id.bookshelflistview);
        listView.setCacheColorHint(0x00000000);
        bookIds = new ArrayList<>();

        Long bookId = this.bookId;
        SimpleAdapter adapter = new SimpleAdapter(this, allBooks, R.layout.bookshelf_item, STRING_TABLE, INT_TABLE);
        sharedBookshelfState = new BookCoverBinder(bookId, this, getApplicationContext());
        adapter.setViewBinder(sharedBookshelfState);
        listAdapter = adapter;

        listView.setAdapter(adapter);
        activeInstance = this;
        listView.setOnTouchListener(new ListTouchListener(this, (byte) 0));
        seed = ClientStreamTracer$1.equals();
        layoutMode = prefs.getInt(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                ? ClientStreamTracer$1.equals(BA.XA, 80) : "", -19), 1);
        seed = ClientStreamTracer$1.equals();
        handleBookshelfAction(prefs.getInt(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 90), 66), ReadingSettings.DEFAULT.value));

        try {
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (getReaderSettings().autoRotate) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException ignored) {
        }
        PrefKeys.applyScreenSettings(this);

        // RecyeclrView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        countText = (TextView) findViewById(R.id.book_count);
        coverImage = (ImageView) findViewById(R.id.btnCover);
        coverImage.setOnClickListener(new BookshelfClickListener(this, (byte) 0));

        setupBookshelf();
        // 追加ボタン
        addButton = findViewById(R.id.btnAdd);
        addButton.setOnClickListener(new BookshelfClickListener(this, (byte) 1));

        this.getApplicationContext().getColor(R.color.colorAccent);
        @ColorInt final int buttonBackgroundColor;
        if (AppHelper.isDarkMode(this)) {
            seed = ClientStreamTracer$1.equals();
            buttonBackgroundColor = Color.parseColor(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                    ? StringDecoder.decode(2, "") : "", 136));
        } else {
            seed = ClientStreamTracer$1.equals();
            buttonBackgroundColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(71, ""), 6));
        }
        addButton.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));

        this.getApplicationContext().getColor(R.color.add_button_tint_color);
        @ColorInt final int addButtonColor;
        if (AppHelper.isDarkMode(this)) {
            seed = ClientStreamTracer$1.equals();
            addButtonColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(110, ""), 2397));
        } else {
            seed = ClientStreamTracer$1.equals();
            addButtonColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : ClientStreamTracer$1.equals("", 121), 35));
        }

        final Drawable fabIcon = addButton.getDrawable();
        if (null != fabIcon) {
            fabIcon.setAlpha(255);
            fabIcon.setColorFilter(new PorterDuffColorFilter(addButtonColor, PorterDuff.Mode.SRC_IN));
        }

        addBookshelfIcon = (ImageView) findViewById(R.id.icBookshelfAdd);

        final int thumbnailWidth = DensityUtils.getThumbnailWidth(getApplicationContext());
        addBookshelfIcon.setOnClickListener(new CoverClickListener(this, thumbnailWidth, (byte) 0));

        ActivityAction2 listener = new ActivityAction2(this, (byte) 4);
        getOnBackPressedDispatcher().addCallback(this, listener);
    }

    public void onCreateBookshelfButton(View view) {
        if (!this.isCreatingBookshelf) {

            this.isCreatingBookshelf = true;
            new Handler().postDelayed(new DeferredTask3(this, (byte) 2), DateUtils.SECOND_IN_MILLIS);
            findViewById(2131296392).setEnabled(false);
            DialogUtil.trackEvent(this, getText(2131886973), getClass().getName(), getText(2131886967));
            DialogUtil.trackEvent(this, getText(2131886991), getClass().getName(), getText(2131886967));
            this.controller.setEnabled(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            int maxCount = Integer.parseInt(getResources().getString(2131886486));

            if (maxCount <= this.allBooks.size()) {
                // The user already has the maximum number of bookshelves
                builder.setMessage(this.getString(2131886488, String.valueOf(maxCount)));
                builder.setPositiveButton(2131887352, new BookshelfDialogListener(this, (byte) 1));
                builder.setCancelable(false);
                builder.show();
                return;
            }

            builder.setTitle(2131886489);
            builder.setMessage(2131886487);
            EditText nameInput = new EditText(this.getApplicationContext());
            nameInput.setSingleLine();
            nameInput.setMaxLines(1);
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(this.getString(2131887781)))};
            nameInput.setFilters(filters);
            String defaultBookshelfName = String.valueOf(DatabaseUpgradeHelper.createDatabaseDao(this).loadAllRecords().length + 1);
            nameInput.setText(this.getString(2131886584, defaultBookshelfName));
            builder.setView(nameInput);
            builder.setNegativeButton(2131886491, new BookshelfDialogListener(this, (byte) 2));
            builder.setPositiveButton(2131887352, new DialogClickHandler2(this, nameInput, (byte) 9));
            builder.setOnKeyListener(new KeyHandler(this, (byte) 2));
            Intent intent = new Intent();
            intent.setClass(this.getApplicationContext(), MakeBookshelfActivity.class);
            intent.putExtra(ClientStreamTracer$1.equals("$$$\"1)2\u0018*&% ?%+#6\u000e<290", 96), nameInput.getText().toString());
            intent.putExtra(ClientStreamTracer$1.equals("hhhne}fLvzy|kq\u007fwzBmt)/\u001d* ", 44), ClientStreamTracer$1.equals("vut", -60));
            intent.putExtra(ClientStreamTracer$1.equals("bn{yfjuRa}tt`", 38), this.listAdapter.getCount());
            intent.putExtra(ClientStreamTracer$1.equals("tpkeov\\efrn~`~rSnbncbM}uxs", 285), ClientStreamTracer$1.equals("Fjil{aogjAg|dPqg}c\u007fca", 4));
            this.startActivityForResult(intent, 13);
        }
    }

    @Override
    public void onDestroy() {
        if (StringDecoder.isScreenOnAndForeground(this)) {
            super.onDestroy();
        } else {
            ActivityCleaner.clear();
            super.onDestroy();
        }
    }

    public void onEditButtonClicked(View view) {
        DialogUtil.trackEvent(this, this.getText(2131886982), this.getClass().getName(), this.getText(2131886968));
        this.findViewById(2131296329).setVisibility(View.GONE);
        this.findViewById(2131296328).setVisibility(View.VISIBLE);
        this.findViewById(2131296383).setEnabled(false);
        this.findViewById(2131296383).setVisibility(View.GONE);
        this.listView.invalidateViews();
    }

    public void onEditFinishButtonClicked(View view) {
        SyncStore store = new SyncStore(this, (byte) 0);
        BookshelfSyncManager.getHelper(this).scheduleSync(store.loadRecords());

        AppSettings settings = AppSettings.INSTANCE;
        MyBookListActivity.needsReload = true;

        this.controller.setEnabled(false);
        this.findViewById(2131296329).setEnabled(false);

        this.listView.setEnabled(false);

        this.findViewById(2131296329).setVisibility(View.VISIBLE);
        this.findViewById(2131296328).setVisibility(View.GONE);
        FooterView footer = (FooterView) this.findViewById(2131296383);
        footer.setEnabled(true);
        footer.setVisibility(View.VISIBLE);
        this.saveAndSync();
        this.coverImage.setVisibility(View.GONE);
        this.listView.invalidateViews();
        this.updateViewVisibility();
        Handler handler = new Handler();
        handler.post(new DeferredTask3(this, (byte) 3));
        this.selectedItems.clear();
        this.countText.setText(this.getString(2131887779));
        this.addButton.setVisibility(View.VISIBLE);
        this.addBookshelfIcon.setVisibility(View.GONE);
        BookshelfListAdapter adapter = this.adapter2;
        ListState newState = ListState.DEFAULT;
        if (adapter.selectionMode != newState) {
            adapter.selectionMode = newState;
            int count = adapter.getItemCount();
            adapter.notifyItemRangeChanged(0, count, adapter);
        }

    }

    @Override
    public final void onMultiWindowModeChanged(boolean value) {
        super.onMultiWindowModeChanged(value);
        this.inMultiWindowMode = value;
    }

    @Override
    public final void onNewIntent(Intent paramIntent)
    {
        StringDecoder.decode(241, "");
        long l = getSharedPreferences(PrefKeys.PREFS_NAME, 0).getLong(PrefKeys.KEY_BOOK_ID, -1L);
        String str = PrefKeys.getSavedBookId(this);
        PrefKeys.clearSavedBookId(this);
        if (l != -1L)
            openBookshelfById(l);
        // Intent already consumed: nothing else to do, not even the super call
        if (paramIntent.getBooleanExtra(StringDecoder.decode(43, ""), false))
            return;
        if (KanaTextUtils.isEmpty(paramIntent.getStringExtra(StringDecoder.decode(23, ""))))
        {
            handled:
            {
                // Reopen the book saved in preferences
                if (paramIntent.getBooleanExtra(StringDecoder.decode(20, ""), false)
                        && KanaTextUtils.isEmpty(paramIntent.getStringExtra(StringDecoder.decode(-6, "")))
                        && l == -1L
                        && !KanaTextUtils.isEmpty(str))
                {
                    PrefKeys.saveFlag(this, Boolean.FALSE);
                    BookItem localBookItem = DatabaseUpgradeHelper.createContextDao(this).findBook(str);
                    if (localBookItem != null && ParcelWriter.isEnabled(this))
                        openMyBookList(this, str);
                    break handled;
                }
                if (paramIntent.hasExtra(StringDecoder.decode(-63, "")))
                {
                    StringDecoder.decode(-59, "");
                    startTargetActivity(paramIntent);
                    break handled;
                }
                if (!paramIntent.hasExtra(StringDecoder.decode(6, "")))
                    break handled;
                this.pendingUri = (Uri)paramIntent.getParcelableExtra(StringDecoder.decode(4, ""));
                new Handler().post(new DeferredTask3(this, (byte)0));
                if (this.pendingUri.getHost().equals(StringDecoder.decode(104, ""))
                        || this.pendingUri.getHost().equals(StringDecoder.decode(-67, ""))
                        || this.pendingUri.getHost().equals(StringDecoder.decode(62, "")))
                {
                    Uri localUri = this.pendingUri;
                    BookListActivity.clearPreferences(this);
                    Intent localIntent = new Intent();
                    if (localUri != null)
                        localIntent.putExtra(ClientStreamTracer$1.equals("", 6), localUri);
                    else
                        localIntent.putExtra(ClientStreamTracer$1.equals("", -1), true);
                    localIntent.setFlags(872415232);
                    localIntent.setFlags(872480768);
                    launchShelfWithClass(BookListActivity.class, this, localIntent);
                    break handled;
                }
                Uri localUri = this.pendingUri;
                if (paramIntent.getBooleanExtra(StringDecoder.decode(3, ""), false))
                {
                    openPreferenceWithUri(localUri);
                    break handled;
                }
                if (!UriChecker.isValidUri(localUri))
                {
                    if (UriChecker.isLegacyUri(this.pendingUri))
                    {
                        openBookshelfWithUri(this, this.pendingUri.getQueryParameter(StringDecoder.decode(74, "")), AppConstants2.DEEP_LINK, this.pendingUri);
                    }
                    else if (UriChecker.isPreferenceUri(this.pendingUri))
                    {
                        String str3 = this.pendingUri.getQueryParameter(StringDecoder.decode(21, ""));
                        StringDecoder.decode(38, "");
                        this.pendingUri.getScheme();
                        StringDecoder.decode(55, "");
                        StringDecoder.decode(-26, "");
                        AppState.openPreferencePage(this, str3, false, null);
                    }
                    break handled;
                }
                StringDecoder.decode(13, "");
                this.pendingUri.getScheme();
                StringDecoder.decode(-47, "");
                if (StringDecoder.decode(2989, "").equals(this.pendingUri.getScheme()))
                    openBookshelfClearTop(this, this.pendingUri.getQueryParameter(StringDecoder.decode(-12, "")), AppConstants2.DEEP_LINK);
                else
                    BookListActivity.launchMyBooks(this, false, this.pendingUri);
            }
        }
        else
        {
            this.extraValue = paramIntent.getStringExtra(StringDecoder.decode(-67, ""));
            PrefKeys.saveLastActivity(this, getClass().getName());
        }
        super.onNewIntent(paramIntent);
    }

    @Override
    public void onPause() {
        // This flag is cleared on every pause, so it only has an effect on the resume that
        // directly follows the moment it was set.
        skipRefresh = false;
        super.onPause();
        pendingUri = null;
        // The apply subclass skips the preference write, saving, drag cancelling and receiver
        // unregistering below. onResume skips registering the receiver for it too, so the register
        // and unregister calls stay paired.
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
        int seed = StringDecoder.nextValue();
        editor.putBoolean(
                StringDecoder.decode(5, (seed << 1) % seed == 0 ? "Gihczbn`kBfceSp`|`~l`4roKwlicnfPmsjjgkb`" : ClientStreamTracer$1.equals("2=7(6>1$84#<6", 35)),
                isPrimaryViewHidden());
        editor.apply();
        saveAndSync();
        controller.cancelDrag(true);
        // This unregisters the receiver that onResume registers for the same activity types. Both
        // early returns must be kept in step, or unregistering fails for a receiver that was never
        // registered.
        unregisterReceiver(adapter);
        View footerApply = findViewById(2131296392);
        footerApply.setEnabled(true);
        View footerLeft = findViewById(2131296551);
        footerLeft.setEnabled(true);
        View footerRight = findViewById(2131296550);
        footerRight.setEnabled(true);
        View footerToLoad = findViewById(2131296328);
        footerToLoad.setEnabled(true);
        if (!isEmptyViewHidden()) {
            return;
        }
        SyncStore bookshelfStore = new SyncStore(this, (byte) 0);
        // Only when the empty view is hidden are the stored records handed to the sync manager.
        // The footer buttons above are re-enabled whatever that check returns.
        BookshelfSyncManager bookshelfSyncManager = BookshelfSyncManager.getHelper(this);
        bookshelfSyncManager.scheduleSync(bookshelfStore.loadRecords());
        AppSettings settings = AppSettings.INSTANCE;
    }

    public void onRemoveButton(View view) {
        // isActive is cleared on entry to block repeated taps. The single-bookshelf path sets it
        // back to true here. The other early exits leave it false, and the listeners on those
        // paths restore it.
        if (!isActive) {
            return;
        }
        isActive = false;
        if (!isEmptyViewHidden()) {
            return;
        }
        boolean locked = TaskManager.hasItems();
        if (locked) {
            ActivityCleaner.showBusyNotice(this, new BookshelfDialogListener(this, (byte) 3));
            return;
        }
        controller.cancelDrag(true);
        int size = allBooks.size();
        // The last remaining bookshelf cannot be removed. The user is told why and the button is
        // enabled again.
        if (size == 1) {
            isActive = true;
            new AlertDialog.Builder(this)
                    .setTitle(2131886276)
                    .setMessage(2131886275)
                    .setPositiveButton(2131887352, null)
                    .show();
            return;
        }
        // The bookshelf title is read from the row layout three levels above the button. That
        // row's hierarchy must keep that depth and the title view, or the cast and lookup fail.
        RelativeLayout viewGroup = (RelativeLayout) view.getParent().getParent().getParent();
        TextView textView = (TextView) viewGroup.findViewById(2131296321);
        String str = textView.getText().toString();
        int indexOf = indexOfShelf(str);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(2131886288);
        alertBuilder.setMessage(2131886287);
        // The name and the index found from it are captured now, so the removal acts on the row
        // that was tapped, even if the list changes while the dialog is open.
        alertBuilder.setPositiveButton(2131887352, new BookDeleteListener(this, str, indexOf));
        alertBuilder.setNegativeButton(2131886491, new BookshelfDialogListener(this, (byte) 4));
        // The dialog is not cancelable, so the choice goes through one of the two button
        // listeners.
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        ActivityHelper helper = new ActivityHelper(this, (byte) 22);
        AsyncLoader2 task = new AsyncLoader2(this, helper);
        task.execute(new Void[0]);
        updateFooterVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(this, adapter, filter, 4);
        FooterView footer = (FooterView) findViewById(2131296383);
        footer.setEnabledForBookshelfButton(false);
        // While the page-flip dialog is showing, the ready checks and the pending extra value are
        // left for a later resume.
        if (bookshelfController != null && bookshelfController.isAdded()) {
            return;
        }
        boolean storageGranted = ParcelWriter.isReady(this);
        // When skipRefresh is set, the normal ready path is skipped even if ParcelWriter
        // reports ready.
        if (storageGranted && !skipRefresh) {
            showLoginIfNeeded();
        } else {
            storageGranted = ParcelWriter.canProceed(this);
            if (storageGranted) {
                showLoginIfNeeded();
            } else {
                BookAsyncTask.launchWithCallback(this, new MediaSessionHelper(this, (byte) 22), true);
            }
        }
        if (KanaTextUtils.isEmpty(extraValue)) {
            return;
        }
        // An existing confirmDialog means the prompt for extraValue is already showing, so a
        // second one is not stacked.
        if (confirmDialog != null) {
            return;
        }
        PrefKeys.prepareExternalOpen(this);
        ProgressDialog2 dialog = new ProgressDialog2(this);
        dialog.setCancelable(false);
        dialog.show();
        String message;
        if (ParcelWriter.isAvailable(this)) {
            boolean locked = TaskManager.hasItems();
            if (locked) {
                message = getString(2131886621);
            } else {
                boolean connected = CommonUtils.isNetworkConnected(this);
                message = connected ? null : getString(2131886821);
            }
        } else {
            message = getString(2131887613);
        }
        // An empty message means storage is available, the task is not locked and there is a
        // connection. The confirm dialog then takes over the progress dialog and clears extraValue
        // later through its listeners.
        if (KanaTextUtils.isEmpty(message)) {
            DialogClickHandler2 okClickHandler = new DialogClickHandler2(this, dialog, (byte) 8);
            BookshelfDialogCancelListener cancelListener = new BookshelfDialogCancelListener(this, dialog);
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(2131886837)
                    .setPositiveButton(2131887352, okClickHandler)
                    .setOnCancelListener(cancelListener)
                    .setCancelable(true)
                    .create();
            confirmDialog = alertDialog;
            alertDialog.show();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(2131887352, null)
                .setCancelable(true)
                .show();
        // After an error message, extraValue is cleared so the message does not appear again on
        // every resume.
        extraValue = null;
        dialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateViewVisibility();
        sendBroadcast(new Intent(StoreCommandReceiver.ACTION_REFRESH));
        report: {
            syncCheck: {
                if (!PrefKeys.needsSync(getApplicationContext())) {
                    break syncCheck;
                }
                if (FeatureFlags.DEBUG_BUILD) {
                    break syncCheck;
                }
                if (!getClass().getName().equals(BookshelfListActivity.class.getName())) {
                    break syncCheck;
                }
                if (!PrefKeys.hasSession(getApplicationContext())) {
                    new AsyncLoader2(this, ShelfAction.DEFAULT, DatabaseUpgradeHelper.getInstance(this).getWritableDatabase(),
                            new TaggedHandler(this, (byte) 20)).execute(new Void[0]);
                    break report;
                }
                ConfigEntry session = BookActionHandler.readEntry(this);
                String sessionId = (String) session.value;
                String token = (String) session.token;
                new ContentSyncTask(this, sessionId, token, DatabaseUpgradeHelper.getInstance(this).getWritableDatabase(),
                        new AppActionHandler(this, (byte) 20)).execute(new Void[0]);
                return;
            }
            refreshList();
            startRefreshTask();
            updateFooterVisibility();
            int bookCount = DatabaseUpgradeHelper.createContextDao(this).countBooks(PrefKeys.getAccountId(this));
            if (!ParcelWriter.isOfflineMode(this)) {
                SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
                int queryKey = ClientStreamTracer$1.equals();
                String encodedQuery = (queryKey << 1) % queryKey != 0 ? StringDecoder.decode(49, "") : "";
                Cursor cursor = db.rawQuery(ClientStreamTracer$1.equals(encodedQuery, -23), null);
                int extraCount;
                try {
                    cursor.moveToFirst();
                    extraCount = cursor.getInt(0);
                } finally {
                    cursor.close();
                }
                bookCount += extraCount;
            }
            long lastReportTime = PrefKeys.getLastReportTime(this);
            if (bookCount < 500) {
                break report;
            }
            // start of the current month, in milliseconds
            Calendar instance = Calendar.getInstance();
            long daySeconds = (instance.get(Calendar.DAY_OF_MONTH) - 1) * 86400;
            int hourSeconds = instance.get(Calendar.HOUR_OF_DAY) * 3600;
            int minuteSeconds = instance.get(Calendar.MINUTE) * 60 + hourSeconds;
            long timeSeconds = instance.get(Calendar.SECOND) + minuteSeconds;
            long monthStart = System.currentTimeMillis() - (daySeconds + timeSeconds) * 1000L;
            if (DatabaseUpgradeHelper.createContextDao(this).countReadSince(monthStart) < 5) {
                break report;
            }
            if (System.currentTimeMillis() - lastReportTime < 1778065408L) {
                break report;
            }
            Intent intent = getIntent();
            int extraKey = ClientStreamTracer$1.equals();
            String encodedExtra = extraKey * 5 % extraKey != 0 ? ClientStreamTracer$1.equals("", 118) : "";
            String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(encodedExtra, 3));
            if (!KanaTextUtils.isEmpty(stringExtra)) {
                int valueKey = ClientStreamTracer$1.equals();
                String encodedValue = valueKey * 5 % valueKey != 0 ? StringDecoder.decode(25, "") : "";
                if (stringExtra.equals(ClientStreamTracer$1.equals(encodedValue, -75)) && suppressReport) {
                    suppressReport = false;
                    break report;
                }
            }
            if (FeatureFlags.isDebugMode()) {
                int toastKey = ClientStreamTracer$1.equals();
                String encodedToast = toastKey * 5 % toastKey != 0 ? ClientStreamTracer$1.equals("", 63) : "";
                Toast.makeText(this, ClientStreamTracer$1.equals(encodedToast, -8), Toast.LENGTH_SHORT).show();
            }
            // The store's review sheet is asked for, and shown once it is ready.
            ReviewManager client = ReviewManagerFactory.create(this);
            client.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    client.launchReviewFlow(this, task.getResult());
                }
            });
            ArrayList list = new ArrayList<>();
            ConfigBundle bundle = new ConfigBundle();
            int categoryKey = ClientStreamTracer$1.equals();
            String encodedCategory = (categoryKey << 2) % categoryKey != 0 ? ClientStreamTracer$1.equals("", 61) : "";
            bundle.category = ClientStreamTracer$1.equals(encodedCategory, 987);
            int actionKey = ClientStreamTracer$1.equals();
            String encodedAction = actionKey * 3 % actionKey != 0 ? StringDecoder.decode(64, "") : "";
            bundle.action = ClientStreamTracer$1.equals(encodedAction, 4);
            int labelKey = ClientStreamTracer$1.equals();
            String encodedLabel = labelKey * 5 % labelKey != 0 ? ClientStreamTracer$1.equals("", 18) : "";
            bundle.label = ClientStreamTracer$1.equals(encodedLabel, -72);
            bundle.appVersion = String.valueOf(FeatureFlags.getVersionCode(this));
            String appInfo = AppActionHandler.buildUserAgentSuffix(this);
            StringBuilder builder = new StringBuilder();
            int propertyKey = ClientStreamTracer$1.equals();
            String encodedProperty = (propertyKey << 2) % propertyKey != 0 ? StringDecoder.decode(108, "") : "";
            bundle.osInfo = builder.append(System.getProperty(ClientStreamTracer$1.equals(encodedProperty, 55))).append(" ").append(appInfo)
                    .toString();
            bundle.deviceModel = Build.MODEL;
            bundle.timestamp = FormatUtils.formatDateUs(new Date());
            list.add(bundle);
            // The usage report is for an analytics server that is not rebuilt here.
            PrefKeys.setLastReportTime(this, System.currentTimeMillis());
        }
        AppActionHandler model = bookshelfModel;
        int eventKey = StringDecoder.key();
        String encodedEvent = eventKey * 3 % eventKey != 0 ? ClientStreamTracer$1.equals("", 118) : "";
        String eventName = StringDecoder.decode(86, encodedEvent);
        int paramKey = StringDecoder.key();
        String encodedParam = paramKey * 5 % paramKey != 0 ? StringDecoder.decode(70, "") : "";
        model.logThreeParamEvent(eventName, StringDecoder.decode(3, encodedParam), "");
    }

    public void onThumbnailOffButtonClicked(View view) {
        refreshList();
        findViewById(R.id.ListViewJSON).setVisibility(View.GONE);
        findViewById(R.id.ListViewText).setVisibility(View.VISIBLE);
    }

    public void onThumbnailOnButtonClicked(View view) {
        refreshList();
        findViewById(R.id.ListViewJSON).setVisibility(View.VISIBLE);
        findViewById(R.id.ListViewText).setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        inMultiWindowMode = isInMultiWindowMode();
    }

        public int pointToPosition(int x, int y) {
        if (y < 0) {
            return -1;
        }
        View v = getItemView(getFirstVisiblePositionUi());

        if (v == null) {
            return -1;
        }
        int y2 = y - v.getTop();
        int height = v.getHeight();
        if (height > 0) {
            return getFirstVisiblePositionUi() + y2 / height;
        }
        return -1;
    }

    @Override
    public void setPointSelectionUi(int i) {
        listView.setSelection(i);
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

        public void invalidateListUi() {
        listView.invalidate();
    }

    @Override
    public ReaderSettings2 getReaderSettings() {
        return ((ApplicationStatus) getApplication()).getSettingsStore();
    }

    @Override
    public TextView findTextView(View view) {
        if (view == null) {
            return null;
        }
        return new TextView(getContextUi());
    }

    public final void releaseStoreHelper() {
    }

    @Override
    public void onDownloadFailed(String bookId, BookInfo2 bookInfo) {
        MyBookListActivity.needsReload = true;
    }
}
