package jp.galnorex.kreader.android.epub.bookshelf;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.ActivityFinishCallback;
import unnamed.ActivityLayoutCallback;
import unnamed.AdapterSpanSizeLookup;
import unnamed.AdapterState;
import unnamed.AppHelper;
import unnamed.BaseReaderActivity;
import unnamed.BookActionTask;
import unnamed.BookDataSource;
import unnamed.BookTouchCallback;
import unnamed.BookshelfDialogListener;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.ContentDataSource;
import unnamed.CoverLayoutMetrics;
import unnamed.DataMigration;
import unnamed.DataSources;
import unnamed.DensityUtils;
import unnamed.FeatureFlags;
import unnamed.FileWrapper;
import unnamed.FinishCallback;
import unnamed.GridSpacingItemDecoration;
import unnamed.KanaTextUtils;
import unnamed.ModeConst;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.ShelfDataSource;
import unnamed.ShelfLayoutType;
import unnamed.StringDecoder;
import unnamed.TextFormatter;
import unnamed.UiProvider;
import unnamed.Version;

public class BookshelfListActivity extends BaseReaderActivity
        implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {
    public static final int[] COLUMN_COUNTS;
    public RecyclerView recyclerView;
    public BookshelfListAdapter adapter2;
    public GridSpacingItemDecoration itemDecoration;
    public int layoutMode;
    public String extraValue;
    public final LinkedList allBooks = new LinkedList<>();
    public boolean isActive = true;
    public boolean isRefreshing = false;
    public BookshelfListActivity activeInstance = null;

    public final void setupBookshelf() {
        int mode = this.layoutMode;
        GridLayoutManager manager;
        if (mode != 3) {
            manager = new BookshelfGridLayoutManager(mode);
        } else {
            manager = new BookshelfGridLayoutManager(50);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        (itemDecoration = new GridSpacingItemDecoration()).spacing = DensityUtils.screenWidth(getWindowManager());
        recyclerView.g(itemDecoration);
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
        adapter.books = allBooks;
        adapter.touchHelper = touchHelper;
        adapter.layoutMode = adapterMode;
        CoverLayoutMetrics metrics = new CoverLayoutMetrics(this, windowManager);
        adapter.metrics = metrics;
        adapter.state = new AdapterState((byte) 8);
        int metricsMode = adapter.layoutMode;
        ShelfLayoutType layoutType;
        if (metricsMode == 2) {
            layoutType = ShelfLayoutType.LARGE_GRID;
        } else if (metricsMode == 3) {
            layoutType = ShelfLayoutType.SMALL_GRID;
        } else {
            layoutType = ShelfLayoutType.LIST;
        }
        metrics.layoutType = layoutType;
        int screenWidth = DensityUtils.screenWidth(metrics.windowManager);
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
        BookDataSource bookData = DataSources.bookDataSource(this);
        ShelfDataSource shelfData = DataSources.shelfDataSource(this);
        ContentDataSource contentData = DataSources.contentDataSource(this);
        BookshelfListAdapter currentAdapter = this.adapter2;
        currentAdapter.bookData = bookData;
        currentAdapter.contentData = contentData;
        currentAdapter.shelfData = shelfData;
        recyclerView.setAdapter(currentAdapter);
        (manager.K = new AdapterSpanSizeLookup(this.adapter2, (byte) 1)).a = true;
        this.adapter2.layoutCallback = new ActivityLayoutCallback(this, manager, (byte) 8);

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
        BaseReaderActivity.reloadPending = true;
        Object taskInstance = BookActionTask.sharedInstance;
        SQLiteDatabase writableDatabase = DataSources.databaseHelper(this).getWritableDatabase();
        ActivityFinishCallback finishCallback = new ActivityFinishCallback(this, (byte) 21);
        new BookActionTask((BaseReaderActivity) this, writableDatabase, (FinishCallback) finishCallback).start(new Void[0]);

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
                            StringBuilder storedPathBuilder = TextFormatter.builderOf(storedPath);
                            int token5 = ClientStreamTracer$1.equals();
                            String storedSeed = token5 * 5 % token5 == 0 ? "" : ClientStreamTracer$1.equals("", 41);
                            String storedFilePath = v3.c(4, storedSeed, storedPathBuilder);
                            dataFile = new FileWrapper(storedFilePath);
                            if (!dataFile.exists()) {
                                StringBuilder parentBuilder = TextFormatter.builderOf(storedPath);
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
                && !FeatureFlags.isUpdateNoticeSuppressed(this) && PrefKeys.isNoticeAllowed(this)) {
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
            PrefKeys.applyReset(this);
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
}
