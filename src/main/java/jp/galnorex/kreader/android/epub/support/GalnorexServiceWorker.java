/*
 * Runs one queued download task as a WorkManager worker and reports its outcome through the
 * TaskManager callbacks onSuccess, onCompleted and onFinished. doWork reads a task id from the
 * input data, looks up the active task and handles four kinds: a book (BookInfo2), an archive
 * (ActivityArgs), a plain resource (ResourceTask) and a license only (LicenseTask). A book runs in
 * two steps: computeResult fetches and parses the license bundle and its optional data and stream
 * files, then downloadContent fetches the main content and activates it. The request* helpers turn
 * downloader exceptions into the types those two steps map to DownloadError values. The book steps
 * share state through the fields book, db, downloadResult and errorType, so computeResult must run
 * before downloadContent.
 */
package jp.galnorex.kreader.android.epub.support;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Objects;
import java.util.Random;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import unnamed.StringDecoder;
import unnamed.ConnectionChecker;
import unnamed.ProgressListener;
import unnamed.ReaderException;
import unnamed.TimeoutFault;
import unnamed.DownloadError;
import unnamed.ReaderException3;
import unnamed.BookItem;
import unnamed.ValidationException;
import unnamed.SessionStarter;
import unnamed.DownloadFailedException;
import unnamed.Book;
import unnamed.SignedBundleReader;
import unnamed.ConfigStore;
import unnamed.CommonUtils;
import unnamed.ItemRow;
import unnamed.BookRepository2;
import unnamed.ResultCode;
import unnamed.DownloadCallback;
import unnamed.DownloadSpaceException;
import unnamed.ErrorWithCode;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ResourceTask;
import unnamed.ResponseFormatException;
import unnamed.DefaultStateHolder;
import unnamed.CompletionInfo;
import unnamed.CriticalException;
import unnamed.StorageUtils;
import unnamed.SyncException;
import unnamed.SdkHelper;
import unnamed.FileUtils2;
import unnamed.ContentDownloader;
import unnamed.FileDownloader;
import unnamed.ResourceDownloader;
import unnamed.SecurePrefs;
import unnamed.DiagnosticCode;
import unnamed.PageLoader;
import unnamed.NetworkResponse;
import unnamed.SessionException;
import unnamed.PluginInitException;
import unnamed.StorageUtils2;
import unnamed.FileSpaceException;
import unnamed.BookInfo2;
import unnamed.MultiCallback;
import unnamed.FileWrapper;
import unnamed.ViewHelpers;
import unnamed.BookshelfAsyncTask;
import unnamed.StreamResponse;
import unnamed.DownloadableBook;
import unnamed.TaskManager;
import unnamed.PageStore;
import unnamed.DownloadListener;
import unnamed.DownloadEntry;
import unnamed.ActivityArgs;
import unnamed.DeviceUtil;
import unnamed.LicenseTask;
import unnamed.Analytics;
import unnamed.SetupException;
import unnamed.LayoutTreeNode;
import unnamed.ReaderException4;
import unnamed.DefaultValues;
import unnamed.ContentRecord;
import unnamed.NamedValue5;
import unnamed.DownloadCancelledException;
import unnamed.HttpStatusFault;
import unnamed.ReadingDirection;
import unnamed.KanaTextUtils;

/**
 * Once a task has been found, doWork returns success for every outcome. Failures are reported to
 * TaskManager rather than to WorkManager.
 */
public class GalnorexServiceWorker extends Worker {

    /**
     * Holds the application context taken in the constructor, not the context WorkManager passes
     * in.
     */
    public final Context context;
    /**
     * The book row being downloaded. It is set only in doWork's BookInfo2 branch, so updateState,
     * clearSession, computeResult and downloadContent must run after it.
     */
    public BookItem book;
    /**
     * The repository over the writable database opened in doWork. computeResult uses it for its
     * duplicate check and for saving keys and paths.
     */
    public BookRepository2 db;
    /**
     * Created once per worker with this worker as its target. It sits in TaskManager.listeners
     * only while a watched book task runs.
     */
    public final DownloadListener fileDownloadListener;
    // ref for download result
    public ContentRecord downloadResult = null;
    /**
     * Read only by the polling loop at the end of a watched book task; a true value cuts that wait
     * short.
     */
    public boolean stopped = false;
    /**
     * The CompletionInfo whose code matched a SyncException message in computeResult or
     * downloadContent. It stays null when nothing matched, and doWork passes it to onFinished.
     */
    public CompletionInfo errorType;

