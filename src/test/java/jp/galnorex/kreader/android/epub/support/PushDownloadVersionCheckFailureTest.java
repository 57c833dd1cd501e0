package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import androidx.core.app.NotificationCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.ActionHandler;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.DefaultValues;
import unnamed.DownloadableBook;
import unnamed.MultiDownloadTask;
import unnamed.NotificationChannelWrapper;
import unnamed.PrefKeys;
import unnamed.ReadingDirection;
import unnamed.TaskManager;
import unnamed.TaskWrapper;

/** The push download service: its version check with the screen off, and the books that its refresh queues. */
@RunWith(RobolectricTestRunner.class)
public class PushDownloadVersionCheckFailureTest {
    @After
    public void forgetTheDownloads() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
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
    public void theRefreshQueuesABookAsTheSubscriptionPushDoes() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities onWifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(onWifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), onWifi);
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        // the Wi-Fi check asks for the Wi-Fi manager, then the connectivity manager, by hidden names ("")
        Deque<Object> services = new ArrayDeque<>(Arrays.asList(wifi, connectivity));
        service.appContext = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? services.poll() : super.getSystemService(name);
            }
        };
        PrefKeys.setPermissionState(app, ReadingDirection.SECONDARY);
        // the storage that the reservation download screen stored (TaggedRunnable kind 22, which then stops at its
        // hidden notification service name)
        app.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit()
                .putString(PrefKeys.LOCATION_KEY, Book.CUSTOM.value).commit();
        service.downloadQueue.add(new DownloadableBook("push-1"));

        // the shelf refresh has ended (ActionHandler kind 23)
        new ActionHandler(service, (byte) 23).onComplete2();

        BookInfo2 info = (BookInfo2) TaskManager.getAllItems().getFirst();
        assertEquals("push-1", info.id);
        assertEquals(DefaultValues.FULL, info.status);
        assertEquals(ReadingDirection.SECONDARY, info.direction);
        assertEquals(Book.CUSTOM, info.bookType);
        assertTrue(info.chained && info.watched);
    }
}
