/*
 * Runs as an Android service that, on each start command, posts a status notification, stores the
 * book described by the intent extras in the database and, when a configured value equals the
 * count from the intent, starts a download for that book. It also receives book events: each one
 * stops and removes the book's registered task, updates the in-memory book lists and a static
 * pending count, and then either posts per-book notifications or clears the lists. One
 * notification builder, created in onStartCommand, is shared by showNotification and
 * postNotification, so a start command must run before either of them. Below Android 12 the status
 * notification belongs to startForeground and ends through stopForeground; from Android 12 on it
 * is an ordinary notification with id 11 that postNotification cancels.
 */
package jp.galnorex.kreader.android.epub.support;

import androidx.core.app.NotificationCompat;

import unnamed.TaggedHolder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import unnamed.StringDecoder;
import unnamed.ActivityState;
import unnamed.AndroidUtils;
import unnamed.BookActionTask;
import unnamed.BookInfo2;
import unnamed.BookEventListener;
import unnamed.BookItem;
import unnamed.BookRecord2;
import unnamed.BookRepository;
import unnamed.BookRepository2;
import unnamed.ConfigSync;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DatedItem;
import unnamed.DownloadEntry;
import unnamed.IntentHelper;
import unnamed.MultiActionReceiver;
import unnamed.MultiDownloadTask;
import unnamed.NotificationChannelWrapper;
import unnamed.StoreCommandReceiver;
import unnamed.StringUtils2;
import unnamed.TaskHandler;
import unnamed.PageDao;
import unnamed.TaskManager;
import unnamed.UriChecker;

public class PushNotificationSubscDownloadService extends Service implements BookEventListener {
    /**
     * Application context set in onCreate and used for every resource, database and notification
     * call.
     */
    public Context context;
    /**
     * Built from the latest start command's extras; buildUri reads it, so it must be set before
     * any success notification is built.
     */
    public BookRecord2 currentBook;
    public LinkedList<BookItem> books;
    /**
     * Count parsed from the start intent; compared with ConfigSync and embedded in the
     * notification URI.
     */
    public int lastCount;
    /**
     * Books whose event 0 arrived since the lists were last cleared; a non-empty list triggers a
     * final notification once no downloads remain pending.
     */
    public LinkedList<BookItem> readyBooks;
    /**
     * Shared by all notifications, so each post overwrites the texts and content intent of the
     * previous one.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Static, so the list and count are shared by every instance; onCreate replaces the list but
     * leaves the count unchanged.
     */
    public static LinkedList<String> pendingIds;
    public static int pendingCount;

