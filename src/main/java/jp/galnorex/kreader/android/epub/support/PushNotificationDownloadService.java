/*
 * Runs as a started service that, when a request for the signed-in user arrives, posts a progress
 * notification and starts a shelf refresh or a multi-book job, then hands each book in
 * downloadQueue to TaskManager and waits for each to end. onStartCommand builds the shared
 * notificationBuilder and registers two receivers, which onDestroy unregisters. Each download
 * callback goes to handleDownloadResult, which stops the book's task and counts the static
 * pendingCount down. When the count reaches zero, it clears the lists or posts a summary through
 * showNotification. cancelNotification then removes notification id 10, and the API 31 check picks
 * how.
 */
package jp.galnorex.kreader.android.epub.support;

import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import unnamed.ActionHandler;
import unnamed.StringDecoder;
import unnamed.Book;
import unnamed.BookItem;
import unnamed.ChangeRegistry;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.MultiActionReceiver;
import unnamed.BookEventListener;
import unnamed.StoreCommandReceiver;
import unnamed.TaskWrapper;
import unnamed.NotificationChannelWrapper;
import unnamed.BookInfo2;
import unnamed.ShelfActionHandler;
import unnamed.ViewHelpers;
import unnamed.AndroidUtils;
import unnamed.AppSettings;
import unnamed.TaskManager;
import unnamed.DownloadEntry;
import unnamed.DefaultValues;
import unnamed.AsyncJob;
import unnamed.MultiDownloadTask;
import unnamed.KanaTextUtils;
import unnamed.PrefKeys;

/**
 * Listens for book events so download outcomes arrive here; the delete, remove, rename and
 * collection callbacks do nothing.
 */
public class PushNotificationDownloadService extends Service implements BookEventListener {
    /**
     * Registered in onStartCommand for StoreCommandReceiver.ACTION_COMMAND and unregistered in
     * onDestroy.
     */
    public final StoreCommandReceiver downloadReceiver = new StoreCommandReceiver(this);
    public final MultiActionReceiver wifiStateReceiver = new MultiActionReceiver(this, (byte) 7);
    /**
     * Created in onStartCommand and reused by showNotification, so showNotification before any
     * start command would hit a null builder.
     */
    public NotificationCompat.Builder notificationBuilder;
    public Context appContext;
    /**
     * BookItem entries matched by id in handleDownloadResult; emptied every time a batch ends.
     */
    public LinkedList downloadQueue;
    /**
     * Books whose result type was 0; its size picks between the one-book and many-book summary
     * strings.
     */
    public LinkedList completedList;
    /**
     * Title and id of the most recently finished book, used in the summary text and as an extra of
     * the tap intent.
     */
    public String bookTitle;
    public String bookId;
    /**
     * Set by processQueue to the number of queued books and lowered once per matched result, so it
     * is shared across instances. Example: 3 queued books give 3, and the third result brings it
     * to 0 and ends the batch.
     */
    public static int pendingCount;
    /**
     * Replaced with a new list on every onCreate, so ids from an earlier instance are dropped.
     */
    public static LinkedList sharedPendingList;

    /**
     * True only when the Wi-Fi state is enabling or enabled and CommonUtils also reports a Wi-Fi
     * connection. Example: state 3 while not connected gives false.
     */
    public static boolean isWifiDownloadAllowed(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(ClientStreamTracer$1.equals("", 5));
        int status = wifiManager.getWifiState();
        // 2 = Wi-Fi enabling, 3 = Wi-Fi enabled
        boolean isWifiState = false;
        if (status == 2) {
            isWifiState = true;
        } else if (status == 3) {
            isWifiState = true;
        } else {
            isWifiState = false;
        }
        boolean isWifiConnected = CommonUtils.isWifiConnected(context);
        if (!isWifiState) {
            return false;
        }
        return isWifiConnected;
    }

