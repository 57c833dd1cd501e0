package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import unnamed.BookActionTask;
import unnamed.BookSession;
import unnamed.NotificationChannelWrapper;

/** Push notifications: a message with a picture is shown on the app's channel once its picture is fetched. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationMessageServiceTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theMessageIsShownWithThePictureItNamesAsItsLargeIcon() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap picture = Bitmap.createBitmap(600, 856, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        PushNotificationMessageService service = Robolectric.buildService(PushNotificationMessageService.class).create().get();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service.context, NotificationChannelWrapper.getChannelLabel())
                .setSmallIcon(2131231511).setContentTitle("New volume out");

        // what onStartCommand hands to the picture task, for a message that names a picture
        BookActionTask task = new BookActionTask((byte) 20);
        task.context = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
        task.bookshelfDialog = new Rect(0, 0, 150, 214);
        task.payload = new BookSession(service, builder, 7);
        task.activity = new WeakReference<>(service);
        task.execute(new Void[0]);
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("New volume out", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bitmap icon = ((BitmapDrawable) shown.getLargeIcon().loadDrawable(service)).getBitmap();
        assertEquals(Color.MAGENTA, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }

    @Test
    public void aMessageIsShownAsAHighPriorityNoticeThatATapTakesAway() {
        PushNotificationMessageService service = Robolectric.buildService(PushNotificationMessageService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // the notification service is asked for by a hidden name ("")
        service.context = new ContextWrapper(service.getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? manager : super.getSystemService(name);
            }
        };

        // a message that names no picture is shown at once
        service.onStartCommand(new Intent(), 0, 1);

        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertTrue((shown.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        assertEquals(Notification.PRIORITY_HIGH, shown.priority);
        // with the app's notice icon and, as it names no picture, the app's own picture as its large icon
        assertEquals(2131231511, shown.getSmallIcon().getResId());
        assertNotNull(shown.getLargeIcon());
        // from API 31 on it is shown as a plain notice, the service never put in the foreground
        assertNull(shadowOf(service).getLastForegroundNotification());
        // on the channel the service made for it (NotificationChannelWrapper.createChannel): it sounds, vibrates and
        // blinks green, its content kept private on the lock screen
        NotificationChannel channel = manager.getNotificationChannel(shown.getChannelId());
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        assertTrue(channel.shouldShowLights());
        assertTrue(channel.shouldVibrate());
        assertEquals(Color.GREEN, channel.getLightColor());
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());
        // a tap opens the message screen, through an intent that no other app can change
        assertEquals(PushNotificationMessageActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shown.contentIntent.isImmutable());
    }
}
