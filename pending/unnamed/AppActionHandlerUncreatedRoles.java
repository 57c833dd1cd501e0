/*
 * Bundles callbacks whose target is cast to a different type in each method, while kind picks
 * branches only in onComplete3, onEvent, onLoadFinished and handleClose. For kind 9, onComplete3
 * submits a BookTaskHandler to a BookLoadTask, and onEvent later stores the result on that task
 * and releases its latch. onFinish compares the last saved app version with fixed thresholds. It
 * runs each migration whose threshold is newer than that version, clears the stored version and
 * finally marks the app as launched. The other methods forward clicks and results to activities.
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

// Roles of AppActionHandler that nothing in the tree creates any more (no "new AppActionHandler" hands them their
// target), moved here verbatim so that the hub compiles: the shelf-page load tasks, the bookmark list's rearrange
// callbacks, the kind-9 book load wait, the first start after an update (onFinish: version migrations), the book list's
// toast and reload, the detail screen's login check and the web store's point warning.
public class AppActionHandlerUncreatedRoles {

    /**
     * Only the values 4, 9 and 12 change behaviour. With any other kind, the switch-based methods
     * do nothing.
     */
    public final byte kind;
    public Object target;

    public AppActionHandlerUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes this object into the BookTaskHandler of kind 8, so the handler can reach this
     * callback again.
     */
    @Override
    public final void scheduleTask() {
        BookLoadTask task = (BookLoadTask) this.target;
        task.enqueue(new BookTaskHandler(this, (byte) 8));
    }

    @Override
    public final void refreshBookmarks() {
        ResultHolder holder = (ResultHolder) ((ResultHolderRef) this.target).holder;
        BookshelfAdapter adapter = (BookshelfAdapter) holder.first;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;
        BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) holder.fourth).activity;
        activity.updateBookItemStyle(mode, (BookshelfViewGroup) holder.second, activity.shelfIndex, adapter, (RecyclerView) holder.third);
        ((BookshelfAdapter) holder.first).refresh();
        ((BookshelfItemClickListener2) holder.fourth).activity.updatePagingState(((BookshelfAdapter) holder.first).displayMode);
    }

    @Override
    public final void resetBookmarks() {
        ResultHolder holder = (ResultHolder) ((ResultHolderRef) this.target).holder;
        BookshelfAdapter adapter = (BookshelfAdapter) holder.first;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;
        BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) holder.fourth).activity;
        activity.updateBookItemStyle(mode, (BookshelfViewGroup) holder.second, activity.shelfIndex, adapter, (RecyclerView) holder.third);
        ((BookshelfAdapter) holder.first).refresh();
        ((BookshelfItemClickListener2) holder.fourth).activity.updatePagingState(((BookshelfAdapter) holder.first).displayMode);
    }

    @Override
    public final void onComplete3() {
        switch (this.kind) {
            case 9: {
                BookLoadTask task = (BookLoadTask) ((TaskState) ((ValueHolder) ((RunnableTask) ((TaggedHandler) this.target).parent).source).value).loader;
                task.submit(new BookTaskHandler(this, (byte) 9));
            }
            break;
        }
    }

    @Override
    public final void onResult2(ResultCode result) {
        ((ResultListener2) this.target).onResult2(result);
        VerticalNavigator.active = false;
    }

    @Override
    public final void onFinish() {
        BookshelfViewPagerActivity activity = ((BookshelfFinishListener) this.target).activity;
        activity.refreshShelf();
        BaseReaderActivity.updateBadgeCounts(activity);
        String savedVersion = AppSettings.getLastVersion(activity.getApplicationContext());
        // An empty or missing saved version is replaced by a fixed fallback string before parsing.
        if (StringUtils2.isNullOrEmpty(savedVersion)) {
            savedVersion = ClientStreamTracer$1.equals("", 38);
        }
        String[] parts = savedVersion.split(StringDecoder.decode(5, ""));
        int major = Integer.parseInt(parts[0]);
        int minor = Integer.parseInt(parts[1]);
        int patch = Integer.parseInt(parts[2]);
        // Logged-in users are flagged as having an update pending, whatever their version.
        if (AppSettings.isLoggedIn(activity)) {
            AppSettings.setUpdatePending(activity.getApplicationContext(), true);
        }
        String viewModeVersion = ClientStreamTracer$1.equals("", 169);
        String[] newParts = viewModeVersion.split(StringDecoder.decode(5, ""));
        int newMajor = Integer.parseInt(newParts[0]);
        int newMinor = Integer.parseInt(newParts[1]);
        int newPatch = Integer.parseInt(newParts[2]);
        int viewModeDiff = major != newMajor ? major - newMajor
                : minor != newMinor ? minor - newMinor : patch != newPatch ? patch - newPatch : 0;
        // When the saved version is older than the view-mode threshold, the view mode is reset to
        // STANDARD and the shelf controller re-applies its current mode.
        if (viewModeDiff < 0) {
            AppSettings.setViewMode(activity.getApplicationContext(), ViewMode.STANDARD);
            activity.getShelfController().applyMode(activity.getShelfController().currentMode, false, true);
        }
        // objVer starts as the running app version but is replaced by the stored last version
        // whenever one exists. The remaining checks therefore compare the stored version when
        // there is one.
        String currentVersion = AppHelper.getAppVersionName(activity.getApplicationContext());
        ObjectVersion objVer = new ObjectVersion(currentVersion);
        if (!StringUtils2.isNullOrEmpty(AppSettings.getLastVersion(activity.getApplicationContext()))) {
            String storedVersion = AppSettings.getLastVersion(activity.getApplicationContext());
            objVer = new ObjectVersion(storedVersion);
        }
        // The stored version is cleared only after it has been read into objVer. On the next call
        // objVer holds the current app version, so a step whose threshold that version has reached
        // does not run again.
        AppSettings.saveLastVersion(activity.getApplicationContext(), null);

        String[] cmpParts = ClientStreamTracer$1.equals("", 969).split(StringDecoder.decode(5, ""));
        int cmpMajor = Integer.parseInt(cmpParts[0]);
        int cmpMinor = Integer.parseInt(cmpParts[1]);
        int cmpPatch = Integer.parseInt(cmpParts[2]);
        int verPatch = objVer.patch;
        int verMinor = objVer.minor;
        int verMajor = objVer.major;
        int migrationDiff = verMajor != cmpMajor ? verMajor - cmpMajor
                : verMinor != cmpMinor ? verMinor - cmpMinor : verPatch != cmpPatch ? verPatch - cmpPatch : 0;
        // When the version is older than the migration threshold, the method adds UUIDs to books,
        // may rebuild the sync tables, and removes empty local shelves.
        if (migrationDiff < 0) {
            SQLiteDatabase db = activity.database;
            DbSession dbwrapper = new DbSession(db);
            boolean insertedRecord = false;
            // All UUID inserts commit together. If any statement throws, setTransactionSuccessful
            // is skipped and endTransaction rolls every insert back.
            db.beginTransaction();
            try {
                BookRecord[] records = dbwrapper.getBooks();
                for (int i = 0; i < records.length; i++) {
                    String uuid = dbwrapper.getBookUuid(records[i].id);
                    // books without a stored UUID get a fresh one
                    if (StringUtils2.isNullOrEmpty(uuid)) {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(6, ""),
                                Long.valueOf(records[i].id));
                        values.put(StringDecoder.decode(-42, ""),
                                UUID.randomUUID().toString());
                        db.insert(StringDecoder.decode(83, ""), "", values);
                        insertedRecord = true;
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // The sync tables are rebuilt only when a UUID was actually added, sync is enabled and
            // the account store returns a non-null array.
            if (insertedRecord) {
                boolean bookshelfsyncEnabled = AppSettings.isSyncEnabled(activity);
                if (bookshelfsyncEnabled) {
                    AccountEntry[] accounts = new AccountStore(activity, (byte) 0).loadAll();
                    if (accounts != null) {
                        SQLiteDatabase sqlitedb = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
                        new BookDatabase3(sqlitedb).prepare();
                        activity.getSharedPreferences(StringDecoder.decode(2183, ""), 0);
                        sqlitedb.beginTransaction();
                        try {
                            // The six statements run in order inside one transaction. If one
                            // fails, the exception leaves before setTransactionSuccessful, so none
                            // of them is committed.
                            sqlitedb.execSQL(StringDecoder.decode(1007, ""));
                            sqlitedb.execSQL(StringDecoder.decode(13, ""));
                            sqlitedb.execSQL(ClientStreamTracer$1.equals("", 561));
                            sqlitedb.execSQL(ClientStreamTracer$1.equals("", -62));
                            sqlitedb.execSQL(StringDecoder.decode(-2, ""));
                            sqlitedb.execSQL(StringDecoder.decode(4, ""));
                            sqlitedb.setTransactionSuccessful();
                        } finally {
                            sqlitedb.endTransaction();
                        }
                        BookshelfSyncManager.getHelper(activity).getClass();
                        // After the rebuild, shelf mode is switched off and a sync is flagged as
                        // needed, so the rebuilt tables are synced again.
                        BookshelfSyncManager.setShelfMode(false);
                        AppSettings.setSyncNeeded(activity, true);
                    }
                }
            }
            SQLiteDatabase db2 = activity.database;
            BookDatabase3 deleteBook = new BookDatabase3(db2);
            BookDatabase3 shelfDb = new BookDatabase3(db2);
            BookTaskHandler templatebook = new BookTaskHandler(db2, (byte) 14);
            deleteBook.prepare();
            activity.getSharedPreferences(ClientStreamTracer$1.equals("", 6), 0);
            db2.beginTransaction();
            try {
                // A shelf is deleted only when both tests hold: its remoteId matches the literal,
                // and findBooks returns no books for its id. The deletions share one transaction.
                ShelfRecord[] shelves = shelfDb.getShelves();
                if (shelves.length > 0) {
                    for (ShelfRecord shelf : shelves) {
                        if ("".equals(shelf.remoteId) &&
                                templatebook.findBooks(shelf.id).length <= 0) {
                            shelfDb.deleteShelf(shelf.id);
                        }
                    }
                }
                db2.setTransactionSuccessful();
            } finally {
                db2.endTransaction();
            }
        }

        String amiBase = ClientStreamTracer$1.equals("", -78);
        String[] amiParts = amiBase.split(StringDecoder.decode(5, ""));
        int amiMajor = Integer.parseInt(amiParts[0]);
        int amiMinor = Integer.parseInt(amiParts[1]);
        int amiPatch = Integer.parseInt(amiParts[2]);
        boolean needsAmiSync = (verMajor != amiMajor ? verMajor - amiMajor
                : verMinor != amiMinor ? verMinor - amiMinor : verPatch != amiPatch ? verPatch - amiPatch : 0) < 0;
        // When the version is older than this threshold, a resync is flagged and a SyncHelper is
        // prepared and started. Its callback gets the activity and the helper.
        if (needsAmiSync) {
            AppSettings.setResyncRequired(activity.getApplicationContext(), true);
            SyncHelper handler = new SyncHelper(activity);
            handler.prepare();
            handler.start(true, new ValueHolder(activity, handler));
        }

        String checkBase = ClientStreamTracer$1.equals("", 1927);
        String[] checkParts = checkBase.split(StringDecoder.decode(5, ""));
        Integer.parseInt(checkParts[0]);
        Integer.parseInt(checkParts[1]);
        Integer.parseInt(checkParts[2]);
        // When a relaunch is already pending, only the relaunch dialog is shown. The launcher,
        // storage and cleanup steps and startInitialSync are all skipped, but setLaunched below
        // still runs.
        boolean alreadyAwaitingReLauncher = JsonUtils.needsRelaunch(activity.getApplicationContext(), null);
        if (alreadyAwaitingReLauncher) {
            JsonUtils.createRelaunchDialog(activity, new BookshelfBackTarget(activity, (byte) 0)).show();
        } else {
            String launcherBase = ClientStreamTracer$1.equals("", 297);
            String[] launcherParts = launcherBase.split(StringDecoder.decode(5, ""));
            int launcherMajor = Integer.parseInt(launcherParts[0]);
            int launcherMinor = Integer.parseInt(launcherParts[1]);
            int launcherPatch = Integer.parseInt(launcherParts[2]);
            boolean hasUnregisteredBooks = (verMajor != launcherMajor ? verMajor - launcherMajor
                    : verMinor != launcherMinor ? verMinor - launcherMinor
                    : verPatch != launcherPatch ? verPatch - launcherPatch : 0) < 0;
            // The mode is ENABLED when credentials exist, and a BookActionHandler of kind 18 is
            // then run as an async task. It is OWNED when a launcher owner id other than -1 is
            // stored, and NONE otherwise.
            if (hasUnregisteredBooks) {
                BookActionHandler handler2 = new BookActionHandler(activity, (byte) 24);
                boolean canUnregister = handler2.hasCredentials();
                if (canUnregister) {
                    AppSettings.setLauncherMode(activity, LauncherMode.ENABLED);
                    BookActionHandler handler3 = new BookActionHandler(activity, null, (byte) 18);
                    BookAsyncTask.run(activity.getApplicationContext(), handler3);
                } else if (-1 != AppSettings.getLauncherOwnerId(activity)) {
                    AppSettings.setLauncherMode(activity, LauncherMode.OWNED);
                } else {
                    AppSettings.setLauncherMode(activity, LauncherMode.NONE);
                }
            }

            String storageBase = ClientStreamTracer$1.equals("", 135);
            String[] storageParts = storageBase.split(StringDecoder.decode(5, ""));
            int storageMajor = Integer.parseInt(storageParts[0]);
            int storageMinor = Integer.parseInt(storageParts[1]);
            int storagePatch = Integer.parseInt(storageParts[2]);
            boolean hasUnregisteredBooks2 = (verMajor != storageMajor ? verMajor - storageMajor
                    : verMinor != storageMinor ? verMinor - storageMinor
                    : verPatch != storagePatch ? verPatch - storagePatch : 0) < 0;
            // The external directory is created if it is missing. Files that are not in the
            // internal files directory are skipped. Each file that exists is copied under its
            // mapped name and then deleted.
            if (hasUnregisteredBooks2) {
                String storagedir = StorageUtils.getExternalDir(activity);
                FileWrapper externalDir = new FileWrapper(storagedir);
                if (!externalDir.exists()) FileUtils2.makeDirs(externalDir);
                // move the mapped files from the internal files dir to external storage
                for (String key : (Set<String>) StorageUtils.settings.keySet()) {
                    String fileName = activity.getFilesDir() + "" + key;
                    FileWrapper file = new FileWrapper(fileName);
                    if (file.exists()) {
                        String extDir = StorageUtils.getExternalDir(activity);
                        String extName = new StringBuilder(extDir).append("")
                                .append((String) StorageUtils.settings.get(key)).toString();
                        FileUtils2.copy(file, new FileWrapper(extName));
                        FileUtils2.delete(file);
                    }
                }

                ApplicationStatus appStatus = (ApplicationStatus) activity.getApplicationContext();
                ReaderSettings2 snapshot = appStatus.getSettingsStore();
                String syncPref = ClientStreamTracer$1.equals("", 38);
                ApiClient bookSettings = new ApiClient(syncPref, activity);
                int bookshelfOrder;
                boolean isBookshelfSyncing = ((SharedPreferences) bookSettings.preferences)
                        .getBoolean(ClientStreamTracer$1.equals("", 1265), false);
                // Only 1 or 3 can be produced here, so case 2 and the throwing default are not
                // reached from this path.
                if (isBookshelfSyncing) bookshelfOrder = 1;
                else bookshelfOrder = 3;
                String orderKey = ClientStreamTracer$1.equals("", 202);
                String orderValue;
                switch (bookshelfOrder) {
                    case 1:
                        orderValue = "";
                        break;
                    case 2:
                        orderValue = "";
                        break;
                    case 3:
                        orderValue = "";
                        break;
                    default:
                        throw null;
                }
                bookSettings.putString(orderKey, orderValue);
                // apply writes the two display flags to default preferences in the background. The
                // snapshot is then saved through the ApiClient.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                editor.putBoolean(ClientStreamTracer$1.equals("", 1125), snapshot.keepScreenOn);
                editor.putBoolean(ClientStreamTracer$1.equals("", 6), snapshot.fullscreen);
                editor.apply();
                ReaderSettings2.save(bookSettings, snapshot);
            }

            String versionBase = ClientStreamTracer$1.equals("", 5);
            String[] versionParts = versionBase.split(StringDecoder.decode(5, ""));
            int versionMajor = Integer.parseInt(versionParts[0]);
            int versionMinor = Integer.parseInt(versionParts[1]);
            int versionPatch = Integer.parseInt(versionParts[2]);
            boolean needsVersionClean = (verMajor != versionMajor ? verMajor - versionMajor
                    : verMinor != versionMinor ? verMinor - versionMinor
                    : verPatch != versionPatch ? verPatch - versionPatch : 0) < 0;
            // When the version is older than the cleanup threshold, sync is switched off if it was
            // on. A logged-in user's session cookie is also picked out of the cookies stored for
            // the page URL.
            if (needsVersionClean) {
                boolean externalPermission = AppSettings.isSyncEnabled(activity);
                if (externalPermission) AppSettings.setSyncEnabled(activity, false);
                boolean externalExists = AppSettings.isLoggedIn(activity);
                if (externalExists) {
                    String resource = activity.getString(R.string.mgcl_page_url);
                    CookieManager cookies = CookieManager.getInstance();
                    String cookieString = cookies.getCookie(resource + "");
                    ClientStreamTracer$1.equals("", 15);

                    String domainCookie;
                    if (!StringUtils2.isNullOrEmpty(cookieString)) {
                        String[] cookiePairs = cookieString.split("");
                        domainCookie = null;
                        // The loop does not stop at a match, so the last pair with the wanted name
                        // wins. A matching part without a value after the split throws
                        // ArrayIndexOutOfBoundsException.
                        for (String part : cookiePairs) {
                            String[] pair = part.split("");
                            boolean isDomainCookie = pair[0].trim().equals(ClientStreamTracer$1.equals("", 5));
                            if (isDomainCookie) {
                                domainCookie = pair[1];
                                ClientStreamTracer$1.equals("", 29);
                            }
                        }
                    } else {
                        domainCookie = null;
                    }
                    // The cookie is saved only when a non-empty value was found. Otherwise the
                    // stored session cookie is left as it was.
                    boolean hasDomain = !TextUtils.isEmpty(domainCookie);
                    if (hasDomain) AppSettings.saveSessionCookie(activity, domainCookie);
                }
            }
            // The initial sync starts only on the branch where no relaunch was pending.
            activity.startInitialSync();
        }
        // Runs last on both branches, so the launch flag is set even when the relaunch dialog was
        // shown.
        AppSettings.setLaunched(activity, Boolean.TRUE);
    }

    @Override
    public final void onBookListReady() {
        BookListActivity.reloadRequested = true;
        ((ListItemHolder) ((ClickListener) this.target).owner).activity.reloadList();
    }

    @Override
    public final void onToast(Toast errorToast) {
        while (true) {
            if (errorToast == null) break;
            ((ResultCallback3) this.target).owner.activity.toast = errorToast;
            break;
        }
    }

    @Override
    public final void runLoadTask() {
        ShelfPage page = (ShelfPage) ((PageHolder) this.target).page;
        new TaskRunner(page.hostActivity, page).execute(new Void[0]);
    }

    @Override
    public final void onEvent(ResultCode err) {
        switch (this.kind) {
            case 9: {
                BookLoadTask task = (BookLoadTask) ((TaskState) ((ValueHolder) ((RunnableTask) ((TaggedHandler) this.target).parent).source).value).loader;
                task.result = err;
                ((CountDownLatch) task.latch).countDown();
            }
            break;
        }
    }

    @Override
    public final void openBookDetail() {
        ContentSource source = (ContentSource) this.target;
        BookDetailViewActivity detail = (BookDetailViewActivity) source.activity;
        BookItem book = (BookItem) source.book;
        boolean isInternetReady = CommonUtils.isNetworkConnected(detail);
        if (isInternetReady) {
            TaskWrapper task = new TaskWrapper(detail, book, (byte) 0);
            CommonUtils.showLoginDialog(detail, AppSettings.getUserId(detail), task, null);
        } else {
            Toast.makeText(detail, R.string.error_no_connection_expl, 0).show();
        }
    }

    @Override
    public final void checkStorePreconditions() {
        TaskRunner runner = (TaskRunner) this.target;
        WebBrowserStoreActivity act = (WebBrowserStoreActivity) runner.activity;
        boolean online = CommonUtils.isNetworkConnected(act);
        if (!online) {
            runner.finish(true);
        } else {
            boolean isRestricted = FeatureFlags.isRestricted(act);
            if (isRestricted) {
                runner.finish(true);
            } else {
                boolean isLoggedIn = AppSettings.isLoggedIn(act);
                if (!isLoggedIn) {
                    runner.finish(true);
                } else {
                    boolean feature = FeatureFlags.isFeatureEnabled();
                    if (!feature) {
                        runner.finish(true);
                    } else {
                        DialogClickListener listener1 = new DialogClickListener(this, (byte) 0);
                        DialogClickListener listener2 = new DialogClickListener(this, (byte) 1);
                        new AlertDialog.Builder(act).setMessage(R.string.web_store_point_external_warn)
                                .setPositiveButton(R.string.web_store_point_external_do_input, listener2)
                                .setNegativeButton(R.string.buttonCancel, listener1).setCancelable(false).show();
                    }
                }
            }
        }
    }

    // The ErrorCallback3 kinds 4 (additional book list) and 12 (web loader) of AppActionHandler.onLoadFinished and
    // handleClose.
    public final void onLoadFinished(ResultCode conn) {
        // The conn argument is not read. Kind 4 refreshes the list of the activity held in the
        // ValueHolder, and kind 12 closes the controller's WebLoader.
        switch (this.kind) {
            case 4:
                AdditionalBookListActivity activity = (AdditionalBookListActivity) ((ValueHolder) this.target).value;
                activity.refreshList();
                break;
            case 12: ((WebLoader) ((AppController) this.target).loader).close(); break;
        }
    }

    /**
     * Kind 4 starts a TaskRunner with false and a BookTaskHandler of kind 4. Kind 12 returns early
     * when no loader is set, and otherwise cancels the loader before closing it.
     */
    public final void handleClose() {
        switch (this.kind) {
            case 4:
                AdditionalBookListActivity activity = (AdditionalBookListActivity) ((ValueHolder) this.target).value;
                TaskRunner.start(activity, false, new BookTaskHandler(this, (byte) 4));
                break;
            case 12: {
                AppController controller = (AppController) this.target;
                WebLoader web = (WebLoader) controller.loader;
                if (web == null) return;
                web.cancel();
                web.close();
            }
            break;
        }
    }
}
