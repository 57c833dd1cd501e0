package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MultiDownloadTask;
import unnamed.NotificationChannelWrapper;
import unnamed.TaskWrapper;

/** Push download with the screen off: an app older than the server wants ends the service's notification. */
@RunWith(RobolectricTestRunner.class)
public class PushDownloadVersionCheckFailureTest {
    @Test
    public void aFailedVersionCheckCancelsTheDownloadNotification() {
        PushNotificationDownloadService service =
                Robolectric.buildService(PushNotificationDownloadService.class).create().get();
        NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
        // what onStartCommand shows (SDK 31 and up) before its screen-off refresh; its hidden service name is ""
        notificationManager.notify(10, new NotificationCompat.Builder(service.appContext,
                NotificationChannelWrapper.CHANNEL_ID).setSmallIcon(2131231511).build());
        assertNotNull(shadowOf(notificationManager).getNotification(10));

        // the screen-off refresh's version check, as onStartCommand makes it; null is its "app too old" answer
        MultiDownloadTask check = new MultiDownloadTask(service.appContext,
                new TaskWrapper(service, notificationManager, (byte) 27), (byte) 9);
        check.onPostExecute(null);

        assertNull(shadowOf(notificationManager).getNotification(10));
    }
}
