/*
 * Runs one of several unrelated background jobs, chosen by the mode byte fixed at construction.
 * Mode 0 files books into a shelf category inside a database transaction. Mode 1 fetches
 * continuation and related lists for a series, mode 2 deletes a book record and its files, mode 3
 * loads a server-backed book list, mode 4 downloads a book bundle and token with one
 * session-refresh retry, mode 5 syncs cached entries and content, and any other mode collects
 * matching books for download management. Constructors and launch put the inputs into five untyped
 * slots whose meaning depends on the mode. doInBackground reads those slots and overwrites some of
 * them with results, and onPostExecute reads the results back on the UI thread. A slot's runtime
 * type must therefore agree across the constructor, the background branch and the post-execute
 * branch of the same mode. onPreExecute usually puts a progress dialog in dialog, and
 * onPostExecute dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONObject;

/**
 * Background task whose work depends on {@code mode}.
 */
public final class BookTask extends AsyncTaskWrapper {
    /**
     * Set by launch before the mode 5 task starts; while it is true, further launch calls return
     * without doing anything.
     */
    public static boolean running;
    /**
     * Static copy of launch's force argument. When it is true, mode 5 creates no dialog and its
     * pre- and post-execute steps skip the dialog entirely. Because it is static, each launch
     * overwrites it.
     */
    public static boolean forceRefresh;
    /**
     * Holds a ProgressDialog2 in most modes, but in mode 1 it holds an ActivityHolder whose
     * activity owns the dialog. The casts in each callback depend on this per-mode type.
     */
    public Object dialog;
    /**
     * Selects the branch in each callback. Values 0 to 5 have their own cases; anything else, such
     * as the 6 set by the book-management constructor, takes the default branches.
     */
    public final byte mode;

    /**
     * These five slots carry inputs into the background work and results back out, with per-mode
     * types. In mode 0 primary is the item list, in mode 4 it is the Context, and in mode 5 it is
     * the ContentSyncTask2.
     */
    public Object primary;
    public Object secondary;
    public Object extra;
    public Object payload;
    public Object holder;

    /**
     * Leaves every slot null, so the caller must fill the slots that the chosen mode reads before
     * calling execute. launch does this for mode 5; modes 1 and 4 have no other constructor.
     */
    public BookTask(byte mode) {
        this.mode = mode;
    }

    /**
     * Mode 3: the activity supplies the dialog context and the application context for the load.
     * The config, sort and params become arguments of TemporaryBookRepository, and the listener
     * receives the result.
     */
    public BookTask(Activity activity, LoadListener listener, ServerConfig2 config, String sort, HashMap params) {
        this.mode = 3;
        this.primary = activity;
        this.secondary = listener;
        this.extra = config;
        this.payload = sort;
        this.holder = params;
    }

    /**
     * Mode 2 with a repository: the item is removed through repo before the paths are deleted.
     * Because the listener is a ByteWrapperBase, onPostExecute calls runPendingTask on it.
     */
    public BookTask(Context context, String[] paths, BookItem item, BookRepository2 repo, ByteWrapperBase listener) {
        this.mode = 2;
        this.primary = context;
        this.extra = paths;
        this.payload = item;
        this.holder = repo;
        this.secondary = listener;
    }

    /**
     * Mode 6 takes the default branches. The wrapper's activity hosts the dialog and any alert,
     * book chooses which books are collected, and bookId is handed on to AppController.
     */
    public BookTask(ActivityRef activityWrapper, Book book, String bookId, BookInfoServerManagementActivity activity) {
        this.mode = 6;
        this.holder = activityWrapper;
        this.secondary = activity;
        this.extra = book;
        this.payload = bookId;
    }

    /**
     * Mode 0: categoryId is boxed into extra and read back as a Long in doInBackground. items is
     * the list filed into the category, and items, mapData and namesList go back unchanged to
     * showConfirmDialog.
     */
    public BookTask(BookshelfViewPagerActivity activity, long categoryId, ArrayList items, Map mapData, ArrayList namesList) {
        this.mode = 0;
        this.holder = activity;
        this.primary = items;
        this.extra = categoryId;
        this.payload = mapData;
        this.secondary = namesList;
    }

    /**
     * Mode 2 without an item or repository: payload stays null, so the background step only
     * deletes files. The callback is not a ByteWrapperBase, so onPostExecute calls proceed on it.
     */
    public BookTask(BaseReaderActivity activity, String[] paths, ConfirmCallback callback) {
        this.mode = 2;
        this.primary = activity;
        this.extra = paths;
        this.secondary = callback;
    }