    @Override
    public final int onStartCommand(final Intent intent, int t, int flag) {
        // The channel is set up first because the builder takes the wrapper's channel label as its
        // channel id.
        new NotificationChannelWrapper(context).createChannel();
        notificationBuilder = new NotificationCompat.Builder(context, NotificationChannelWrapper.getChannelLabel());
        notificationBuilder.setSmallIcon(2131231511);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(true);
        String str1 = context.getString(2131887342);
        // The ticker follows StringDecoder.isScreenOnAndForeground, and the same text becomes the
        // content text.
        String ticker = StringDecoder.isScreenOnAndForeground(context) ? context.getString(2131887337) : context.getString(2131887338);
        notificationBuilder.setTicker(ticker);
        notificationBuilder.setContentTitle(str1);
        notificationBuilder.setContentText(ticker);
        Intent intent1 = new Intent();
        // A random request code makes this PendingIntent differ from earlier ones, so
        // FLAG_CANCEL_CURRENT does not cancel the intent of an older notification.
        int intent1Code = new Random().nextInt(Integer.MAX_VALUE);
        BookListActivity.clearPreferences(context);
        intent1.setClass(context, BookshelfListActivity.class);
        intent1.putExtra(ClientStreamTracer$1.equals("", -5), BookshelfListActivity.class);
        IntentHelper.putBooleanExtra("", 93, intent1, true);
        IntentHelper.putBooleanExtra("", 46, intent1, true);
        intent1.putExtra(ClientStreamTracer$1.equals("", 28), true);
        intent1.setFlags(0x34000000);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, intent1Code, intent1,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setOngoing(false);
        NotificationManager nm = (NotificationManager) context.getSystemService(ClientStreamTracer$1.equals("", 51));
        int sdk = Build.VERSION.SDK_INT;
        // Below Android 12 the service enters the foreground under id 11; later versions only post
        // id 11, which postNotification cancels.
        if (sdk < Build.VERSION_CODES.S) {
            startForeground(11, notificationBuilder.build());
        } else {
            nm.notify(11, notificationBuilder.build());
        }
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        // Both receivers are registered on every start command; onDestroy unregisters them.
        AndroidUtils.registerReceiver(context, downloadReceiver, filter, 4);
        IntentFilter connFilter = new IntentFilter(ClientStreamTracer$1.equals("", 105));
        AndroidUtils.registerReceiver(context, connectivityReceiver, connFilter, 4);
        String bookId = intent.getStringExtra(ClientStreamTracer$1.equals("", 6));
        String title = intent.getStringExtra(ClientStreamTracer$1.equals("", 3));
        String serial = intent.getStringExtra(ClientStreamTracer$1.equals("", 194));
        String volume = intent.getStringExtra(ClientStreamTracer$1.equals("", 3465));
        String totalText = intent.getStringExtra(ClientStreamTracer$1.equals("", 153));

        // A missing or unparsable count leaves lastCount unchanged, which is 0 before any valid
        // value: "3" sets 3, "abc" keeps the old value.
        if (totalText != null && !totalText.isEmpty()) {
            try {
                lastCount = Integer.parseInt(totalText);
            } catch (NumberFormatException e) {
            }
        }

        try {
            BookRecord2 record = new BookRecord2();
            record.key = bookId;
            record.label = title;
            record.content = serial;
            record.extra = volume;
            currentBook = record;
            SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            TaskHandler handler = new TaskHandler(db, (byte) 8);
            handler.insertRecord(record);
            int myValue = ConfigSync.getValue(context);
            // The download only starts when the values match: ConfigSync 3 with lastCount 3
            // proceeds, while 2 against 3 only stores the record.
            if (myValue == lastCount) {
                // When the check is false, a MultiDownloadTask runs on the serial executor;
                // otherwise fetchAndDownload looks the book up and starts a BookActionTask.
                if (!StringDecoder.isScreenOnAndForeground(context)) {
                    new MultiDownloadTask(
                        context,
                        new TaggedHolder(this, bookId, (byte) 25),
                        (byte) 9
                    ).executeOnSerialExecutor(new Void[0]);
                } else {
                    fetchAndDownload(bookId);
                }
            }
            // Blocks the thread running onStartCommand for five seconds; any exception in this
            // block, including an interrupt, is ignored.
            Thread.sleep(5000);
        } catch (Exception ex) {
        }

        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // start commands are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        books = new LinkedList<>();
        readyBooks = new LinkedList<>();
        // A new empty list replaces any pending ids left by an earlier instance.
        pendingIds = new LinkedList<>();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering throws IllegalArgumentException when the receiver is not registered, for
        // example if the service is destroyed before its first start command.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
        }

