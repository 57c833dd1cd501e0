/*
 * Routes callbacks from login, bookshelf sync, book-list, purchase and detail screens to the
 * object held in `target`, and uses `kind` to choose the branch where one callback serves several
 * screens. Each callback casts `target` to the type its screen passes in, so a handler must be
 * built with the kind and target its caller expects. The class also keeps a lazily created shared
 * instance, sends analytics events through a `FlutterBridge`, and builds a configured
 * `SafeWebView`. `setupWebView` replaces `target` with the view, and `prepareTouchView` depends on
 * that having happened first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

/**
 * One class implements many listener interfaces, so a handler can be given to any of them. The
 * result is correct only when `kind` and `target` match the screen that registered it; if they do
 * not match, the casts throw `ClassCastException`.
 */
public class AppActionHandler implements LoadCallback, ErrorCallback3, BookshelfRefreshListener, Describable,
        LoginCallback, LoaderFactory, ActivityListener, SettingsCallback,
        InstanceCreator, Presenter2, StartCallback, SyncBatchListener, RefreshableListBase.OnRefreshListener,
        FinishCallback, ProgressListener4 {

    /**
     * Fixed at construction. The switch statements compare it against values such as 11, 17 and
     * 20, and any other value takes their default branch.
     */
    public final byte kind;
    /**
     * Not final. `setupWebView` overwrites it, so code that keeps a handler must not assume the
     * object it passed in is still stored here.
     */
    public Object target;

    /**
     * Volatile so that `getInstance` can read it outside the lock and still see a fully built
     * object.
     */
    public static volatile AppActionHandler instance;
    public static final Object lock = new Object();
    /**
     * Kind 2 leaves `target` null, so any callback on this instance that dereferences `target`
     * throws until `setupWebView` fills it.
     */
    public static final AppActionHandler defaultInstance = new AppActionHandler((byte) 2);

    /**
     * Kind 2 leaves `target` null, kind 3 gets a `StateHolder` that points back to this handler,
     * and every other kind, including kind 1 from `getInstance`, gets an empty
     * `ConcurrentHashMap`.
     */
    public AppActionHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2: break;
            case 3: this.target = new StateHolder(this); return;
            default: this.target = new ConcurrentHashMap<>(); return;
        }
    }

    /**
     * Stores `obj` as-is; the chosen `kind` decides how later callbacks cast it.
     */
    public AppActionHandler(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * `requireNonNull` makes a null bridge throw here instead of inside a later analytics call,
     * which casts `target` to `FlutterBridge`.
     */
    public AppActionHandler(FlutterBridge bridge) {
        this.kind = 6;
        ClientStreamTracer$1.equals("", 24);
        Objects.requireNonNull(bridge);
        this.target = bridge;
    }

    /**
     * Keeps the application context instead of `ctx`, so an `Activity` passed in is not retained
     * by this handler.
     */
    public AppActionHandler(Context ctx) {
        this.kind = 29;
        this.target = ctx.getApplicationContext();
    }

    /**
     * Always returns null, whatever `key` is.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat findFactory(int key) {
        return null;
    }

    /**
     * Always returns null, whatever `key` is.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat findHandler(int key) {
        return null;
    }

    /**
     * Uses double-checked locking. The fast path reads the volatile field without taking `lock`,
     * and the second null test inside the lock stops two racing threads from both creating an
     * instance. The first caller creates it with kind 1.
     */
    public static AppActionHandler getInstance() {
        AppActionHandler current = instance;
        if (current != null) {
            current = instance;
            Checks.checkNotNull(current);
            return current;
        }
        Object monitor = lock;
        synchronized (monitor) {
            if (instance == null) instance = new AppActionHandler((byte) 1);
        }
        current = instance;
        Checks.checkNotNull(current);
        return current;
    }

    /**
     * Returns a leading space, a name picked by the debug flag, then the version name, with no
     * separator between the name and the version. For example, version "4.1" gives " " + name +
     * "4.1".
     */
    public static String buildUserAgentSuffix(Context ctx) {
        final String agentName;
        if (FeatureFlags.isDebugBuild()) {
            agentName = StringDecoder.decode(34, "");
        } else {
            agentName = StringDecoder.decode(144, "");
        }
        return " " + agentName + AppHelper.getAppVersionName(ctx);
    }

    /**
     * Always reports the transaction as not handled.
     */
    public boolean onTransact(int code, int action, Bundle extras) {
        return false;
    }

    /**
     * Puts the three values under three fixed keys in one `Bundle` and logs a single event. The
     * handler must have been built with a `FlutterBridge`, because `target` is cast to one.
     */
    public final void logThreeParamEvent(String param1, String param2, String param3) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] {
                new kotlin.Pair(StringDecoder.decode(110, ""), param1),
                new kotlin.Pair(StringDecoder.decode(1113, ""), param2),
                new kotlin.Pair(StringDecoder.decode(119, ""), param3)});
        FlutterBridge bridge = (FlutterBridge) this.target;
        String name = StringDecoder.decode(-13, "");
        bridge.logAnalyticsEvent(name, bundle);
    }

    /**
     * Same pattern with four keys. The event name comes from the same call and arguments as the
     * first key.
     */
    public final void logFourParamEvent(String param1, String param2, String param3, String param4) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] {
                new kotlin.Pair(ClientStreamTracer$1.equals("", 5), param1),
                new kotlin.Pair(ClientStreamTracer$1.equals("", 1089), param2),
                new kotlin.Pair(ClientStreamTracer$1.equals("", 155), param3),
                new kotlin.Pair(ClientStreamTracer$1.equals("", 23), param4)});
        FlutterBridge bridge = (FlutterBridge) this.target;
        String name = ClientStreamTracer$1.equals("", 5);
        bridge.logAnalyticsEvent(name, bundle);
    }

    // SubscriptionHelper.start's answer on the additional login screen: the login finishes either way.
    @Override
    public final void onResult(ResultCode result) {
        ((AdditionalLoginActivity) this.target).finishLogin();
    }

    /**
     * A missing network ends the additional login exactly as a normal result does; nothing is
     * retried.
     */
    @Override
    public final void onNoNetwork() {
        ((AdditionalLoginActivity) this.target).finishLogin();
    }

    @Override
    public final void onLoginRequired() {
        ((AdditionalLoginActivity) this.target).finishLogin();
    }

    // Kinds 20 and 21, the bookshelves' content sync (ContentSyncTask): done clears the sync flag and syncs the shelves
    // (kind 20: then BookRepository kind 19 redraws the list), stopped or failed shows the list as it is.
    @Override
    public final void onSyncCompleted(ResultCode conn) {
        switch (this.kind) {
            default: {
                // Default branch (kind 21). The sync flag is cleared before the shelf task starts,
                // and `TaggedHandler` kind 22 receives that task's result.
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) this.target;
                AppSettings.setSyncNeeded(activity, false);
                BookAsyncTask task = new BookAsyncTask(activity, new TaggedHandler(activity, (byte) 22));
                task.execute(new Void[0]);
            }
            break;
            case 20: {
                BookshelfListActivity activity = (BookshelfListActivity) this.target;
                AppSettings.setSyncNeeded(activity, false);
                // The shelf loader writes through the database helper's shared writable
                // connection, and `BookRepository` kind 19, wrapping this handler, handles its
                // result.
                AsyncLoader2 task = new AsyncLoader2(activity, ShelfAction.DEFAULT, DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase(),
                        new BookRepository(this, (byte) 19));
                task.execute(new Void[0]);
            }
            break;
        }
    }

    /**
     * An empty map counts as all cancelled, because the flag starts true and no entry clears it.
     * For example, {a: CANCELED, b: FAILED} is not all cancelled, so the second loop finds FAILED
     * and shows one error dialog. A map with no CANCELED-only outcome and no FAILED entry does
     * nothing.
     */
    @Override
    public final void onResult(HashMap bookSources) {
        PurchaseData purchase = (PurchaseData) ((ActionClickListener4) this.target).payload;
        BookSource5 cancelled = BookSource5.CANCELED;
        boolean allCancelled = true;
        for (Object entry : bookSources.entrySet()) {
            if (cancelled != ((Map.Entry) entry).getValue()) {
                allCancelled = false;
                break;
            }
        }
        if (allCancelled) {
            Intent intent = new Intent(StringDecoder.decode(533, ""));
            intent.putExtra(StringDecoder.decode(106, ""), purchase.activity.bookId);
            intent.putExtra(StringDecoder.decode(102, ""), purchase.activity.sourceId);
            intent.putExtra(StringDecoder.decode(21, ""), StringDecoder.decode(88, ""));
            // The book and source ids go out as a local broadcast and also as the activity result,
            // all before the purchase screen closes.
            LocalBroadcastManager.getInstance(purchase.activity).sendBroadcast(intent);
            // Result code 0 is `Activity.RESULT_CANCELED`; the same intent and its extras are
            // returned to the caller.
            purchase.activity.setResult(0, intent);
            purchase.activity.finish();
            return;
        }
        BookSource5 failed = BookSource5.FAILED;
        // The loop returns on the first FAILED entry, so several failures still produce only one
        // dialog.
        for (Object entry : bookSources.entrySet()) {
            if (failed == ((Map.Entry) entry).getValue()) {
                ErrorDialogs.show(purchase.activity);
                return;
            }
        }
    }

    /**
     * The error map is ignored. The book is opened with the purchase record's name as the product
     * id.
     */
    @Override
    public final void onLoaded(HashMap error) {
        ActionClickListener4 dispatcher = (ActionClickListener4) this.target;
        PurchaseData purchase = (PurchaseData) dispatcher.payload;
        ContinuationsPurchaseActivity purchaseActivity = purchase.activity;
        BookItem bookItem = (BookItem) dispatcher.target;
        String productId = purchase.record.name;
        purchaseActivity.openBook(bookItem, productId);
    }

    @Override
    public final void onLoadFinished(ResultCode conn) {
        switch (this.kind) {
            // Kind 11 forwards the result first and clears the global pending flag afterwards. The
            // default branch re-runs the list screen's login task on its serial executor.
            case 11: ((ErrorCallback3) this.target).onLoadFinished(conn); FeatureFlags.pending = false; break;
            // Kind 17: the open-failure dialog's sync (DensityUtils.run) goes on as BookListActivityListener2 does.
            case 17: ((BookListDialogClickListener2) ((ClickDispatcher3) this.target).target).activity.startSync(); break;
            default: ((ToastHandler) this.target).activity.loginTask.executeOnSerialExecutor(new Void[0]); break;
        }
    }

    @Override
    public final void handleClose() {
        // Closing differs from finishing: kind 17 prepares a reload before syncing, and the
        // default branch resets the list state before re-running the login task.
        switch (this.kind) {
            case 11: ((ErrorCallback3) this.target).handleClose(); FeatureFlags.pending = false; break;
            case 17: {
                BookListActivity listActivity = ((BookListDialogClickListener2) ((ClickDispatcher3) this.target).target).activity;
                AppSettings.prepareReload(listActivity);
                listActivity.startSync();
            }
            break;
            default: {
                ToastHandler wrapper = (ToastHandler) this.target;
                BookListActivity listActivity = wrapper.activity;
                AppSettings.resetListState(listActivity);
                listActivity.loginTask.executeOnSerialExecutor(new Void[0]);
            }
            break;
        }
    }

    // Kind 24: the quiet login after the shelf screen's refused sync (TaskWrapper kind 11) ended; the action goes on.
    @Override
    public final void onComplete3() {
        // `target` pairs the pending action (`primary`) with the shelf screen (`secondary`). The
        // action is re-run with `false` as its second argument.
        TaskWrapper matcher = (TaskWrapper) this.target;
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) matcher.secondary;
        ShelfAction action = (ShelfAction) matcher.primary;
        activity.handleAction(action, false);
    }

    /**
     * The error path does the same as completion, so the pending shelf action runs whether the
     * quiet login succeeded or not.
     */
    @Override
    public final void onEvent(ResultCode err) {
        onComplete3();
    }

    @Override
    public final void onSyncFailed(ResultCode conn) {
        // Kind 20 redraws the list before hiding progress; the default branch updates its state
        // before dismissing progress. `onSyncAborted` follows the same pattern.
        switch (this.kind) {
            case 20: {
                BookshelfListActivity activity = (BookshelfListActivity) this.target;
                activity.refreshList();
                activity.hideProgress();
            }
            break;
            default: {
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) this.target;
                activity.updateState();
                activity.dismissProgress();
            }
            break;
        }
    }

    /**
     * Finishes the additional login, as the other login outcomes do.
     */
    @Override
    public final void onComplete() {
        AdditionalLoginActivity activity = (AdditionalLoginActivity) this.target;
        activity.finishLogin();
    }

    @Override
    public final void onSyncAborted() {
        switch (this.kind) {
            case 20: {
                BookshelfListActivity activity = (BookshelfListActivity) this.target;
                activity.refreshList();
                activity.hideProgress();
            }
            break;
            default: {
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) this.target;
                activity.updateState();
                activity.dismissProgress();
            }
            break;
        }
    }

    /**
     * `CookieSyncManager.createInstance` runs before `CookieManager.getInstance`. The new view
     * replaces whatever `target` held, which is why `prepareTouchView` needs this method to have
     * run first.
     */
    public final void setupWebView(android.app.Activity act) {
        CookieSyncManager.createInstance(act);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        WebView view = new SafeWebView(act, (byte) 1);
        this.target = view;
        view.getSettings().setJavaScriptEnabled(true);
        ((SafeWebView) this.target).getSettings().setBuiltInZoomControls(true);
        ((SafeWebView) this.target).getSettings().setSupportZoom(true);

        // Appends the app suffix to the WebView's own user agent. For example, a default agent
        // "UA" becomes "UA " + name + version.
        String userAgent = ((SafeWebView) this.target).getSettings().getUserAgentString();
        String suffix = buildUserAgentSuffix(act);
        String result = StringFormatter.builderOf(userAgent)
                .append(suffix).toString();
        ((SafeWebView) this.target).getSettings().setUserAgentString(result);
    }

    // Kind 19: the shelf list's pull-to-refresh after its sort order changed (ItemClickHandler) reads the shelves again.
    @Override
    public final void onRefresh(RefreshableListBase view) {
        ((BaseBookshelfActivity) ((ItemClickHandler) this.target).target).postRefresh(true);
    }

    // Kinds 22 and 23: the books removed from the shelf or moved to another one (BookListCallback3.onRemoveBooks,
    // onMoveBooks) have been written; the shelf on screen is shown again either way.
    @Override
    public final void onSyncResult(ResultCode code) {
        ((BookshelfItemClickListener2) ((BroadcastManagerCompat) ((BookListCallback3) this.target).target).listener).activity.refreshShelf();
    }

    /**
     * Failure refreshes the shelf exactly as a result does, so the screen is redrawn even when the
     * write did not complete.
     */
    @Override
    public final void onSyncFailed() {
        ((BookshelfItemClickListener2) ((BroadcastManagerCompat) ((BookListCallback3) this.target).target).listener).activity.refreshShelf();
    }

    // Kind 14: the detail screen's first open of a book (BookTaskHandler.onSuccess, asked through
    // BookDetailViewActivity.confirmOpen) goes on: the book opens as the detail screen opens it when it does not ask.
    @Override
    public final void onFinish() {
        // `source` carries the book and `data` carries its repository. The static list call with
        // the book id runs before the detail screen opens the book.
        BookTaskHandler task = (BookTaskHandler) this.target;
        BookItem book = (BookItem) task.source;
        BookDetailViewActivity.openBookList(book.getBookId());
        ((BookDetailViewActivity) task.target).openBook(book, (BookRepository2) task.data);
    }

    /**
     * Attaches a kind-4 touch listener and returns the same view. This throws if `setupWebView`
     * has not already stored a `SafeWebView` in `target`.
     */
    public final SafeWebView prepareTouchView() {
        ((SafeWebView) this.target).setOnTouchListener(new TouchModeListener((byte) 4));
        return (SafeWebView) this.target;
    }

}