    /**
     * Builds and starts a mode 5 task unless one is already marked running. The task gets the
     * context, a cache over the app database, a ContentSyncTask2 for the given book hash, and a
     * MultiActionHandler that wraps the callback for the final result.
     */
    public static void launch(Context context, String bookHash, boolean force, ReaderCallback callback) {
        if (running) {
            return;
        }

        running = true;
        forceRefresh = force;

        // Receives the outcome in onPostExecute: resetSession on success, or onFinishedWith plus
        // the stored ResultCode on failure.
        MultiActionHandler wrapper = new MultiActionHandler(callback, (byte) 10);
        BookTask task = new BookTask((byte) 5);

        // Cleared here because mode 5 later writes the sync ResultCode into extra for
        // onPostExecute.
        task.extra = null;
        task.holder = context;
        SQLiteDatabase database = StringFormatter.getDatabase(context);
        task.secondary = wrapper;
        CacheStore2 cache = new CacheStore2(database);
        task.payload = cache;
        // Its context, bookId, cache, repository and database are all set before execute; sync()
        // runs at the end of the mode 5 background step.
        ContentSyncTask2 syncTask = new ContentSyncTask2();

        syncTask.context = context;
        syncTask.bookId = bookHash;
        syncTask.cache = cache;
        SQLiteDatabase syncDatabase = StringFormatter.getDatabase(context);
        syncTask.repository = new BookRepository2(context, syncDatabase);
        syncTask.database = new AppDatabase(syncDatabase);
        task.primary = syncTask;
        // With a forced refresh the task starts with dialog still null. The mode 5 callbacks test
        // forceRefresh first, so they never dereference it.
        if (forceRefresh) {
            task.execute(new Void[0]);
            return;
        }
        // Created before execute because onPreExecute for mode 5 only configures and shows an
        // existing dialog.
        task.dialog = new ProgressDialog2(context);
        task.execute(new Void[0]);
    }

    /**
     * Mode 4 work: it needs stored credentials, finds the book by the id in secondary, and
     * downloads its file by hash. The signed bundle is parsed into payload and a token stored from
     * the credential value goes into extra. A profile sync must then succeed. Failures become
     * SyncException, except a 401 and any CriticalException, which become or stay
     * CriticalException.
     */
    public final void loadBook() throws CriticalException, SyncException {
        String bookId = (String) this.secondary;
        Context context = (Context) this.primary;

        BookActionHandler sessionClient = new BookActionHandler(context, (byte) 24);
        // Without credentials the method stops before any database or network work.
        boolean sessionReady = sessionClient.hasCredentials();
        if (!sessionReady) {
            throw new SyncException();
        }

        try {
            SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            BookRepository2 bookRepository = new BookRepository2(db);

            // If no record matches, the resulting null dereference on the next lines is caught by
            // the catch-all handler and surfaces as SyncException.
            DownloadableBook book = (DownloadableBook) bookRepository.findBook(bookId);

            ResourceDownloader store = (ResourceDownloader) ConfigStore.getInstance().fileTable;

            InputStream bookStream = store.fetchResponseWithFlags(context, bookId, true, book.getFileHash(), 0).body;
            // A null body throws NullPointerException, which the catch-all handler turns into
            // SyncException.
            Objects.requireNonNull(bookStream);
            // Ensure the stream is properly closed
            try (InputStream stream = bookStream) {
                this.payload = SignedBundleReader.loadFromStream(context, stream, bookId);
            }
        } catch (CriticalException e) {
            // Rethrown unchanged before the catch-all clause so a critical failure is not
            // downgraded to SyncException.
            throw e;
        } catch (ErrorWithCode g) {
            // A 401 response is treated as critical
            if (g.code == 401) {
                throw new CriticalException(g);
            }

            // Any other coded error is reported as an ordinary, retryable sync failure.
            throw new SyncException();
        } catch (Exception e) {
            throw new SyncException();
        }

        try {
            BookActionHandler keyHandler = new BookActionHandler(context, (byte) 24);
            ConfigEntry key = (ConfigEntry) keyHandler.target;
            TokenRepository tokenRepository = new TokenRepository(context);

            // The stored token becomes extra, which onPostExecute passes to the ResponseHandler as
            // its first argument.
            this.extra = tokenRepository.store(bookId, (String) key.value);

            ProfileSyncHandler userSessionSync = new ProfileSyncHandler(context, false);
            ResultCode status = userSessionSync.requestWithQuery(userSessionSync.keyName, null, userSessionSync.context);

            // Any status other than SUCCESS makes the whole load fail, even though payload and
            // extra were already set.
            if (ResultCode.SUCCESS != status) {
                throw new SyncException();
            }

            // Reached only after the bundle, token and profile sync all succeed.
            AppState.flags = String.valueOf(FeatureFlags.getStatus(context));
        } catch (SQLException e) {
            // Only SQLException is translated here; other unchecked exceptions from this block are
            // not caught in this method.
            throw new SyncException();
        }
    }