        try {
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Finds the book in the repository, posts a success notification if it is already downloaded,
     * and then starts a BookActionTask for it in every case. Any exception is ignored, so a lookup
     * failure starts no task.
     */
    public final void fetchAndDownload(String bookId) {
        try {
            SQLiteOpenHelper helper = DatabaseUpgradeHelper.getInstance(context);
            BookRepository2 repo = new BookRepository2(helper.getWritableDatabase());
            BookItem entry = repo.findBook(bookId);

            if (entry != null && entry.isDownloaded()) {
                showNotification(bookId, true);
            }
            // The task's execute takes contexts as its parameters, so the application context is
            // passed in a one-element array.
            Context[] chSplit = new Context[1];
            chSplit[0] = context;
            ActivityState state = new ActivityState(this, repo, (byte) 25);
            BookRepository bookOperationsHandler = new BookRepository(state, (byte) 13);
            new BookActionTask(context, bookId, bookOperationsHandler).execute(chSplit);
        } catch (Exception e) {
        }
    }

    public final StoreCommandReceiver downloadReceiver = new StoreCommandReceiver(this);

    /**
     * Chooses among three outcomes: a failure notification while
     * StringDecoder.isScreenOnAndForeground is true, nothing while it is true on success, or one
     * notification per distinct stored record for bookId. Each path ends in
     * stopForegroundNotification.
     */
    public final void showNotification(String bookId, boolean success) {
        notificationBuilder.setSmallIcon(2131231511);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(true);
        String title, content;

        if (StringDecoder.isScreenOnAndForeground(context)) {
            if (!success) {
                title = context.getString(2131887342);
                content = context.getString(2131887337);
                int intent1Code = new Random().nextInt(Integer.MAX_VALUE);
                Intent intent1 = new Intent();
                BookListActivity.clearPreferences(context);
                intent1.setClass(context, BookshelfListActivity.class);
                intent1.putExtra(ClientStreamTracer$1.equals("", 5), MyBookListActivity.class);
                IntentHelper.putBooleanExtra("", 1891, intent1, true);
                intent1.putExtra(ClientStreamTracer$1.equals("", 163), true);
                intent1.setFlags(0x34000000);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, intent1Code, intent1,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
                );
                notificationBuilder.setContentIntent(pendingIntent);
                postNotification(content, title);
                stopForegroundNotification();
                return;
            }
        }

        // Reached while the check is true only with success set, so nothing is posted.
        if (StringDecoder.isScreenOnAndForeground(context)) {
            stopForegroundNotification();
            return;
        } else if (success && bookId != null) {
            try {
                SQLiteDatabase db = new DatabaseUpgradeHelper(context).getWritableDatabase();
                TaskHandler handler = new TaskHandler(db, (byte) 8);
                ArrayList<BookRecord2> handled = handler.queryRecords(bookId);

                // With no record list there is nothing to announce, so only the foreground state
                // is ended.
                if (handled == null) {
                    stopForegroundNotification();
                    return;
                }

                title = context.getString(2131887342);
                ArrayList<String> seenIds = new ArrayList<>();

                // Records are deduplicated by key: for keys A, A, B only two notifications are
                // posted, for the first A and for B.
                for (int idx = 0, len = handled.size(); idx < len; idx++) {
                    BookRecord2 rec = handled.get(idx);
                    if (seenIds.contains(rec.key)) {
                        continue;
                    }

                    seenIds.add(rec.key);
                    content = context.getString(2131887336, rec.label);
                    Intent intent1 = new Intent();
                    BookListActivity.clearPreferences(context);
                    intent1.setClass(context, BookshelfListActivity.class);
                    intent1.putExtra(ClientStreamTracer$1.equals("", 3), MyBookListActivity.class);
                    intent1.putExtra(ClientStreamTracer$1.equals("", 3), true);
                    intent1.putExtra(ClientStreamTracer$1.equals("", 5), true);
                    intent1.putExtra(ClientStreamTracer$1.equals("", 4), true);
                    intent1.putExtra(ClientStreamTracer$1.equals("", 62), rec.key);
                    intent1.putExtra(ClientStreamTracer$1.equals("", -7), buildUri());
                    intent1.setFlags(0x34000000);
                    // Each notification gets its own random request code so that its
                    // PendingIntent, carrying a different record key, is not replaced by the next
                    // one.
                    int intent1Code = new Random().nextInt(Integer.MAX_VALUE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, intent1Code, intent1,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
                    );
                    notificationBuilder.setContentIntent(pendingIntent);
                    postNotification(content, title);
                }

                stopForegroundNotification();
                return;
            } catch (Exception e) {
            }
        }

        // Also reached when success is false, bookId is null, or the database work threw.
        stopForegroundNotification();
    }

    /**
     * Posts the shared builder's notification with the given text and title under a random id, so
     * posts do not replace one another. An empty text or title returns before the builder is
     * changed.
     */
    public final void postNotification(String str1, String title) {
        NotificationManager nm = (NotificationManager) context.getSystemService(ClientStreamTracer$1.equals("", 3));

        boolean isEmpty = StringUtils2.isNullOrEmpty(str1);
        if (isEmpty) {
            return;
        }

        isEmpty = StringUtils2.isNullOrEmpty(title);
        if (isEmpty) {
            return;
        }

        notificationBuilder.setTicker(str1);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(str1);

        int sdk = Build.VERSION.SDK_INT;

        // Removes the status notification first: below Android 12 through stopForeground, later by
        // cancelling id 11.
        if (sdk < Build.VERSION_CODES.S) {
            stopForeground(1);
        } else {
            nm.cancel(11);
        }

        // The empty tag and random id are combined as the notification key.
        nm.notify("", new Random().nextInt(Integer.MAX_VALUE), notificationBuilder.build());
    }