    /**
     * Started-only service: returning null refuses binding.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        downloadQueue = new LinkedList();
        completedList = new LinkedList();
        sharedPendingList = new LinkedList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroy can run without onStartCommand having registered the receivers, and
        // unregisterReceiver throws IllegalArgumentException for an unregistered one, so each call
        // is guarded on its own.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            
        }
        try {
            unregisterReceiver(wifiStateReceiver);
        } catch (IllegalArgumentException e) {
            
        }
    }

    @Override
    public final void onBookDeleted(String bookId) {
    }

    @Override
    public final void onBookRemoved(String bookId) {
    }

    @Override
    public final void onBookRenamed(String bookId) {
    }

    @Override
    public final void onCollectionChanged(BookItem book) {
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 info) {
        // Passing 0 means this callback is what adds a book to completedList and sets bookTitle
        // and bookId.
        handleDownloadResult(0, bookId);
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 info) {
        // Complete and cancel both pass 1, so either outcome puts the id on sharedPendingList.
        handleDownloadResult(1, bookId);
    }

    @Override
    public final void onDownloadCancelled(String bookId, BookInfo2 info) {
        handleDownloadResult(1, bookId);
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 info) {
        // Type 2 only counts the book down, with no record kept.
        handleDownloadResult(2, bookId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The channel must exist before the builder is tied to its label.
        new NotificationChannelWrapper(appContext).createChannel();
        notificationBuilder = new NotificationCompat.Builder(appContext, NotificationChannelWrapper.getChannelLabel());
        notificationBuilder.setSmallIcon(2131231511);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(true);
        String contentTitle = appContext.getString(2131887342);
        String tickerText;
        boolean isEnabled = StringDecoder.isScreenOnAndForeground(appContext);
        if (!isEnabled) {
            tickerText = appContext.getString(2131887338);
        } else {
            tickerText = appContext.getString(2131887337);
        }
        notificationBuilder.setTicker(tickerText);
        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setContentText(tickerText);
        Intent launchIntent = new Intent();
        // A random request code keeps each PendingIntent distinct, so an earlier one with other
        // extras is not reused.
        int randomRequestCode = new Random().nextInt(Integer.MAX_VALUE);
        launchIntent.setClass(appContext, BookshelfListActivity.class);
        launchIntent.putExtra(ClientStreamTracer$1.equals("", 6), BookshelfListActivity.class);
        ViewHelpers.putBooleanExtra("", 36, launchIntent, true);
        ViewHelpers.putBooleanExtra("", -57, launchIntent, true);
        launchIntent.putExtra(ClientStreamTracer$1.equals("", 6), true);
        launchIntent.setFlags(872415232);
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, randomRequestCode, launchIntent, 335544320);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setOngoing(false);
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(ClientStreamTracer$1.equals("", 92));
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // Below API 31 the service goes foreground with notification 10; from 31 it only posts id
        // 10, which is why cancelNotification branches on the same version test.
        if (sdkVersion < 31) {
            startForeground(10, notificationBuilder.build());
        } else {
            notificationManager.notify(10, notificationBuilder.build());
        }
        IntentFilter commandFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(appContext, downloadReceiver, commandFilter, 4);
        IntentFilter wifiFilter = new IntentFilter(
            ClientStreamTracer$1.equals("", 287)
        );
        AndroidUtils.registerReceiver(appContext, wifiStateReceiver, wifiFilter, 4);
        // Work starts only when the extra parses to the stored user id; a missing or non-numeric
        // extra makes parseInt throw.
        if (AppSettings.getUserId(appContext) == Integer.parseInt(
            intent.getStringExtra(ClientStreamTracer$1.equals("", -36))
        )) {
            boolean isEnabledNow = StringDecoder.isScreenOnAndForeground(appContext);
            if (!isEnabledNow) {
                // When isScreenOnAndForeground is false, a MultiDownloadTask runs with a
                // TaskWrapper holding the notification manager.
                MultiDownloadTask refreshJob = new MultiDownloadTask(appContext, new TaskWrapper(this, notificationManager, (byte) 27), (byte) 9);
                refreshJob.execute(new Void[0]);
            } else {
                ActionHandler resultHandler = new ActionHandler(this, (byte) 23);
                // Only one registry refresh may run at a time
                if (!ChangeRegistry.isRunning) {
                    // The flag is set before execute, so a request arriving while the refresh runs
                    // skips starting another.
                    ChangeRegistry.isRunning = true;
                    ShelfActionHandler shelfHandler = new ShelfActionHandler(resultHandler, (byte) 9);
                    new ChangeRegistry(appContext, shelfHandler).execute(new Void[0]);
                }
            }
        }
        // The system will not recreate the service after killing it unless a new start command
        // arrives.
        return START_NOT_STICKY;
    }

    // resultType 0 records the book as finished, 1 adds its id to the shared pending list
    public final void handleDownloadResult(int resultType, String bookId) {
        // The entry is removed under the registry's lock, and its task is flagged stopped so it
        // ends even if it is still running.
        HashMap registry = TaskManager.registry;
        DownloadEntry job;
        synchronized (registry) {
            job = (DownloadEntry) registry.remove(bookId);
        }
        if (job != null) {
            job.task.stopped = true;
        }
        // Null before onCreate has run; nothing to match then.
        if (downloadQueue == null) {
            return;
        }
        Iterator iterator = downloadQueue.iterator();
        while (iterator.hasNext()) {
            BookItem book = (BookItem) iterator.next();
            // Only the first entry with this id is handled, then the loop breaks, so one result
            // lowers pendingCount by exactly one.
            if (book.getBookId().equals(bookId)) {
                if (resultType == 0) {
                    completedList.add(book);
                    bookTitle = book.getTitle();
                    this.bookId = book.getBookId();
                } else if (resultType == 1) {
                    sharedPendingList.add(book.getBookId());
                }
                pendingCount--;
                break;
            }
        }
        // Checked after every result: if Wi-Fi is no longer usable, every queued book is finished
        // through TaskManager and the count is forced to 0, ending the batch at once.
        boolean isWifiAllowed = isWifiDownloadAllowed(appContext);
        if (!isWifiAllowed) {
            iterator = downloadQueue.iterator();
            while (iterator.hasNext()) {
                BookItem book = (BookItem) iterator.next();
                String id = book.getBookId();
                DefaultValues defaults = DefaultValues.INSTANCE;
                TaskManager.finishItem(appContext, id, true);
            }
            pendingCount = 0;
        }
        // Books still outstanding: wait for further results.
        if (pendingCount > 0) {
            return;
        }
        boolean isEnabled = StringDecoder.isScreenOnAndForeground(appContext);
        // In the foreground no summary is posted; the lists are simply reset for the next batch.
        if (isEnabled) {
            downloadQueue.clear();
            completedList.clear();
            return;
        }
        boolean isEmpty = completedList.isEmpty();
        if (isEmpty) {
            downloadQueue.clear();
            completedList.clear();
        } else {
            // showNotification reads completedList's size, so the lists are cleared only after it
            // returns.
            showNotification(true);
            downloadQueue.clear();
            completedList.clear();
        }
    }

    /**
     * Only two cases set text. In the foreground without completion it shows the progress message,
     * and in the background with completion it shows a summary. Every other combination leaves
     * tickerText null and only cancels.
     */
    public final void showNotification(boolean isCompleted) {
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(ClientStreamTracer$1.equals("", 1449));
        String contentTitle = null;
        String tickerText = null;
        notificationBuilder.setSmallIcon(2131231511);
        long now = System.currentTimeMillis();
        notificationBuilder.setWhen(now);
        notificationBuilder.setAutoCancel(true);
        boolean isEnabled = StringDecoder.isScreenOnAndForeground(appContext);
        if (isEnabled && !isCompleted) {
            contentTitle = appContext.getString(2131887342);
            tickerText = appContext.getString(2131887337);
            Intent shelfIntent = new Intent();
            int randomRequestCode = new Random().nextInt(Integer.MAX_VALUE);
            // Preferences are cleared before the shelf intent is built so the opened list starts
            // from its defaults.
            BookListActivity.clearPreferences(appContext);
            shelfIntent.setClass(appContext, BookshelfListActivity.class);
            shelfIntent.putExtra(
                ClientStreamTracer$1.equals("", 5), MyBookListActivity.class
            );
            ViewHelpers.putBooleanExtra("", 3, shelfIntent, true);
            shelfIntent.putExtra(
                ClientStreamTracer$1.equals("", 28), true
            );
            shelfIntent.setFlags(872415232);
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, randomRequestCode, shelfIntent, 335544320);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            boolean isEnabledNow = StringDecoder.isScreenOnAndForeground(appContext);
            if (!isEnabledNow && isCompleted) {
                contentTitle = appContext.getString(2131887342);
                // Example: one finished book gives the single-title string; four give the last
                // title with "3" for the others.
                if (completedList.size() == 1) {
                    tickerText = appContext.getString(
                        2131887336, bookTitle
                    );
                } else {
                    Object[] args = new Object[]{
                        bookTitle,
                        String.valueOf(completedList.size() - 1)
                    };
                    tickerText = appContext.getString(2131887335, args);
                }
                Intent shelfIntent = new Intent();
                BookListActivity.clearPreferences(appContext);
                shelfIntent.setClass(appContext, BookshelfListActivity.class);
                shelfIntent.putExtra(ClientStreamTracer$1.equals("", 5), MyBookListActivity.class);
                ViewHelpers.putBooleanExtra("", 6, shelfIntent, true);
                ViewHelpers.putBooleanExtra("", -48, shelfIntent, true);
                ViewHelpers.putBooleanExtra("", 3, shelfIntent, true);
                // Carries the id of the most recently finished book to the opened screen.
                shelfIntent.putExtra(
                    ClientStreamTracer$1.equals("", 111), bookId
                );
                shelfIntent.setFlags(872415232);
                int randomRequestCode = new Random().nextInt(Integer.MAX_VALUE);
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext, randomRequestCode, shelfIntent, 335544320);
                notificationBuilder.setContentIntent(pendingIntent);
            }
        }
        // Null or empty text means neither case applied, so the service notification is just taken
        // down.
        if (KanaTextUtils.isNullOrEmpty(tickerText)) {
            cancelNotification();
            return;
        }
        if (!KanaTextUtils.isNullOrEmpty(contentTitle)) {
            notificationBuilder.setTicker(tickerText);
            notificationBuilder.setContentTitle(contentTitle);
            notificationBuilder.setContentText(tickerText);
            // The service notification id 10 is removed before the summary is posted under a
            // random id and empty tag, so the summary is a separate notification that outlives it.
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            if (sdkVersion < 31) {
                stopForeground(1);
            } else {
                notificationManager.cancel(10);
            }
            notificationManager.notify(
                "",
                new Random().nextInt(Integer.MAX_VALUE),
                notificationBuilder.build()
            );
            cancelNotification();
        } else {
            cancelNotification();
        }
    }

    // After the shelf refresh's books are saved (ByteWrapperBase kind 16): the queued books go to the download manager
    // (over Wi-Fi only; handleDownloadResult counts them down as they end). With nothing to download the notification
    // comes down, as the subscription push's step does (ActivityState.onItemsLoaded).
    public final void processQueue() {
        // Reset first so the count reflects only this pass over the queue.
        pendingCount = 0;
        if (downloadQueue != null && isWifiDownloadAllowed(appContext)) {
            // the storage that the reservation download screen keeps for these books (TaggedRunnable kind 22)
            Book location = Book.values()[Integer.parseInt(appContext.getSharedPreferences(PrefKeys.PREFS_NAME, 0)
                    .getString(PrefKeys.LOCATION_KEY, Book.INTERNAL.value))];
            Iterator iterator = downloadQueue.iterator();
            while (iterator.hasNext()) {
                BookItem book = (BookItem) iterator.next();
                String id = book.getBookId();
                // Books already queued or active are not resubmitted but are still counted, so
                // their results are still awaited.
                if (!TaskManager.isQueued(id) && !TaskManager.isActive(id)) {
                    // edition, direction and the worker's flags as the subscription push sets them (ActivityState)
                    BookInfo2 info = new BookInfo2(id, book.isPreview() ? DefaultValues.STANDARD : DefaultValues.FULL,
                            false, false, location, FeatureFlags.directionFor(book, appContext),
                            book.isPreview());
                    info.chained = true;
                    info.watched = true;
                    TaskManager.processItem(appContext, info);
                }
                pendingCount++;
            }
        }
        // With at least one book counted, the notification stays until handleDownloadResult ends
        // the batch.
        if (pendingCount > 0) {
            return;
        }
        cancelNotification();
    }

    /**
     * Below API 31, stopForeground(2) detaches and keeps the notification when
     * isScreenOnAndForeground is false, while stopForeground(1) removes it; from 31 id 10 is
     * simply cancelled.
     */
    public final void cancelNotification() {
        boolean isEnabled;
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion < 31) {
            isEnabled = StringDecoder.isScreenOnAndForeground(appContext);
            if (!isEnabled) {
                stopForeground(2);
            } else {
                stopForeground(1);
            }
        } else {
            ((NotificationManager) appContext.getSystemService(ClientStreamTracer$1.equals("", 3))).cancel(10);
        }
    }
}
