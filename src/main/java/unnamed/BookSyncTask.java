/*
 * Runs one background sync for a single book and reports the outcome back on completion. start
 * guards a single shared instance under the static lock, so a second call while one task is
 * pending is dropped. doInBackground first uploads queued record requests, then, depending on the
 * book and the Playback flags, uploads content reports and the task's own request, and runs
 * viewer-cache, settings and cache-store syncs. Each sync step stores its ResultCode in a map
 * keyed by MetadataKey. onPostExecute reads that map to call back into Playback and clears the
 * shared instance so a later start can run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookSyncTask extends AsyncTaskWrapper {

    /**
     * Guards reads and writes of instance; start, onPostExecute and the force path in
     * doInBackground all synchronize on it.
     */
    public static final Object lock;
    public static boolean running;
    /**
     * Non-null while a task is pending, which is what makes start ignore further calls.
     */
    public static BookSyncTask instance;
    public Context context;
    /**
     * Object-typed fields are cast back where used: bookId to String, request to BookRequest,
     * options to Playback, listener to SyncListener, database to SQLiteDatabase and db to
     * DatabaseUpgradeHelper.
     */
    public Object bookId;
    public Object request;
    public Object options;
    public BookRepository2 store;
    public Object listener;
    /**
     * When true, doInBackground stops after uploading the queued records and skips every per-book
     * step.
     */
    public boolean force;
    public Object database;
    /**
     * Set to 0 by the only constructor, so each switch on it takes case 0.
     */
    public final byte mode;
    public Object db;

    static {
        lock = new Object();
    }

    /**
     * Opens the writable database on the calling thread, before the task is queued. The listener
     * stays null until start assigns it.
     */
    public BookSyncTask(Context context, String bookId, BookRequest request, Playback options) {
        super();
        this.mode = 0;
        this.force = false;
        SQLiteOpenHelper helper = DatabaseUpgradeHelper.getInstance(context);
        this.db = helper;
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        this.database = writableDatabase;
        this.context = context;
        this.bookId = bookId;
        // Takes a field-by-field copy so the task works on its own BookRequest rather than the
        // caller's instance. A null request stays null, and processRequest then returns SUCCESS.
        if(request != null) {
            BookRequest copy = new BookRequest();
            copy.typeCode = request.typeCode;
            copy.name = request.name;
            copy.timestamp = request.timestamp;
            copy.scoreAverage = request.scoreAverage;
            copy.scoreDeviation = request.scoreDeviation;
            copy.scoreMinimum = request.scoreMinimum;
            copy.startTime = request.startTime;
            copy.endTime = request.endTime;
            copy.duration = request.duration;
            ArrayList items = request.parsedValues;
            if(items == null) {
                copy.parsedValues = null;
            }
            else {
                // Copying into a new list means later adds or removes on the caller's list do not
                // change the task's list; the elements themselves are shared.
                copy.parsedValues = new ArrayList(request.parsedValues);
            }

            copy.scoreMedian = request.scoreMedian;
            copy.scoreMaximum = request.scoreMaximum;
            copy.tag = request.tag;
            copy.note = request.note;
            this.request = copy;
        }
        else {
            this.request = null;
        }

        this.options = options;
        this.store = new BookRepository2(writableDatabase);
        this.listener = null;
    }

    @Override
    public final void onCancelled() {
        switch (this.mode) {
            case 0: {
                super.onCancelled();
                return;
            }
            default: {
                super.onCancelled();
                return;
            }
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // Only the keys doInBackground actually put are non-null, so an early return (unknown
        // book, force, local book) skips the corresponding blocks.
        switch (this.mode) {
            case 0: {
                Map map = (Map)object;
                Playback options = (Playback)this.options;
                super.onPostExecute(map);
                ResultCode downloadResult = (ResultCode)map.get(MetadataKey.DOWNLOAD_RESULT);
                if(downloadResult != null) {
                    // The switch goes by ordinal. Cases 0 and 48 and the default only call
                    // options.getClass(), which throws if options is null. Case 64 calls release2.
                    // Case 51 does nothing for the download result.
                    switch(downloadResult.ordinal()) {
                        case 0: 
                        case 48: {
                            options.getClass();
                            break;
                        }
                        case 51: {
                            // no follow-up for this result
                            break;
                        }
                        case 64: {
                            options.release2();
                            break;
                        }
                        default: {
                            options.getClass();
                        }
                    }
                }

                // The viewer and setting results use the same mapping as the download result,
                // except that 51 falls to the default.
                ResultCode viewerResult = (ResultCode)map.get(MetadataKey.VIEWER_RESULT);
                if(viewerResult != null) {
                    switch(viewerResult.ordinal()) {
                        case 0: 
                        case 48: {
                            options.getClass();
                            break;
                        }
                        case 64: {
                            options.release2();
                            break;
                        }
                        default: {
                            options.getClass();
                        }
                    }
                }

                ResultCode loadSettingResult = (ResultCode)map.get(MetadataKey.LOAD_SETTING_RESULT);
                if(loadSettingResult != null) {
                    switch(loadSettingResult.ordinal()) {
                        case 0: 
                        case 48: {
                            options.getClass();
                            break;
                        }
                        case 64: {
                            options.release2();
                            break;
                        }
                        default: {
                            options.getClass();
                        }
                    }
                }

                ResultCode deleteBookResult = (ResultCode)map.get(MetadataKey.DELETE_BOOK_RESULT);
                if(deleteBookResult != null) {
                    switch(deleteBookResult.ordinal()) {
                        case 0: 
                        case 48: {
                            options.getClass();
                            break;
                        }
                        // Only the cache-store result reacts to ordinal 51, by calling reset2.
                        case 51: {
                            options.reset2();
                            break;
                        }
                        case 64: {
                            options.release2();
                            break;
                        }
                        default: {
                            options.getClass();
                        }
                    }
                }

                // Clearing the instance here lets the next start call create a new task.
                synchronized(BookSyncTask.lock) {
                    BookSyncTask.instance = null;
                }

                return;
            }
            default: {
                super.onPostExecute(object);
                return;
            }
        }
    }

    /**
     * Does nothing unless the handler reports credentials. The instance check and assignment sit
     * in one synchronized block, so two concurrent calls cannot both start a task.
     */
    public static void start(Context context, String bookId, BookRequest request, Playback options, SyncListener listener, boolean force) {
        boolean hasCredentials = new BookActionHandler(context, ((byte)24)).hasCredentials();
        if(hasCredentials) {
            synchronized(BookSyncTask.lock) {
                if(BookSyncTask.instance == null) {
                    StringDecoder.decode(4, "");
                    BookSyncTask.running = false;
                    BookSyncTask task = new BookSyncTask(context, bookId, request, options);
                    BookSyncTask.instance = task;
                    task.listener = listener;
                    task.force = force;
                    // listener and force are assigned before execution is queued, so
                    // doInBackground sees them.
                    task.executeOnThreadPool(new Void[0]);
                }
                else {
                    StringDecoder.decode(68, "");
                }
            }
            return;
        }
        StringDecoder.decode(3, "");
    }

    /**
     * Uploads the task's copied request through the callback's path. The detailed upload is used
     * for SqlRecordDao and the plain upload otherwise. A SyncException becomes EXCEPTION.
     */
    public final ResultCode processRequest(ListCallback2 callback) {
        BookRequest request = (BookRequest)this.request;
        if(request == null) {
            return ResultCode.SUCCESS;
        }
        ReportUploadTask uploadTask = new ReportUploadTask(request, this.context);
        ResultCode result;
        try {
            if(callback instanceof SqlRecordDao) {
                StringDecoder.decode(4, "");
                result = uploadTask.uploadReportDetailed();
            }
            else {
                StringDecoder.decode(185, "");
                result = uploadTask.uploadReport();
            }
        }
        catch(SyncException ignored) {
            uploadTask.message = StringDecoder.decode(-47, "");
            result = ResultCode.EXCEPTION;
        }

        if(result == ResultCode.SUCCESS) {
            return result;
        }
        // Failed requests are handed to the callback except INVALID_REQUEST and NOT_FOUND. For
        // example, EXCEPTION is passed to addListener, while NOT_FOUND is not. Both are still
        // reported through SyncErrorReporter.
        if(result != ResultCode.INVALID_REQUEST && result != ResultCode.NOT_FOUND) {
            callback.addListener(request);
        }
        new SyncErrorReporter(this, uploadTask.message, request.name).report();
        return result;
    }

    /**
     * Uploads every item the callback lists and reports each failure, without returning a result.
     */
    public final void processEach(ListCallback2 callback) {
        ArrayList items = callback.getItems();
        // The size is read once, so the loop covers the items present when it starts.
        int size = items.size();
        for(int i = 0; i < size; ++i) {
            Object item = items.get(i);
            BookRequest request = (BookRequest)item;
            ReportUploadTask uploadTask = new ReportUploadTask(request, this.context);
            ResultCode result;
            try {
                if(callback instanceof SqlRecordDao) {
                    StringDecoder.decode(-83, "");
                    result = uploadTask.uploadReportDetailed();
                }
                else {
                    StringDecoder.decode(104, "");
                    result = uploadTask.uploadReport();
                }
            }
            catch(SyncException ignored) {
                uploadTask.message = StringDecoder.decode(3, "");
                result = ResultCode.EXCEPTION;
            }

            // SUCCESS, INVALID_REQUEST and NOT_FOUND all call setMode with the item's type code,
            // and only SUCCESS skips the error report. For the results SUCCESS, NOT_FOUND and
            // EXCEPTION, setMode runs for the first two items and the reporter runs for the last
            // two.
            if(result == ResultCode.SUCCESS || result == ResultCode.INVALID_REQUEST || result == ResultCode.NOT_FOUND) {
                callback.setMode(request.typeCode);
                if(result == ResultCode.SUCCESS) {
                    continue;
                }
            }
            new SyncErrorReporter(this, uploadTask.message, request.name).report();
        }
    }

    /**
     * Returns the result map that onPostExecute consumes; the steps below run in a fixed order and
     * each early return leaves later keys absent.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                Playback options = (Playback)this.options;
                Context context = this.context;
                HashMap map = new HashMap();
                SQLiteDatabase database = (SQLiteDatabase)this.database;
                ContentReportDao contentCacheDao = new ContentReportDao();
                contentCacheDao.database = database;
                SqlRecordDao sqlRecordDao = new SqlRecordDao();
                sqlRecordDao.database = database;
                BookRepository2 store = this.store;
                String bookId = (String)this.bookId;
                BookItem book = store.findBook(bookId);
                ClientStreamTracer$1.equals("", 194);
                // Queued record requests are uploaded before the book lookup, so they go out even
                // when the book is not found or force is set.
                this.processEach(sqlRecordDao);
                ClientStreamTracer$1.equals("", 6);
                Objects.toString(book);
                // An unknown book yields an empty map; onPostExecute then makes no Playback calls
                // and only clears the instance.
                if(book == null) {
                    return map;
                }
                ClientStreamTracer$1.equals("", 1175);
                // The force path clears the instance itself before returning the still-empty map.
                if(this.force) {
                    synchronized(BookSyncTask.lock) {
                        BookSyncTask.instance = null;
                    }
                    return map;
                }

                ClientStreamTracer$1.equals("", 165);
                // The options' two remaining flags: isEnded sends the content reports, isPaused syncs the markings (the
                // page viewer checks its markings with the server on restart under isPaused, and the flipper, which has
                // none, answers false); release2 is the one-time failure toast.
                options.isEnded();
                if(options.isEnded()) {
                    this.processEach(contentCacheDao);
                }

                // A local book uploads the task's request through the record DAO. Any other book
                // does so through the content DAO, and only when isEnded is true; otherwise
                // DOWNLOAD_RESULT stays absent.
                if(book.isLocal()) {
                    map.put(MetadataKey.DOWNLOAD_RESULT, this.processRequest(sqlRecordDao));
                }
                else if(options.isEnded()) {
                    map.put(MetadataKey.DOWNLOAD_RESULT, this.processRequest(contentCacheDao));
                }

                // Local books stop here after notifying the listener, so the viewer, settings and
                // cache-store steps apply only to non-local books.
                if(book.isLocal()) {
                    SyncListener listener = (SyncListener)this.listener;
                    if(listener != null) {
                        listener.onComplete();
                    }
                    return map;
                }

                if(options.isPaused()) {
                    CacheDatabase cacheDatabase = new CacheDatabase(database);
                    ResultCode downloadResult;
                    // Existing rows for the book select the updater, and an empty cache selects
                    // the loader. Only the updater path records a flag.
                    if(cacheDatabase.countRows(bookId) > 0) {
                        try {
                            downloadResult = new CacheDatabaseUpdater(context, cacheDatabase, bookId).sync();
                        }
                        catch(SyncException ignored) {
                            downloadResult = ResultCode.EXCEPTION;
                        }
                        // The flag stored under the book id is the inverse of success, so it is
                        // true after a failed update.
                        boolean succeeded = ResultCode.SUCCESS == downloadResult;
                        SharedPreferences.Editor editor = com.adjust.sdk.sig.v3.b(context, "", 22, 0);
                        editor.putBoolean(bookId, !succeeded);
                        editor.apply();
                    }
                    else {
                        try {
                            downloadResult = new CacheDatabaseLoader(context, bookId).sync();
                        }
                        catch(SyncException ignored) {
                            downloadResult = ResultCode.EXCEPTION;
                        }
                    }
                    map.put(MetadataKey.VIEWER_RESULT, downloadResult);
                }

                if(options.isActive()) {
                    // The settings step uses this repository. The cache-store step below still
                    // uses the original database handle.
                    BookRepository2 repository = new BookRepository2(database);
                    // reopen the database when it has been closed in the meantime
                    if(database != null && !database.isOpen()) {
                        SQLiteDatabase writableDatabase = ((DatabaseUpgradeHelper)this.db).getWritableDatabase();
                        repository = new BookRepository2(writableDatabase);
                    }

                    ResultCode settingResult;
                    try {
                        // The request text is built by formatting a wrapped constant with the book
                        // id. A SyncException is turned into EXCEPTION, so the book is then marked
                        // failed.
                        settingResult = new SyncResponseHandler(context, repository, bookId).requestWithQuery(String.format(ApiClient.wrapValue(StringConstants.textSeventeenth), bookId), null, context);
                    }
                    catch(SyncException ignored) {
                        settingResult = ResultCode.EXCEPTION;
                    }
                    if(ResultCode.SUCCESS == settingResult) {
                        repository.markSucceeded(bookId);
                    }
                    else {
                        repository.markFailed(bookId);
                    }

                    map.put(MetadataKey.LOAD_SETTING_RESULT, settingResult);
                }

                // Without isReady the map is returned without a DELETE_BOOK_RESULT entry.
                if(!options.isReady()) {
                    return map;
                }

                CacheStore cacheStore = new CacheStore(database);
                ResultCode storeResult;
                // Follows the same pattern as the viewer cache: the updater runs when entries
                // exist and a failure flag is written under the book id, otherwise the loader
                // runs.
                if(cacheStore.countEntries(bookId) > 0) {
                    try {
                        storeResult = new CacheStoreUpdater(context, cacheStore, bookId).sync();
                    }
                    catch(SyncException ignored) {
                        storeResult = ResultCode.EXCEPTION;
                    }
                    boolean succeeded = ResultCode.SUCCESS == storeResult;
                    SharedPreferences.Editor editor = com.adjust.sdk.sig.v3.b(context, "", 22, 0);
                    editor.putBoolean(bookId, !succeeded);
                    editor.apply();
                }
                else {
                    try {
                        storeResult = new CacheStoreLoader(context, bookId).sync();
                    }
                    catch(SyncException ignored) {
                        storeResult = ResultCode.EXCEPTION;
                    }
                }
                map.put(MetadataKey.DELETE_BOOK_RESULT, storeResult);
                return map;
            }
            default: {
                return null;
            }
        }
    }
}