    /**
     * Only acts below Android 12, where the service may be in the foreground; detaching keeps the
     * notification shown, while removing dismisses it.
     */
    public final void stopForegroundNotification() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.S) {
            if (!StringDecoder.isScreenOnAndForeground(context)) {
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
        }
    }

    public final MultiActionReceiver connectivityReceiver = new MultiActionReceiver(this, (byte) 8);

    /**
     * Fills a decoded format template with the base URL, a second decoded value, lastCount and
     * currentBook's key, content and extra; it throws if currentBook is null.
     */
    public final Uri buildUri() {
        String template = String.format(AndroidUtils.decode(32, ""), UriChecker.baseUrl, AndroidUtils.decode(2109, ""),
            lastCount, currentBook.key, currentBook.content, currentBook.extra);
        return Uri.parse(template);
    }

    /**
     * Handles a download event: 0 adds the book to readyBooks and stores its date, 1 adds its id
     * to pendingIds, and 2 changes neither. Each event lowers pendingCount by one for the first
     * matching book in books.
     */
    public final void handleDownloadEvent(int eventType, String bookId) {
        DownloadEntry thread;
        // The registry is shared with other threads, so removal happens under its lock; a found
        // task is marked stopped.
        synchronized (TaskManager.registry) {
            thread = (DownloadEntry) TaskManager.registry.remove(bookId);
        }

        if (thread != null) {
            thread.task.stopped = true;
        }

        // With no tracked books, neither the count nor the notifications change.
        if (books == null) return;
        int totalBooks = books.size();
        if (totalBooks == 0) return;

        Iterator<BookItem> iterator = books.iterator();
        while (iterator.hasNext()) {
            BookItem currentBook = iterator.next();
            if (currentBook.getBookId().equals(bookId)) {
                switch (eventType) {
                    case 0:
                        readyBooks.add(currentBook);
                        DatabaseUpgradeHelper dbHelper = new DatabaseUpgradeHelper(context);
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        PageDao bookDb = new PageDao(db);
                        DatedItem dbItem = new DatedItem(bookId);
                        // Stores the current time for the book, updating an existing row or
                        // inserting a new one.
                        dbItem.date = new Date(System.currentTimeMillis());
                        boolean exists = bookDb.exists(bookId);
                        if (exists) {
                            bookDb.updateRecord(dbItem);
                        } else {
                            bookDb.insertRecord(dbItem);
                        }
                        break;
                    case 1:
                        pendingIds.add(currentBook.getBookId());
                        break;
                    case 2:
                        break;
                }
                pendingCount = pendingCount - 1;
                // Only the first matching book is handled, so duplicate ids in books lower the
                // count only once.
                break;
            }
        }

        // When isWifiDownloadAllowed returns false, every tracked book is finished and the count
        // is set to zero, which leads into the final branches below.
        if (!PushNotificationDownloadService.isWifiDownloadAllowed(context)) {
            Iterator<BookItem> cancelIterator = books.iterator();
            while (cancelIterator.hasNext()) {
                BookItem currentBook = cancelIterator.next();
                String currentBookId = currentBook.getBookId();
                TaskManager.finishItem(context, currentBookId, true);
            }
            pendingCount = 0;
        }

        // While downloads remain, only event 0 notifies. Example: count 2, event 0 for A leaves 1
        // and notifies for A; event 2 for B then leaves 0, and with the screen check false and A
        // in readyBooks, showNotification runs for B before both lists are cleared.
        if (pendingCount > 0) {
            if (eventType == 0) {
                showNotification(bookId, true);
            }
        } else if (StringDecoder.isScreenOnAndForeground(context)) {
            books.clear();
            readyBooks.clear();
        } else {
            boolean readyBooks_isEmpty = readyBooks.isEmpty();
            if (readyBooks_isEmpty) {
                books.clear();
                readyBooks.clear();
            } else {
                showNotification(bookId, true);
                books.clear();
                readyBooks.clear();
            }
        }
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 entry) {
        // Reported as event 1, the same code as a cancellation.
        handleDownloadEvent(1, bookId);
    }

    @Override
    public final void onBookDeleted(String bookId) {
        // no-op
    }

    @Override
    public final void onBookRenamed(String bookId) {
        // no-op
    }

    @Override
    public final void onBookRemoved(String bookId) {
        // no-op
    }

    @Override
    public final void onCollectionChanged(BookItem item) {
        // no-op
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 entry) {
        // Reported as event 0, the only code that adds to readyBooks and stores a date.
        handleDownloadEvent(0, bookId);
    }

    @Override
    public final void onDownloadCancelled(String bookId, BookInfo2 entry) {
        handleDownloadEvent(1, bookId);
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 entry) {
        // Reported as event 2, which only lowers the pending count.
        handleDownloadEvent(2, bookId);
    }
}
