package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import unnamed.ActivityState;
import unnamed.BookActionTask;
import unnamed.BookRepository;
import unnamed.ResultCode;

/** The subscription push download: what it shows when its download ends. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationSubscDownloadServiceTest {
    @After
    public void forgetTheQueue() {
        // set by the service's onCreate
        PushNotificationSubscDownloadService.pendingIds = null;
    }

    @Test
    public void theDownloadsNoticeIsOneThatATapTakesAway() {
        PushNotificationSubscDownloadService service =
                Robolectric.buildService(PushNotificationSubscDownloadService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // the system services are asked for by hidden names (""): the screen check's power and activity managers,
        // then the notification manager
        Deque<Object> services = new ArrayDeque<>(Arrays.asList(service.getSystemService(PowerManager.class),
                service.getSystemService(ActivityManager.class), manager));
        service.context = new ContextWrapper(service.getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? services.poll() : super.getSystemService(name);
            }
        };
        service.notificationBuilder = new NotificationCompat.Builder(service.context, "");

        // with the app on screen, a download that did not go through is told at once
        service.showNotification("1", false);

        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void aBookRefreshThatFailsLeavesTheServiceListeningForItsDownloads() {
        PushNotificationSubscDownloadService service =
                Robolectric.buildService(PushNotificationSubscDownloadService.class).create().get();

        // the refresh that fetchAndDownload starts answers a failure: only the notice comes down, as on a lost
        // connection (MultiActionReceiver kind 8); the receivers stay for the downloads already running
        new BookActionTask(service, "1", new BookRepository(new ActivityState(service, null, (byte) 25), (byte) 13))
                .onPostExecute(ResultCode.FAILURE);

        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
