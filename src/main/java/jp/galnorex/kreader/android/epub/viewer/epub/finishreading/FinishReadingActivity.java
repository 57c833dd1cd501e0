/*
 * Shows the end-of-book screen for the book whose id comes in the launching intent. onCreate loads
 * the book from the local database, fills in the cover, title, author line and saved rating, wires
 * the touch, back and click handlers, and starts background work for ratings, sync and the
 * continuations lists. The lifecycle methods register the command receiver only while resumed,
 * close and reopen the viewer around pause and resume, and pause and resume the reading-stats sink
 * around stop and start. Download and library callbacks all end in bookDao.refreshViews for the
 * current book plus refreshLists for both adapters. The activity exits with result 0 after local
 * broadcasts, -1 with resultBookId, or 10001 with a chosen book id.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.finishreading;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;

import unnamed.ActionBarConfig;
import unnamed.ActionDispatcher2;
import unnamed.ActionHandler;
import unnamed.ActivityAction2;
import unnamed.AndroidUtils;
import unnamed.AppActionHandler;
import unnamed.AsyncCallbackHost;
import unnamed.MultiDownloadTask;
import unnamed.BaseReaderActivity;
import unnamed.AppHelper;
import unnamed.LoginPromptListener;
import unnamed.RatingBarChangeListener;
import unnamed.BaseDialog;
import unnamed.BookAsyncTask;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookTask;
import unnamed.BookTaskHandler;
import unnamed.BottomBarMode;
import unnamed.BroadcastManagerCompat;
import unnamed.FinishReadingClickListener3;
import unnamed.ByteTokenHolder;
import unnamed.CacheStore2;
import unnamed.CachedItem;
import unnamed.CommonUtils;
import unnamed.ContinuationsBookPresenter;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogDismissThread;
import unnamed.DialogUtil;
import unnamed.DispatchRunnable5;
import unnamed.DownloadableBook;
import unnamed.BookCache2;
import unnamed.FeatureFlags;
import unnamed.FinishReadingAdapter;
import unnamed.FlutterBridge;
import unnamed.HashUtil;
import unnamed.HintDialogFragment;
import unnamed.ImageLoader;
import unnamed.InsetsController;
import unnamed.ItemViewHolder3;
import unnamed.LayoutReadyListener;
import unnamed.LoadingDialog;
import unnamed.MultiActionHandler;
import unnamed.MultiTypeHandler;
import unnamed.KeyValue;
import unnamed.PinUpdater;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReaderClickHandler;
import unnamed.ReaderSettings2;
import unnamed.ReadingProgress;
import unnamed.ReadingStatsSink;
import unnamed.SelectionHandle;
import unnamed.StorageUtils;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.TaskHandler;
import unnamed.TaskRunnable;
import unnamed.TouchDistanceTracker;
import unnamed.DialogBuilder;
import android.view.ViewConfiguration;
import unnamed.TouchListener;
import unnamed.ViewerUtils;

import util001.framework.init.BA;

public class FinishReadingActivity extends BaseReaderActivity {
    public static boolean isDragging;
    public static boolean pendingReopen;
    public final StoreCommandReceiver dialogHelper = new StoreCommandReceiver(this);
    /**
     * The BookItem found in onCreate. onPause and onStop skip all viewer and stats work when it is
     * null or a preview, and onStop casts it to DownloadableBook to read the purchase type.
     */
    public BookItem shouldRefresh;
    public ScrollView isRefreshing = null;
    public ReaderSettings2 syncManager;
    public AppActionHandler pageAdapter;
    public BookRepository2 settingsStore;
    public CacheStore2 downloader;
    public TouchDistanceTracker shelfMode = null;
    public String bookId;
    public String resultBookId;
    /**
     * Set by onPause after it closes the viewer for a real, non-finishing book, so that the next
     * onResume reopens the viewer exactly once and clears the flag.
     */
    public boolean progressDialog = false;
    /**
     * Set by onStop whenever stats are enabled and the book is a non-preview one, even when it
     * returns early. onStart then resumes isLoading only if this is true and the sink exists, and
     * clears the flag on every path.
     */
    public boolean maxPages = false;
    public BroadcastManagerCompat isSelectionMode;
    /**
     * Read only by updateViewState(true) to decide whether lastSelectedIndex becomes visible.
     */
    public boolean viewMode = false;
    /**
     * Starts as INITIAL, and loadData logs nothing while it is in that state. onDownloadProgress
     * moves it to DOWNLOADED at most once. Its label travels with every analytics event sent from
     * here.
     */
    public BottomBarMode pageItems = BottomBarMode.INITIAL;
    public ReadingProgress sortOrder;
    public FinishReadingAdapter confirmDialog;
    public FinishReadingAdapter currentItem;
    public ContinuationsBookPresenter bookDao;
    /**
     * The application's stats sink, shared with the rest of the app. onStop pauses it and fills in
     * bar and book-type data, and onStart resumes it.
     */
    public ReadingStatsSink isLoading = null;
    public BaseDialog isResumed = null;
    /**
     * Progress dialog created lazily by setLoading and reused after that. It stays null until the
     * first setLoading call, which is why dismissDialog4 checks it.
     */
    public ProgressDialog2 preferenceStore;
    /**
     * Item list for upperList. refreshItem treats an index in this list as the adapter position in
     * upperList, so the two must stay in the same order.
     */
    public ArrayList contentUri;
    /**
     * Item list for isVisible, matched by index to adapter positions in that RecyclerView in the
     * same way as contentUri.
     */
    public ArrayList pendingUrl;
    public TextView messageText;
    public ImageView messageIcon;
    public RecyclerView upperList;
    public TextView lastSelectedIndex;
    public RecyclerView isVisible;
    public SQLiteDatabase database;

    /**
     * Builds an intent whose action and extra key both come from StringDecoder, with bookId stored
     * under that key. finishWithResult broadcasts an intent made here, and createIntentWithFlag
     * starts from one.
     */
    public static Intent createIntent(String bookId) {
        int seed = StringDecoder.seed();
        String actionPrefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 22);

        String action = StringDecoder.decode(99, actionPrefix);

        Intent intent = new Intent(action);

        int seed1 = StringDecoder.seed();
        String extra = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(68, "") : "";

        return intent.putExtra(StringDecoder.decode(110, extra), bookId);
    }

    /**
     * The argument passed to createIntent here is a decoded constant, not bookId. bookId is added
     * under a separate key, next to the immersive boolean, so the result carries two string extras
     * and one boolean.
     */
    public static Intent createIntentWithFlag(String bookId, boolean immersive) {
        int check = ClientStreamTracer$1.equals();
        String actionPrefix = (check << 1) % check != 0 ? StringDecoder.decode(82, "") : "";
        Intent intent = createIntent(ClientStreamTracer$1.equals(actionPrefix, 3021));

        int check1 = ClientStreamTracer$1.equals();
        String flagPrefix = (check1 << 2) % check1 != 0 ? StringDecoder.decode(91, "") : "";
        Intent flagged = intent.putExtra(ClientStreamTracer$1.equals(flagPrefix, 437), immersive);

        int check2 = ClientStreamTracer$1.equals();
        String idPrefix = (check2 << 1) % check2 != 0 ? ClientStreamTracer$1.equals(BA.intentSeed, 73) : "";
        return flagged.putExtra(ClientStreamTracer$1.equals(idPrefix, 102), bookId);
    }

    /**
     * Checks which of three screens opened the viewer, through PageViewActivity.callerClass, and
     * raises that screen's static flag. Any other caller, or null, changes nothing.
     */
    public static void setReturnFlag() {
        Serializable firstClass = PageViewActivity.callerClass;
        if (firstClass == MyBookListActivity.class) {
            MyBookListActivity.needsRefresh = true;
        } else if (firstClass == BookDetailViewActivity.class) {
            BookDetailViewActivity.pendingRestart = true;
        } else if (firstClass == BookshelfViewPagerActivity.class) {
            BookshelfViewPagerActivity.isSortMode = true;
        }
    }

    /**
     * The layout must be set before any findViewById call. The database must be open before
     * findBook. The presenter and the settings store must exist before the download callbacks can
     * use bookDao.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Analytics handler used by loadData and logSelection. logSelection expects its target to
        // be a FlutterBridge.
        pageAdapter = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);

        this.isLoading = ((ApplicationStatus) this.getApplication()).pendingTask;

        Intent intent = getIntent();

        int seed = StringDecoder.seed();
        String bookIdPrefix = seed * 3 % seed != 0 ? StringDecoder.decode(33, "") : "";
        // bookId picks the book shown here. resultBookId is the id returned by the finish methods
        // and may differ from it.
        this.bookId = intent.getStringExtra(StringDecoder.decode(5, bookIdPrefix));

        int seed1 = StringDecoder.seed();
        String resultPrefix = (seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(104, "");
        this.resultBookId = intent.getStringExtra(StringDecoder.decode(387, resultPrefix));

        this.setContentView(2131493098);

        ReaderSettings2 settings = syncManager = ((ApplicationStatus) this.getApplication()).getSettingsStore();

        ActionDispatcher2 dispatcher = new ActionDispatcher2(this, (byte) 2);
        TaskHandler taskHandler = new TaskHandler(this, (byte) 2);
        // The presenter shares the app settings and this dispatcher. Every download and library
        // callback below relies on bookDao being set here.
        this.bookDao = new ContinuationsBookPresenter(this, taskHandler, settings, dispatcher);

        ActivityAction2 onViewChangeListener = new ActivityAction2(this, (byte) 10);

        // The callback is tied to this activity's lifecycle, so the dispatcher removes it on
        // destroy without an explicit unregister.
        this.getOnBackPressedDispatcher().addCallback(this, onViewChangeListener);

        isSelectionMode = new BroadcastManagerCompat(this, Executors.newCachedThreadPool());

        findViewById(2131297461).setOnClickListener(new FinishReadingClickListener3(this, (byte) 0));

        findViewById(2131298412).setOnClickListener(new FinishReadingClickListener3(this, (byte) 1));

        int installStatus = FeatureFlags.getStatus(this);

        // A status of -1 takes the asynchronous launch path with an ActionHandler callback. Every
        // other status starts a MultiDownloadTask sync instead.
        if (-1 == installStatus) {
            BookAsyncTask.launchWithCallback(getApplicationContext(), new ActionHandler(this, (byte) 3), false);

        } else {
            MultiDownloadTask.startSync(this, new ByteTokenHolder((byte) 12));
        }

        // One writable handle backs both the book repository and the rating cache, so both read
        // the same database.
        database = DatabaseUpgradeHelper.getInstance(getApplicationContext()).getWritableDatabase();
        settingsStore = new BookRepository2(database);
        downloader = new CacheStore2(database);

        BookItem book = settingsStore.findBook(bookId);

        shouldRefresh = book;
        // Horizontal swipes over the screen go through the tracker to DialogBuilder.handleFling (the book's stored reading direction, 0 or 1, is the fling handler's one-based page type).
        Integer direction = book.getReadingDirection();
        // When the book has no stored direction, the fling handler gets type 1, the same as a
        // stored 0. The system touch slop sets how far a finger must move before the tracker
        // treats it as a swipe.
        shelfMode = new TouchDistanceTracker(new DialogBuilder(direction == null ? 1 : direction + 1, this), ViewConfiguration.get(this).getScaledTouchSlop());

        ImageView imageView = (ImageView) findViewById(2131297465);

        // The cover bounds come from the declared layout params rather than a measured size,
        // because layout has not run yet at this point.
        int imageWidth = imageView.getLayoutParams().width;
        int imageHeight = imageView.getLayoutParams().height;

        Rect rect = new Rect(0, 0, imageWidth, imageHeight);

        ImageLoader.loadCover(book.getBookId(), book.getCoverUrl(), imageView, this, rect, false, 1);

        ((TextView) findViewById(2131298431)).setText(book.getTitle());

        TextView textView = (TextView) findViewById(2131298430);
        CharSequence authorText;

        String[] authorParts = book.getAuthors();

        // The author array needs at least three entries. Entry 0 is a role, which may be empty,
        // and entry 1 is a name. With fewer than three entries the author view is left blank.
        if (authorParts.length < 3) {
            authorText = "";
        } else {

            String role = authorParts[0];
            String name = authorParts[1];

            String authorLine;

            // A non-empty role uses the two-argument format. An empty role uses the format that
            // takes only the name.
            if (role.length() > 0) {
                authorLine = getString(2131886936, role, name);

            } else {
                authorLine = getString(2131886937, name);
            }

            // More than three entries means more authors exist. The line is wrapped in another
            // format, and everything after authorLine is drawn at a fixed smaller size. For
            // example, a 12-character authorLine inside an 18-character fullText resizes
            // characters 12 to 18. This assumes the format places authorLine first.
            if (authorParts.length > 3) {
                String fullText = getString(2131886935, authorLine);

                SpannableString spannable = new SpannableString(fullText);

                int textSize = getResources().getDimensionPixelSize(2131166257);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
                // is not resized.
                spannable.setSpan(new AbsoluteSizeSpan(textSize), authorLine.length(), spannable.length(), 33);

                authorText = spannable;
            } else {
                authorText = authorLine;
            }
        }
        textView.setText(authorText);

        String bookId = book.getBookId();

        CustomRatingBar rating = (CustomRatingBar) this.findViewById(2131297953);

        // A negative value means no rating is stored, and the bar keeps its default. A stored 4
        // becomes setRating(4.0f).
        int savedRating = this.downloader.queryIndex(bookId);

        if (savedRating >= 0) {
            rating.setRating((float) savedRating);

        }

        rating.setOnRatingBarChangeListener(new RatingBarChangeListener(this, (byte) 2));

        // Fetches rating data in the background. The callback holds the bar and the id so it can
        // update the same bar later.
        BookTask.launch(this, bookId, false, new AsyncCallbackHost(this, rating, bookId, (byte) 17));
        ImageView actionButton = (ImageView) findViewById(2131297466);

        actionButton.setOnClickListener(new ReaderClickHandler(this, actionButton, book));

        boolean isConnected = CommonUtils.isNetworkConnected(this);
        // Offline, six network-dependent views are set to GONE (8). They are never shown again by
        // this method.
        if (!isConnected) {
            findViewById(2131298377).setVisibility(8);
            findViewById(2131297040).setVisibility(8);
            findViewById(2131297876).setVisibility(8);
            findViewById(2131297957).setVisibility(8);
            findViewById(2131296906).setVisibility(8);
            findViewById(2131297875).setVisibility(8);
        }

        FlutterBridge bridge = new FlutterBridge((Object) this, (byte) 2);

        BookRepository2 repository = this.settingsStore;

        String sourceId = this.bookId;

        SelectionHandle handle = new SelectionHandle();

        // The activity, both lists and the three entries are static on SelectionHandle. They are
        // reset here before the task starts, and the next instance to reach this point replaces
        // them.
        SelectionHandle.activity = this;

        handle.source = sourceId;
        handle.startHandle = repository;
        handle.endHandle = bridge;

        SelectionHandle.itemList = new ArrayList();
        SelectionHandle.otherItemList = new ArrayList();

        SelectionHandle.state = null;
        SelectionHandle.lastEntry = null;
        SelectionHandle.selectedEntry = null;

        // A fresh single-thread executor runs the continuations lookup off the main thread, with
        // the source id, repository and bridge held on the instance.
        Executors.newSingleThreadExecutor().execute(new TaskRunnable(handle, (byte) 17));

        ScrollView scrollView = (ScrollView) this.findViewById(2131298201);
        this.isRefreshing = scrollView;

        // Touches on the scroll view go through TouchListener, which is also where the swipe
        // tracker can observe them.
        scrollView.setOnTouchListener(new TouchListener(this, (byte) 1));

        // Runs after the scroll view has been laid out and receives the launch intent, so any
        // intent-driven scrolling can use real view sizes.
        this.isRefreshing.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, intent, (byte) 1));

        int seed2 = StringDecoder.seed();
        String flagPrefix = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals(BA.flagSeed, 66) : "";

        boolean extraFlag = intent.getBooleanExtra(StringDecoder.decode(112, flagPrefix), false);

        int hintCount = PrefKeys.getHintCount(this, extraFlag);

        // With the flag set and the secure setting not equal to 2, the hint is shown only while the count is zero
        boolean strictLimit = false;
        if (extraFlag) {
            ContentResolver contentResolver = this.getContentResolver();
            int check = ClientStreamTracer$1.equals();
            String settingPrefix = (check << 1) % check == 0 ? "" : ClientStreamTracer$1.equals("", 16);
            strictLimit = Settings.Secure.getInt(contentResolver, ClientStreamTracer$1.equals(settingPrefix, 48), 0) != 2;
        }

        // Without the flag, the hint shows while the count is 0 or 1. For example, count 1 shows
        // it and count 2 returns here. A missing secure setting reads as 0, which makes the limit
        // strict.
        if (strictLimit ? hintCount != 0 : hintCount >= 2) {
            return;
        }

        HintDialogFragment dialogFragment = new HintDialogFragment();

        Bundle arguments = new Bundle();

        // The count is read again, so hasHint is 1 once the hint has been counted at least once
        // and 0 on a first showing. inverted is 1 only when the launch flag is false.
        int hasHint = PrefKeys.getHintCount(this, extraFlag) != 0 ? 1 : 0;

        int inverted = extraFlag ? 0 : 1;

        int check1 = ClientStreamTracer$1.equals();
        String firstPrefix = (check1 << 2) % check1 != 0 ? ClientStreamTracer$1.equals("", 35) : "";
        arguments.putInt(ClientStreamTracer$1.equals(firstPrefix, 2279), hasHint);

        int check2 = ClientStreamTracer$1.equals();
        String secondPrefix = check2 * 3 % check2 != 0 ? StringDecoder.decode(88, BA.argSeed) : "";
        arguments.putInt(ClientStreamTracer$1.equals(secondPrefix, 170), inverted);

        dialogFragment.setArguments(arguments);

        // The fragment is shown through the support fragment manager, tagged with its simple class
        // name.
        dialogFragment.p(this.getSupportFragmentManager(), HintDialogFragment.class.getSimpleName());
    }

    @Override
    public final void onAfterSetup() {

    }

    @Override
    public final void onPostCreate() {

    }

    @Override
    public final void onDestroy() {

        // Clears the shared static task handler before teardown so it holds no reference once this
        // screen is gone. finishWithOk does the same.
        BookTaskHandler.instance = null;

        super.onDestroy();
    }

    /**
     * Returns the repository built in onCreate, so this is null if called before onCreate runs.
     */
    @Override
    public final ActionBarConfig createStoreHelper() {
        return settingsStore;
    }

    @Override
    public final void onPause() {

        super.onPause();

        // The static stopped flag is cleared on pause and set in onStop.
        BaseReaderActivity.isStopped = false;

        // Pairs with the registration in onResume. The receiver is only registered between
        // onResume and onPause, so this unregister always has a matching register.
        this.unregisterReceiver(dialogHelper);

        if (ContinuationsPurchaseActivity.reloadPending) {
            ContinuationsPurchaseActivity.reloadPending = false;
        }

        // A finishing activity, a missing book or a preview leaves the viewer open and
        // progressDialog unset, so onResume will not reopen the viewer.
        if (this.isFinishing()) {
            return;
        }

        BookItem book = shouldRefresh;
        if (book == null || book.isPreview()) {
            return;
        }

        ViewerUtils.closeViewer();

        this.progressDialog = true;
    }

    @Override
    public final void onResume() {

        super.onResume();

        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);

        // Registered on every resume with the command action filter and flag 4, and removed again
        // in onPause.
        AndroidUtils.registerReceiver(this, dialogHelper, filter, 4);

        if (this.progressDialog) {
            ViewerUtils.refreshViewer();
            this.progressDialog = false;
        }
        // Both the presenter views and the two lists are refreshed on every resume, because
        // downloads may have changed while the screen was hidden.
        bookDao.refreshViews();
        refreshLists();
    }

    @Override
    public final void onStart() {

        super.onStart();

        // Logs the current bottom-bar mode on every start, unless the mode is still INITIAL.
        this.loadData();

        if (!FeatureFlags.isStatsEnabled()) {
            return;
        }

        if (!this.maxPages) {
            this.maxPages = false;

        } else {

            ReadingStatsSink readingStatsSink = this.isLoading;
            if (readingStatsSink == null) {
                this.maxPages = false;

            } else {

                readingStatsSink.resume();

                this.maxPages = false;
            }
        }
    }

    @Override
    public final void onStop() {

        super.onStop();

        // Records this class as the last activity before any early return, so it is saved even
        // when stats are off.
        PrefKeys.saveLastActivity(this, getClass().getName());

        BaseReaderActivity.isStopped = true;

        if (!FeatureFlags.isStatsEnabled()) {
            return;
        }

        BookItem book = shouldRefresh;
        if (book == null || book.isPreview()) {
            return;
        }

        // A finishing screen skips pausing the sink but still sets maxPages, so the next onStart
        // will call resume on it.
        if (this.isFinishing()) {
            this.maxPages = true;
            return;
        }

        ApplicationStatus application = (ApplicationStatus) this.getApplication();

        ReadingStatsSink statsSink = this.isLoading;
        if (statsSink == null) {
            this.maxPages = true;
            return;
        }

        statsSink.pause();

        // Before the stats work is dispatched, the sink gets whether the system bars are hidden
        // and a page mode derived from the purchase type and the download state.
        this.isLoading.setSystemBarsHidden(InsetsController.isHidden(this));

        this.isLoading.setBookType(syncManager.resolvePageMode(((DownloadableBook) this.shouldRefresh).getPurchaseType(), this.shouldRefresh.isDownloaded()));
        MultiTypeHandler handler = MultiTypeHandler.getInstance();
        DispatchRunnable5 task = new DispatchRunnable5(this, application, (byte) 6);

        // The stats work that needs the application runs as a DispatchRunnable5 through
        // MultiTypeHandler. maxPages is then set so onStart resumes the sink.
        MultiTypeHandler.execute(task);

        this.maxPages = true;
    }

    /**
     * Broadcasts the caller's intent, then a second fixed intent from createIntent, both through
     * LocalBroadcastManager. It then returns the same intent with result code 0 (RESULT_CANCELED)
     * and finishes.
     */
    public final void finishWithResult(Intent result) {

        LocalBroadcastManager.getInstance(this).sendBroadcast(result);

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);

        int seed = StringDecoder.seed();
        String prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);

        manager.sendBroadcast(createIntent(StringDecoder.decode(-67, prefix)));

        this.setResult(0, result);
        this.finish();
    }

    /**
     * Starts from the same intent as finishWithBook, adds a true boolean and nextId, then finishes
     * through finishWithResult.
     */
    public final void finishWithNext(String nextId) {

        String resultId = this.resultBookId;
        boolean immersive = this.syncManager.immersive;

        Intent intent = createIntentWithFlag(resultId, immersive);

        int seed = StringDecoder.seed();
        String flagPrefix = seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "";

        intent = intent.putExtra(StringDecoder.decode(60, flagPrefix), true);

        int seed1 = StringDecoder.seed();
        String idPrefix = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 17);

        intent = intent.putExtra(StringDecoder.decode(22, idPrefix), nextId);

        this.finishWithResult(intent);
    }

    /**
     * Returns resultBookId and the current immersive setting through finishWithResult.
     */
    public final void finishWithBook() {
        boolean immersive = syncManager.immersive;
        finishWithResult(createIntentWithFlag(resultBookId, immersive));
    }

    /**
     * Unlike the broadcast paths, this one sends nothing locally. It returns RESULT_OK (-1) with
     * resultBookId under a decoded key.
     */
    public final void finishWithOk() {
        BookTaskHandler.instance = null;

        Intent intent = new Intent();

        int seed = StringDecoder.seed();
        String prefix = seed * 5 % seed != 0 ? StringDecoder.decode(3, "") : "";

        intent.putExtra(StringDecoder.decode(4, prefix), resultBookId);
        setResult(-1, intent);
        finish();
    }

    /**
     * Sends one three-parameter analytics event whose last value is the current mode label. It is
     * called from onStart and when the mode changes to DOWNLOADED.
     */
    public final void loadData() {
        if (pageItems == BottomBarMode.INITIAL) {
            return;
        }

        AppActionHandler handler = pageAdapter;

        int check = ClientStreamTracer$1.equals();
        String categoryPrefix = check * 5 % check != 0 ? StringDecoder.decode(94, "") : "";
        String category = ClientStreamTracer$1.equals(categoryPrefix, 645);

        int check1 = ClientStreamTracer$1.equals();
        String actionPrefix = (check1 << 1) % check1 != 0 ? ClientStreamTracer$1.equals("", 65) : "";

        handler.logThreeParamEvent(category, ClientStreamTracer$1.equals(actionPrefix, 2279), pageItems.label);
    }

    /**
     * Builds a Bundle of three key/value pairs (firstValue, secondValue and the mode label) and
     * logs it through the handler's FlutterBridge target. The HashUtil results only feed the
     * prefix choices.
     */
    public final void logSelection(String firstValue, String secondValue) {
        AppActionHandler handler = pageAdapter;
        String label = pageItems.label;

        int seed = StringDecoder.seed();
        String firstPrefix = seed * 3 % seed != 0 ? StringDecoder.decode(62, "") : "";
        int firstHash = HashUtil.hash(1175, firstPrefix, firstValue);

        String secondPrefix = (firstHash << 2) % firstHash == 0 ? "" : ClientStreamTracer$1.equals("", 2);
        int secondHash = HashUtil.hash(-36, secondPrefix, secondValue);

        String labelPrefix = (secondHash << 1) % secondHash != 0 ? StringDecoder.decode(94, "") : "";
        int labelHash = HashUtil.hash(903, labelPrefix, label);

        String firstKeyPrefix = (labelHash << 1) % labelHash != 0 ? ClientStreamTracer$1.equals("", 40) : "";
        KeyValue firstPair = new KeyValue(StringDecoder.decode(4, firstKeyPrefix), firstValue);

        int seed1 = StringDecoder.seed();
        String secondKeyPrefix = seed1 * 3 % seed1 != 0 ? StringDecoder.decode(38, "") : "";
        KeyValue secondPair = new KeyValue(StringDecoder.decode(-55, secondKeyPrefix), secondValue);

        int seed2 = StringDecoder.seed();
        String labelKeyPrefix = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(68, "");

        KeyValue[] pairs = new KeyValue[3];
        pairs[0] = firstPair;
        pairs[1] = secondPair;
        pairs[2] = new KeyValue(StringDecoder.decode(3, labelKeyPrefix), label);

        Bundle bundle = InsetsController.bundleOf(pairs);

        FlutterBridge tracker = (FlutterBridge) handler.target;

        int seed3 = StringDecoder.seed();
        String eventPrefix = seed3 * 5 % seed3 != 0 ? StringDecoder.decode(51, "") : "";

        tracker.logAnalyticsEvent(StringDecoder.decode(2695, eventPrefix), bundle);
    }

    /**
     * Refreshes presenter views if the current item matches cacheKey. It then updates the badge
     * for the first matching entry in each list, but only when that row's ViewHolder is currently
     * attached.
     */
    public final void refreshItem(String cacheKey) {
        CachedItem current = this.bookDao.currentItem;

        if (current != null && cacheKey.equals(current.cacheKey)) {
            bookDao.refreshViews();
        }

        for (int i = 0; i < contentUri.size(); i++) {
            if (cacheKey.equals(((CachedItem) contentUri.get(i)).cacheKey)) {
                ItemViewHolder3 holder = (ItemViewHolder3) upperList.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    confirmDialog.updateBadge(holder);
                }
                break;
            }
        }

        // The first loop breaks so the second list is still scanned. This loop returns because
        // nothing follows it.
        for (int i = 0; i < pendingUrl.size(); i++) {
            if (cacheKey.equals(((CachedItem) pendingUrl.get(i)).cacheKey)) {
                ItemViewHolder3 holder = (ItemViewHolder3) isVisible.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    currentItem.updateBadge(holder);
                }
                return;
            }
        }
    }

    /**
     * Sets the pinned state on the presenter's current item when its key matches, then on the
     * matching entries of both lists through PinUpdater. The 0 and 1 arguments tell the two list
     * passes apart.
     */
    public final void setItemFlag(String cacheKey, boolean pinned) {
        CachedItem currentItem = this.bookDao.currentItem;

        if (currentItem != null && cacheKey.equals(currentItem.cacheKey)) {
            currentItem.pinned = pinned;
        }
        contentUri.forEach(new PinUpdater(cacheKey, pinned, (byte) 0));

        pendingUrl.forEach(new PinUpdater(cacheKey, pinned, (byte) 1));
    }

    /**
     * Both click entry points hand the tapped view straight to the presenter, which holds the
     * continuation-book logic.
     */
    public void onContinuationsBookButton(View view) {
        bookDao.onContinuationsBookButton(view);
    }

    public void onClickContinuationsBookCheckTapArea(View view) {
        bookDao.onClickContinuationsBookCheckTapArea(view);
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 info) {
        CachedItem item = this.bookDao.currentItem;

        // The switch to DOWNLOADED happens only for the presenter's current item, once the
        // repository holds the book. The mode check stops the event from being logged again on
        // later progress updates.
        if (item != null && bookId != null && bookId.equals(item.cacheKey) && this.settingsStore.hasBook(bookId) && this.pageItems != BottomBarMode.DOWNLOADED) {
            this.pageItems = BottomBarMode.DOWNLOADED;
            this.loadData();
        }

        ContinuationsBookPresenter presenter = this.bookDao;

        if (presenter.isCurrentBook(bookId)) {
            presenter.refreshViews();
        }
        this.refreshLists();
    }

    @Override
    public final void onDownloadComplete(String originalId, BookInfo2 downloadedId) {

        // Completion and cancellation let the base class handle the event first. The failure
        // handler below does not call super. All of them then refresh the current-book views and
        // both lists.
        super.onDownloadComplete(originalId, downloadedId);

        ContinuationsBookPresenter presenter = this.bookDao;

        if (presenter.isCurrentBook(originalId)) {
            presenter.refreshViews();
        }
        this.refreshLists();
    }

    @Override
    public final void onDownloadCancelled(String originalId, BookInfo2 downloadedId) {

        super.onDownloadCancelled(originalId, downloadedId);

        ContinuationsBookPresenter bookDao = this.bookDao;
        if (bookDao.isCurrentBook(originalId)) {
            bookDao.refreshViews();
        }
        this.refreshLists();
    }

    @Override
    public final void onDownloadFailed(String originalId, BookInfo2 downloadedId) {

        ContinuationsBookPresenter bookDao = this.bookDao;
        if (bookDao.isCurrentBook(originalId)) {
            bookDao.refreshViews();
        }
        this.refreshLists();
    }

    @Override
    public final void onCollectionChanged(BookItem book) {

        // An item that is not downloaded, with storage files missing, gets a message dialog whose
        // LoginPromptListener carries the book, and nothing else happens.
        if (!book.isDownloaded() && !StorageUtils.hasAllFiles(this)) {
            String message = getString(2131886863);

            (new MultiActionHandler(this, (byte) 26)).showMessageDialog(message, new LoginPromptListener(this, book, (byte) 0));
            return;
        }

        // With the store feature on, the base class handles the change. The caller screen's flag
        // is raised and the activity exits through finishWithBook instead of result 10001.
        if (FeatureFlags.isStoreEnabled()) {
            super.onCollectionChanged(book);
            setReturnFlag();
            finishWithBook();
            return;
        }

        // Past this point nothing happens unless this activity is on top. A book that is not
        // downloaded must also be accepted by the task handler and pass a second storage check
        // before the activity returns 10001 with the book id.
        if (!AppHelper.isTopActivityOwnClass(this)) {
            return;
        }

        if (book.isDownloaded()) {
            // Drop the held activity reference
            FeatureFlags.targetActivity = null;
        } else {
            if (!BookTaskHandler.getInstance().accepts(this, book)) {
                return;
            }

            if (!StorageUtils.hasAllFiles(this)) {
                String message = getString(2131886863);

                (new MultiActionHandler(this, (byte) 26)).showMessageDialog(message, new LoginPromptListener(this, book, (byte) 1));
                return;
            }
        }

        Intent intent = new Intent();

        int check = ClientStreamTracer$1.equals();
        String prefix = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 60) : "";

        intent.putExtra(ClientStreamTracer$1.equals(prefix, 164), book.getBookId());

        this.setResult(10001, intent);

        this.finish();
    }

    @Override
    public final void onBookDeleted(String bookId) {

        ContinuationsBookPresenter bookDao = this.bookDao;
        if (bookDao.isCurrentBook(bookId)) {
            bookDao.refreshViews();
        }
        this.refreshLists();
    }

    @Override
    public final void onBookRemoved(String bookId) {

        ContinuationsBookPresenter bookDao = this.bookDao;
        if (bookDao.isCurrentBook(bookId)) {
            bookDao.refreshViews();
        }
        this.refreshLists();
    }

    /**
     * A rename only changes list rows, so presenter views are not refreshed here.
     */
    @Override
    public final void onBookRenamed(String bookId) {

        this.refreshLists();
    }

    /**
     * Rebinds every row of each adapter. An adapter that has not been created yet is skipped.
     */
    public final void refreshLists() {

        FinishReadingAdapter readingAdapter = this.confirmDialog;
        if (readingAdapter != null) {
            readingAdapter.notifyItemRangeChanged(0, readingAdapter.items.size());
        }

        FinishReadingAdapter continuationsReadAdapter = this.currentItem;
        if (continuationsReadAdapter != null) {
            continuationsReadAdapter.notifyItemRangeChanged(0, continuationsReadAdapter.items.size());
        }
    }

    /**
     * Shows the shared non-cancelable progress dialog, creating it on the first call. A dialog
     * that is already showing is left alone, so repeated calls never stack.
     */
    public final void setLoading() {

        if (this.preferenceStore == null) {
            this.preferenceStore = new ProgressDialog2(this);

            this.preferenceStore.setCancelable(false);
        }

        if (this.preferenceStore.isShowing()) {
            return;
        }

        this.preferenceStore.show();
    }

    public final void dismissDialog4() {

        Dialog dialog = this.preferenceStore;
        if (dialog == null) {
            return;
        }

        boolean showing = dialog.isShowing();
        if (!showing) {
            return;
        }

        this.preferenceStore.dismiss();
    }

    /**
     * Uses a fixed title resource with the given message resource and passes both, with this class
     * name, to DialogUtil.trackEvent.
     */
    public final void showErrorMessage(int messageId) {

        CharSequence title = this.getText(2131886984);

        CharSequence message = this.getText(messageId);

        DialogUtil.trackEvent(this, title, this.getClass().getName(), message);
    }

    /**
     * If any of the four views is still null the method returns without changing the UI or the
     * preference. When it runs, finished=true shows the list, plus lastSelectedIndex when viewMode
     * is set, and false hides both. The value is then saved in private shared preferences.
     */
    public final void updateViewState(boolean finished) {
        TextView messageText = this.messageText;

        if (messageText == null) {
            return;
        }

        ImageView messageIcon = this.messageIcon;
        if (messageIcon == null) {
            return;
        }

        RecyclerView upperList = this.upperList;
        if (upperList == null) {
            return;
        }

        TextView lastSelectedIndex = this.lastSelectedIndex;
        if (lastSelectedIndex == null) {
            return;
        }

        if (!finished) {
            messageText.setText(2131886954);
            this.messageIcon.setImageResource(2131231317);
            this.upperList.setVisibility(8);
            this.lastSelectedIndex.setVisibility(8);
        } else {
            messageText.setText(2131886914);
            this.messageIcon.setImageResource(2131231318);
            this.upperList.setVisibility(0);
            if (this.viewMode) {
                this.lastSelectedIndex.setVisibility(0);
            } else {
                this.lastSelectedIndex.setVisibility(8);
            }
        }

        int check = ClientStreamTracer$1.equals();
        String prefsPrefix = (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 58) : "";

        SharedPreferences.Editor editor = getSharedPreferences(ClientStreamTracer$1.equals(prefsPrefix, 315), 0).edit();

        int check1 = ClientStreamTracer$1.equals();
        String keyPrefix = (check1 << 1) % check1 == 0 ? "" : StringDecoder.decode(113, "");

        editor.putBoolean(ClientStreamTracer$1.equals(keyPrefix, 144), finished);

        editor.apply();
    }

    public final void showDialog(List fullTaskList, Map confirmDialogHelper, ArrayList taskList) {

        // A list of exactly one task uses the singular string and any other size the plural one.
        // For example, 3 tasks format the plural pattern with 3.
        int pattern = fullTaskList.size() != 1 ? 2131886369 : 2131886368;

        BookCache2 helper = new BookCache2(this);

        String message = String.format(getString(pattern), Integer.valueOf(fullTaskList.size()));

        ((TextView) helper.cipher).setText(message);

        helper.bindBookCover(taskList, confirmDialogHelper);

        int seed = StringDecoder.seed();
        String prefix = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(2, "");

        // The dialog title is the map value under a decoded key, and the cover images are bound
        // from taskList before the dialog is built.
        String strVal = ((String) confirmDialogHelper.get(StringDecoder.decode(87, prefix)));

        helper.setTitle(strVal);

        LoadingDialog dialog = helper.createDialog();

        dialog.show();

        // After the dialog is shown, a DialogDismissThread is started with it.
        new DialogDismissThread(dialog, (byte) 1).start();
    }
}