    /**
     * WorkManager builds the worker through this constructor, so it may only take the context and
     * parameters.
     */
    public GalnorexServiceWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // The application context outlives this worker, which suits the database helpers,
        // notifications and pending intents built from it.
        this.context = getApplicationContext();
        // The listener keeps a reference to this worker, so it can act on the worker while it is
        // registered.
        this.fileDownloadListener = new DownloadEntry(this);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Everything doWork needs arrives as the id of a task that TaskManager already tracks; the
        // input data carries nothing else.
        Data inputData = getInputData();
        int seed;
        // The key for the task id comes from a decoder call. A missing value fails the work at
        // once, before any database or network access.
        String rsd = inputData.getString(ClientStreamTracer$1.equals(
                ((seed = ClientStreamTracer$1.equals()) << 2) % seed != 0 ? StringDecoder.decode(5, "") : "", 120));
        if (rsd == null) {
            return Result.failure();
        }
        // findActive returns the task registered under this id. A null result means nothing is
        // queued for it, and the work fails without touching storage.
        NamedValue5 vi = TaskManager.findActive(rsd);
        if (vi == null) {
            return Result.failure();
        }
        // The book path: open the database, load the row, show a foreground notification, run
        // computeResult and then downloadContent, report, and unregister the listener if it was
        // registered.
        if (vi instanceof BookInfo2) {
            final BookInfo2 pt = (BookInfo2) vi;
            // Opens the writable database and wraps it in a repository. The repository stays in
            // this.db because computeResult reads it later.
            DatabaseUpgradeHelper dBHelper = new DatabaseUpgradeHelper(context);
            SQLiteDatabase db = dBHelper.getWritableDatabase();
            this.db = new BookRepository2(db);
            this.book = this.db.findBook(pt.id);
            // Only watched tasks get a listener. It goes in under the book id, and the map is
            // locked because other threads read and change it.
            if (pt.watched) {
                String lc = this.book.getBookId();
                synchronized (TaskManager.listeners) {
                    TaskManager.listeners.put(lc, this.fileDownloadListener);
                }
            }
            ClientStreamTracer$1.equals(
                    ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0 ? StringDecoder.decode(58, "") : "", 57);
            this.book.getTitle();
            final Context context = this.context;
            // The channel id and name come from decoder calls. The same channel id is passed to
            // the builder below, so the notification lands on this channel.
            String channelId = ClientStreamTracer$1.equals(
                    ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                            ? ClientStreamTracer$1.equals("", 123) : "", -82);
            String channelName = ClientStreamTracer$1.equals(
                    ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                            ? ClientStreamTracer$1.equals("", 74) : "", -18);
            // On Android, creating a channel whose id already exists changes at most its name and
            // description. Running this for every task leaves the user's channel settings as they
            // are.
            NotificationChannel androidNotificationChannel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            androidNotificationChannel.setDescription(ClientStreamTracer$1.equals(
                    ((seed = ClientStreamTracer$1.equals()) << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 41) : "", 343));
            // Lights, vibration and sound are all turned off, and the lock screen shows only the
            // private form of the notification.
            androidNotificationChannel.enableLights(false);
            androidNotificationChannel.enableVibration(false);
            androidNotificationChannel.setSound(null, null);
            androidNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(ClientStreamTracer$1.equals(
                            (seed = ClientStreamTracer$1.equals()) * 3 % seed != 0
                                    ? StringDecoder.decode(35, "") : "", 43));
            mNotifyMgr.createNotificationChannel(androidNotificationChannel);
            // The builder must use the id of the channel created just above. A different id would
            // post to a channel that may not exist.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context, ClientStreamTracer$1.equals(
                            ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 107) : "", 6));
            builder.setSmallIcon(2131231511);
            long when = System.currentTimeMillis();
            builder.setWhen(when);
            // The ticker and title come from string resources. The title is formatted with the
            // book title, and the content text repeats it.
            String tickerText = context.getString(2131887342);
            String contentTitle = context.getString(2131887334, this.book.getTitle());
            builder.setContentTitle(contentTitle);
            builder.setTicker(tickerText);
            builder.setContentText(contentTitle);
            // Explicit intent that opens the bookshelf
            Intent notificationIntent = new Intent();
            // nextInt(Integer.MAX_VALUE) gives 0 to 2147483646. The value is used only as the
            // PendingIntent request code, so intents from different workers do not collide.
            Random rand = new Random();
            int notificationId = rand.nextInt(Integer.MAX_VALUE);
            // Tapping the notification opens BookshelfListActivity with two boolean extras set to
            // true, whose keys come from decoder calls.
            notificationIntent.setClass(context, BookshelfListActivity.class);
            int extraSeed = ViewHelpers.putBooleanExtra(
                    (seed = ClientStreamTracer$1.equals()) * 5 % seed != 0
                            ? ClientStreamTracer$1.equals("", 61) : "", 180, notificationIntent, true);
            notificationIntent.putExtra(ClientStreamTracer$1.equals(
                    extraSeed * 5 % extraSeed != 0 ? ClientStreamTracer$1.equals("", 47) : "", -1),
                    true);
            // NEW_TASK is needed because the activity is started from a non-activity context.
            // SINGLE_TOP and CLEAR_TOP reuse a bookshelf already on the stack instead of stacking
            // a new one.
            notificationIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code.
            // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, notificationId, notificationIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            builder.setOngoing(false);
            Notification n = builder.build();
            // The foreground notification id is pt.id.hashCode(), so every run for the same book
            // uses the same id. The data-sync type matches the work done here.
            setForegroundAsync(new ForegroundInfo(pt.id.hashCode(), n,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC));

            // Cleared before computeResult so that, if the bundle fails to parse, the field holds
            // null rather than an older record.
            downloadResult = null;
            BookItem current = this.book;
            // When the row reports that it needs refreshing, it is rewritten before the download
            // starts, so both steps below read current values.
            if (current != null && current.needsRefresh(context)) {
                this.db.updateBook(this.book, context);
            }
            // Only PREPARED leads on to downloadContent. Any other value from the first step is
            // reported at once and the content is never requested.
            DownloadError res = computeResult(pt);
            if (DownloadError.PREPARED == res) {
                res = downloadContent(pt);
                // On success with chaining on, the next book row, if there is one, decides which
                // active task onSuccess gets. Without chaining, or at the end of the chain, the
                // finished book's own task is used.
                if (DownloadError.COMPLETED == res) {
                    BookItem finished = this.book;
                    BookItem next = pt.chained ? this.db.findNext(finished.getId()) : null;
                    if (next == null) {
                        TaskManager.onSuccess(context, TaskManager.findActive(finished.getBookId()));
                    } else {
                        TaskManager.onSuccess(context, TaskManager.findActive(next.getBookId()));
                    }
                } else if (DownloadError.CANCELLED == res) {
                    TaskManager.onCompleted(context, TaskManager.findActive(this.book.getBookId()));
                } else {
                    // Every other outcome, failures included, goes to onFinished together with
                    // errorType, which may be null.
                    TaskManager.onFinished(context, pt, res, this.errorType);
                }
            } else if (DownloadError.CANCELLED == res) {
                TaskManager.onCompleted(getApplicationContext(), pt);
            } else {
                TaskManager.onFinished(context, pt, res, this.errorType);
            }
            // For watched tasks the listener stays registered after the result is reported: 450 ms
            // first, then up to five 50 ms sleeps that end early once stopped is set. That is at
            // most 700 ms.
            if (pt.watched) {
                final int POLLING_INTERVAL = 450;
                // then wait at most this many short intervals unless the worker was stopped
                final int POLL_ATTEMPTS = 5;
                // An interrupt ends only the current sleep; the wait carries on and the listener
                // is removed afterwards.
                try {
                    Thread.sleep(POLLING_INTERVAL);
                } catch (InterruptedException e) {
                }
                for (int i = 0; i < POLL_ATTEMPTS && !stopped; i++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                }
                // Removal takes the same lock as registration, so the map is never changed by two
                // threads at once.
                synchronized (TaskManager.listeners) {
                    TaskManager.listeners.remove(pt.id);
                }
            }
        } else if (vi instanceof ActivityArgs) {
            ActivityArgs task = (ActivityArgs) vi;
            try {
                // The file request runs first, with both flags false; its returned file is not
                // used. The archive itself comes from openStream below.
                ResourceDownloader files = (ResourceDownloader) ConfigStore.getInstance().fileTable;
                Context applicationContext = getApplicationContext();
                String id = task.id;
                files.requestFile(applicationContext, id, false, false, new DownloadCallback(task, (byte) 6));
                ResourceDownloader archives = (ResourceDownloader) ConfigStore.getInstance().archiveTable;
                Context appContext = getApplicationContext();
                DownloadCallback callback = new DownloadCallback(task, (byte) 6);
                // The stream is opened at offset 0, so the whole archive is downloaded again each
                // time.
                StreamResponse response = archives.openStream(appContext, id, 0);
                long length = response.statusCode;
                InputStream stream = response.body;
                // A null body throws NullPointerException. None of the catch clauses below handle
                // it, so it leaves doWork.
                Objects.requireNonNull(stream);
                // Free space is checked against the reported length before any bytes are written.
                // A shortfall throws ValidationException, which is reported as NO_STORAGE.
                if (!StorageUtils2.hasFreeSpaceFor(length, Book.INTERNAL, appContext)) {
                    throw new ValidationException();
                }
                // Progress is keyed by the task id: it resets to 0 and its maximum becomes the
                // length. The int cast wraps any length above 2147483647.
                TaskManager.setProgress2(0, id);
                TaskManager.setMaxProgress((int) length, id);
                ProgressListener progress = new ProgressListener(id, (byte) 4);
                ConnectionChecker checker = new ConnectionChecker((byte) 1);
                // The target is a file in the app's files directory named Analytics.FILE_PREFIX
                // followed by the id. It is deleted first so that nothing from an earlier attempt
                // remains.
                String path = Analytics.FILE_PREFIX + id;
                FileWrapper target = new FileWrapper(FileWrapper.fromDirectory(appContext.getFilesDir()), path);
                FileUtils2.delete(target);
                // On an I/O error, a cancellation or a timeout the partial file is deleted before
                // the exception goes on. An HttpStatusFault keeps the file and carries on as if
                // the copy had finished.
                try {
                    DeviceUtil.copy(stream, new FileOutputStream((File) target.file, false), progress, checker,
                            null, callback);
                } catch (IOException e) {
                    FileUtils2.delete(target);
                    throw new ReaderException(e);
                } catch (ReaderException | DownloadCancelledException | TimeoutFault e) {
                    FileUtils2.delete(target);
                    throw e;
                } catch (HttpStatusFault e) {
                    // continue as if the copy finished
                }
                // After the copy, the saved file's path is stored under the id with the task
                // title. A null task code is stored as 0.
                SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(getApplicationContext())
                        .getWritableDatabase();
                PageStore store = new PageStore(writableDatabase);
                // the archive's record: its id, the saved file, its title and its design number
                store.insertRecord(id, target.getPath(), task.title, null, task.code != null ? task.code : 0, 0, 0,
                        null, null, null, null, null);
                TaskManager.onSuccess(getApplicationContext(), task);
            } catch (DownloadCancelledException e) {
                TaskManager.onCompleted(getApplicationContext(), task);
            } catch (CriticalException e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.UNAUTHORIZED, null);
            } catch (DefaultStateHolder e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.OFFLINE, null);
            } catch (ValidationException e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.NO_STORAGE, null);
            } catch (ErrorWithCode e) {
                // The HTTP code decides the result: 401 or 403 gives UNAUTHORIZED, 408 gives
                // TIMEOUT, 404 gives NOT_FOUND, and anything else, for example 500, gives FAILED.
                switch (e.code) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        TaskManager.onFinished(getApplicationContext(), task, DownloadError.UNAUTHORIZED, null);
                        break;
                    case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                        TaskManager.onFinished(getApplicationContext(), task, DownloadError.TIMEOUT, null);
                        break;
                    case HttpURLConnection.HTTP_NOT_FOUND:
                        TaskManager.onFinished(getApplicationContext(), task, DownloadError.NOT_FOUND, null);
                        break;
                    default:
                        TaskManager.onFinished(getApplicationContext(), task, DownloadError.FAILED, null);
                        break;
                }
            } catch (ReaderException4 e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.FAILED, null);
            } catch (SessionException e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.NOT_FOUND, null);
            } catch (IOException e) {
                TaskManager.onFinished(getApplicationContext(), task, DownloadError.IO_ERROR, null);
            }
        } else if (vi instanceof ResourceTask) {
            ResourceTask resource = (ResourceTask) vi;
            try {
                FileDownloader client = (FileDownloader) ConfigStore.getInstance().assetTable;
                Context applicationContext = getApplicationContext();
                String resourceId = resource.resourceId;
                String fileName = resource.fileName;
                DownloadCallback callback = new DownloadCallback(resource, (byte) 7);
                // Offline is found before any request is made. The DefaultStateHolder thrown here
                // is reported as OFFLINE.
                if (!CommonUtils.isNetworkConnected(applicationContext)) {
                    throw new DefaultStateHolder();
                }
                // The URL is the template held by client.urlSource, formatted with the resource
                // id. For a template with one %s, the id replaces it.
                String url = String.format(
                        (String) ((MultiCallback) client.urlSource.target).first, resourceId);
                int status;
                int length;
                InputStream body;
                try {
                    // An I/O failure while sending becomes ErrorWithCode with code -1, the same
                    // type the checks below throw with the real status.
                    NetworkResponse response = SdkHelper.sendRequest(new PageLoader(url,
                            StringDecoder.decode(663, ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 90) : "")));
                    status = response.statusCode;
                    length = response.contentLength;
                    body = response.body;
                } catch (IOException e) {
                    throw new ErrorWithCode(-1, e);
                }
                // Only status 200 is accepted. Any other status, 206 or 304 included, throws
                // ErrorWithCode carrying that status.
                if (status != 200) {
                    throw new ErrorWithCode(status, null);
                }
                // A 200 response without a body is treated like a failed request and gets code -1.
                if (body == null) {
                    throw new ErrorWithCode(-1, new IOException());
                }
                long size = length;
                if (!StorageUtils2.hasFreeSpaceFor(size, Book.INTERNAL, applicationContext)) {
                    throw new ValidationException();
                }
                // The target is fileName under StorageUtils.getBasePath, and progress is keyed by
                // the file name rather than the resource id.
                FileWrapper baseDir = new FileWrapper(StorageUtils.getBasePath(applicationContext));
                FileWrapper target = new FileWrapper(baseDir, fileName);
                TaskManager.setProgress2(0, fileName);
                TaskManager.setMaxProgress((int) size, fileName);
                ProgressListener progress = new ProgressListener(fileName, (byte) 2);
                // One file name, compared with a string from a decoder call, gets a null checker.
                // Every other name is copied with a ConnectionChecker.
                ConnectionChecker checker = !fileName.equals(ClientStreamTracer$1.equals(
                        (seed = ClientStreamTracer$1.equals()) * 5 % seed != 0
                                ? StringDecoder.decode(109, "") : "", 1881))
                        ? new ConnectionChecker((byte) 1) : null;
                // Here the old file is deleted inside the try. An I/O error or a ReaderException4
                // also deletes the partial file, while an HttpStatusFault keeps what was written.
                try {
                    FileUtils2.delete(target);
                    DeviceUtil.copy(body, new FileOutputStream((File) target.file, false), progress, checker,
                            null, callback);
                } catch (HttpStatusFault e) {
                    // continue as if the copy finished
                } catch (IOException e) {
                    FileUtils2.delete(target);
                    throw new ReaderException(e);
                } catch (ReaderException4 e) {
                    FileUtils2.delete(target);
                    throw e;
                }
                // The resource is reported as a success once the copy returns.
                TaskManager.onSuccess(getApplicationContext(), resource);
            } catch (DownloadCancelledException e) {
                TaskManager.onCompleted(getApplicationContext(), resource);
            } catch (DefaultStateHolder e) {
                TaskManager.onFinished(getApplicationContext(), resource, DownloadError.OFFLINE, null);
            } catch (ValidationException e) {
                TaskManager.onFinished(getApplicationContext(), resource, DownloadError.NO_STORAGE, null);
            } catch (ReaderException4 e) {
                TaskManager.onFinished(getApplicationContext(), resource, DownloadError.FAILED, null);
            }
        } else if (vi instanceof LicenseTask) {
            LicenseTask license = (LicenseTask) vi;
            SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(getApplicationContext())
                    .getWritableDatabase();
            BookRepository2 repository = new BookRepository2(writableDatabase);
            String id = license.id;
            // The row must be a DownloadableBook, because the cast fails with ClassCastException
            // for any other BookItem.
            DownloadableBook stored = (DownloadableBook) repository.findBook(id);
            // A book already downloaded is reported as ALREADY_DOWNLOADED without any network
            // access.
            if (repository.isDownloaded(stored.getBookId())) {
                TaskManager.onFinished(getApplicationContext(), license, DownloadError.ALREADY_DOWNLOADED, null);
            } else {
                try {
                    // The bundle is requested with the task's own reading-direction and sample
                    // flags, not ones derived from a BookInfo2.
                    FileWrapper bundleFile = ((ResourceDownloader) ConfigStore.getInstance().fileTable)
                            .requestFile(getApplicationContext(), license.id, license.readingLtr, license.sample,
                                    new DownloadCallback(license, (byte) 5));
                    ContentRecord record = SignedBundleReader.loadFromPath(getApplicationContext(),
                            bundleFile.getPath(), id);
                    FileDownloader downloader = (FileDownloader) ConfigStore.getInstance().sessionTable;
                    // Each optional file is downloaded only when the record asks for it; otherwise
                    // its path stays null. Both downloads use the same downloader.
                    String dataPath = record.hasPrimaryContent()
                            ? downloader.downloadFile(getApplicationContext(), license.id, license.sample,
                            license.bookType, new DownloadCallback(license, (byte) 5)).getPath() : null;
                    String streamPath = record.hasSecondaryContent()
                            ? downloader.downloadFileAlt(getApplicationContext(), license.id, license.sample,
                            license.bookType, new DownloadCallback(license, (byte) 5)).getPath() : null;
                    // The key row is built from the bundle metadata: the label becomes the key and
                    // the detail becomes the value.
                    ItemRow row = new ItemRow();
                    row.bookId = id;
                    LayoutTreeNode keys = record.metadata;
                    row.key = keys.label;
                    row.value = keys.detail;
                    repository.saveKey(row);
                    // Paths are saved whenever the record has any content, even when both are
                    // null. The base path is joined with contentId, not with the book id that
                    // computeResult uses.
                    if (record.hasAnyContent()) {
                        repository.savePaths(dataPath, streamPath, stored.getBasePath() + stored.contentId);
                    }
                    TaskManager.onSuccess(getApplicationContext(), license);
                } catch (DownloadCancelledException e) {
                    TaskManager.onCompleted(getApplicationContext(), license);
                } catch (CriticalException e) {
                    TaskManager.onFinished(getApplicationContext(), license, DownloadError.UNAUTHORIZED, null);
                } catch (DefaultStateHolder e) {
                    TaskManager.onFinished(getApplicationContext(), license, DownloadError.OFFLINE, null);
                } catch (ValidationException e) {
                    TaskManager.onFinished(getApplicationContext(), license, DownloadError.NO_STORAGE, null);
                } catch (ErrorWithCode e) {
                    // 401 or 403 gives UNAUTHORIZED, 408 gives TIMEOUT, and every other code, 404
                    // included, gives FAILED.
                    int code = e.code;
                    if (code != HttpURLConnection.HTTP_UNAUTHORIZED && code != HttpURLConnection.HTTP_FORBIDDEN) {
                        if (code != HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                            TaskManager.onFinished(getApplicationContext(), license, DownloadError.FAILED, null);
                        } else {
                            TaskManager.onFinished(getApplicationContext(), license, DownloadError.TIMEOUT, null);
                        }
                    } else {
                        TaskManager.onFinished(getApplicationContext(), license, DownloadError.UNAUTHORIZED, null);
                    }
                } catch (ReaderException4 e) {
                    TaskManager.onFinished(getApplicationContext(), license, DownloadError.FAILED, null);
                }
            }
        }
        // Reached for every handled task, failures included, and also for a task that is none of
        // the four kinds; that last case does nothing.
        return Result.success();
    }

    /**
     * Applies the result of the content download to the in-memory row. downloadContent persists it
     * right after with update.
     */
    public final void updateState(String fileName, Integer status, BookInfo2 pt) {
        // Only a DownloadableBook stores a reading direction. It is copied from the task.
        if (this.book instanceof DownloadableBook) {
            ((DownloadableBook) this.book).readingDirection = pt.direction;
        }
        this.book.setFileName(fileName);
        if (this.book instanceof DownloadableBook) {
            // While a DownloadableBook is pending, the new status goes into pendingState and the
            // visible state stays as it was. Other rows always take the status at once.
            if (!((DownloadableBook) this.book).isPending()) {
                this.book.setState(status);
            } else {
                ((DownloadableBook) this.book).pendingState = (status);
            }
        } else {
            this.book.setState(status);
        }
    }

    /**
     * Removes the book's row and files after a failed content download. It runs only when the task
     * has no action or its action equals a string from a decoder call.
     */
    public final void clearSession(BookInfo2 pt) {
        int seed;
        if (pt.action == null
                || StringDecoder.decode(9, ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                ? ClientStreamTracer$1.equals("", 27) : "").equals(pt.action)) {
            // Stale files are purged before the row is removed. The removal uses its own
            // repository rather than this.db.
            SignedBundleReader.purgeStaleFiles(this.book, this.context);
            SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(this.context).getWritableDatabase();
            BookRepository2 bookDaoHelper = new BookRepository2(db);
            bookDaoHelper.remove(this.book);
            bookDaoHelper.deleteFiles(this.book, this.context);
        }
    }

    // first step: license bundle and the auxiliary files it asks for
    public final DownloadError computeResult(BookInfo2 vi) {
        // For sources other than STANDARD, the reading direction is copied to the row, and an
        // already downloaded book stops here. STANDARD sources skip both, and also skip saving the
        // key and paths below.
        DefaultValues standard = DefaultValues.STANDARD;
        DefaultValues source = vi.source;
        if (standard != source) {
            BookItem current = this.book;
            if (current instanceof DownloadableBook) {
                ((DownloadableBook) current).readingDirection = vi.direction;
            }
            if (this.db.isDownloaded(current.getBookId())) {
                return DownloadError.ALREADY_DOWNLOADED;
            }
        }
        try {
            // The bundle file comes from requestBookFile, whose exceptions are mapped by the catch
            // clauses at the end of this method.
            FileWrapper bundleFile = requestBookFile(vi);
            ContentRecord record;
            // A bundle that cannot be parsed reports LICENSE_UNREADABLE and returns FAILED without
            // reaching the file downloads.
            try {
                record = this.downloadResult = SignedBundleReader.loadFromPath(getApplicationContext(),
                        bundleFile.getPath(), vi.id);
            } catch (ReaderException ex) {
                new BookshelfAsyncTask(getApplicationContext())
                        .execute(new String[]{DiagnosticCode.LICENSE_UNREADABLE.code});
                return DownloadError.FAILED;
            }
            // The data file is fetched only when the record has primary content, and the stream
            // file only when it has secondary content. Otherwise the path stays null.
            String epubFile = record.hasPrimaryContent() ? requestBookData(vi).getPath() : null;
            String epubFileName = this.downloadResult.hasSecondaryContent() ? requestBookStream(vi).getPath() : null;
            if (standard != source) {
                // The key row is attached to the in-memory book and also saved, so later steps see
                // it without reloading.
                ItemRow bbm = new ItemRow();
                bbm.bookId = this.book.getBookId();
                LayoutTreeNode keys = this.downloadResult.metadata;
                bbm.key = keys.label;
                bbm.value = keys.detail;
                this.book.setItemKey(bbm);
                this.db.saveKey(bbm);
                // nothing is stored when both paths are empty
                if (this.downloadResult.hasAnyContent()
                        && (!KanaTextUtils.isEmpty(epubFile) || !KanaTextUtils.isEmpty(epubFileName))) {
                    this.db.savePaths(epubFile, epubFileName, this.book.getBasePath() + this.book.getBookId());
                }
            }
            // PREPARED is the only value that lets doWork go on to downloadContent.
            return DownloadError.PREPARED;
        } catch (SetupException ex) {
            return DownloadError.NO_STORAGE;
        } catch (SyncException ex) {
            Integer errCode = ex.code instanceof Integer ? (Integer) ex.code : null;
            if (errCode != null && errCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return DownloadError.NOT_FOUND;
            }
            if (ex instanceof ReaderException3) {
                return DownloadError.OFFLINE;
            }
            ResultCode resultCode = ex.code instanceof ResultCode ? (ResultCode) ex.code : null;
            if (resultCode != null) {
                // This mapping follows the declaration order of ResultCode: ordinal 35 gives
                // SERVER_DENIED, 37 gives SERVER_LIMIT and 44 gives SERVER_REJECTED. Reordering
                // the constants changes which result each one gets.
                switch (resultCode.ordinal()) {
                    case 35:
                        return DownloadError.SERVER_DENIED;
                    case 37:
                        return DownloadError.SERVER_LIMIT;
                    case 44:
                        return DownloadError.SERVER_REJECTED;
                    default:
                        return DownloadError.NOT_FOUND;
                }
            }
            // A missing-file exception from requestBookFile, requestBookData or requestBookStream
            // arrives as SessionStarter. Its diagnostic code is reported, and the result is
            // FILE_MISSING.
            if (DefaultValues.STANDARD != source && ex instanceof SessionStarter) {
                new BookshelfAsyncTask(getApplicationContext())
                        .execute(new String[]{((SessionStarter) ex).errorInfo.code});
                return DownloadError.FILE_MISSING;
            }
            // The first CompletionInfo whose code equals the message is used. A null message
            // matches none.
            String msg = ex.getMessage();
            CompletionInfo mdErrorType = null;
            for (CompletionInfo t : CompletionInfo.values()) {
                if (t.code.equals(msg)) {
                    mdErrorType = t;
                    break;
                }
            }
            this.errorType = mdErrorType;
            // With no match, UNEXPECTED is reported. When a stack exists, the report also carries
            // the top frame's simple class name, method name and line.
            if (mdErrorType == null) {
                StackTraceElement[] stackTrace = ex.getStackTrace();
                if (stackTrace.length <= 0) {
                    new BookshelfAsyncTask(getApplicationContext())
                            .execute(new String[]{DiagnosticCode.UNEXPECTED.code});
                    return DownloadError.FAILED;
                }
                // report where the error was raised
                StackTraceElement element = stackTrace[0];
                String className = element.getClassName();
                int seed;
                String separator = StringDecoder.decode(13, ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                        ? ClientStreamTracer$1.equals("", 112) : "");
                String simpleName = null;
                if (!KanaTextUtils.isEmpty(className) && !KanaTextUtils.isEmpty(separator)) {
                    // split takes its separator as a regular expression, and the last piece is
                    // kept. An empty piece or an empty class name falls back to a string from a
                    // decoder call.
                    String[] parts = className.split(separator);
                    if (parts.length != 0) {
                        simpleName = parts[parts.length - 1];
                    }
                }
                if (KanaTextUtils.isEmpty(simpleName)) {
                    simpleName = StringDecoder.decode(5, (seed = StringDecoder.nextKey()) * 3 % seed != 0
                            ? StringDecoder.decode(61, "") : "");
                }
                String methodName = element.getMethodName();
                if (KanaTextUtils.isEmpty(methodName)) {
                    methodName = StringDecoder.decode(1403, ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 80) : "");
                }
                String lineNumber;
                // StackTraceElement gives a negative line number when the line is unknown or
                // native; such a frame gets a fixed placeholder instead.
                if (element.getLineNumber() < 0) {
                    lineNumber = StringDecoder.decode(-116, (seed = StringDecoder.nextKey()) * 5 % seed == 0
                            ? "" : StringDecoder.decode(24, ""));
                } else {
                    lineNumber = String.valueOf(element.getLineNumber());
                }
                new BookshelfAsyncTask(getApplicationContext())
                        .execute(new String[]{DiagnosticCode.UNEXPECTED.code, simpleName, methodName, lineNumber});
                return DownloadError.FAILED;
            }
            // A matched error type is reported with its own code and gives PREPARE_ERROR, which
            // doWork passes on together with errorType.
            new BookshelfAsyncTask(getApplicationContext()).execute(new String[]{this.errorType.code});
            return DownloadError.PREPARE_ERROR;
        } catch (CriticalException ex) {
            return DownloadError.UNAUTHORIZED;
        } catch (DownloadCancelledException ex) {
            return DownloadError.CANCELLED;
        } catch (ErrorWithCode ex) {
            return DownloadError.TIMEOUT;
        } catch (ReaderException4 ex) {
            return DownloadError.FAILED;
        }
    }

    // second step: main content download and activation
    public final DownloadError downloadContent(BookInfo2 vi) {
        // Needs downloadResult from a successful computeResult. On a STANDARD source it only
        // downloads and verifies, with no state update or license step.
        DefaultValues source = vi.source;
        try {
            String epubFileName = requestDownload(vi, this.downloadResult).getPath();
            // Only the last dot is cut: "/a/b/book.epub" becomes "/a/b/book". A name without an
            // extension under a dotted directory, such as "/a/b.d/book", becomes "/a/b".
            int posDot = epubFileName.lastIndexOf('.');
            if (posDot > -1) {
                epubFileName = epubFileName.substring(0, posDot);
            }
            Context context = this.context;
            if (DefaultValues.STANDARD != source) {
                int seed;
                ClientStreamTracer$1.equals(((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("", 55) : "", 4);
                Objects.toString(vi.direction);
                BookItem current = this.book;
                // A DownloadableBook read left to right takes its ltrState. Every other row keeps
                // its current state while the file name is updated.
                if (current instanceof DownloadableBook && vi.direction == ReadingDirection.READING_LTR) {
                    updateState(epubFileName, ((DownloadableBook) current).ltrState, vi);
                } else {
                    updateState(epubFileName, current.getState(), vi);
                }
                // The updated row is written through a new repository. An INTERNAL book then
                // applies its own license.
                SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                BookRepository2 bookDaoHelper = new BookRepository2(db);
                bookDaoHelper.update(this.book);
                BookItem updated = this.book;
                if (updated instanceof DownloadableBook && Book.INTERNAL == vi.bookType) {
                    ((DownloadableBook) updated).applyLicense(
                            ((DownloadableBook) updated).getLicense(context), context);
                }
            }
            if (this.book == null) {
                return DownloadError.COMPLETED;
            }
            // The preferences file is named after the package. Verification reads from it after
            // store has written through SecurePrefs.
            SharedPreferences sharedPrefs =
                    context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            BookItem current = this.book;
            // The stored path is two directories above the cache file: a cache file at /x/y/z/f
            // gives /x/y.
            SecurePrefs.store(current, context,
                    current.getCacheFile(context).getParentFile().getParentFile().getPath());
            // COMPLETED needs verification to pass for the owner id. A failed check gives FAILED
            // with no cleanup.
            if (SecurePrefs.verify(this.book.getOwnerId(), this.book, context, sharedPrefs)) {
                return DownloadError.COMPLETED;
            }
            return DownloadError.FAILED;
        } catch (SetupException ex) {
            clearSession(vi);
            return DownloadError.NO_STORAGE;
        } catch (DownloadSpaceException ex) {
            // The two space exceptions come from requestDownload, which picks one by book type, so
            // each keeps its own result.
            clearSession(vi);
            return DownloadError.NO_STORAGE_DOWNLOAD;
        } catch (FileSpaceException ex) {
            clearSession(vi);
            return DownloadError.NO_STORAGE_FILE;
        } catch (ResponseFormatException ex) {
            clearSession(vi);
            return DownloadError.INVALID_RESPONSE;
        } catch (SyncException ex1) {
            clearSession(vi);
            Integer errCode = ex1.code instanceof Integer ? (Integer) ex1.code : null;
            if (errCode != null && errCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return DownloadError.NOT_FOUND;
            }
            ResultCode resultCode = ex1.code instanceof ResultCode ? (ResultCode) ex1.code : null;
            if (resultCode != null) {
                switch (resultCode.ordinal()) {
                    case 35:
                        return DownloadError.SERVER_DENIED;
                    case 37:
                        return DownloadError.SERVER_LIMIT;
                    case 44:
                        return DownloadError.SERVER_REJECTED;
                    default:
                        return DownloadError.NOT_FOUND;
                }
            }
            if (ex1 instanceof ReaderException3) {
                return DownloadError.OFFLINE;
            }
            if (DefaultValues.STANDARD == source || !(ex1 instanceof PluginInitException)) {
                return DownloadError.FAILED;
            }
            String msg = ex1.getMessage();
            CompletionInfo mdErrorType = null;
            for (CompletionInfo t : CompletionInfo.values()) {
                if (t.code.equals(msg)) {
                    mdErrorType = t;
                    break;
                }
            }
            this.errorType = mdErrorType;
            // With no match, the report is a single empty string rather than a diagnostic code.
            // Both branches return DOWNLOAD_ERROR.
            if (mdErrorType == null) {
                BookshelfAsyncTask bookshelfAsyncTask =
                        new BookshelfAsyncTask(getApplicationContext());
                String[] params = new String[]{""};
                bookshelfAsyncTask.execute(params);
            } else {
                BookshelfAsyncTask bookshelfAsyncTask =
                        new BookshelfAsyncTask(getApplicationContext());
                String[] params = new String[]{this.errorType.code};
                bookshelfAsyncTask.execute(params);
            }
            return DownloadError.DOWNLOAD_ERROR;
        } catch (CriticalException ex2) {
            return DownloadError.UNAUTHORIZED;
        } catch (DownloadCancelledException ex) {
            clearSession(vi);
            return DownloadError.CANCELLED;
        } catch (ErrorWithCode ex) {
            return DownloadError.TIMEOUT;
        } catch (ReaderException4 ex3) {
            return DownloadError.FAILED;
        }
    }

    /**
     * Fetches the main content described by the parsed bundle and turns every downloader failure
     * into an exception type that downloadContent maps to one DownloadError.
     */
    public final FileWrapper requestDownload(BookInfo2 vi, ContentRecord bvd)
            throws SyncException, ReaderException4, CriticalException, DownloadCancelledException {
        try {
            return ((ContentDownloader) ConfigStore.getInstance().resourceTable)
                    .download(getApplicationContext(), vi, bvd);
        } catch (ErrorWithCode h) {
            int seed;
            // 401 or 403 becomes CriticalException (UNAUTHORIZED). 404 becomes SyncException with
            // code 404 (NOT_FOUND), and 408 is rethrown (TIMEOUT). Other codes leave the switch.
            switch (h.code) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    throw new CriticalException(h);
                case HttpURLConnection.HTTP_NOT_FOUND:
                    throw new SyncException(ClientStreamTracer$1.equals(
                            (seed = ClientStreamTracer$1.equals()) * 3 % seed != 0
                                    ? ClientStreamTracer$1.equals("", 122) : "", 208),
                            HttpURLConnection.HTTP_NOT_FOUND);
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    throw h;
            }
            // For any other code, the message is the prefix with the numeric status appended,
            // wrapped in DownloadFailedException together with the task's book type.
            StringBuilder builder = new StringBuilder();
            String prefix = ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("", 60) : "";
            String message = ViewHelpers.appendTracerNumberToString(prefix, -28, builder, h.code);
            throw new DownloadFailedException(getApplicationContext(), message, vi, vi.bookType, h);
        } catch (DefaultStateHolder h) {
            int seed;
            throw new ReaderException3(ClientStreamTracer$1.equals(
                    (seed = ClientStreamTracer$1.equals()) * 3 % seed != 0
                            ? ClientStreamTracer$1.equals("", 39) : "", 4));
        } catch (ReaderException ag) {
            // FileNotFoundException is a subclass of IOException, so it must be tested first.
            // Otherwise missing files would be reported as READ_FAILED.
            if (ag.getCause() instanceof FileNotFoundException) {
                // The missing-file type follows the declaration order of bookType: ordinal 1 gives
                // MISSING_DOWNLOAD, 3 gives MISSING_FILE, and any other gives MISSING_OTHER.
                switch (vi.bookType.ordinal()) {
                    case 1:
                        throw new PluginInitException(getApplicationContext(), vi,
                                CompletionInfo.MISSING_DOWNLOAD, ag.getCause(), ag.getMessage());
                    case 3:
                        throw new PluginInitException(getApplicationContext(), vi,
                                CompletionInfo.MISSING_FILE, ag.getCause(), ag.getMessage());
                    default:
                        throw new PluginInitException(getApplicationContext(), vi,
                                CompletionInfo.MISSING_OTHER, ag.getCause(), ag.getMessage());
                }
            } else if (ag.getCause() instanceof IOException) {
                throw new PluginInitException(getApplicationContext(), vi,
                        CompletionInfo.READ_FAILED, ag.getCause(), ag.getMessage());
            } else {
                // When the exception has no message, a string from a decoder call stands in, so
                // DownloadFailedException always gets a message.
                String customErrorMsg;
                if (ag.getMessage() != null) {
                    customErrorMsg = ag.getMessage();
                } else {
                    int seed;
                    customErrorMsg = ClientStreamTracer$1.equals(
                            (seed = ClientStreamTracer$1.equals()) * 5 % seed != 0
                                    ? ClientStreamTracer$1.equals("", 114) : "", 5);
                }
                throw new DownloadFailedException(getApplicationContext(), customErrorMsg,
                        vi, vi.bookType, ag);
            }
        } catch (ValidationException cg) {
            // The space exception follows the bookType ordinal as well: 1 maps to
            // NO_STORAGE_DOWNLOAD, 3 to NO_STORAGE_FILE and any other to NO_STORAGE in
            // downloadContent.
            switch (vi.bookType.ordinal()) {
                case 1:
                    throw new DownloadSpaceException(getApplicationContext(), vi.id, vi.source, vi.bookType, cg);
                case 3:
                    throw new FileSpaceException(getApplicationContext(), vi.id, vi.source, vi.bookType, cg);
                default:
                    throw new SetupException(getApplicationContext(), vi.id, vi.source, vi.bookType, cg);
            }
        } catch (HttpStatusFault | TimeoutFault wu) {
            throw new DownloadFailedException(getApplicationContext(), wu.getMessage(), vi, vi.bookType, wu);
        }
    }

    /**
     * Fetches the secondary stream file through downloadFileAlt. It has no 404 case, so a 404
     * becomes DownloadFailedException like any other code.
     */
    public final FileWrapper requestBookStream(BookInfo2 vi)
            throws ReaderException3, DownloadFailedException, SyncException,
            ErrorWithCode, CriticalException, DownloadCancelledException {
        try {
            return ((FileDownloader) ConfigStore.getInstance().sessionTable).downloadFileAlt(
                    getApplicationContext(), vi.id, vi.sample, vi.bookType, new DownloadCallback(vi, (byte) 5));
        } catch (ErrorWithCode h) {
            int seed;
            switch (h.code) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    throw new CriticalException(h);
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    throw h;
            }
            StringBuilder builder = new StringBuilder();
            String prefix = ((seed = ClientStreamTracer$1.equals()) << 1) % seed != 0
                    ? StringDecoder.decode(79, "") : "";
            String message = ViewHelpers.appendTracerNumberToString(prefix, 42, builder, h.code);
            throw new DownloadFailedException(getApplicationContext(), message, vi, vi.bookType, h);
        } catch (DefaultStateHolder h) {
            int seed;
            throw new ReaderException3(ClientStreamTracer$1.equals(
                    (seed = ClientStreamTracer$1.equals()) * 3 % seed != 0
                            ? StringDecoder.decode(42, "") : "", 44));
        } catch (ReaderException ag) {
            // A missing file becomes SessionStarter, which computeResult reports as FILE_MISSING
            // for non-STANDARD sources. Any other reader failure becomes DownloadFailedException.
            if (ag.getCause() instanceof FileNotFoundException) {
                throw new SessionStarter(getApplicationContext(), vi, ag);
            } else {
                String customErrorMsg;
                if (ag.getMessage() != null) {
                    customErrorMsg = ag.getMessage();
                } else {
                    int seed;
                    customErrorMsg = ClientStreamTracer$1.equals(
                            ((seed = ClientStreamTracer$1.equals()) << 2) % seed != 0
                                    ? StringDecoder.decode(39, "") : "", 87);
                }
                throw new DownloadFailedException(getApplicationContext(), customErrorMsg,
                        vi, vi.bookType, ag);
            }
        } catch (ValidationException cg) {
            // Lack of space always becomes SetupException here, whatever the book type, so
            // computeResult reports NO_STORAGE.
            throw new SetupException(getApplicationContext(), vi.id, vi.source, vi.bookType,
                    cg);
        }
    }

    /**
     * Fetches the license bundle through the file table. Reading left to right is passed as a
     * boolean derived from the task's reading direction.
     */
    public final FileWrapper requestBookFile(BookInfo2 vi)
            throws ErrorWithCode, CriticalException, SyncException, DownloadCancelledException {
        try {
            return ((ResourceDownloader) ConfigStore.getInstance().fileTable).requestFile(
                    getApplicationContext(), vi.id, vi.direction == ReadingDirection.READING_LTR, vi.sample,
                    new DownloadCallback(vi, (byte) 5));
        } catch (ErrorWithCode h) {
            int seed;
            switch (h.code) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    throw new CriticalException(h);
                // A 404 becomes SyncException with code 404, which computeResult maps to NOT_FOUND
                // before its other tests.
                case HttpURLConnection.HTTP_NOT_FOUND:
                    throw new SyncException(StringDecoder.decode(3135,
                            ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                                    ? StringDecoder.decode(72, "") : ""), HttpURLConnection.HTTP_NOT_FOUND);
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    throw h;
            }
            StringBuilder builder = new StringBuilder();
            String prefix = ((seed = StringDecoder.nextKey()) << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("", 87) : "";
            String message = ViewHelpers.appendDecodedNumberToString(-13, prefix, builder, h.code);
            // The failure exceptions in this method name Book.INTERNAL as the book type, not the
            // task's own type.
            throw new DownloadFailedException(getApplicationContext(), message, vi, Book.INTERNAL, h);
        } catch (DefaultStateHolder h) {
            int seed;
            throw new ReaderException3(StringDecoder.decode(-50,
                    (seed = StringDecoder.nextKey()) * 3 % seed != 0
                            ? ClientStreamTracer$1.equals("", 73) : ""));
        } catch (ReaderException ag) {
            // As with the data and stream files, a missing bundle becomes SessionStarter, which
            // computeResult reports as FILE_MISSING.
            if (ag.getCause() instanceof FileNotFoundException) {
                throw new SessionStarter(getApplicationContext(), vi, ag);
            } else {
                String customErrorMsg;
                if (ag.getMessage() != null) {
                    customErrorMsg = ag.getMessage();
                } else {
                    int seed;
                    customErrorMsg = StringDecoder.decode(1311,
                            (seed = StringDecoder.nextKey()) * 5 % seed != 0
                                    ? StringDecoder.decode(47, "") : "");
                }
                throw new DownloadFailedException(getApplicationContext(), customErrorMsg,
                        vi, Book.INTERNAL, ag);
            }
        } catch (ValidationException cg) {
            throw new SetupException(getApplicationContext(), vi.id, vi.source, Book.INTERNAL,
                    cg);
        }
    }

    /**
     * Fetches the primary data file through downloadFile. Except for the method called and the
     * strings used, its error handling matches requestBookStream.
     */
    public final FileWrapper requestBookData(BookInfo2 vi)
            throws ReaderException3, DownloadFailedException, SyncException,
            ErrorWithCode, CriticalException, DownloadCancelledException {
        try {
            return ((FileDownloader) ConfigStore.getInstance().sessionTable).downloadFile(
                    getApplicationContext(), vi.id, vi.sample, vi.bookType, new DownloadCallback(vi, (byte) 5));
        } catch (ErrorWithCode h) {
            int seed;
            switch (h.code) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    throw new CriticalException(h);
                // Only 408 is rethrown unchanged, which is why computeResult treats any
                // ErrorWithCode it catches as TIMEOUT.
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    throw h;
            }
            StringBuilder builder = new StringBuilder();
            String prefix = (seed = StringDecoder.nextKey()) * 3 % seed != 0
                    ? StringDecoder.decode(9, "") : "";
            String message = ViewHelpers.appendDecodedNumberToString(2451, prefix, builder, h.code);
            throw new DownloadFailedException(getApplicationContext(), message, vi, vi.bookType, h);
        } catch (DefaultStateHolder h) {
            int seed;
            throw new ReaderException3(StringDecoder.decode(50,
                    (seed = StringDecoder.nextKey()) * 5 % seed != 0
                            ? ClientStreamTracer$1.equals("", 50) : ""));
        } catch (ReaderException ag) {
            // A missing data file becomes SessionStarter, and any other reader failure becomes
            // DownloadFailedException with the task's book type.
            if (ag.getCause() instanceof FileNotFoundException) {
                throw new SessionStarter(getApplicationContext(), vi, ag);
            } else {
                String customErrorMsg;
                if (ag.getMessage() != null) {
                    customErrorMsg = ag.getMessage();
                } else {
                    int seed;
                    customErrorMsg = StringDecoder.decode(237,
                            ((seed = StringDecoder.nextKey()) << 2) % seed != 0
                                    ? StringDecoder.decode(110, "") : "");
                }
                throw new DownloadFailedException(getApplicationContext(), customErrorMsg,
                        vi, vi.bookType, ag);
            }
        } catch (ValidationException cg) {
            // Lack of space becomes SetupException with the task's own book type, which
            // computeResult reports as NO_STORAGE.
            throw new SetupException(getApplicationContext(), vi.id, vi.source, vi.bookType,
                    cg);
        }
    }
}
