package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import unnamed.ActionHandler;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookRepository2;
import unnamed.ByteWrapperBase;
import unnamed.DatabaseSession;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DownloadableBook;
import unnamed.MultiDownloadTask;
import unnamed.NotificationChannelWrapper;
import unnamed.PrefKeys;
import unnamed.ReadingDirection;
import unnamed.TaskManager;
import unnamed.TaskWrapper;

/** The push download service: its version check with the screen off, the books that its refresh queues, and their
 *  workers, which it watches. */
@RunWith(RobolectricTestRunner.class)
public class PushDownloadVersionCheckFailureTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDownloads() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        DatabaseUpgradeHelper.instance = null;
        // the service's create and its queue's count
        PushNotificationDownloadService.pendingCount = 0;
        PushNotificationDownloadService.sharedPendingList = null;
    }

    @Test
    public void aFailedVersionCheckCancelsTheDownloadNotification() {
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
        // what onStartCommand shows (SDK 31 and up) before its screen-off refresh; its hidden service name is ""
        notificationManager.notify(10, new NotificationCompat.Builder(service.appContext,
                NotificationChannelWrapper.getChannelLabel()).setSmallIcon(2131231511).build());
        assertNotNull(shadowOf(notificationManager).getNotification(10));

        // the screen-off refresh's version check, as onStartCommand makes it; null is its "app too old" answer
        MultiDownloadTask check = new MultiDownloadTask(service.appContext,
                new TaskWrapper(service, notificationManager, (byte) 27), (byte) 9);
        check.onPostExecute(null);

        assertNull(shadowOf(notificationManager).getNotification(10));
    }

    @Test
    public void aFailedShelfRefreshCancelsTheDownloadNotificationAndQueuesNothing() {
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
        notificationManager.notify(10, new NotificationCompat.Builder(service.appContext,
                NotificationChannelWrapper.getChannelLabel()).setSmallIcon(2131231511).build());
        // the notice's service is asked for by a hidden name
        service.appContext = withHiddenNames(service.appContext, notificationManager);
        service.downloadQueue.add(new DownloadableBook("push-1"));

        // the shelf refresh answers a failure (ActionHandler kind 23), as the subscription push's does (ActivityState
        // kind 25): the notice comes down
        new ActionHandler(service, (byte) 23).onComplete2();

        assertNull(shadowOf(notificationManager).getNotification(10));
        assertTrue(TaskManager.getAllItems().isEmpty());
    }

    @Test
    public void theRefreshQueuesABookAsTheSubscriptionPushDoes() {
        Context app = onWifi();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        // the Wi-Fi check asks for the Wi-Fi manager, then the connectivity manager
        service.appContext = withHiddenNames(app, wifi, connectivity);
        PrefKeys.setPermissionState(app, ReadingDirection.SECONDARY);
        // the storage that the reservation download screen stored (TaggedRunnable kind 22, which then stops at its
        // hidden notification service name)
        app.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit()
                .putString(PrefKeys.LOCATION_KEY, Book.CUSTOM.value).commit();
        SQLiteDatabase db = new DatabaseUpgradeHelper(service.appContext).getWritableDatabase();
        new BookRepository2(db).insert(new DownloadableBook("push-1"));

        theRefreshsBooksAreSaved(service, db, "push-1");

        BookInfo2 info = (BookInfo2) TaskManager.getAllItems().getFirst();
        assertEquals("push-1", info.id);
        assertEquals(DefaultValues.FULL, info.status);
        assertEquals(ReadingDirection.SECONDARY, info.direction);
        assertEquals(Book.CUSTOM, info.bookType);
        assertTrue(info.chained && info.watched);
    }

    @Test
    public void aRefreshWithNothingToQueueLeavesTheServiceListeningForItsDownloads() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(false);
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        // the Wi-Fi check asks for the Wi-Fi manager and the connectivity manager, the notice for its manager
        service.appContext = withHiddenNames(app, wifi, app.getSystemService(ConnectivityManager.class),
                app.getSystemService(NotificationManager.class));
        // an earlier push's book, still downloading
        service.downloadQueue.add(new DownloadableBook("push-1"));

        // off Wi-Fi nothing is queued: as the subscription push's step (ActivityState kind 25), only the notice comes
        // down, and the service stays to hear the earlier download end
        theRefreshsBooksAreSaved(service, new DatabaseUpgradeHelper(service.appContext).getWritableDatabase(),
                "push-3");

        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theServiceThatHearsADownloadEndStopsItsWorkersWait() {
        Context app = onWifi();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // the system services come in the order they are asked for: the queue's Wi-Fi check, the worker's notice,
        // then the service's Wi-Fi and screen checks
        Context hidden = withHiddenNames(app, wifi, connectivity, app.getSystemService(NotificationManager.class), wifi,
                connectivity, app.getSystemService(PowerManager.class), app.getSystemService(ActivityManager.class));
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(hidden);
        // a book already on the device, so that the worker's download ends at its first step
        DownloadableBook book = new DownloadableBook("push-2");
        book.setLocalPath("/books/push-2");
        new BookRepository2(DatabaseUpgradeHelper.instance.getWritableDatabase()).insert(book);
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        service.appContext = hidden;
        // the book is queued, watched by the service
        theRefreshsBooksAreSaved(service, DatabaseUpgradeHelper.instance.getWritableDatabase(), "push-2");

        // the download worker as WorkManager runs it; while it shows its notice, the service hears that the download
        // has ended (StoreCommandReceiver's call; its extras share one hidden key)
        Executor direct = Runnable::run;
        android.app.Notification[] notices = new android.app.Notification[1];
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("", "push-2").build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, (context, id, notice) -> {
                    notices[0] = notice.getNotification();
                    service.onDownloadFailed("push-2", null);
                    SettableFuture<Void> shown = SettableFuture.create();
                    shown.set(null);
                    return shown;
                });
        GalnorexServiceWorker worker = (GalnorexServiceWorker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(hidden, GalnorexServiceWorker.class.getName(), parameters);
        worker.doWork();

        // the worker's wait for the service ends at once
        assertTrue(worker.stopped);
        // a tap on the worker's notice opens the shelf list
        assertEquals(new android.content.ComponentName(app, BookshelfListActivity.class),
                shadowOf(notices[0].contentIntent).getSavedIntent().getComponent());
        // the notice's title is its text, the book's line (setContentTitle and setContentText of one string)
        assertEquals(notices[0].extras.getCharSequence(android.app.Notification.EXTRA_TEXT),
                notices[0].extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
        // the book already on the device ends as a failed download with that state, not as a cancelled one
        assertTrue(TaskManager.isDeferred("push-2"));
    }

    @Test
    public void aBookDownloadedWithTheScreenOffIsNoticed() {
        Context app = onWifi();
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        PushNotificationDownloadService service = aServiceWithTheScreenOff(app);

        // its download ends (ActionType.COMPLETED, StoreCommandReceiver's case 0) with the screen off
        service.onDownloadProgress("push-1", null);

        // the user is told which book came
        assertEquals(Collections.singletonList(app.getString(2131887336, "A pushed book")),
                shadowOf(notificationManager).getAllNotifications().stream()
                        .map(notice -> String.valueOf(notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))
                        .collect(java.util.stream.Collectors.toList()));
    }

    /** Wi-Fi lost when one pushed book's download ends: the books still queued are cancelled (236-245), and the book
     *  that came is noticed at once instead of after the rest. */
    @Test
    public void wiFiLostWhenADownloadEndsCancelsTheQueuedBooks() {
        Context app = onWifi();
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        PushNotificationDownloadService service = aServiceWithTheScreenOff(app, "push-2");
        app.getSystemService(WifiManager.class).setWifiEnabled(false);

        service.onDownloadProgress("push-1", null);

        assertTrue(TaskManager.findActive("push-2").pending);
        assertEquals(Collections.singletonList(app.getString(2131887336, "A pushed book")),
                shadowOf(notificationManager).getAllNotifications().stream()
                        .map(notice -> String.valueOf(notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))
                        .collect(java.util.stream.Collectors.toList()));
    }

    /** The push service with the screen off, the refresh's books saved: "A pushed book" (push-1) and the others. */
    private PushNotificationDownloadService aServiceWithTheScreenOff(Context app, String... others) {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        PowerManager power = app.getSystemService(PowerManager.class);
        ActivityManager activities = app.getSystemService(ActivityManager.class);
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        shadowOf(power).setIsInteractive(false);
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        // the queue's Wi-Fi check, the download's end's Wi-Fi and screen checks, then the notice's manager and its two
        // screen checks, and the manager that takes the progress notice down
        service.appContext = withHiddenNames(app, wifi, connectivity, wifi, connectivity, power, activities,
                notificationManager, power, activities, power, activities, notificationManager);
        service.notificationBuilder = new NotificationCompat.Builder(app, NotificationChannelWrapper.getChannelLabel());
        SQLiteDatabase db = new DatabaseUpgradeHelper(service.appContext).getWritableDatabase();
        DownloadableBook book = new DownloadableBook("push-1");
        book.setTitle("A pushed book");
        new BookRepository2(db).insert(book);
        ArrayList<String> ids = new ArrayList<>(Collections.singletonList("push-1"));
        for (String id : others) {
            new BookRepository2(db).insert(new DownloadableBook(id));
            ids.add(id);
        }
        theRefreshsBooksAreSaved(service, db, ids.toArray(new String[0]));
        return service;
    }

    /** The shelf refresh's books are saved (ChangeRegistry kind 8), and the save answers the wrapper that
     *  ActionHandler.onItemsSelected makes for them (ByteWrapperBase kind 16). */
    private static void theRefreshsBooksAreSaved(PushNotificationDownloadService service, SQLiteDatabase db,
            String... ids) {
        new ByteWrapperBase(new ActionHandler(service, (byte) 23), new ArrayList<>(Arrays.asList(ids)),
                new DatabaseSession(db), (byte) 16, false).onComplete();
    }

    /** base, with its database a file of the test's folder, and the services asked for by hidden names ("") given in
     *  the order they are asked for. */
    private Context withHiddenNames(Context base, Object... services) {
        Deque<Object> queue = new ArrayDeque<>(Arrays.asList(services));
        return new ContextWrapper(base) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }

            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? queue.poll() : super.getSystemService(name);
            }
        };
    }

    /** The application with WorkManager (its executor runs nothing) and Wi-Fi on, the active network. */
    private static Context onWifi() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities onWifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(onWifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), onWifi);
        return app;
    }
}