    /**
     * For each DataRecord, looks up a book by the record's name in the repository held in payload
     * and stores it on the record. availability is checked against the activity in secondary. Both
     * casts assume mode 1's slot layout. A record with no match keeps its previous flagged value.
     */
    public final void bindItems(List data) {
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            DataRecord datum = (DataRecord) iterator.next();
            BookItem bookItem = ((BookRepository2) this.payload).findBook(datum.name);
            datum.book = bookItem;
            if (bookItem == null) continue;
            datum.flagged = bookItem.isAvailable((ContinuationsPurchaseActivity) this.secondary);
        }
    }

    /**
     * Re-establishes the session with the stored credential value. A null session result is
     * treated as critical, which in mode 4 clears preferences. A DefaultStateHolder failure
     * becomes an ordinary SyncException.
     */
    public final void verifyBook() throws CriticalException, SyncException {
        Context context = (Context) this.primary;
        try {
            SessionSource infoFetcher = (SessionSource) ConfigStore.getInstance().infoFetcher;
            BookActionHandler keyHandler = new BookActionHandler(context, (byte) 24);
            ConfigEntry key = (ConfigEntry) keyHandler.target;
            ConfigEntry sessionInfo = infoFetcher.getSessionInfo(context, (String) key.value);

            if (sessionInfo == null) {
                throw new CriticalException(new Throwable());
            }
        } catch (DefaultStateHolder h) {
            throw new SyncException();
        }
    }

    /**
     * Dispatches on mode. The returned value is what the framework hands to onPostExecute, so each
     * case's return type must match the cast in the matching post-execute case.
     */
    @Override
    public final Object doInBackground(Object[] voids) {
        switch (this.mode) {
            case 0: {
                Long categoryId = (Long) this.extra;
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.holder;
                try {
                    // Pauses for 100 ms before touching the database; an interrupt only ends the
                    // pause early.
                    Thread.sleep(100L);
                } catch (InterruptedException interruptedException) {}
                try {
                    // Every read and write below shares one transaction. setTransactionSuccessful
                    // is reached only if nothing throws, so the endTransaction in finally rolls
                    // back otherwise.
                    activity.database.beginTransaction();
                    int n = ClientStreamTracer$1.equals();
                    String string;
                    try (Cursor cursor = activity.database.rawQuery(ClientStreamTracer$1.equals((n << 2) % n == 0 ? "" : ClientStreamTracer$1.equals("", 107), 459), new String[]{String.valueOf(activity.bookId)})) {
                        // A missing row raises SQLException, which rolls back the transaction and
                        // leaves doInBackground.
                        if (cursor.getCount() == 0) {
                            n = ClientStreamTracer$1.equals();
                            throw new SQLException(ClientStreamTracer$1.equals(n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 20), -22));
                        }
                        cursor.moveToFirst();
                        n = ClientStreamTracer$1.equals();
                        string = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(n * 3 % n != 0 ? ClientStreamTracer$1.equals("", 80) : "", 5)));
                    }
                    // A null or empty column value is replaced before splitting, so keywordList is
                    // never built from null.
                    String[] keywords = (StringUtils2.isNullOrEmpty(string) ? "" : string).split("");
                    ArrayList<String> keywordList = new ArrayList<>();
                    Collections.addAll(keywordList, keywords);
                    // Records whether any insert happened, so the category timestamp is touched
                    // only when the shelf actually gained a book.
                    boolean inserted = false;
                    n = ClientStreamTracer$1.equals();
                    // The four statements are compiled once and rebound for each item, and
                    // try-with-resources closes them in reverse order.
                    try (SQLiteStatement checkStatement = activity.database.compileStatement(ClientStreamTracer$1.equals((n << 1) % n == 0 ? "" : ClientStreamTracer$1.equals("", 40), 63))) {
                        n = ClientStreamTracer$1.equals();
                        try (SQLiteStatement insertStatement = activity.database.compileStatement(ClientStreamTracer$1.equals(n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 105), 24))) {
                            n = ClientStreamTracer$1.equals();
                            try (SQLiteStatement deleteStatement = activity.database.compileStatement(ClientStreamTracer$1.equals(n * 5 % n != 0 ? StringCipher.decode(24, "") : "", 429))) {
                                n = ClientStreamTracer$1.equals();
                                try (SQLiteStatement updateStatement = activity.database.compileStatement(ClientStreamTracer$1.equals((n << 1) % n != 0 ? StringCipher.decode(42, "") : "", 1813))) {
                                    ArrayList items = (ArrayList) this.primary;
                                    for (Object item : items) {
                                        String bookId = ((BookItem) item).getBookId();
                                        checkStatement.bindString(1, bookId);
                                        checkStatement.bindLong(2, categoryId);
                                        // Insert only when the book is not yet in the target shelf
                                        if (checkStatement.simpleQueryForLong() == 0L) {
                                            insertStatement.bindLong(1, categoryId);
                                            insertStatement.bindString(2, bookId);
                                            insertStatement.bindLong(3, System.currentTimeMillis());
                                            insertStatement.executeInsert();
                                            inserted = true;
                                        }
                                        // Runs for every item, including items already in the
                                        // category.
                                        updateStatement.bindLong(1, categoryId);
                                        updateStatement.bindString(2, bookId);
                                        updateStatement.executeUpdateDelete();
                                        // List.remove(Object) drops only the first matching entry,
                                        // so a duplicated id leaves later copies in the list.
                                        keywordList.remove(bookId);
                                        // Removes the book's row tied to the activity's bookId,
                                        // matching the keyword entry just removed.
                                        deleteStatement.bindString(1, bookId);
                                        deleteStatement.bindLong(2, activity.bookId);
                                        deleteStatement.executeUpdateDelete();
                                    }
                                }
                            }
                        }
                    }
                    if (inserted) {
                        activity.bookshelfRepository.touchTimestamp(categoryId);
                    }
                    activity.saveItemNames(categoryId);
                    // The keywords that remain are joined and written back under the activity's
                    // bookId inside the same transaction.
                    activity.bookshelfRepository.updateString(String.valueOf(activity.bookId), StringUtils2.joinWith("", keywordList.toArray(new String[0])));
                    activity.database.setTransactionSuccessful();
                } finally {
                    activity.database.endTransaction();
                }
                // Runs only after a committed transaction and sends an add-to-shelf event keyed by
                // the category and the activity's bookId.
                EventParams schemeParams = new EventParams();
                ExtraKey key = ExtraKey.KEY;
                String value = categoryId + "" + activity.bookId;
                schemeParams.values.put(key, value);
                String label = categoryId + "" + activity.bookId;
                schemeParams.labels.put(key, label);
                ApiTarget apiTarget = ApiTarget.SHELF;
                EventCategory category = EventCategory.ADD_TO_SHELF;
                new BookCache2(activity, apiTarget, category, null, schemeParams).syncNow(true);
                DialogUtil.trackEvent(activity, activity.getText(2131886983), BookTask.class.getName(), activity.getText(2131887007));
                return null;
            }
            case 1: {
                // Mode 1 reads the repository from payload, the activity from secondary and the
                // series id from extra, all set by the caller through the byte-only constructor.
                BookRepository2 repo = (BookRepository2) this.payload;
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) this.secondary;
                String seriesId = (String) this.extra;
                try {
                    JsonResponseHandler4 requestTask = new JsonResponseHandler4();
                    HashMap map = new HashMap<>();
                    requestTask.key = seriesId;
                    requestTask.store = repo;
                    // The handler fills map through the Object[] argument. map is kept in holder
                    // even when it is empty, and onPostExecute checks for that.
                    requestTask.requestWithQuery(UrlParamBuilder.buildContinuationsUrl(continuationsPurchaseActivity, seriesId), null, continuationsPurchaseActivity, new Object[]{map});
                    this.holder = map;
                    // The list is bound only when the response has the expected key and a non-null
                    // value under it.
                    if (!map.isEmpty()) {
                        HashMap response = (HashMap) this.holder;
                        int n = ClientStreamTracer$1.equals();
                        String first = (n << 2) % n != 0 ? StringCipher.decode(54, "") : "";
                        if (response.containsKey(ClientStreamTracer$1.equals(first, 80))) {
                            n = ClientStreamTracer$1.equals();
                            String second = (n << 1) % n != 0 ? ClientStreamTracer$1.equals("", 81) : "";
                            if (response.get(ClientStreamTracer$1.equals(second, 133)) != null) {
                                n = ClientStreamTracer$1.equals();
                                String third = (n << 2) % n != 0 ? ClientStreamTracer$1.equals("", 71) : "";
                                bindItems((List) response.get(ClientStreamTracer$1.equals(third, 4)));
                            }
                        }
                    }
                } catch (SyncException syncException) {
                    syncException.printStackTrace();
                    // Fall back to the records stored locally
                    if (repo != null) {
                        // Fallback records are bound and wrapped in a new map only when the list
                        // is non-null and non-empty; otherwise holder keeps whatever the failed
                        // request left.
                        ArrayList list = repo.findRecords(seriesId);
                        if (list != null && !list.isEmpty() && list.size() > 0) {
                            bindItems(list);
                            HashMap map = new HashMap<>();
                            this.holder = map;
                            int n = ClientStreamTracer$1.equals();
                            map.put(ClientStreamTracer$1.equals(n * 3 % n != 0 ? StringCipher.decode(82, "") : "", 56), list);
                        }
                    }
                }
                // Independent of the first request. If it fails, primary stays as it was, and
                // onPostExecute skips the related rows when primary is null.
                try {
                    ArrayList authorBooks = new ArrayList<>();
                    String url = UrlParamBuilder.buildRelatedUrl(continuationsPurchaseActivity, seriesId);
                    ResponseParser.INSTANCE.requestWithQuery(url, null, continuationsPurchaseActivity, new Object[]{authorBooks});
                    this.primary = authorBooks;
                    bindItems(authorBooks);
                } catch (SyncException syncException) {
                    syncException.printStackTrace();
                }
                return null;
            }
            case 2: {
                // The repository record is removed only when both the item and the repository are
                // present; the files in extra are deleted in either case.
                Context context = (Context) this.primary;
                BookItem item = (BookItem) this.payload;
                if (item != null) {
                    BookRepository2 repo = (BookRepository2) this.holder;
                    if (repo != null) {
                        item.removeFrom(context, repo);
                    }
                }
                FileUtils2.deleteItems(context, (String[]) this.extra);
                return null;
            }
            case 3: {
                // A null result from any path below, whether the value is not positive or a
                // SyncException is swallowed, reaches onPostExecute as a failure.
                Context context = ((Activity) this.primary).getApplicationContext();
                String result = null;
                try {
                    long lastValue = JsonLongFetcher.fetchLastValue(context);

                    // A value of 0 or less skips the load entirely.
                    if (lastValue > 0L) {
                        ServerConfig2 serverConfig = (ServerConfig2) this.extra;
                        String sort = (String) this.payload;
                        HashMap params = (HashMap) this.holder;
                        result = new TemporaryBookRepository(context, serverConfig, sort, params, (byte) 21, false).load(lastValue);
                    }
                } catch (SyncException e) {
                }
                return result;
            }
            // Trace: loadBook throws SyncException with SESSION_EXPIRED, so verifyBook runs and
            // loadBook is retried once. If either step fails again, the result is FAILED. Any
            // other SyncException code returns FAILED at once. A CriticalException from any
            // attempt clears preferences and also yields FAILED.
            case 4: {
                ResultCode result;
                try {
                    try {
                        this.loadBook();
                        result = ResultCode.SUCCESS;
                    } catch (SyncException syncException) {
                        if (ResultCode.SESSION_EXPIRED != syncException.code) {
                            return ResultCode.FAILED;
                        }
                        // Refresh the session once and retry
                        try {
                            this.verifyBook();
                            this.loadBook();
                            result = ResultCode.SUCCESS;
                        } catch (SyncException syncException2) {
                            result = ResultCode.FAILED;
                        }
                    }
                } catch (CriticalException criticalException) {
                    BookListActivity.clearPreferences((Context) this.primary);
                    result = ResultCode.FAILED;
                }
                return result;
            }
            // Mode 5 reads names from the cache database, then starts one TimedResponseRequest per
            // name using its stored index. Finally it runs the content sync, whose ResultCode goes
            // into extra.
            case 5: {
                CacheStore2 cache = (CacheStore2) this.payload;
                ArrayList nameList = new ArrayList<>();
                SQLiteDatabase database = cache.db;
                int n = ClientStreamTracer$1.equals();
                String query = n * 5 % n != 0 ? StringCipher.decode(38, "") : "";
                Cursor cursor = database.rawQuery(ClientStreamTracer$1.equals(query, 4), null);
                try {
                    while (cursor.moveToNext()) {
                        int seed = StringCipher.seed();
                        String column = seed * 5 % seed != 0 ? StringCipher.decode(16, "") : "";
                        nameList.add(cursor.getString(cursor.getColumnIndex(StringCipher.decode(21, column))));
                    }
                } finally {
                    // The cursor is closed in finally, even if reading a column throws.
                    cursor.close();
                }
                for (Object name : nameList) {
                    String entry = (String) name;
                    try {
                        // A name whose index lookup throws SyncException is skipped, and the
                        // remaining names still get requests.
                        int index = cache.queryIndex(entry);
                        new TimedResponseRequest((Context) this.holder, entry, index).execute();
                    } catch (SyncException syncException) {
                    }
                }
                try {
                    ResultCode result = ((ContentSyncTask2) this.primary).sync();
                    this.extra = result;
                    // A result with ordinal 0 maps to TRUE; every other code, and a thrown
                    // SyncException, maps to FALSE with the code kept in extra.
                    if (result.ordinal() == 0) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (SyncException syncException) {
                    this.extra = ResultCode.SYNC_FAILED;
                    return Boolean.FALSE;
                }
            }
            // Collects books that are not hidden and are available. For INTERNAL it keeps those
            // downloaded or downloading, and for any other value those that are neither. The list
            // goes into primary.
            default: {
                Book b = (Book) this.extra;
                BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) this.secondary;
                SQLiteDatabase readableDatabase = new DatabaseUpgradeHelper(activity).getReadableDatabase();
                BookInfoServerManagementActivity ownerActivity = (BookInfoServerManagementActivity) ((ActivityRef) this.holder).activity;
                BookRepository2 bookRepository = new BookRepository2(ownerActivity, readableDatabase);
                ArrayList books = new ArrayList<>();
                for (BookItem bookItem : bookRepository.getAllBooks()) {
                    if (bookItem.isHidden() || !bookItem.isAvailable(activity)) {
                        continue;
                    }
                    if (Book.INTERNAL == b) {
                        if (bookItem.isDownloaded() || bookItem.isDownloading()) {
                            books.add(bookItem);
                        }
                    } else if (!bookItem.isDownloaded() && !bookItem.isDownloading()) {
                        books.add(bookItem);
                    }
                }
                this.primary = books;
                // An empty list returns early; onPostExecute then shows the empty-state alert
                // instead of starting a download.
                if (books.size() <= 0) {
                    return null;
                }
                SQLiteDatabase readableDatabase2 = new DatabaseUpgradeHelper(activity).getReadableDatabase();
                BookRepository2 bookRepository2 = new BookRepository2(ownerActivity, readableDatabase2);
                ArrayList paths = new ArrayList<>();
                for (BookItem bookItem : bookRepository2.getAllBooks()) {
                    if (!bookItem.isAvailable(activity)) {
                        continue;
                    }
                    if (Book.INTERNAL == b) {
                        if (bookItem.isDownloaded() || bookItem.isDownloading()) {
                            paths.add(bookItem.getContentPath());
                        }
                    } else if (!bookItem.isDownloaded() && !bookItem.isDownloading()) {
                        paths.add(bookItem.getContentPath());
                    }
                }
                return null;
            }
        }
    }

    /**
     * Runs on the UI thread with the value doInBackground returned, and dispatches on the same
     * mode.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0: {
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.holder;
                Dialog progressDialog = (ProgressDialog2) this.dialog;
                // The dialog is dismissed only while showing, then the shelf is refreshed and the
                // original lists are handed back for confirmation.
                if (progressDialog != null && progressDialog.isShowing()) {
                    ((ProgressDialog2) this.dialog).dismiss();
                }
                activity.updatePagingState(DisplayMode.NORMAL);
                activity.refreshShelf();
                activity.showConfirmDialog((ArrayList) this.primary, (Map) this.payload, (ArrayList) this.secondary);
                return;
            }
            case 1: {
                super.onPostExecute((Void) object);
                // In mode 1 dialog holds the activity holder; without it nothing is updated.
                ActivityHolder activityHolder = (ActivityHolder) this.dialog;
                if (activityHolder == null) return;
                HashMap hashMap = (HashMap) this.holder;
                ArrayList arrayList = (ArrayList) this.primary;
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) activityHolder.activity;
                ProgressDialog2 progressDialog = continuationsPurchaseActivity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // If the map has a message key with non-empty text, that text is shown in a
                // revealed view. Otherwise, if the list key is present with a non-empty list, rows
                // are populated from it.
                if (hashMap != null && !hashMap.isEmpty()) {
                    int seed = StringCipher.seed();
                    String string = (seed << 2) % seed != 0 ? StringCipher.decode(99, "") : "";
                    if (hashMap.containsKey(StringCipher.decode(94, string))) {
                        int seed1 = StringCipher.seed();
                        String string1 = (seed1 << 2) % seed1 != 0 ? StringCipher.decode(91, "") : "";
                        if (!StringUtils2.isNullOrEmpty((String) hashMap.get(StringCipher.decode(97, string1)))) {
                            int seed2 = StringCipher.seed();
                            String string2 = seed2 * 3 % seed2 != 0 ? StringCipher.decode(28, "") : "";
                            String text = (String) hashMap.get(StringCipher.decode(73, string2));
                            View view = continuationsPurchaseActivity.findViewById(2131296412);
                            view.setVisibility(0);
                            ((TextView) view.findViewById(2131296411)).setText(text);
                        }
                    } else {
                        int seed1 = StringCipher.seed();
                        String string1 = seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 50) : "";
                        if (hashMap.containsKey(StringCipher.decode(4, string1))) {
                            int seed2 = StringCipher.seed();
                            String string2 = (seed2 << 1) % seed2 != 0 ? StringCipher.decode(17, "") : "";
                            if (hashMap.get(StringCipher.decode(-98, string2)) != null) {
                                int seed3 = StringCipher.seed();
                                String string3 = seed3 * 3 % seed3 != 0 ? StringCipher.decode(110, "") : "";
                                List list = (List) hashMap.get(StringCipher.decode(1365, string3));
                                if (list.size() > 0) {
                                    continuationsPurchaseActivity.populateRows(2131296391, list);
                                }
                            }
                        }
                    }
                }
                // The related list from the second request fills its own rows when it is
                // non-empty.
                if (arrayList == null) return;
                if (arrayList.size() > 0) {
                    continuationsPurchaseActivity.populateRows(2131296497, arrayList);
                }
                return;
            }
            case 2: {
                super.onPostExecute((Void) object);
                Dialog progressDialog = (ProgressDialog2) this.dialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    ((ProgressDialog2) this.dialog).dismiss();
                }
                // The runtime type of secondary decides the callback: runPendingTask for the
                // repository-based constructor, proceed for the ConfirmCallback one.
                if (this.secondary instanceof ByteWrapperBase) {
                    ((ByteWrapperBase) this.secondary).runPendingTask();
                    return;
                }
                ((ConfirmCallback) this.secondary).proceed();
                return;
            }
            case 3: {
                String result = (String) object;
                super.onPostExecute(result);
                ProgressDialog2 progressDialog = (ProgressDialog2) this.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null or empty result goes to onFailure, so a skipped or failed load is
                // reported the same way as an empty response.
                boolean empty = StringUtils2.isNullOrEmpty(result);
                LoadListener listener = (LoadListener) this.secondary;
                if (empty) {
                    listener.onFailure();
                    return;
                }
                listener.onLoaded(result);
                return;
            }
            case 4: {
                ResultCode result = (ResultCode) object;
                super.onPostExecute(result);
                ProgressDialog2 progressDialog = (ProgressDialog2) this.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Ordinal 0 passes the token and bundle that loadBook stored to onResponse; any
                // other code calls onComplete2.
                int ordinal = result.ordinal();
                ResponseHandler syncManager = (ResponseHandler) this.holder;
                if (ordinal == 0) {
                    syncManager.onResponse((JSONObject) this.extra, (ContentRecord) this.payload);
                    return;
                }
                syncManager.onComplete2();
                return;
            }
            case 5: {
                Boolean success = (Boolean) object;
                ProgressDialog2 progressDialog = (ProgressDialog2) this.dialog;
                super.onPostExecute(success);
                // forceRefresh is tested first because the dialog is null in that case. A dismiss
                // failure is ignored so the callback below still runs.
                if (!forceRefresh && progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception exception) {
                    }
                }
                boolean booleanValue = success;
                MultiActionHandler multiActionHandler = (MultiActionHandler) this.secondary;
                // On failure the stored code is passed on: SYNC_FAILED if sync threw, otherwise
                // the code sync returned.
                if (!booleanValue) {
                    multiActionHandler.onFinishedWith((ResultCode) this.extra);
                    return;
                }
                multiActionHandler.resetSession();
                return;
            }
            default: {
                // Default mode: the activity in the holder hosts the dialog and the alert.
                BaseActivity activity = (BaseActivity) ((ActivityRef) this.holder).activity;
                super.onPostExecute((Void) object);
                ProgressDialog2 progressDialog = (ProgressDialog2) this.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                int size = ((ArrayList) this.primary).size();
                // With no matching books, a single-button alert is shown instead. getButton(-1) is
                // DialogInterface.BUTTON_POSITIVE, which gets recolored after show.
                if (size <= 0) {
                    AlertDialog.Builder removeDialog = new AlertDialog.Builder(activity, 2131952994);
                    removeDialog.setMessage(2131887349);
                    removeDialog.setPositiveButton(2131887352, null);
                    AlertDialog alertDialog = removeDialog.create();
                    alertDialog.show();
                    alertDialog.getButton(0xFFFFFFFF).setTextColor(activity.getResources().getColor(2131100767));
                    return;
                }
                // Otherwise the list, activity, book type and id go to an AppController, which
                // runs a BookDownloadTask.
                AppController appController = new AppController((ArrayList) this.primary, activity, (Book) this.extra, (String) this.payload);
                appController.session = new BookActionHandler(this, appController, (byte) 28);
                new BookDownloadTask(appController).execute(new Void[0]);
                return;
            }
        }
    }

    /**
     * Shows the progress UI for each mode before doInBackground starts.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                super.onPreExecute();
                // A dialog supplied in advance is reused; otherwise a non-cancelable one is
                // created on the shelf activity.
                if (this.dialog != null) {
                    ((ProgressDialog2) this.dialog).show();
                    return;
                }
                Dialog progressDialog = new ProgressDialog2((BookshelfViewPagerActivity) this.holder);
                this.dialog = progressDialog;
                progressDialog.setCancelable(false);
                ((ProgressDialog2) this.dialog).show();
                return;
            }
            case 1: {
                super.onPreExecute();
                ActivityHolder activityHolder = (ActivityHolder) this.dialog;
                // Mode 1's dialog is stored on the activity so onPostExecute can dismiss it
                // through the same holder.
                if (activityHolder == null) return;
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) activityHolder.activity;
                (continuationsPurchaseActivity.progressDialog = new ProgressDialog2(continuationsPurchaseActivity)).show();
                return;
            }
            case 2: {
                super.onPreExecute();
                Dialog progressDialog = new ProgressDialog2((Context) this.primary);
                this.dialog = progressDialog;
                progressDialog.setCancelable(false);
                ((ProgressDialog2) this.dialog).show();
                return;
            }
            case 3: {
                super.onPreExecute();
                Dialog progressDialog = new ProgressDialog2((Activity) this.primary);
                this.dialog = progressDialog;
                progressDialog.setCancelable(false);
                ((ProgressDialog2) this.dialog).show();
                return;
            }
            case 4: {
                super.onPreExecute();
                Context container = (Context) this.primary;
                Dialog progressDialog = new ProgressDialog2(container);
                this.dialog = progressDialog;
                progressDialog.setCancelable(false);
                ((ProgressDialog2) this.dialog).show();
                // After the dialog is shown, a FinishReadingActivity container sets its return
                // flag and finishes; other contexts stay open.
                if (!(container instanceof FinishReadingActivity)) return;
                FinishReadingActivity activity = (FinishReadingActivity) container;
                FinishReadingActivity.setReturnFlag();
                activity.finishWithBook();
                return;
            }
            case 5: {
                ProgressDialog2 progressDialog = (ProgressDialog2) this.dialog;
                super.onPreExecute();
                // With a forced refresh, launch created no dialog, so nothing is shown. An
                // already-showing dialog is left alone, and a failure from show is ignored.
                if (forceRefresh) return;
                progressDialog.setCancelable(false);
                if (progressDialog.isShowing()) return;
                try {
                    progressDialog.show();
                } catch (Exception exception) {
                }
                return;
            }
            default: {
                super.onPreExecute();
                // A cancelable dialog is shown on the holder's activity, unlike the non-cancelable
                // ones in modes 0 and 2 to 4.
                ProgressDialog2 progressDialog = new ProgressDialog2((Context) ((ActivityRef) this.holder).activity);
                this.dialog = progressDialog;
                progressDialog.show();
                return;
            }
        }
    }

    @Override
    public final void onCancelled() {
        // Both branches only call the superclass; no mode adds cancellation handling.
        switch (this.mode) {
            case 5:
                super.onCancelled();
                return;
            default:
                super.onCancelled();
                return;
        }
    }
}
