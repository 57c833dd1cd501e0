/*
 * Runs the reader's background jobs, such as queued book-file downloads, server syncs, shelf and
 * cover database work, cover fetching, book file conversion and archive scanning, as one
 * AsyncTaskWrapper whose constructor picks the job through the taskType byte. The untyped fields
 * context, bookshelfDialog, payload and activity hold different objects per kind. onPreExecute,
 * doInBackground, onProgressUpdate, onPostExecute and onCancelled switch on taskType and cast
 * those fields back, so a change to what a constructor stores must be matched in each of those
 * switches. Static fields link tasks: instance and stopRequested steer the kind 0 download loop,
 * lastTask holds the kind 18 image worker, and cancelled and paused let startDownload and
 * startLoading skip overlapping runs.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.support.PushNotificationMessageService;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.json.JSONObject;

import util001.framework.init.BA;

public final class BookActionTask extends AsyncTaskWrapper {
    /**
     * Polled by the kind 0 loop in doInBackground2 and by the copy loop in saveStream. The loop
     * answers it by clearing the queue, nulling instance and resetting this flag to false.
     * saveStream only stops reading, then judges the bytes written so far against the expected
     * length.
     */
    public static boolean stopRequested;
    /**
     * Set to true when collectMetadata starts and back to false in the kind 13 branch of
     * onPostExecute. startDownload returns at once while it is true, so a new kind 13 run has to
     * wait until the previous one has delivered its result.
     */
    public static boolean cancelled;
    /**
     * The kind 0 loop keeps running only while this is non-null, and it sets this to null when it
     * stops. onCancelled for kind 0 also clears it, which makes the loop return on its next pass.
     */
    public static BookActionTask instance;
    public static boolean ready;
    /**
     * The kind 13 task started by startDownload, cleared again in onPostExecute once its results
     * have been dispatched to the callbacks.
     */
    public static BookActionTask pendingTask;
    /**
     * Book id for the kind 13 run, written by startDownload and read by collectMetadata through
     * this static field rather than a task field, so it holds whatever the most recent
     * startDownload call stored.
     */
    public static String bookId;
    /**
     * True while the kind 18 worker is fetching covers. onPreExecute and processQueue set it; the
     * idle wait, onCancelled, onPostExecute and an empty progress update clear it.
     */
    public static boolean loading;
    /**
     * The single kind 18 image worker. getInstance creates and starts it on the first call and
     * returns the same object afterwards.
     */
    public static BookActionTask lastTask;
    /**
     * Set by startLoading before it starts a kind 10 task and cleared in that kind's
     * onPostExecute, so further startLoading calls are ignored until the running one has finished.
     */
    public static boolean paused;
    public static final int STATE_IDLE = 0;
    /**
     * Chooses the branch in every lifecycle switch. Most constructors set one fixed kind; the
     * byte-only constructor and the (BaseReaderActivity, String, String, byte) constructor take it
     * from the caller.
     */
    public final byte taskType;
    /**
     * Like bookshelfDialog, payload and activity, a slot with no fixed type. The constructor of
     * each kind decides what goes in and the lifecycle methods cast it back, so filling the slots
     * as another kind expects ends in a ClassCastException.
     */
    public Object context;
    public Object bookshelfDialog;
    /**
     * Besides per-kind inputs, kind 0 caches the ServerConfig here once it is built. After a 403
     * reply it sets this back to null, so the next item rebuilds the config from the book record.
     */
    public Object payload;
    /**
     * For kind 0 this holds the ResultCode of the item just processed. doInBackground2 writes it
     * before each publishProgress, and onProgressUpdate reads its ordinal.
     */
    public Object activity;
    /**
     * Held by doInBackground2 for its whole loop, so a second kind 0 task started while one runs
     * blocks here until the first returns.
     */
    public static final Object lock = new Object();

    /**
     * Checks, before a downloaded file is written, that the viewer can take it. The book kind
     * comes from the viewer's intent. A CUSTOM book needs a stored files path that exists on disk,
     * read under a preference key chosen by viewer type. Every book needs free space for
     * requiredBytes. Viewers other than EpubViewerActivity and PageViewActivity fail at once with
     * SyncException; the other failures throw ResponseFormatException or SetupException carrying
     * the book id and kind.
     */
    public static void verifyAccess(long requiredBytes, BaseReaderActivity activity) throws SyncException {
        String bookId;
        Book book;
        // key id of the stored files path, differs per viewer type
        int pathKeyId;
        if (activity instanceof EpubViewerActivity) {
            EpubViewerActivity epubActivity = (EpubViewerActivity) activity;
            bookId = epubActivity.getBookId();
            Intent intent = epubActivity.getIntent();
            Serializable serializable = CommonUtils.getSerializableExtra(intent, StringDecoder.decode(38, ""), Book.class);
            // getClass on a missing extra throws NullPointerException here, before the cast, so an
            // EPUB viewer started without the book kind fails before any storage check.
            serializable.getClass();
            book = (Book) serializable;
            pathKeyId = 6;
        }
        else if (activity instanceof PageViewActivity) {
            PageViewActivity pageActivity = (PageViewActivity) activity;
            bookId = pageActivity.bookId2;
            // the book kind comes with the viewer's intent, as for the EPUB viewer above
            book = (Book) CommonUtils.getSerializableExtra(pageActivity.getIntent(), StringDecoder.decode(38, ""), Book.class);
            pathKeyId = 103;
        } else {
            throw new SyncException(StringDecoder.decode(20, ""), new Throwable());
        }

        if (book.equals(Book.CUSTOM)) {
            // The preferences file named after the package, opened with mode 0 (private).
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
            String filesPath = sharedPreferences.getString(StringDecoder.decode(pathKeyId, ""), "");
            FileWrapper file = new FileWrapper(filesPath);
            // An empty preference value and a path that no longer exists both count as a missing
            // storage location.
            if (TextUtils.isEmpty(file.toString()) || !file.exists()) {
                throw new ResponseFormatException(activity, bookId, DefaultValues.DEFAULT, book, new Throwable());
            }
        }

        // requiredBytes is the Content-Length value on a 200 reply and 0 for other replies, as
        // doInBackground2 passes it.
        if (!StorageUtils2.hasFreeSpaceFor(requiredBytes, book, activity)) {
            throw new SetupException(activity, bookId, DefaultValues.DEFAULT, book, new Throwable());
        }
    }

    /**
     * Sets only the kind and leaves all four slots null. Among them are the slots that kinds 20
     * and 21 read.
     */
    public BookActionTask(byte byte0) {
        taskType = byte0;
    }

    /**
     * Kind 1: context holds the activity, bookshelfDialog the observer told about the outcome,
     * payload the downloader, and activity the starting ResultCode. doInBackground sends the
     * download request only when that code is SUCCESS.
     */
    public BookActionTask(Activity hostActivity, ResultObserver host, BookDownloader options, ResultCode listener) {
        taskType = 1;
        this.context = hostActivity;
        bookshelfDialog = host;
        payload = options;
        activity = listener;
    }

    /**
     * Kind 15: activity is the shelf pager activity, context the list of books to put on its
     * shelf, and payload the adapter whose display mode onPostExecute resets.
     */
    public BookActionTask(BookshelfViewPagerActivity bookshelfViewPagerActivity, ArrayList arraylist, BookshelfAdapter bookshelfadapter) {
        taskType = 15;
        activity = bookshelfViewPagerActivity;
        context = arraylist;
        payload = bookshelfadapter;
    }

    /**
     * Kind 16: activity supplies progressDialog and coverInfo, context is the activity the
     * renderer draws for and the error alert attaches to, and payload is the book type that picks
     * how generateCover loads the bitmap. bookitem is only null-checked through getClass.
     */
    public BookActionTask(CoverAdjustPositionActivity coverAjustActivity, CoverAdjustPositionActivity coverAjustActivity2, BookItem2 bookitem, BookType bookType) {
        taskType = 16;
        activity = coverAjustActivity;
        context = coverAjustActivity2;
        payload = bookType;
        bookitem.getClass();
    }

    /**
     * Kind 0: bookshelfDialog is the reader used for network checks, storage checks and database
     * access, and context is a TaskWrapper holding the download queue. payload starts null, so the
     * first item builds the ServerConfig.
     */
    public BookActionTask(BaseReaderActivity baseActivity) {
        taskType = 0;
        bookshelfDialog = baseActivity;
        payload = null;
        context = new TaskWrapper(this);
    }

    /**
     * Kind 6: bookshelfDialog is the reader whose preferences name the directory to scan, activity
     * is the optional FinishCallback, and context is a repository over the given database. The
     * ProgressDialog kept in payload is made in onPreExecute.
     */
    public BookActionTask(BaseReaderActivity baseActivity, SQLiteDatabase database, FinishCallback callbackObject) {
        taskType = 6;
        bookshelfDialog = baseActivity;
        activity = callbackObject;
        context = new BookRepository2(database);
    }

    /**
     * The caller picks the kind. Kinds 12 and 14 read context (pageId here) as the book id to
     * update and bookshelfDialog (bookId here) as the string split into record ids. They cast
     * activity to BookDetailViewActivity or BookListActivity.
     */
    public BookActionTask(BaseReaderActivity baseActivity, String pageId, String bookId, byte b) {
        taskType = b;
        activity = baseActivity;
        context = pageId;
        bookshelfDialog = bookId;
    }

    /**
     * Kind 18, the image worker. activity is a plain Object used only as the monitor for the idle
     * wait. bookshelfDialog is the BookActionHandler holding the two request queues, payload the
     * context for network checks and Glide, and context a MemoryCache.
     */
    public BookActionTask(Context context) {
        taskType = 18;
        activity = new Object();
        payload = context;
        bookshelfDialog = new BookActionHandler(this);
        this.context = new MemoryCache((byte) 2, 2);
    }

    /**
     * Kind 19: bookshelfDialog is the book to prepare, context the activity used for dialogs and
     * storage paths, and activity the handler that receives the prepared file.
     */
    public BookActionTask(DownloadableBook observer, Activity hostActivity, FileResultHandler link) {
        taskType = 19;
        bookshelfDialog = observer;
        this.context = hostActivity;
        activity = link;
    }

    /**
     * Kind 5: bookshelfDialog is a DatabaseImporter that performs the request, payload the handler
     * whose activity gets the result dialogs, and context the context for the progress dialog made
     * in onPreExecute.
     */
    public BookActionTask(Context context, SQLiteDatabase database, TaggedHandler callback) {
        taskType = 5;
        this.context = context;
        bookshelfDialog = new DatabaseImporter(context, database);
        payload = callback;
    }

    /**
     * Kind 17: context is used for file directories and preferences, bookshelfDialog supplies the
     * record names passed to the cleanup, and activity is told when the cleanup is done.
     */
    public BookActionTask(Context context, SQLiteDatabase subjectObject, FinishListener repositoryObject2) {
        taskType = 17;
        this.context = context;
        bookshelfDialog = new BookRepository2(subjectObject);
        activity = repositoryObject2;
    }

    /**
     * Kind 10: context is the timed request to run and activity the entry id it concerns. payload
     * is the CacheStore2 whose table onPostExecute updates from the outcome, and bookshelfDialog
     * the progress dialog shown meanwhile.
     */
    public BookActionTask(Context context, String db, int progress) {
        taskType = 10;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        payload = new CacheStore2(dbHelper);
        activity = db;
        this.context = new TimedResponseRequest(context, db, progress);
        bookshelfDialog = new ProgressDialog2(context);
    }

    /**
     * Kind 11: context is the DownloadQueue providing the ids to check, activity an optional id
     * placed first in that list, and bookshelfDialog the repository told the outcome.
     * doInBackground also expects a Context as its first execute argument.
     */
    public BookActionTask(Context context, String db, BookRepository repository) {
        taskType = 11;
        new DatabaseUpgradeHelper(context);
        this.context = new DownloadQueue(context);
        activity = db;
        bookshelfDialog = repository;
    }

    /**
     * Kind 13: the same database backs three objects. The repository in activity looks the book
     * up, context makes the first request and bookshelfDialog the second. payload holds the
     * callbacks that gate both requests and receive their results.
     */
    public BookActionTask(Context context, String db, LifecycleCallbacks callback) {
        taskType = 13;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        activity = new BookRepository2(dbHelper);
        this.context = new SyncResponseHandler(context, new BookRepository2(dbHelper), db);
        bookshelfDialog = new TimeEntryParser(context, new CacheStore(dbHelper), db);
        payload = callback;
    }

    /**
     * Kind 2: context is an ErrorInfo client whose data goes to the sink on ordinal 0, payload the
     * context for the host URL, activity the path suffix, and bookshelfDialog the sink.
     */
    public BookActionTask(Context context, String id, MessageSink accessorObjectListener) {
        taskType = 2;
        this.context = new ErrorInfo();
        bookshelfDialog = accessorObjectListener;
        payload = context;
        activity = id;
    }

    /**
     * Kind 9: context is an UploadTask2 holding the items to send. The isBatch argument fills its
     * isRetry field and isSync fills its isBatch field, while isBatch alone also picks the message
     * text of the loading dialog built here.
     */
    public BookActionTask(Context context, ArrayList books, BookRepository2 store, boolean isBatch, boolean isSync, SyncBatchListener listener) {
        taskType = 9;
        UploadTask2 task = new UploadTask2();
        task.context = context;
        task.store = store;
        task.pendingItems = books;
        task.isRetry = isBatch;
        task.isBatch = isSync;
        this.context = task;

        bookshelfDialog = new ProgressDialog2(context);

        // Loading dialog whose message depends on isBatch
        LoadingDialog dialog = new LoadingDialog(context, 2131951616);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(9, ""));
        View view = inflater.inflate(2131493262, null, false);
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView text = view.findViewById(2131298197); // message text
        text.setText(isBatch ? 2131886477 : 2131886473);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The loading dialog is kept in activity and shown in onPostExecute only after the sync
        // callback has run. The ProgressDialog2 in bookshelfDialog covers the upload itself.
        activity = dialog;
        payload = listener;
    }

    /**
     * Kind 4: context is the activity for the progress dialog and bookshelfDialog the handler that
     * performs the request. payload is the CopyTask carrying the set names compared afterwards and
     * the preference activity shown the outcome.
     */
    public BookActionTask(Context context, CopyTask adapter) {
        taskType = 4;
        this.context = context;
        bookshelfDialog = new BookshelfResponseHandler(context);
        payload = adapter;
    }

    /**
     * Kind 3: the ids are stored twice, as context for the delete callback and inside the
     * BookIdsHolder in payload that doInBackground refreshes. bookshelfDialog is the context for
     * the credential check and the delete callback.
     */
    public BookActionTask(Context context, String[] bookIds, ShelfCallback callback) {
        taskType = 3;
        bookshelfDialog = context;
        this.context = bookIds;
        BookIdsHolder listener = new BookIdsHolder();
        listener.bookIds = bookIds;
        listener.context = context;
        payload = listener;
        activity = callback;
    }

    // Runs the task on the default executor (as BookmarkDialogClickListener starts kind 8 with execute).
    public final void start() {
        execute(new Void[0]);
    }

    /**
     * Kind 8: context uploads the cache data for the given db name and bookshelfDialog loads it
     * back. payload is told success or failure.
     */
    public BookActionTask(Context context, String db, boolean mg, Expirable callbackObject) {
        taskType = 8;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        this.context = new CacheStoreUpdater(context, new CacheStore(dbHelper), db);
        bookshelfDialog = new CacheStoreLoader(context, db);
        payload = callbackObject;
        // no progress helper when mg is set
        if (!mg) {
            activity = new ProgressDialog2(context);
        }
    }

    /**
     * Kind 0 download worker, holding lock throughout. It takes DownloadItems from the TaskWrapper
     * queue one at a time and fetches each file into item.path through saveStream. After recording
     * the item's ResultCode in activity, it publishes the item. Items already on disk are reported
     * OK without a request. A 403 reply puts the item back and discards the cached server
     * settings. The loop returns only when stopRequested is set or instance is null, so instance
     * must already be non-null when this runs or the task ends on its first pass.
     */
    private final Object doInBackground2(Object[] os) {
        try {
            Void[] params = (Void[]) os;
            synchronized (BookActionTask.lock) {
                while (true) {
                    // A stop request drops any items still queued on this task and resets the
                    // flag, so the next kind 0 task does not see it.
                    if (BookActionTask.stopRequested) {
                        ((TaskWrapper) this.context).clearQueue();
                        BookActionTask.instance = null;
                        BookActionTask.stopRequested = false;
                        return null;
                    }
                    if (BookActionTask.instance == null) {
                        ((TaskWrapper) this.context).clearQueue();
                        BookActionTask.instance = null;
                        BookActionTask.stopRequested = false;
                        return null;
                    }
                    // An empty queue sends control straight back to the top without any wait, so
                    // the stop and instance checks are re-run at once until an item arrives or the
                    // loop is stopped.
                    if (((LinkedList) ((TaskWrapper) this.context).primary).isEmpty()) {
                        continue;
                    }
                    // Queued items wait while this flag is set
                    if (PageFlipDialogFragment.isStarted) {
                        continue;
                    }
                    DownloadItem item = null;
                    try {
                        // Without a network connection the ServerException lands in the outer
                        // catch, which records FAILED and publishes a null item. No item has been
                        // taken yet, so the queue keeps its items, and onProgressUpdate shows
                        // nothing for a null item.
                        if (!CommonUtils.isNetworkConnected((BaseReaderActivity) this.bookshelfDialog)) {
                            throw new ServerException();
                        }
                        if (((LinkedList) ((TaskWrapper) this.context).primary).isEmpty()) {
                            continue;
                        }
                        item = ((TaskWrapper) this.context).takeFromQueue();
                        Object shared = FileWrapper.shared;
                        // A file already present at item.path counts as done, and OK is published
                        // without contacting the server.
                        if (new FileWrapper(item.path).exists()) {
                            // Already on disk: report success without downloading
                            int existsSeed = StringDecoder.seed();
                            String existsKey = (existsSeed << 2) % existsSeed != 0
                                    ? ClientStreamTracer$1.equals("", 83) : "";
                            StringDecoder.decode(-36, existsKey);
                            this.activity = ResultCode.OK;
                            publishProgress(new DownloadItem[]{item});
                            continue;
                        }
                        // The server settings are built once from the book's record and cached in
                        // payload. Later items skip the database lookup and the settings request
                        // until a 403 clears them.
                        ServerConfig config = (ServerConfig) this.payload;
                        if (config == null) {
                            Object extraSql = DatabaseUpgradeHelper.extraSql;
                            BaseReaderActivity activity = (BaseReaderActivity) this.bookshelfDialog;
                            SQLiteDatabase writableDatabase = new DatabaseUpgradeHelper(activity).getWritableDatabase();
                            BookItem book = new BookRepository2((BaseReaderActivity) this.bookshelfDialog, writableDatabase)
                                    .findBook(item.bookId);
                            // A book missing from the database fails just this item, and the loop
                            // goes on with the next one.
                            if (book == null) {
                                int missingSeed = StringDecoder.seed();
                                String missingKey = missingSeed * 5 % missingSeed == 0
                                        ? "" : StringDecoder.decode(94, "");
                                StringDecoder.decode(4, missingKey);
                                this.activity = ResultCode.FAILED;
                                publishProgress(new DownloadItem[]{item});
                                continue;
                            }
                            BaseReaderActivity requestContext = (BaseReaderActivity) this.bookshelfDialog;
                            JsonApiCall parser = new JsonApiCall();
                            parser.result = null;
                            parser.context = requestContext;
                            JSONObject json = parser.buildResult(book, item.bookId,
                                    (String) ((ConfigEntry) new BookActionHandler(requestContext, (byte) 24).target).value);
                            config = new ServerConfig(json);
                            this.payload = config;
                        }
                        String baseUrl = config.url;
                        ServerParams credentials = config.settings;
                        String accountId = credentials.uid;
                        String token = credentials.path;
                        String deviceId = credentials.format;
                        int formatSeed = StringDecoder.seed();
                        String formatKey = formatSeed * 3 % formatSeed == 0 ? "" : StringDecoder.decode(84, "");
                        // The request address is a format template filled, in this order, with the
                        // base URL, the item's file name, and the uid, path and format values of
                        // the cached settings.
                        String address = String.format(StringDecoder.decode(855, formatKey), baseUrl, item.fileName,
                                accountId, token, deviceId);
                        URL url = new URL(address);
                        int urlSeed = StringDecoder.seed();
                        String urlKey = (urlSeed << 2) % urlSeed == 0 ? "" : ClientStreamTracer$1.equals("", 26);
                        StringDecoder.decode(35, urlKey);
                        url.toString();

                        HttpURLConnection connection = null;
                        try {
                            connection = (HttpURLConnection) url.openConnection();
                            // Connect and read each give up after 5000 ms. A timeout is an
                            // IOException, which the outer catch turns into FAILED.
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            InputStream stream = null;
                            try {
                                int responseCode = connection.getResponseCode();
                                long length;
                                if (responseCode == 200) {
                                    stream = connection.getInputStream();
                                    int headerSeed = StringDecoder.seed();
                                    String headerKey = headerSeed * 3 % headerSeed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 102);
                                    // The expected size comes from a response header parsed with
                                    // Long.parseLong. A missing or non-numeric value throws
                                    // NumberFormatException, and the item ends as FAILED through
                                    // the outer catch.
                                    length = Long.parseLong(connection.getHeaderField(StringDecoder.decode(5, headerKey)));
                                } else if (responseCode == 403) {
                                    // Requeue the item and drop the cached server config
                                    ((TaskWrapper) this.context).enqueue(item);
                                    this.payload = null;
                                    // continue still runs both finally blocks, so the stream is
                                    // closed and the connection dropped. No progress is published
                                    // for this attempt, and the requeued item is later retried
                                    // with freshly built settings.
                                    continue;
                                } else {
                                    // Any other status records FAILED, but the steps below still
                                    // run, with length 0 and no stream.
                                    this.activity = ResultCode.FAILED;
                                    length = 0L;
                                    stream = null;
                                }
                                BaseReaderActivity activity = (BaseReaderActivity) this.bookshelfDialog;
                                verifyAccess(length, activity);
                                ResultCode copied = saveStream(stream, item.path, length, null);
                                ResultCode ok = ResultCode.OK;
                                if (ok != copied) {
                                    int copySeed = StringDecoder.seed();
                                    String copyKey = copySeed * 3 % copySeed != 0
                                            ? ClientStreamTracer$1.equals("", 114) : "";
                                    StringDecoder.decode(27, copyKey);
                                } else {
                                    int copySeed = StringDecoder.seed();
                                    String copyKey = copySeed * 5 % copySeed != 0
                                            ? StringDecoder.decode(31, "") : "";
                                    StringDecoder.decode(157, copyKey);
                                }
                                // saveStream returns only DONE and reports other outcomes by
                                // throwing, so OK is recorded on every normal return. The branch
                                // above only looks up a string and does not change the outcome.
                                this.activity = ok;
                            } catch (StorageException ex) {
                                this.activity = ResultCode.STORAGE_FAILED;
                            } catch (TransferException ex) {
                                this.activity = ResultCode.TRANSFER_FAILED;
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException ex) {
                                    }
                                }
                            }
                        } catch (SyncException ex) {
                            int syncSeed = StringDecoder.seed();
                            String syncKey = (syncSeed << 1) % syncSeed != 0
                                    ? ClientStreamTracer$1.equals(BA.AB, 121) : "";
                            StringDecoder.decode(171, syncKey);
                            this.activity = ResultCode.FAILED;
                        } finally {
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                    } catch (Exception ex) {
                        int errorSeed = StringDecoder.seed();
                        String errorKey = (errorSeed << 2) % errorSeed == 0 ? "" : StringDecoder.decode(76, "");
                        StringDecoder.decode(111, errorKey);
                        this.activity = ResultCode.FAILED;
                    }
                    // Reached by every outcome that does not continue: success, storage, transfer,
                    // sync and other failures all publish the item here, with the code just stored
                    // in activity.
                    publishProgress(new DownloadItem[]{item});
                }
            }
        } catch (Throwable undeclared) {
            // Passes anything thrown out of the loop on unchanged, checked or not.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 13: runs up to two server requests for the static bookId and returns their ResultCodes
     * in a map keyed by MetadataKey. The first request runs only when the callbacks report
     * isActive, the second only when they report isReady. A SyncException becomes SYNC_FAILED. A
     * book that is missing or expired yields an empty map, for which onPostExecute calls no
     * callback.
     */
    private final Object collectMetadata(Object[] os) {
        Void[] params = (Void[]) os;
        LifecycleCallbacks options = (LifecycleCallbacks) this.payload;
        // Marks a kind 13 run as open so startDownload ignores new calls until onPostExecute
        // clears the flag.
        cancelled = true;
        HashMap map = new HashMap<>();
        BookItem book = ((BookRepository2) this.activity).findBook(bookId);
        if (book == null) {
            return map;
        }
        if (book.isExpired()) {
            return map;
        }
        if (options.isActive()) {
            ResultCode primaryResult;
            try {
                Object[] args = new Object[1];
                SyncResponseHandler requester = (SyncResponseHandler) this.context;
                requester.getClass();
                // The query path is a format template filled with the handler's id and sent with
                // no extra parameters; the second request below is built the same way from the
                // parser's key.
                String format = ApiClient.wrapValue(StringConstants.textSeventeenth);
                args[0] = requester.id;
                primaryResult = requester.requestWithQuery(String.format(format, args), null, requester.context);
            } catch (SyncException ex) {
                primaryResult = ResultCode.SYNC_FAILED;
            }
            map.put(MetadataKey.LOAD_SETTING_RESULT, primaryResult);
        }
        // The second request does not depend on the first: it runs whenever isReady is true, even
        // when the first was skipped or failed.
        if (!options.isReady()) {
            return map;
        }
        ResultCode secondaryResult;
        try {
            Object[] args = new Object[1];
            TimeEntryParser requester = (TimeEntryParser) this.bookshelfDialog;
            requester.getClass();
            String format = ApiClient.wrapValue(StringConstants.textSecondary);
            args[0] = requester.key;
            secondaryResult = requester.requestWithQuery(String.format(format, args), null, requester.context);
        } catch (SyncException ex) {
            secondaryResult = ResultCode.SYNC_FAILED;
        }
        map.put(MetadataKey.DELETE_BOOK_RESULT, secondaryResult);
        return map;
    }

    /**
     * Kind 15: puts every book of the list on the activity's shelf in one transaction. It inserts
     * an order row for books without one and updates the row of those that have one, then writes
     * back the stored id string without the ids just handled. After the commit it sends a
     * shelf-updated event and a tracking event. Any failure, including a shelf with no mapping
     * row, rolls the transaction back and is rethrown unchanged to doInBackground.
     */
    private final Object syncShelf(Object[] params) {
        try {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.activity;
            ArrayList<?> books = (ArrayList<?>) this.context;
            activity.database.beginTransaction();
            try {
                SQLiteDatabase database = activity.database;
                // the decoder's check value selects which encoded key is passed on
                int seed = StringDecoder.checkValue();
                String querySeed = (seed << 2) % seed != 0 ? StringDecoder.decode(30, "") : "";
                String mappedIds;
                try (Cursor cursor = database.rawQuery(StringDecoder.decode(741, querySeed),
                        new String[]{String.valueOf(activity.bookId)})) {
                    // A shelf id with no mapping row throws SQLException. That ends the
                    // transaction without success, so nothing from this run is stored.
                    if (cursor.getCount() == 0) {
                        seed = StringDecoder.checkValue();
                        String messageSeed = (seed << 1) % seed != 0 ? StringDecoder.decode(79, "") : "";
                        throw new SQLException(StringDecoder.decode(6, messageSeed));
                    }
                    cursor.moveToFirst();
                    seed = StringDecoder.checkValue();
                    String columnSeed = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                    mappedIds = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-6, columnSeed)));
                }
                if (StringUtils2.isNullOrEmpty(mappedIds)) {
                    // A null stored value is treated like an empty one so the split below does not
                    // fail.
                    mappedIds = "";
                }
                ArrayList<String> remainingIds = new ArrayList<>();
                Collections.addAll(remainingIds, mappedIds.split(""));

                int order;
                try (Cursor orderCursor = activity.database.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                    orderCursor.moveToFirst();
                    // The first column of the first row is the starting order; each inserted book
                    // takes the next number after it.
                    order = orderCursor.getInt(0);
                }

                ArrayList<String> bookIds = new ArrayList<>();
                for (int index = 0, count = books.size(); index < count; index++) {
                    bookIds.add(((BookItem) books.get(index)).getBookId());
                }
                String joinedIds = StringUtils2.concatAll(bookIds.toArray(new String[0]));
                // Maps each book id that already has an order entry to its id; ids missing from
                // the map get -1 below.
                HashMap mappedOrders = activity.bookIdMapper.loadNameMap(activity.bookId, joinedIds);

                seed = StringDecoder.checkValue();
                String shelfSeed = seed * 5 % seed != 0 ? StringDecoder.decode(13, "") : "";
                try (SQLiteStatement shelfStatement = activity.database.compileStatement(StringDecoder.decode(4, shelfSeed))) {
                    seed = StringDecoder.checkValue();
                    String insertSeed = seed * 3 % seed != 0 ? StringDecoder.decode(57, "") : "";
                    try (SQLiteStatement insertStatement = activity.database.compileStatement(StringDecoder.decode(135, insertSeed))) {
                        seed = StringDecoder.checkValue();
                        String updateSeed = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "";
                        try (SQLiteStatement updateStatement = activity.database.compileStatement(StringDecoder.decode(6, updateSeed))) {
                            for (int index = 0, count = books.size(); index < count; index++) {
                                String itemId = ((BookItem) books.get(index)).getBookId();
                                long mappedId;
                                if (mappedOrders.containsKey(itemId)) {
                                    mappedId = (Long) mappedOrders.get(itemId);
                                } else {
                                    mappedId = -1L;
                                }
                                // Trace: with a starting order of 7, book A mapped and books B and
                                // C unmapped, A's row is updated, B is inserted with order 8 and C
                                // with order 9. All three then get the shelf statement with the
                                // activity's shelf id.
                                if (-1L == mappedId) {
                                    order++;
                                    insertStatement.bindLong(1, mappedId);
                                    insertStatement.bindLong(2, order);
                                    insertStatement.bindString(3, itemId);
                                    insertStatement.executeUpdateDelete();
                                } else {
                                    updateStatement.bindLong(1, mappedId);
                                    updateStatement.bindString(2, itemId);
                                    updateStatement.executeUpdateDelete();
                                }
                                // Ids handled here are removed from the stored list, so only ids
                                // outside this batch are written back below.
                                remainingIds.remove(itemId);
                                shelfStatement.bindString(1, itemId);
                                shelfStatement.bindLong(2, activity.bookId);
                                shelfStatement.executeUpdateDelete();
                            }
                        }
                    }
                }

                activity.bookshelfRepository.updateString(String.valueOf(activity.bookId),
                        StringUtils2.joinWith("", remainingIds.toArray(new String[0])));
                // The transaction is marked successful only after every statement has run.
                // endTransaction in finally then commits, and without the mark it rolls back.
                activity.database.setTransactionSuccessful();
            } finally {
                activity.database.endTransaction();
            }

            ((ApplicationStatus) activity.getApplication()).getClass();
            EventParams eventParams = new EventParams();
            ExtraKey key = ExtraKey.BOOK_ID;
            eventParams.mainParams.put(key, String.valueOf(activity.bookId));
            eventParams.extraParams.put(key, String.valueOf(activity.bookId));
            // The shelf id goes into both parameter maps of the event, which is sent immediately.
            new BookCache2(activity, ApiTarget.PRIMARY, EventCategory.SHELF_UPDATED, null, eventParams).syncNow(true);
            DialogUtil.trackEvent(activity, activity.getText(2131886983),
                    activity.getClass().getName(),
                    activity.getText(2131887005));
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 16: loads the cover bitmap into bookshelfDialog according to the book type in payload.
     * FILE books get a thumbnail. CUSTOM books get either the photo file under the files directory
     * or a generated cover. Returns th when a bitmap was obtained, else a CoverLoadException, and
     * onPostExecute shows an error alert for any non-null result.
     */
    private final Object generateCover(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        CoverAdjustPositionActivity coverAdjustPositionActivity = (CoverAdjustPositionActivity) this.activity;
        BookType bookType = (BookType) this.payload;
        Throwable th = null;
        if (BookType.FILE == bookType) {
            this.bookshelfDialog = ThumbnailAdapter2.decodeThumbnail(coverAdjustPositionActivity.coverInfo.path, false);
        } else if (BookType.CUSTOM == bookType) {
            if (CoverStyle.PHOTO.equals(coverAdjustPositionActivity.coverInfo.kind)) {
                this.bookshelfDialog = BitmapFactory.decodeFile((coverAdjustPositionActivity.getFilesDir().getAbsolutePath() + "").concat(Analytics.coverFileName(coverAdjustPositionActivity.coverInfo.id)));
            } else if (CoverStyle.GENERATED.equals(coverAdjustPositionActivity.coverInfo.kind)) {
                int i = 0;
                Throwable error = null;
                // Up to three attempts: load the saved cover, else render a new one and save it
                do {
                    // A bitmap from an earlier attempt ends the loop. Trace: a first attempt that
                    // loads or renders a bitmap sets i to 1, and the second pass stops here.
                    if (this.bookshelfDialog != null) {
                        break;
                    }
                    try {
                        Bitmap bitmap = CoverCache.load(coverAdjustPositionActivity, null, false);
                        this.bookshelfDialog = bitmap;
                        // A cover missing from the cache is rendered for the context activity and
                        // saved, so a later call finds it in the cache.
                        if (bitmap == null) {
                            bitmap = CoverRenderer.render(null, new Rect(0, 0, 0, 0), (CoverAdjustPositionActivity) this.context);
                            this.bookshelfDialog = bitmap;
                            CoverCache.save(coverAdjustPositionActivity, bitmap, null);
                        }
                    } catch (OutOfMemoryError | IOException e) {
                        error = e;
                    }
                    i++;
                } while (3 > i);
                th = error;
            }
        }
        if (this.bookshelfDialog != null) {
            return th;
        }
        String message = StringDecoder.decode(57, "");
        return new CoverLoadException(message);
    }

    /**
     * Kind 17: hands the files-directory listing, and then the storage-directory listing, to
     * FileCleaner.removeFiles together with the repository's record names. The storage directory
     * is the stored preference path, or the collected default files when that path is empty. It
     * then calls TaskManager.finishItem for every downloadable book and deletes cached files for
     * those with no local path. Returns null, after which onPostExecute tells the FinishListener.
     */
    private final Object clearStaleCovers(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        Context context = (Context) this.context;
        String[] recordNames = ((BookRepository2) this.bookshelfDialog).getRecordNames();
        FileCleaner.removeFiles(FileWrapper.of(context.getFilesDir()).listFiles(), recordNames);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        String string = sharedPreferences.getString(ClientStreamTracer$1.equals("", 1209), "");
        if (KanaTextUtils.isNullOrEmpty(string)) {
            FileCleaner.removeFiles(FileUtils2.collectFiles(context), recordNames);
        } else {
            FileCleaner.removeFiles(new FileWrapper(string).listFiles(), recordNames);
        }
        String directory = ConfigSync.directory;
        DatabaseUpgradeHelper helper = DatabaseUpgradeHelper.getInstance(context);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        DownloadableBook[] books = new BookRepository2(context, writableDatabase).getDownloadableBooks();
        // No downloadable books means nothing more to do.
        if (books == null) {
            return null;
        }
        int length = books.length;
        for (int i = 0; i < length; i++) {
            String id = books[i].bookId;
            DefaultValues defaults = DefaultValues.INSTANCE;
            TaskManager.finishItem(context, id, true);
            if (KanaTextUtils.isNullOrEmpty(books[i].localPath)) {
                ConfigSync.deleteCachedFiles(context, books[i].bookId);
            }
        }
        return null;
    }

    /**
     * Kind 18 image worker: loops with no return statement, serving ImageRequests from the
     * handler's two queues. When both queues are empty it waits up to a second on the activity
     * monitor. Otherwise, with a network connection and stored credentials, it takes one request,
     * finds its bitmap in the cover cache or fetches it, and publishes it so onProgressUpdate can
     * hand it to the waiting targets on the UI thread. Without a connection or credentials every
     * queued request is dropped.
     */
    private final Object processQueue(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        while (true) {
            BookActionHandler handler = (BookActionHandler) this.bookshelfDialog;
            if (((LinkedList) handler.pendingRequests).isEmpty() && ((LinkedList) handler.priorityRequests).isEmpty()) {
                synchronized (this.activity) {
                    try {
                        // wait returns after about a second, or earlier when the same object is
                        // notified. An interrupt is ignored, and the loop checks the queues again.
                        this.activity.wait(1000L);
                    } catch (InterruptedException e) {
                    }
                }
                loading = false;
                continue;
            }
            if (CommonUtils.isNetworkConnected((Context) this.payload)
                    && new BookActionHandler((Context) this.payload, (byte) 24).hasCredentials()) {
                loading = true;
                BookActionHandler queues = (BookActionHandler) this.bookshelfDialog;
                ImageRequest coverRequest;
                synchronized (queues) {
                    // Priority requests are served first
                    if (((LinkedList) queues.priorityRequests).isEmpty()) {
                        coverRequest = (ImageRequest) ((LinkedList) queues.pendingRequests).remove();
                    } else {
                        coverRequest = (ImageRequest) ((LinkedList) queues.priorityRequests).remove();
                    }
                }
                String cacheKey = coverRequest.source;
                String requestBookId = coverRequest.tag;
                // Trace: a cache hit on a cacheable request publishes the cached bitmap at once,
                // yet still fetches a fresh copy, which renderPage writes into the cache for later
                // requests. A miss publishes whatever renderPage returns, which is null when the
                // fetch failed.
                Bitmap bitmap = CoverCache.get(cacheKey, ThumbnailMode.STANDARD);
                if (bitmap == null) {
                    bitmap = renderPage(requestBookId, cacheKey, coverRequest.owner, coverRequest.bounds);
                } else if (coverRequest.cacheable) {
                    renderPage(requestBookId, cacheKey, coverRequest.owner, coverRequest.bounds);
                }
                coverRequest.bitmap = bitmap;
                publishProgress(new ImageRequest[]{coverRequest});
                continue;
            }
            BookActionHandler bookActionHandler = (BookActionHandler) this.bookshelfDialog;
            // With no connection or credentials, both queues are emptied under the handler's
            // monitor, so those requests are never published.
            synchronized (bookActionHandler) {
                ((LinkedList) bookActionHandler.pendingRequests).clear();
                ((LinkedList) bookActionHandler.priorityRequests).clear();
            }
        }
    }

    // Fetches a cover (the book's stored picture file, else its address) and keeps it in the cover cache.
    private Bitmap renderPage(String bookId, String source, ThumbnailMode mode, Rect bounds) {
        Context context = (Context) this.payload;
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(ImageLoader.sourceOf(context, bookId, source));
        try {
            // Trace: bounds of 0, 0, 120, 160 request a 120 by 160 bitmap; null or empty bounds
            // ask Glide for the source size. get blocks the calling thread, here the worker, until
            // the load ends.
            Bitmap bitmap = bounds != null && bounds.width() > 0 && bounds.height() > 0
                    ? request.submit(bounds.width(), bounds.height()).get() : request.submit().get();
            // Only a successful load is cached; a failed or interrupted load returns null and
            // leaves the cache as it was.
            CoverCache.put(source, bitmap);
            return bitmap;
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }

    /**
     * Kind 19: prepares the book file for opening. It may first move the file to the storage the
     * entry expects. For a bundle of version 2 or later, it then writes a rebuilt copy under a
     * fresh directory in the files dir and switches to that copy. The result is the file to open,
     * or null. It is null when the move fails, when the bundle cannot be read, or when the entry
     * reports a cache size of 0; the first and last of these show an alert.
     */
    private final Object performFileDecryption(final Object[] params) {
        Void[] voids = (Void[]) params;
        Activity context = (Activity) this.context;
        DownloadableBook entry = (DownloadableBook) this.bookshelfDialog;

        // String lookups of the obfuscator; their results are not used
        int seed = ClientStreamTracer$1.equals();
        String tag = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 53);
        ClientStreamTracer$1.equals(tag, 148);
        String bookId = entry.bookId;
        String id = entry.contentId;
        FileWrapper bookFile = entry.getBookFile(context);
        int seed1 = ClientStreamTracer$1.equals();
        String tag1 = seed1 * 5 % seed1 != 0 ? TextDecoder.decode(94, "") : "";
        ClientStreamTracer$1.equals(tag1, 44);
        bookFile.refresh();

        // Verify device has external storage available
        boolean hasExternalStorage;
        File externalFilesDir = context.getExternalFilesDir((String) null);
        if (externalFilesDir != null && Environment.getExternalStorageDirectory() != null) {
            // True only when external storage is present and the entry is not already stored
            // externally.
            hasExternalStorage = !entry.isStoredExternally(context);
        } else {
            hasExternalStorage = false;
        }

        if (!entry.locked && hasExternalStorage) {
            if (!entry.isFileReady(context) && entry.canMoveFile(context)) {
                // A successful move changes where the file lives, so the file object is fetched
                // again.
                if (entry.moveFile(bookFile, context)) {
                    bookFile = entry.getBookFile(context);
                } else {
                    // A failed move ends the task with null after showing an alert that cannot be
                    // cancelled.
                    new AlertDialog.Builder(context).setCancelable(false).setTitle(2131886858).setMessage(2131886857)
                            .setPositiveButton(2131887352, new CancelClickListener((byte) 5))
                            .setOnCancelListener(new CancelListener2((byte) 14)).create().show();
                    return null;
                }
            }
        }

        try {
            Object file = bookFile.file;
            // Load and validate the book bundle
            ContentRecord result = SignedBundleReader.loadFromPath(context,
                    SignedBundleReader.resolvePath(context.getApplicationContext(), id, entry.getStorageInfo().index), id);

            // Get the bundle components
            String bundleName = result.name;
            byte[] bundleData = result.data;
            // A bundle below version 2, or one without data, leaves bookFile as it is and goes
            // straight to the cache size check.
            int version = result.metadata.version;

            // Validate bundle data
            if (2 <= version && bundleData != null) {
                // === Output File Setup ===
                StringBuilder prefix = new StringBuilder().append(context.getFilesDir()).append("");
                int seed2 = ClientStreamTracer$1.equals();
                String dirPart = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                String dirPath = prefix.append(ClientStreamTracer$1.equals(dirPart, 67)).toString();
                FileWrapper dirWrapper = new FileWrapper(dirPath);

                // Remove what an earlier run left behind
                if (dirWrapper.exists()) {
                    FileUtils2.deleteRecursive(dirWrapper);
                }

                // Create the output directory
                StringBuilder outputBuilder = new StringBuilder().append(dirPath);
                int seed3 = ClientStreamTracer$1.equals();
                String separator = seed3 * 5 % seed3 == 0 ? "" : TextDecoder.decode(88, "");
                String outputPath = outputBuilder.append(ClientStreamTracer$1.equals(separator, -2)).append(id).toString();
                // The output directory is the freshly cleared dirPath plus a fixed name part and
                // the content id. The file written below appends the id once more.
                FileUtils2.makeDirs(new FileWrapper(outputPath));

                // Get file size for decryption
                long fileSize = bookFile.length();

                // An empty book file writes nothing and keeps the original file, although the
                // directories above were already recreated.
                if (fileSize > 0L) {
                    // The bundle data starts with a 64-byte header; the rest is written ahead of the book content
                    int keySize = bundleData.length - 64;
                    // Trace: 100 bytes of bundle data give a 36-byte array. Bundle data shorter
                    // than 64 bytes gives a negative size and a NegativeArraySizeException, which
                    // the catch below does not list and which leaves through doInBackground.
                    byte[] embeddedKey = new byte[keySize];
                    for (int k = 0; k < keySize; k++) {
                        embeddedKey[k] = bundleData[k + 64];
                    }

                    // Create output stream for decrypted content
                    String outputFilePath = outputPath + "" + id;
                    OutputStream outputStream = new FileOutputStream(outputFilePath);

                    int blockSize = ContentRecord.blockSize;
                    if (fileSize >= (long) blockSize) {
                        // Only the last block of the book file is XOR-ed, the rest is copied as is
                        RandomAccessFile randomFile = new RandomAccessFile((File) file, "");
                        // Trace: a 100-byte file with a block size of 16 gives plainLength 84.
                        // Bytes 0 to 83 are copied unchanged, and bytes 84 to 99 go through the
                        // XOR below.
                        long plainLength = fileSize - blockSize;
                        randomFile.seek(plainLength);
                        byte[] lastBlock = new byte[blockSize];
                        int readIndex = 0;
                        while (readIndex < ContentRecord.blockSize) {
                            lastBlock[readIndex] = randomFile.readByte();
                            readIndex++;
                            // Seeking to readIndex + plainLength after each read keeps the
                            // position on the next byte, the same as reading sequentially.
                            randomFile.seek(readIndex + plainLength);
                        }

                        byte[] decoded = new byte[ContentRecord.blockSize];
                        byte[] keyBytes = bundleName.getBytes();
                        int keyIndex = 0;
                        for (int i = 0; i < ContentRecord.blockSize; i++) {
                            int nextKeyIndex = keyIndex + 1;
                            decoded[i] = (byte) (keyBytes[keyIndex] ^ lastBlock[i]);
                            // The key bytes come from the bundle name and repeat across the block.
                            // Trace: a 3-byte key XORs positions 0, 1, 2, 3 and 4 with key bytes
                            // 0, 1, 2, 0 and 1.
                            keyIndex = nextKeyIndex != keyBytes.length ? nextKeyIndex : 0;
                        }

                        randomFile.close();
                        FileChannel channel = new FileInputStream((File) file).getChannel();
                        // Written in this order: the bundle data after its header, the unchanged
                        // part of the book file, then the transformed last block. The output is
                        // therefore keySize bytes longer than the book file.
                        outputStream.write(embeddedKey);
                        channel.transferTo(0L, plainLength, Channels.newChannel(outputStream));
                        outputStream.write(decoded);
                        outputStream.flush();
                        outputStream.close();
                    } else {
                        // Small files are XOR-ed as a whole
                        byte[] merged = FileUtils2.merge(embeddedKey, FileUtils2.readAll(bookFile));
                        byte[] decoded = new byte[merged.length];
                        byte[] keyBytes = bundleName.getBytes();
                        int keyIndex = 0;
                        for (int i = 0; i < merged.length; i++) {
                            int nextKeyIndex = keyIndex + 1;
                            decoded[i] = (byte) (keyBytes[keyIndex] ^ merged[i]);
                            keyIndex = nextKeyIndex != keyBytes.length ? nextKeyIndex : 0;
                        }
                        outputStream.write(decoded);
                        outputStream.flush();
                        outputStream.close();
                    }
                    // From here on, the rebuilt copy is the file returned, and its directory is
                    // recorded with the entry.
                    bookFile = new FileWrapper(outputFilePath);
                    TempDirTracker.track(entry, context, dirPath);
                }
            }
        } catch (ReaderException | IOException e) {
            return null;
        }

        // A cache size of 0 ends with an alert and null instead of the file.
        long cacheSize = entry.getCacheSize(context.getApplicationContext());
        if (cacheSize != 0L) {
            return bookFile;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        int seed4 = ClientStreamTracer$1.equals();
        String messageArgument = (seed4 << 1) % seed4 != 0 ? TextDecoder.decode(25, "") : "";
        builder.setMessage(context.getString(2131886337, ClientStreamTracer$1.equals(messageArgument, 1539)))
                .setPositiveButton(2131887352, null).create().show();
        return null;
    }

    /**
     * Kind 20: decodes a bitmap from the path in context together with the Rect in
     * bookshelfDialog, using the Context behind the WeakReference in activity. An IOException
     * gives null, and onPostExecute then falls back to a drawable resource.
     */
    private final Object logEncryptedBookLoaded(Object[] params) {
        Void[] voids = (Void[]) params;
        Bitmap bitmap = null;
        try {
            bitmap = DensityUtils.decodeBitmap((String) this.context, (Rect) this.bookshelfDialog, (Context) ((WeakReference<Context>) this.activity).get());
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * Queues the request on the kind 18 worker, which getInstance creates and starts on first use.
     * The worker publishes finished requests, and onProgressUpdate applies each bitmap to the
     * request's pending targets.
     */
    public static void loadBitmap(String url, String key, ImageLoadTarget target, Context ctx, ThumbnailMode mode, Rect drawable, boolean setBackground) {
        ((BookActionHandler) getInstance(ctx).bookshelfDialog).addPendingImage(url, key, target, mode, drawable, setBackground);
    }

    // Throws the throwable as it is, checked or not; typed as returning one so that callers can write `throw`.
    public static RuntimeException rethrowUnchecked(Throwable thrown) {
        BookActionTask.<RuntimeException>throwAs(thrown);
        return null;
    }

    /**
     * T is erased at run time, so the cast checks nothing and the throwable leaves unchanged.
     * Because the caller fixes T as RuntimeException, callers need no throws clause for checked
     * exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Convenience method to get or create singleton instance
     */
    public static BookActionTask getInstance(Context ctx) {
        // Later calls return the first worker whatever ctx they pass, so the context of the first
        // call is the one used for network checks and Glide.
        if (lastTask != null) {
            return lastTask;
        }
        lastTask = new BookActionTask(ctx);
        // Started on the thread pool executor, while startDownload and startLoading use the serial
        // one; the worker's loop does not return.
        lastTask.executeOnThreadPool(new Void[0]);
        return lastTask;
    }

    /**
     * Starts a kind 13 run for bookId on the serial executor. Nothing starts while a previous run
     * is open (cancelled) or when no credentials are stored. The id goes into the static bookId
     * that the task reads.
     */
    public static void startDownload(Context ctx, String bookId, LifecycleCallbacks bookshelfDialog) {
        if (cancelled) return;

        boolean hasCredentials = new BookActionHandler(ctx, (byte) 24).hasCredentials();
        if (!hasCredentials) return;
        BookActionTask.bookId = bookId;
        ready = false;
        pendingTask = new BookActionTask(ctx, bookId, bookshelfDialog);
        pendingTask.executeOnSerialExecutor(new Void[0]);
    }

    public static void startLoading(Context context, String val, int count) {
        // Only one kind 10 run at a time goes through this method, because paused stays true until
        // that run's onPostExecute.
        if (BookActionTask.paused) return;
        BookActionTask.paused = true;
        (new BookActionTask(context, val, count)).executeOnSerialExecutor(new Void[0]);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            switch (this.taskType) {
            case 0:
                return doInBackground2(params);
            case 1: {
                BookDownloader downloader = (BookDownloader) this.payload;
                ResultCode result;
                // Trace: a disabled downloader, or pending TaskManager items, returns SUCCESS
                // without a request. Otherwise the code passed to the constructor is returned
                // unchanged, unless it is SUCCESS; then the request's own code is returned, or
                // SYNC_ERROR on a SyncException.
                if (downloader.isEnabled() && !TaskManager.hasItems()) {
                    ResultCode success = ResultCode.SUCCESS;
                    result = (ResultCode) this.activity;
                    if (success == result) {
                        try {
                            result = new BookDownloadRequest((Activity) this.context, downloader).execute();
                        } catch (SyncException e) {
                            result = ResultCode.SYNC_ERROR;
                        }
                    }
                } else {
                    result = ResultCode.SUCCESS;
                }
                return result;
            }
            case 2: {
                ApiClient client = (ErrorInfo) this.context;
                Context context = (Context) this.payload;
                String suffix = (String) this.activity;
                ResultCode result;
                try {
                    String baseUrl = UrlParamBuilder.host(context);
                    StringBuilder builder = new StringBuilder();
                    int equals = ClientStreamTracer$1.equals();
                    // The address is the host from UrlParamBuilder, then a fixed path part, then
                    // the suffix held in activity.
                    result = client.requestWithQuery(baseUrl.concat(builder.append(ClientStreamTracer$1.equals(equals * 3 % equals != 0
                            ? StringDecoder.decode(28, "") : "", 20)).append(suffix).toString()), null, context);
                } catch (SyncException e) {
                    result = ResultCode.SYNC_ERROR;
                }
                return result;
            }
            case 3: {
                ResultCode result;
                try {
                    // Without stored credentials the refresh is not attempted and CHECK_FAILED is
                    // returned. A SyncException during the refresh gives ERROR.
                    if (!new BookActionHandler((Context) this.bookshelfDialog, (byte) 24).hasCredentials()) {
                        result = ResultCode.CHECK_FAILED;
                    } else {
                        ((Refreshable) this.payload).refresh();
                        result = ResultCode.SUCCESS;
                    }
                } catch (SyncException e) {
                    result = ResultCode.ERROR;
                }
                return result;
            }
            case 4: {
                ResultCode result;
                try {
                    BookshelfResponseHandler handler = (BookshelfResponseHandler) this.bookshelfDialog;
                    int equals = ClientStreamTracer$1.equals();
                    // The path is a fixed value wrapped by ApiClient.wrapValue and sent with the
                    // handler's preferences; a SyncException becomes ERROR, which the dialogs in
                    // onPostExecute report.
                    result = handler.requestWithQuery(ApiClient.wrapValue(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                            ? ClientStreamTracer$1.equals("", 34)
                            : "", 63)), handler.preferences, handler.context);
                } catch (SyncException e) {
                    result = ResultCode.ERROR;
                }
                return result;
            }
            case 5: {
                ResultCode result;
                try {
                    DatabaseImporter importer = (DatabaseImporter) this.bookshelfDialog;
                    int equals = ClientStreamTracer$1.equals();
                    // Same request form as kind 4, but with no parameters; the outcome picks one
                    // of the alerts in onPostExecute.
                    result = importer.requestWithQuery(ApiClient.wrapValue(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                            ? StringDecoder.decode(15, "") : "", 63)),
                            null, importer.context);
                } catch (SyncException e) {
                    result = ResultCode.ERROR;
                }
                return result;
            }
            case 6: {
                BookRepository2 repository = (BookRepository2) this.context;
                Context context = (BaseReaderActivity) this.bookshelfDialog;
                try {
                    // Each stage is preceded by a one-second sleep; an interrupt only prints its
                    // trace and the work goes on.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                SharedPreferences preferences = context.getApplicationContext()
                        .getSharedPreferences(context.getPackageName(), 0);
                int equals = ClientStreamTracer$1.equals();
                String path = preferences.getString(ClientStreamTracer$1.equals(equals * 3 % equals == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 55), 1833),
                        "");
                FileWrapper directory = new FileWrapper(path);
                FileWrapper[] entries;
                if (directory.exists()) {
                    // Subdirectories accepted by the filter are the candidates. A missing
                    // directory, or one with no matches, takes the else branch below, which sets
                    // the bar straight to 3.
                    entries = directory.listFilesMatching(new ByteTokenHolder((byte) 4));
                } else {
                    entries = null;
                }
                if (entries != null && entries.length != 0) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ((ProgressDialog) this.payload).setProgress(1);
                    ArrayList list = new ArrayList<>();
                    int length = entries.length;
                    for (int i = 0; i < length; i++) {
                        FileWrapper entry = entries[i];
                        if (entry != null && entry.exists()) {
                            for (FileWrapper child : entry.listFiles()) {
                                String parent = child.getParent();
                                int equals1 = ClientStreamTracer$1.equals();
                                if (parent.startsWith(ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0
                                        ? ClientStreamTracer$1.equals("", 43) : "", 4))) {
                                    // Entries are chosen per child. Under a parent starting with
                                    // the fixed prefix, an entry counts only if it holds exactly
                                    // one file. A child whose parent equals UserConfigClient.TAG
                                    // stops that entry's scan. Any other child adds the entry.
                                    if (1 == entry.listFiles().length) {
                                        list.add(entry);
                                    }
                                } else {
                                    if (("" + UserConfigClient.TAG).equals(child.getParent())) {
                                        break;
                                    }
                                    list.add(entry);
                                }
                            }
                        }
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ProgressDialog dialog = (ProgressDialog) this.payload;
                    dialog.setProgress(dialog.getProgress() + 1);
                    if (list.size() > 0) {
                        dialog = (ProgressDialog) this.payload;
                        int progress = dialog.getProgress();
                        // Trace: with progress at 2 and four entries, the maximum becomes 7. Each
                        // entry adds 1 to reach 6, and the final step below reaches 7.
                        dialog.setMax(list.size() + progress + 1);
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object item = list.get(i);
                            i++;
                            FileWrapper entry = (FileWrapper) item;
                            String[] parts = entry.getParent().split("");
                            BookItem book = repository.findBook(parts[1]);
                            // An entry is cached only when the book id taken from its parent path
                            // is in the repository and available; otherwise only the progress
                            // advances.
                            if (book != null && repository.isAvailable(parts[1])) {
                                UserConfigClient.cacheFile(book, context, entry.getParentFile().getName());
                            }
                            dialog = (ProgressDialog) this.payload;
                            dialog.setProgress(dialog.getProgress() + 1);
                        }
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dialog = (ProgressDialog) this.payload;
                    dialog.setProgress(dialog.getProgress() + 1);
                } else {
                    ((ProgressDialog) this.payload).setProgress(3);
                }
                return null;
            }
            case 8: {
                Boolean result;
                try {
                    ResultCode uploadResult = ((CacheStoreUpdater) this.context).sync();
                    ResultCode success = ResultCode.SUCCESS;
                    // Trace: the upload runs first and counts when it returns SUCCESS or ACCEPTED.
                    // The load then runs regardless, and the result is true only if the load
                    // returns SUCCESS and the upload counted.
                    boolean uploaded = success == uploadResult || ResultCode.ACCEPTED == uploadResult;
                    result = success == ((CacheStoreLoader) this.bookshelfDialog).sync() ? uploaded : false;
                } catch (SyncException e) {
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 9: {
                Boolean result;
                try {
                    // True only for SUCCESS; a SyncException gives false.
                    result = ((UploadTask2) this.context).sendBatch() == ResultCode.SUCCESS;
                } catch (SyncException e) {
                    ResultCode error = ResultCode.ERROR;
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 10: {
                Boolean result;
                try {
                    // True only when the timed request returns SUCCESS; a SyncException gives
                    // false.
                    result = ResultCode.SUCCESS == ((TimedResponseRequest) this.context).execute();
                } catch (SyncException e) {
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 11: {
                // Unlike the other kinds, this one reads its execute arguments, and the first of
                // them must be a Context.
                Context[] contexts = (Context[]) params;
                String bookId = (String) this.activity;
                ResultCode result;
                try {
                    Context context = contexts[0];
                    BookRepository2 repository = new BookRepository2(context,
                            new DatabaseUpgradeHelper(context).getWritableDatabase());
                    // A repository already holding 150 or more books stops the run with ERROR
                    // before any sync.
                    if (repository.count() >= 150) {
                        result = ResultCode.ERROR;
                    } else {
                        ConfigSync configSync = new ConfigSync();
                        MultiHandler handler = configSync.cache;
                        ResultCode syncResult = configSync.sync(context);
                        ResultCode success = ResultCode.SUCCESS;
                        if (syncResult != success) {
                            result = ResultCode.ERROR;
                        } else if (!handler.isReady()) {
                            result = ResultCode.ERROR;
                        } else {
                            ArrayList list = ((DownloadQueue) this.context).getBookIds();
                            if (bookId != null && !list.contains(bookId)) {
                                // The id given to the constructor is put first when the queue's
                                // list lacks it.
                                list.add(0, bookId);
                            }
                            if (configSync.register(context, list) != success) {
                                result = ResultCode.ERROR;
                            } else {
                                // Walk backwards so removals do not shift the entries still to be checked.
                                for (int size = list.size(); size > 0; size--) {
                                    String id = (String) list.get(size - 1);
                                    BookItem book = repository.findBook(id);
                                    // Books that exist and need no refresh keep their id.
                                    // Otherwise the checks run in order: matching no BadgeType
                                    // removes the id, and the later checks still run. A downloaded
                                    // book is removed. A missing book is removed once the
                                    // repository holds 150. Any other id is removed when its fetch
                                    // fails. Removing an id twice does no harm, since the second
                                    // remove finds nothing.
                                    if (book == null || book.needsRefresh(context)) {
                                        BadgeType[] types = BadgeType.values();
                                        int length = types.length;
                                        int i = 0;
                                        while (true) {
                                            if (i >= length) {
                                                list.remove(id);
                                                break;
                                            }
                                            if (handler.matchesEntry(id, types[i])) {
                                                break;
                                            }
                                            i++;
                                        }
                                        if (book != null && book.isDownloaded()) {
                                            list.remove(id);
                                        } else {
                                            int count = repository.count();
                                            if (book == null && count >= 150) {
                                                list.remove(id);
                                                continue;
                                            }
                                            if (ConfigSync.fetch(context, id, true) != ResultCode.SUCCESS) {
                                                list.remove(id);
                                            }
                                        }
                                    }
                                }
                                // The surviving ids reach onPostExecute through payload.
                                this.payload = list;
                                result = ResultCode.SUCCESS;
                            }
                        }
                    }
                } catch (Exception e) {
                    result = ResultCode.ERROR;
                }
                return result;
            }
            case 12: {
                String bookId = (String) this.context;
                BookDetailViewActivity activity = (BookDetailViewActivity) this.activity;
                String ids = (String) this.bookshelfDialog;
                if (StringUtils2.isNullOrEmpty(ids)) {
                    activity.loadingView.hide();
                } else {
                    // Trace: for three ids, length counts down to 2, 1 and 0, so only the last
                    // event is sent with syncNow(true) and the first two with false.
                    int length = ids.split("").length;
                    for (String id : ids.split("")) {
                        // Each id must parse as a long; a NumberFormatException leaves through
                        // rethrowUnchecked.
                        long parsedId = Long.parseLong(id);
                        if (!StringUtils2.isNullOrEmpty(bookId)) {
                            // The book is looked up again for each id and assigned to that record.
                            BookItem book = activity.bookRepository.findBook(bookId);
                            if (book != null) {
                                activity.bookRepository.assignRecord(activity, book, parsedId);
                            }
                        }
                        EventParams itemParams = new EventParams();
                        ExtraKey key = ExtraKey.ID;
                        itemParams.values.put(key, id);
                        itemParams.extras.put(key, id);
                        BookCache2 sender = new BookCache2(activity, ApiTarget.DEFAULT, EventCategory.DEFAULT, null, itemParams);
                        if (--length <= 0) {
                            sender.syncNow(true);
                        } else {
                            sender.syncNow(false);
                        }
                    }
                    boolean refresh = BookDetailViewActivity.reloadPending;
                    BookItem[] books = activity.bookRepository.getAllBooks();
                    BookRecord defaultRecord = new BookRecord();
                    // Index 0 of allRecords is a default entry with id -1, followed by the stored
                    // records. A book whose shelf id is -1 gets the default name, and a book
                    // matching no id keeps its current name.
                    defaultRecord.id = -1L;
                    defaultRecord.name = activity.getString(2131886362);
                    BookRecord[] records = activity.bookStore.loadAllRecords();
                    int count = records.length + 1;
                    BookRecord[] allRecords = new BookRecord[count];
                    allRecords[0] = defaultRecord;
                    for (int i = 0; i < records.length; i++) {
                        allRecords[(i + 1)] = records[i];
                    }
                    for (BookItem book : books) {
                        for (int i = 0; i < count; i++) {
                            BookRecord record = allRecords[i];
                            if (book.getShelfId() == record.id) {
                                book.setRecordName(record.name);
                                break;
                            }
                        }
                    }
                    MyBookListActivity.needsReload = true;
                }
                return null;
            }
            case 13:
                return collectMetadata(params);
            case 14: {
                String bookId = (String) this.context;
                BookListActivity activity = (BookListActivity) this.activity;
                String ids = (String) this.bookshelfDialog;
                if (!StringUtils2.isNullOrEmpty(ids)) {
                    int length = ids.split("").length;
                    for (String id : ids.split("")) {
                        long parsedId = Long.parseLong(id);
                        if (!StringUtils2.isNullOrEmpty(bookId)) {
                            // Unlike kind 12, the book object is refreshed with the stored shelf
                            // id and the parsed id, saved, and the adapters notified, once for
                            // every id.
                            BookItem book = activity.bookStore.findBook(bookId);
                            if (book != null) {
                                activity.bookStore.assignRecord(activity, book, parsedId);
                                BookItem storedBook = activity.bookStore.findBook(bookId);
                                if (storedBook != null) {
                                    book.setRecordId(storedBook.getShelfId());
                                    book.setAssignedId(parsedId);
                                }
                                activity.bookStore.update(book);
                                activity.notifyAdapters();
                            }
                        }
                        EventParams itemParams = new EventParams();
                        ExtraKey key = ExtraKey.ID;
                        itemParams.values.put(key, id);
                        itemParams.extras.put(key, id);
                        BookCache2 sender = new BookCache2(activity, ApiTarget.DEFAULT, EventCategory.DEFAULT, null, itemParams);
                        if (--length <= 0) {
                            sender.syncNow(true);
                        } else {
                            sender.syncNow(false);
                        }
                    }
                }
                return null;
            }
            case 15:
                return syncShelf(params);
            case 16:
                return generateCover(params);
            case 17:
                return clearStaleCovers(params);
            case 18:
                return processQueue(params);
            case 19:
                return performFileDecryption(params);
            case 20:
                return logEncryptedBookLoaded(params);
            default: {
                // Reads the entry list from the archive's descriptor, then scans each listed entry
                // and flags the file on the first matching line. An Exception is returned as the result.
                DownloadedBook fileInfo = (DownloadedBook) this.context;
                ArrayList list = new ArrayList<>();
                InputStream entryStream = null;
                ByteArrayInputStream byteStream = null;
                InputStreamReader streamReader = null;
                BufferedReader reader = null;
                try {
                    ZipFile archive = new ZipFile((File) fileInfo.getCacheFile((Activity) this.payload).file);
                    int key = StringDecoder.key();
                    String descriptorKey = (key << 1) % key != 0 ? StringDecoder.decode(2, "") : "";
                    entryStream = archive.getInputStream(archive.getEntry(StringDecoder.decode(-45, descriptorKey)));
                    XmlNode root = (XmlNode) new XmlDocument(entryStream).root;
                    key = StringDecoder.key();
                    // The descriptor entry is parsed as XML. Entry names come from the children of
                    // one container element whose first attribute matches a pattern, taking the
                    // second attribute of each such child.
                    XmlNode container = root.getChild(StringDecoder.decode(315, (key << 1) % key != 0
                            ? ClientStreamTracer$1.equals("", 55) : ""));
                    key = StringDecoder.key();
                    ArrayList children = container.getChildren(StringDecoder.decode(1855, key * 3 % key != 0
                            ? ClientStreamTracer$1.equals("", 29) : ""));
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        XmlNode child = (XmlNode) children.get(i);
                        key = StringDecoder.key();
                        String attribute = child.getAttribute(StringDecoder.decode(5, (key << 2) % key != 0
                                ? StringDecoder.decode(51, "") : ""));
                        key = StringDecoder.key();
                        if (!attribute.matches(StringDecoder.decode(319, key * 3 % key != 0
                                ? StringDecoder.decode(22, "") : ""))) {
                            continue;
                        }
                        key = StringDecoder.key();
                        list.add(child.getAttribute(StringDecoder.decode(999, key * 3 % key != 0
                                ? StringDecoder.decode(14, "") : "")));
                    }
                    if (list.size() > 0) {
                        int count = list.size();
                        for (int i = 0; i < count; i++) {
                            ZipEntry entry = archive.getEntry((String) list.get(i));
                            entryStream = archive.getInputStream(entry);
                            streamReader = new InputStreamReader(entryStream);
                            reader = new BufferedReader(streamReader);
                            String line;
                            // Each listed entry is read line by line against four patterns in
                            // turn. The first matching line sets marked and ends that entry, and
                            // the next entry is still read.
                            while ((line = reader.readLine()) != null) {
                                key = StringDecoder.key();
                                boolean matches = line.matches(StringDecoder.decode(5, key * 5 % key != 0
                                        ? StringDecoder.decode(15, "") : ""));
                                if (!matches) {
                                    key = StringDecoder.key();
                                    matches = line.matches(StringDecoder.decode(341, key * 3 % key != 0
                                            ? StringDecoder.decode(23, "") : ""));
                                }
                                if (!matches) {
                                    key = StringDecoder.key();
                                    matches = line.matches(StringDecoder.decode(90, key * 3 % key != 0
                                            ? StringDecoder.decode(29, "") : ""));
                                }
                                if (!matches) {
                                    key = StringDecoder.key();
                                    matches = line.matches(StringDecoder.decode(214, (key << 2) % key != 0
                                            ? StringDecoder.decode(117, "") : ""));
                                }
                                if (matches) {
                                    fileInfo.marked = true;
                                    break;
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception is returned as the result rather than thrown, so the kind 21
                    // branch of onPostExecute receives it; a clean scan returns null.
                    return e;
                } finally {
                    if (entryStream != null) {
                        try {
                            entryStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (byteStream != null) {
                        try {
                            byteStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (streamReader != null) {
                        try {
                            streamReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions on without wrapping them.
            throw rethrowUnchecked(thrown);
        }
    }

    // params[0] は保存先のパス、params[1] は期待するバイト数。
    // 一時ファイルに書き出してから保存先へ移す。
    public final synchronized ResultCode saveStream(InputStream stream, Object... params) throws StorageException {
        // Synchronized on the task, so two saves on the same task do not interleave. Returns DONE
        // when the target already exists as a file, or when at least expectedLength bytes were
        // written; every other outcome throws StorageException. params[1] must be a boxed Long, as
        // doInBackground2 passes it, because an Integer would fail the cast.
        String path = (String) params[0];
        long expectedLength = (Long) params[1];
        FileWrapper target = new FileWrapper(path);
        String tempPath = new StringBuilder().append(target.getPath()).append("")
                .append(StringCipher.decode(275, "")).toString();
        FileWrapper temp = new FileWrapper(tempPath);
        byte[] buffer = new byte[1024];
        FileOutputStream out = null;
        try {
            // 既にファイルがあれば何もしない
            if (target.exists() && target.isFile()) {
                return ResultCode.DONE;
            }
            // A parent directory that is missing and cannot be created fails before anything is
            // read.
            if (!target.getParentFile().exists() && !target.getParentFile().mkdirs()) {
                throw new StorageException(StringCipher.decode(4, "") + target.getParentFile().getAbsolutePath());
            }
            out = new FileOutputStream((File) temp.file);
            long total = 0L;
            while (true) {
                // 中断が要求されたら読み込みをやめる
                if (stopRequested) {
                    StringCipher.decode(116, "");
                    break;
                }
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
                total += (long) read;
            }
            // Trace: when 5000 bytes are expected and stopRequested ends the copy after 3000, this
            // throws. With expectedLength 0, as after a non-200 reply, any amount passes, and
            // extra bytes beyond the expected length pass too.
            if (total >= expectedLength) {
                temp.renameTo(target);
                return ResultCode.DONE;
            }
            throw new StorageException(StringCipher.decode(4, "") + total + StringCipher.decode(4, "")
                    + expectedLength + " " + path);
        } catch (FileNotFoundException e) {
            throw new StorageException(StringCipher.decode(3, "") + path, e);
        } catch (IOException e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // handleWriteError is given the parent directory before the IOException is wrapped and
            // rethrown.
            StorageHelper.handleWriteError(target.getParentFile());
            throw new StorageException(StringCipher.decode(90, "") + path, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // 空のファイルと残った一時ファイルを消す
            if (target.length() == 0L) {
                target.delete();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    @Override
    public final void onCancelled() {
        // Kind 0 only clears instance, so its loop returns on the next pass, and kind 18 only
        // resets loading; neither calls super. All other kinds defer to AsyncTaskWrapper.
        switch (this.taskType) {
            case 0:
                instance = null;
                return;
            case 9:
                super.onCancelled();
                return;
            case 10:
                super.onCancelled();
                return;
            case 11:
                super.onCancelled();
                return;
            case 13:
                super.onCancelled();
                return;
            case 18:
                loading = false;
                return;
            default:
                super.onCancelled();
                return;
        }
    }

    // Each task type hands its background result to a different caller; result codes are matched by ordinal.
    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 1: {
                ResultCode fw = (ResultCode) result;
                ResultObserver observer = (ResultObserver) bookshelfDialog;
                Activity activity = (Activity) context;
                BookDownloader downloader = (BookDownloader) payload;
                super.onPostExecute(fw);

                // Trace: success with data and a downloadedCount of 3 calls onComplete and shows a
                // toast with "3"; a nonzero lastKzCount adds a second toast. Any other result, or
                // no data, goes to onNext, after an extra toast for TOAST_FAILURE.
                if (fw == ResultCode.SUCCESS && downloader.hasData()) {
                    observer.onComplete();

                    if (downloader.downloadedCount > 0) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886151, new Object[]{String.valueOf(downloader.downloadedCount)}), Toast.LENGTH_SHORT).show();
                    }

                    if (downloader.lastKzCount > 0) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886152, new Object[]{String.valueOf(downloader.lastKzCount)}), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (fw == ResultCode.TOAST_FAILURE) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886172), Toast.LENGTH_SHORT).show();
                    }

                    observer.onNext(fw);
                }
                break;
            }
            case 2: {
                ResultCode fw = (ResultCode) result;
                MessageSink messageSink = (MessageSink) bookshelfDialog;
                super.onPostExecute(fw);

                // Ordinal 0 passes the ErrorInfo client's data to onError2; every other code calls
                // onComplete2.
                switch (fw.ordinal()) {
                    case 0:
                        ErrorInfo errorInfo = (ErrorInfo) context;
                        messageSink.onError2(errorInfo.data);
                        break;
                    default:
                        messageSink.onComplete2();
                }
                break;
            }
            case 3: {
                ResultCode fw = (ResultCode) result;
                ShelfCallback shelfCallback = (ShelfCallback) activity;
                super.onPostExecute(fw);

                // Ordinal 0 calls onDelete with the context and ids, 48 calls showLoginError, 58
                // calls showNetworkError, and anything else calls showErrorDialog.
                switch (fw.ordinal()) {
                    case 0:
                        shelfCallback.onDelete((Context) bookshelfDialog, (String[]) context);
                        break;
                    case 48:
                        shelfCallback.showLoginError();
                        break;
                    case 58:
                        shelfCallback.showNetworkError();
                        break;
                    default:
                        shelfCallback.showErrorDialog();
                }
                break;
            }
            case 4: {
                ResultCode fw = (ResultCode) result;
                CopyTask copyTask = (CopyTask) payload;
                super.onPostExecute(fw);
                // The dialog created in onPreExecute is kept in activity, so it is dismissed
                // whatever the outcome.
                ProgressDialog2 progressDialog = (ProgressDialog2) this.activity;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                switch (fw.ordinal()) {
                    case 0:
                        String beforeSet = (String) copyTask.secondary;
                        BookshelfSetPreferenceActivity activity3 = ((BookshelfSetPreferenceActivity) copyTask.tertiary);
                        String afterSet = (String) copyTask.primary;
                        if (!KanaTextUtils.isNullOrEmpty(afterSet) && !KanaTextUtils.isNullOrEmpty(beforeSet)) {
                            HashMap bookTitleMap = BookshelfSetPreferenceActivity.bookTitleMap;
                            // With auto-sync enabled and equal, non-empty before and after names,
                            // the set state is turned off and its view hidden. The fragment's sets
                            // are reloaded in every ordinal 0 case.
                            if (activity3.isAutoSyncEnabled() && afterSet.equals(beforeSet)) {
                                activity3.setBookshelfSetState(false);
                                activity3.findViewById(2131296536).setVisibility(View.GONE);
                            }
                        }
                        BookshelfSetListFragment bookshelfSetListFragment = (BookshelfSetListFragment) activity3.getSupportFragmentManager().findFragmentById(2131296324);
                        bookshelfSetListFragment.reloadSets(false);
                        bookshelfSetListFragment.refreshList();
                        break;
                    case 48:
                        AlertDialog alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.tertiary)
                                .setMessage(2131886301)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        // The positive button is recoloured after show, because
                        // AlertDialog.getButton returns null until the dialog has been created.
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.tertiary).getResources().getColor(2131100767));
                        break;
                    case 58:
                        alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.tertiary)
                                .setMessage(2131886302)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.tertiary).getResources().getColor(2131100767));
                        break;
                    default:
                        alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.tertiary)
                                .setMessage(2131886300)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.tertiary).getResources().getColor(2131100767));
                }
                break;
            }
            case 5: {
                ResultCode fw = (ResultCode) result;
                TaggedHandler taggedHandler = (TaggedHandler) payload;
                super.onPostExecute(fw);
                ProgressDialog2 progressDialog2 = (ProgressDialog2) this.activity;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }

                // Each outcome gets its own message and a DismissDialogListener2 tag: 1 for
                // ordinal 0, 4 for 53, 2 for 54, 3 for 58 and 0 otherwise. All of these alerts are
                // non-cancelable.
                switch (fw.ordinal()) {
                    case 0:
                        BookListActivity activity4 = (BookListActivity) ((ActivityTask3) taggedHandler.payload).target;
                        activity4.notifyAdapters();
                        PageDao pageDao = new PageDao(activity4.database);
                        int seed = ClientStreamTracer$1.equals();
                        // On ordinal 0 a dated row with a fixed key and a string resource is
                        // stored through PageDao before the alert appears.
                        pageDao.insertDated(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "", 61), activity4.getString(2131886297), null);
                        (new AlertDialog.Builder(activity4)).setMessage(2131886322).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 1)).setCancelable(false).show();
                        break;
                    case 53:
                        AlertDialog.Builder builder = new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target);
                        builder.setTitle(2131886327).setMessage(2131886326).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 4)).setCancelable(false).show();
                        break;
                    case 54:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886325).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 2)).setCancelable(false).show();
                        break;
                    case 58:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886324).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 3)).setCancelable(false).show();
                        break;
                    default:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886323).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 0)).setCancelable(false).show();
                }
                break;
            }
            case 6: {
                Void v = (Void) result;
                // payload is the ProgressDialog from onPreExecute. optedIn is reset on the
                // application object whatever happened, then the optional callback runs.
                Dialog dialog = (ProgressDialog) payload;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ApplicationStatus status = (ApplicationStatus) ((BaseReaderActivity) bookshelfDialog).getApplicationContext();
                status.optedIn = false;
                FinishCallback fc = (FinishCallback) activity;
                if (fc != null) {
                    fc.onFinish();
                }
                break;
            }
            case 8: {
                result = (Boolean) result;
                super.onPostExecute(result);
                // activity is null when the task was built with mg set, so there is no dialog to
                // dismiss.
                if (activity != null && ((ProgressDialog2) this.activity).isShowing()) {
                    ((ProgressDialog2) this.activity).dismiss();
                }

                if ((Boolean) result) {
                    ((Expirable) payload).onSucceeded();
                } else {
                    ((Expirable) payload).onFailed();
                }
                break;
            }
            case 9: {
                result = (Boolean) result;
                super.onPostExecute(result);
                ProgressDialog2 progress = (ProgressDialog2) bookshelfDialog;
                if (progress.isShowing()) {
                    try {
                        // A dismiss that throws IllegalArgumentException is ignored so the
                        // callbacks still run. After the callback, the loading dialog built in the
                        // constructor is shown and a DispatchThread is started with this task.
                        progress.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                }

                if ((Boolean) result) {
                    ((SyncCallback) payload).onSynced();
                } else {
                    ((SyncCallback) payload).onSyncFailed();
                }

                ((LoadingDialog) this.activity).show();
                (new DispatchThread(this)).start();
                break;
            }
            case 10: {
                result = (Boolean) result;
                ProgressDialog2 progress = (ProgressDialog2) bookshelfDialog;
                String bookEntryId = (String) this.activity;
                super.onPostExecute(result);
                CacheStore2 cacheStore = (CacheStore2) payload;
                // Trace: success removes the entry's row if present, and failure adds one if
                // missing, so for entries run this way the table lists those whose latest run
                // failed.
                if ((Boolean) result) {
                    if (cacheStore.hasName(bookEntryId)) {
                        SQLiteDatabase db = cacheStore.db;
                        int seed = ClientStreamTracer$1.equals();
                        String table = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(88, ""), -17);
                        int seed2 = ClientStreamTracer$1.equals();
                        db.delete(table, ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 38) : "", 5), new String[]{bookEntryId});
                    }
                } else if (!cacheStore.hasName(bookEntryId)) {
                    ContentValues values = new ContentValues();
                    int seed = StringDecoder.seed();
                    values.put(StringDecoder.decode(1525, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44)), bookEntryId);
                    SQLiteDatabase db = cacheStore.db;
                    int seed2 = StringDecoder.seed();
                    db.insert(StringDecoder.decode(-76, (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 5) : ""), null, values);
                }

                if (progress.isShowing()) {
                    progress.dismiss();
                }

                // Lets startLoading start the next kind 10 run.
                paused = false;
                break;
            }
            case 11: {
                result = (ResultCode) result;
                super.onPostExecute(result);
                // Success hands the filtered id list to onItemsLoaded; any other code calls
                // onComplete2.
                if (ResultCode.SUCCESS.equals(result)) {
                    ((BookRepository) bookshelfDialog).onItemsLoaded((ArrayList) payload);
                } else {
                    ((BookRepository) bookshelfDialog).onComplete2();
                }
                break;
            }
            case 12: {
                Void v2 = (Void) result;
                ((BookDetailViewActivity) activity).downloadManager.dispatchAction();
                // payload is the dialog from onPreExecute, dismissed after dispatchAction has run.
                Dialog loadingDialog = (ProgressDialog2) payload;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                }
                break;
            }
            case 13: {
                Map resultMap = (Map) result;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) payload;
                super.onPostExecute(resultMap);
                ResultCode fw = (ResultCode) resultMap.get(MetadataKey.LOAD_SETTING_RESULT);
                if (fw != null) {
                    // A missing key calls nothing. For the first result, ordinals 0 and 52 call
                    // onStop2, 48 calls onCreate2, 64 calls onPause2, and any other calls
                    // onDestroy2.
                    switch (fw.ordinal()) {
                        case 0:
                        case 52:
                            callbacks.onStop2();
                            break;
                        case 48:
                            callbacks.onCreate2();
                            break;
                        case 64:
                            callbacks.onPause2();
                            break;
                        default:
                            callbacks.onDestroy2();
                    }
                }

                fw = (ResultCode) resultMap.get(MetadataKey.DELETE_BOOK_RESULT);
                if (fw != null) {
                    // For the second result, 0 and 52 call onStart2, 56 calls onResume2 and 64
                    // calls onPause2; other ordinals call nothing.
                    switch (fw.ordinal()) {
                        case 0:
                            callbacks.onStart2();
                            break;
                        case 52:
                            callbacks.onStart2();
                            break;
                        case 56:
                            callbacks.onResume2();
                            break;
                        case 64:
                            callbacks.onPause2();
                            break;
                    }
                }

                // Clearing both lets startDownload start the next kind 13 run.
                pendingTask = null;
                cancelled = false;
                break;
            }
            case 14: {
                Void v3 = (Void) result;
                BookListActivity bookListActivity = (BookListActivity) activity;
                BookSorter filter = BookListActivity.currentFilter;
                // The sort is reapplied only under the DEFAULT filter; then the adapter for the
                // current mode, selection or normal, is refreshed.
                if (BookSorter.DEFAULT == filter) {
                    bookListActivity.applySortMode(BookListActivity.currentFilter);
                }

                bookListActivity.syncManager.dispatchAction();
                if (bookListActivity.isSelectionMode) {
                    bookListActivity.listAdapter.notifyDataSetChanged();
                } else {
                    bookListActivity.bookAdapter.notifyDataSetChanged();
                }

                bookListActivity.notifyAdapters();
                Dialog progressDialog = (ProgressDialog2) payload;
                if (progressDialog != null && progressDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                }
                break;
            }
            case 15: {
                Void v4 = (Void) result;
                super.onPostExecute(v4);
                // Resets the adapter to NORMAL display before the shelf is saved and redrawn. The
                // current shelf page's own RecyclerView is also redrawn when it has an adapter.
                DisplayMode displayMode = DisplayMode.NORMAL;
                ((BookshelfAdapter) payload).displayMode = displayMode;
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) activity;
                boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                bookshelfViewPagerActivity.saveSeriesRanges();
                bookshelfViewPagerActivity.refreshShelf();
                BookshelfViewGroup bookshelfViewGroup = bookshelfViewPagerActivity.currentShelfView();
                if (bookshelfViewGroup != null) {
                    RecyclerView recyclerView = (RecyclerView) bookshelfViewGroup.findViewById(2131296782);
                    BookshelfAdapter bookshelfItemAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                    if (bookshelfItemAdapter != null) {
                        bookshelfViewPagerActivity.refreshShelf(displayMode, bookshelfViewGroup, bookshelfViewPagerActivity.bookId, bookshelfItemAdapter, recyclerView);
                    }
                }

                Dialog progressDialog = (ProgressDialog2) bookshelfDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    ((ProgressDialog2) this.bookshelfDialog).dismiss();
                }

                // A second, short-lived loading dialog with a fixed message is shown and handed to
                // a DelayedTask posted one second later.
                LoadingDialog dialog = new LoadingDialog(bookshelfViewPagerActivity, 2131951616);
                int seed = StringDecoder.seed();
                View contentView = ((LayoutInflater) bookshelfViewPagerActivity.getSystemService(StringDecoder.decode(9, (seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "")))).inflate(2131493262, null, false);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is CENTER, matching
                // the dialog built in the kind 9 constructor.
                dialog.addContentView(contentView, new ViewGroup.LayoutParams(-1, -2));
                ((TextView) contentView.findViewById(2131298197)).setText(2131886602);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }

                dialog.setContentView(contentView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                (new Handler()).postDelayed(new DelayedTask(dialog, (byte) 8), 1000L);
                break;
            }
            case 16: {
                Throwable error = (Throwable) result;
                CoverAdjustPositionActivity activity2 = (CoverAdjustPositionActivity) context;
                ((CoverAdjustPositionActivity) activity).progressDialog.dismiss();
                // The activity's progress dialog is dismissed even for a cancelled task, but a
                // cancelled task shows neither the error nor the follow-up.
                if (isCancelled()) {
                    return;
                }

                // Any Throwable from generateCover shows a non-cancelable error alert; a null
                // result posts a DelayedTask holding this task to the current thread's handler.
                if (error != null) {
                    (new AlertDialog.Builder(activity2)).setCancelable(false).setMessage(activity2.getString(2131887140)).setPositiveButton(2131887352, new DialogClickListener6((byte) 24)).create().show();
                } else {
                    (new Handler()).post(new DelayedTask(this, (byte) 13));
                }
                break;
            }
            case 17: {
                Void v = (Void) result;
                super.onPostExecute(v);
                ProgressDialog2 dialog = (ProgressDialog2) payload;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ((FinishListener) activity).onFinish();
                break;
            }
            case 18: {
                Void v = (Void) result;
                super.onPostExecute(v);
                loading = false;
                break;
            }
            case 19: {
                FileWrapper fileWrapper = (FileWrapper) result;
                super.onPostExecute(fileWrapper);
                Dialog progressDialog = (ProgressDialog2) payload;
                if (progressDialog != null && progressDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                    // A non-null file reaches the handler whether or not the dialog was still
                    // showing; null is not passed on.
                    if (fileWrapper != null) {
                        ((FileResultHandler) activity).onResult(fileWrapper);
                    }
                } else if (fileWrapper != null) {
                    ((FileResultHandler) activity).onResult(fileWrapper);
                }
                break;
            }
            case 20: {
                Bitmap bitmap = (Bitmap) result;
                BookSession session = (BookSession) payload;
                NotificationCompat.Builder builder1 = (NotificationCompat.Builder) session.builder;
                PushNotificationMessageService service = (PushNotificationMessageService) session.service;
                if (bitmap == null) {
                    // A null bitmap from the background step falls back to a drawable resource as
                    // the large icon.
                    bitmap = BitmapFactory.decodeResource(service.context.getResources(), 2131231503);
                }

                builder1.setLargeIcon(bitmap);

                Notification result1 = builder1.build();
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 31 the notification is posted under the session's id. Below that it is
                // posted through startForeground with id 20 and then detached, since
                // stopForeground(2) (STOP_FOREGROUND_DETACH) leaves the notification showing.
                if (sdkInt >= 31) {
                    Context finalContext = service.context;
                    NotificationManagerCompat.from(finalContext).notify(session.notificationId, result1);
                } else {
                    service.startForeground(20, result1);
                    service.stopForeground(2);
                }
                break;
            }
            case 21: {
                Exception e = (Exception) result;
                super.onPostExecute(e);
                ProgressDialog2 progressDialog = (ProgressDialog2) bookshelfDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                MultiHandler handler = (MultiHandler) this.activity;
                if (handler != null) {
                    DownloadedBook book = (DownloadedBook) handler.host;
                    Activity activity1 = (Activity) handler.payload;
                    // Trace: a marked book opens directly. An unmarked book opens when
                    // StorageUtils.hasAllFiles is true; otherwise a message dialog appears. Its
                    // PromptClickListener tag is 1 when the scan returned an exception and 0 when
                    // it returned null.
                    boolean showButton = book.marked;
                    boolean showPopup;
                    if (e != null) {
                        if (!showButton) {
                            showPopup = StorageUtils.hasAllFiles(activity1);
                            if (showPopup) {
                                book.open(activity1);
                            } else {
                                new MultiActionHandler(activity1, (byte) 26).showMessageDialog(activity1.getString(2131886863), new PromptClickListener(handler, (byte) 1));
                            }
                        } else {
                            book.open(activity1);
                        }
                    } else if (!showButton) {
                        showPopup = StorageUtils.hasAllFiles(activity1);
                        if (showPopup) {
                            book.open(activity1);
                        } else {
                            new MultiActionHandler(activity1, (byte) 26).showMessageDialog(activity1.getString(2131886863), new PromptClickListener(handler, (byte) 0));
                        }
                    } else {
                        book.open(activity1);
                    }
                }
                break;
            }
            default:
                super.onPostExecute(result);
        }
    }

    @Override
    public final void onPreExecute() {
        // Creates or shows the waiting UI per kind and sets the kind 18 flag. A default label
        // placed between cases still matches only kinds that no case lists.
        switch (this.taskType) {
            case 1: {
                super.onPreExecute();
                int seed = ClientStreamTracer$1.equals();
                String tag = seed * 3 % seed == 0 ? "" : StringDecoder.decode(11, "");
                ClientStreamTracer$1.equals(tag, 3);
                return;
            }
            case 4: {
                super.onPreExecute();
                // The dialogs for kinds 4 and 5 are stored in activity so onPostExecute can
                // dismiss them; neither can be cancelled.
                this.activity = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
            case 5: {
                super.onPreExecute();
                this.activity = new ProgressDialog2((Context) this.context, 2131886328);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
            case 6: {
                super.onPreExecute();
                // A horizontal bar (style 1) with a maximum of 3, the number of stages the kind 6
                // background work steps through.
                this.payload = new ProgressDialog((BaseReaderActivity) this.bookshelfDialog);
                ((ProgressDialog) this.payload).setMax(3);
                ((ProgressDialog) this.payload).setProgressStyle(1);
                ((ProgressDialog) this.payload).show();
                return;
            }
            case 8: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.activity;
                // No dialog exists when the task was built with mg set.
                if (dialog == null) return;
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            case 9: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.bookshelfDialog;
                dialog.setCancelable(false);
                // A dialog that is already showing is left as it is, but it is made non-cancelable
                // either way.
                if (dialog.isShowing()) return;
                dialog.show();
                return;
            }
            case 10: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.bookshelfDialog;
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
            case 12: {
                // Kinds 12 and 14 reuse a dialog already in payload and otherwise create one;
                // neither calls super. Kind 14 also resets the list selection in both branches.
                if (this.payload != null) {
                    ((ProgressDialog2) this.payload).show();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2((BookDetailViewActivity) this.activity);
                this.payload = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 14: {
                BookListActivity activity2 = (BookListActivity) this.activity;
                if (this.payload != null) {
                    ((ProgressDialog2) this.payload).show();
                    String[] strings = BookListActivity.mainMenuTitles;
                    activity2.resetSelection();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2(activity2);
                this.payload = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                String[] strings = BookListActivity.mainMenuTitles;
                activity2.resetSelection();
                return;
            }
            case 15: {
                super.onPreExecute();
                if (this.bookshelfDialog != null) {
                    ((ProgressDialog2) this.bookshelfDialog).show();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2((BookshelfViewPagerActivity) this.activity);
                this.bookshelfDialog = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.bookshelfDialog).show();
                return;
            }
            case 16: {
                super.onPreExecute();
                CoverAdjustPositionActivity activity3 = (CoverAdjustPositionActivity) this.activity;
                // An existing progress dialog on the activity is reused as it is; onPostExecute
                // dismisses it.
                if (activity3.progressDialog != null) return;
                activity3.progressDialog = new ProgressDialog2(activity3);
                activity3.progressDialog.setCancelable(false);
                activity3.progressDialog.show();
                return;
            }
            case 17: {
                super.onPreExecute();
                this.payload = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 18: {
                super.onPreExecute();
                // Set before the worker loop starts, so loading reads true from the moment the
                // task begins.
                loading = true;
                return;
            }
            case 19: {
                super.onPreExecute();
                this.payload = new ProgressDialog2((Activity) this.context);
                ((ProgressDialog2) this.payload).setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 21: {
                // Kind 21 shows its dialog before calling super and keeps it in bookshelfDialog
                // for onPostExecute.
                ProgressDialog2 dialog = new ProgressDialog2((Activity) this.payload);
                this.bookshelfDialog = dialog;
                dialog.show();
                super.onPreExecute();
                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] args) {
        switch (this.taskType) {
            // Kind 0 reacts to each published item by the code in activity. Ordinal 0 highlights
            // item.fileName in the open viewer. Ordinals 67 and 68 clear the queue and show an
            // alert. Other codes and a null item change nothing here, and super receives the items
            // in every case.
            case 0: {
                DownloadItem[] items = (DownloadItem[]) args;
                TaskWrapper taskWrapper = (TaskWrapper) this.context;
                DownloadItem item = items[0];
                update:
                {
                    if (item == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 86) : "";
                        ClientStreamTracer$1.equals(tag, 3);
                        Objects.toString(item);
                        break update;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    String tag = seed * 3 % seed != 0 ? StringDecoder.decode(59, "") : "";
                    ClientStreamTracer$1.equals(tag, 841);
                    // The item's session leads to the CachedResourceStream, whose taskHost is the
                    // viewer to update.
                    MultiActionHandler session = item.session;
                    CachedResourceStream stream = (CachedResourceStream) session.target;
                    BaseReaderActivity reader = stream.taskHost;
                    int seed2 = ClientStreamTracer$1.equals();
                    String tag2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 73) : "";
                    ClientStreamTracer$1.equals(tag2, 1265);
                    int ordinal = ((ResultCode) this.activity).ordinal();

                    if (ordinal == 0) {
                        String link = item.fileName;
                        if (!(reader instanceof PageViewActivity)) {
                            if (!(reader instanceof EpubViewerActivity)) break update;
                            EpubViewerActivity viewer = (EpubViewerActivity) reader;
                            if (viewer.isFinishing()) break update;
                            BookPageView pageView = viewer.pageView;
                            if (pageView != null) {
                                pageView.highlightLink(link);
                                break update;
                            }
                            // The page view has not been set up yet
                            int seed3 = ClientStreamTracer$1.equals();
                            String name = (seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(36, "");
                            Errors.raise(ClientStreamTracer$1.equals(name, 161));
                            // throw null throws a NullPointerException, so this path stops here
                            // even if raise returns normally.
                            throw null;
                        }
                        PageViewActivity pageActivity = (PageViewActivity) reader;
                        // A finishing activity is skipped, so no view of it is touched.
                        if (pageActivity.isFinishing()) break update;
                        pageActivity.bookPageView.highlightLink(link);
                        break update;
                    }

                    if (ordinal == 67) {
                        taskWrapper.clearQueue();
                        if (!(reader instanceof PageViewActivity) && !(reader instanceof EpubViewerActivity)) {
                            break update;
                        }
                        if (reader.isFinishing()) {
                            break update;
                        }
                        AlertDialog.Builder alert = stream.alertBuilder;
                        // A builder already stored on the stream means the alert was shown before,
                        // so it is not shown again while that builder stays set.
                        if (alert != null) {
                            break update;
                        }
                        stream.alertBuilder = new AlertDialog.Builder(reader);
                        stream.alertBuilder.setMessage(2131887571);
                        stream.alertBuilder.setPositiveButton(2131887352, new DialogClickHandler4(reader, (byte) 0));
                        // The 67 alert's negative button goes through ClickDispatcher3 with the
                        // session, while the 68 alert's negative button has no listener. Both
                        // positive buttons use DialogClickHandler4, with tags 0 and 1.
                        stream.alertBuilder.setNegativeButton(2131886491, new ClickDispatcher3(session, (byte) 11));
                        stream.alertBuilder.setCancelable(false);
                        stream.alertBuilder.show();
                        break update;
                    }

                    if (ordinal != 68) {
                        break update;
                    }
                    taskWrapper.clearQueue();
                    if (!(reader instanceof PageViewActivity) && !(reader instanceof EpubViewerActivity)) {
                        break update;
                    }
                    if (reader.isFinishing()) {
                        break update;
                    }
                    AlertDialog.Builder alert = stream.alertBuilder;
                    if (alert != null) {
                        break update;
                    }
                    stream.alertBuilder = new AlertDialog.Builder(reader);
                    stream.alertBuilder.setMessage(2131887570);
                    stream.alertBuilder.setPositiveButton(2131887352, new DialogClickHandler4(reader, (byte) 1));
                    stream.alertBuilder.setNegativeButton(2131886491, null);
                    stream.alertBuilder.setCancelable(false);
                    stream.alertBuilder.show();
                }
                super.onProgressUpdate(items);
                return;
            }
            case 18: {
                ImageRequest[] coverRequests = (ImageRequest[]) args;
                super.onProgressUpdate(coverRequests);
                if (coverRequests == null || coverRequests.length <= 0) {
                    loading = false;
                }
                ImageRequest coverRequest = coverRequests[0];
                LinkedList targets = coverRequest.pending;
                if (targets == null) {
                    return;
                }
                // The targets are applied while holding the list's monitor. Each pending target
                // receives the bitmap, which is null when the fetch failed.
                synchronized (targets) {
                    Iterator iterator = coverRequest.pending.iterator();
                    while (iterator.hasNext()) {
                        ((ImageLoadTarget) iterator.next()).apply(coverRequest.bitmap);
                    }
                }
                return;
            }
            default:
                super.onProgressUpdate(args);
        }
    }
}
