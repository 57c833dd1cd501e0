package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.RemoteMessage;

import jp.galnorex.kreader.android.epub.support.PushNotificationListenerService;
import jp.galnorex.kreader.android.epub.support.PushNotificationMessageService;
import jp.galnorex.kreader.android.epub.support.PushNotificationWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.UUID;

/** The push listener: FCM hands a message to the service that its messaging event resolves to in the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationListenerServiceTest {
    @After
    public void forgetTheLaunch() {
        PushNotificationWorker.launchIntent = null;
        PushNotificationWorker.appContext = null;
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void aPushMessageReachesTheAppsListener() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());

        ResolveInfo found = context.getPackageManager().resolveService(event, 0);

        assertNotNull(found);
        assertEquals(PushNotificationListenerService.class.getName(), found.serviceInfo.name);
        // Play services hands a push to FCM's receiver, which passes it on to the listener as that event
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName());
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(push, 0).size());
    }

    @Test
    public void withTheInfoMessageSwitchOnAMessageGoesToTheMessageService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try {
            androidx.work.WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        }
        PrefKeys.setNotificationEnabled(app, true);
        ConfigEntry login = new ConfigEntry();
        login.token = "token";
        new BookActionHandler(app, (byte) 24).setPreferences(login);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities onWifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(onWifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), onWifi);
        PushNotificationListenerService listener = Robolectric.buildService(PushNotificationListenerService.class).create().get();
        // the system services are asked for by hidden names (""): the Wi-Fi manager, then the connectivity manager,
        // then
        // (in the queued work's message service) the notification manager
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        Deque<Object> services = new ArrayDeque<>(java.util.Arrays.asList(wifi, connectivity, notices));
        listener.context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? services.poll() : super.getSystemService(name);
            }
        };
        PushNotificationWorker.launchIntent = null;
        // the work is tagged under a hidden name ("")
        int queued = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("").get().size();

        // the message's type is read (as every key of the message) under the hidden key ""
        listener.onMessageReceived(new RemoteMessage.Builder("sender").setData(
                Collections.singletonMap("", NotificationTypes.MessageType.value)).build());

        assertNotNull(PushNotificationWorker.launchIntent);
        assertEquals(PushNotificationMessageService.class.getName(),
                PushNotificationWorker.launchIntent.getComponent().getClassName());
        assertEquals(queued + 1, androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("").get().size());
        // the queued work, run as the system runs it, hands the message to the message service, which shows it once
        // its picture task ends (the picture's address is read under the same hidden key, so it is the message's type)
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new PushNotificationWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                null, 0, 0, null, null, null, null, null)).doWork();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
    }
}
