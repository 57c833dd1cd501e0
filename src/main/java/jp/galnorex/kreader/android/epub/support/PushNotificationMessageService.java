/*
 * Builds and posts a notification from the string extras of a push intent. onStartCommand copies
 * five extras into a map, creates the channel, and configures a NotificationCompat builder with a
 * random notification id. The tap target is either PushNotificationMessageActivity carrying the
 * message, or an intent built from a URI in the map, depending on FeatureFlags. When the map has
 * no image entry, the notification is posted right away with a bundled large icon. Otherwise a
 * BookActionTask receives the builder and the id and handles the image and the posting.
 */
package jp.galnorex.kreader.android.epub.support;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;

import unnamed.StringDecoder;
import unnamed.BookSession;
import unnamed.FeatureFlags;
import unnamed.NotificationChannelWrapper;
import unnamed.BookActionTask;
import unnamed.KanaTextUtils;

/**
 * 受け取ったPushデータを扱うクラス
 */
public class PushNotificationMessageService extends Service {

    // OS API Level 31未満でフォアグラウンド表示に使用するID
    private static final int NOTIFICATION_SHOW_ID = 20;

    /**
     * Set to the application context in onCreate. The system calls onCreate before any
     * onStartCommand, so this field is non-null when notifications are built.
     */
    public Context context;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        this.context = this.getApplicationContext();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // All later steps read from this map, not from the intent. An extra that is absent is
        // stored as a null value under its key.
        HashMap hashMap = new HashMap();
        int z = StringDecoder.seed();
        String key1 = StringDecoder.decode(2773, z * 3 % z != 0 ? ClientStreamTracer$1.equals("", 104) : "");
        int z1 = StringDecoder.seed();
        String extraKey1 = (z1 << 1) % z1 != 0 ? StringDecoder.decode(90, "") : "";
        hashMap.put(key1, intent.getStringExtra(StringDecoder.decode(-10, extraKey1)));
        int z2 = StringDecoder.seed();
        String key2 = StringDecoder.decode(-65, z2 * 5 % z2 != 0 ? ClientStreamTracer$1.equals("", 51) : "");
        int z3 = StringDecoder.seed();
        hashMap.put(key2, intent.getStringExtra(StringDecoder.decode(3843, z3 * 5 % z3 != 0 ? StringDecoder.decode(55, "") : "")));
        int z4 = StringDecoder.seed();
        String key3 = StringDecoder.decode(-43, z4 * 3 % z4 != 0 ? StringDecoder.decode(119, "") : "");
        int z5 = StringDecoder.seed();
        hashMap.put(key3, intent.getStringExtra(StringDecoder.decode(177, z5 * 3 % z5 != 0 ? ClientStreamTracer$1.equals("", 87) : "")));
        int z6 = StringDecoder.seed();
        String key4 = StringDecoder.decode(46, (z6 << 2) % z6 != 0 ? StringDecoder.decode(10, "") : "");
        int z7 = StringDecoder.seed();
        hashMap.put(key4, intent.getStringExtra(StringDecoder.decode(5, z7 * 3 % z7 != 0 ? ClientStreamTracer$1.equals("", 118) : "")));
        int z8 = StringDecoder.seed();
        String key5 = StringDecoder.decode(4, z8 * 5 % z8 != 0 ? StringDecoder.decode(73, "") : "");
        int z9 = StringDecoder.seed();
        hashMap.put(key5, intent.getStringExtra(StringDecoder.decode(459, (z9 << 1) % z9 != 0 ? ClientStreamTracer$1.equals("", 122) : "")));
        // The channel is created before the builder uses its label; on Android 8 and later, a
        // notification on a channel that does not exist is not shown.
        new NotificationChannelWrapper(this.context).createChannel();

        // A random id from 0 to Integer.MAX_VALUE - 1 lets successive pushes appear side by side
        // instead of replacing each other. This id is used only by the paths that do not go
        // through startForeground.
        int iNextInt = new Random().nextInt(Integer.MAX_VALUE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, NotificationChannelWrapper.getChannelLabel());

        int z10 = StringDecoder.seed();
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(
                StringDecoder.decode(68, z10 * 3 % z10 != 0 ? ClientStreamTracer$1.equals("", 24) : ""));

        notificationBuilder.setSmallIcon(2131231511);
        notificationBuilder.setWhen(System.currentTimeMillis());

        notificationBuilder.setAutoCancel(true);

        // A separate random request code keeps each tap intent distinct. Pending intents that
        // differ only in their extras count as one, so a fixed code could make one notification
        // open with another's message.
        int iNextInt2 = new Random().nextInt(Integer.MAX_VALUE);
        Intent intent2;
        // When the flag is off, the tap opens PushNotificationMessageActivity with a boolean extra
        // and the message text. When it is on, the tap opens the URI parsed from the map with the
        // decoded action, and carries no extras.
        if (!FeatureFlags.shouldOpenDirectly()) {
            intent2 = new Intent();
            intent2.setClass(this.context, PushNotificationMessageActivity.class);
            int z11 = StringDecoder.seed();
            intent2.putExtra(StringDecoder.decode(98, z11 * 5 % z11 != 0 ? StringDecoder.decode(19, "") : ""), true);
            int z12 = StringDecoder.seed();
            String extraKey = StringDecoder.decode(-115, (z12 << 1) % z12 != 0 ? ClientStreamTracer$1.equals("", 54) : "");
            int z13 = StringDecoder.seed();
            String str = (String) hashMap.get(StringDecoder.decode(387, (z13 << 2) % z13 != 0 ? ClientStreamTracer$1.equals("", 80) : ""));
            intent2.putExtra(extraKey, str);
        } else {
            int z11 = StringDecoder.seed();
            String str = (String) hashMap.get(StringDecoder.decode(4, (z11 << 1) % z11 != 0 ? StringDecoder.decode(47, "") : ""));
            Uri uri = Uri.parse(str);
            int z12 = StringDecoder.seed();
            String action = StringDecoder.decode(6, z12 * 3 % z12 != 0 ? ClientStreamTracer$1.equals("", 126) : "");

            intent2 = new Intent(action, uri);
        }

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this.context, iNextInt2, intent2, 335544320));

        int z14 = StringDecoder.seed();
        String str2 = (String) hashMap.get(StringDecoder.decode(-97, z14 * 3 % z14 != 0 ? ClientStreamTracer$1.equals("", 84) : ""));
        // The title, the ticker text and the expanded body each come from a different map entry.
        notificationBuilder.setContentTitle(str2);
        int z15 = StringDecoder.seed();
        notificationBuilder.setTicker((String) hashMap.get(StringDecoder.decode(-58, z15 * 3 % z15 != 0 ? StringDecoder.decode(109, "") : "")));
        int z16 = StringDecoder.seed();
        String bodyText = (String) hashMap.get(StringDecoder.decode(1431, (z16 << 2) % z16 != 0 ? ClientStreamTracer$1.equals("", 46) : ""));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(bodyText));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setFullScreenIntent(null, true);

        int z17 = StringDecoder.seed();
        String str3 = (String) hashMap.get(StringDecoder.decode(4, z17 * 3 % z17 != 0 ? StringDecoder.decode(110, "") : ""));

        // A null or empty image entry means the notification is finished and posted here. Any
        // other value hands the posting to the task below.
        if (KanaTextUtils.isNullOrEmpty(str3)) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), 2131689472);
            notificationBuilder.setLargeIcon(bitmap);

            Notification notification3 = notificationBuilder.build();
            // Below API 31, the notification is posted by briefly entering the foreground under
            // the fixed NOTIFICATION_SHOW_ID, so there the random id goes unused.
            if (Build.VERSION.SDK_INT < 31) {
                startForeground(NOTIFICATION_SHOW_ID, notification3);
                stopForeground(2);
                return 2;
            }

            NotificationManagerCompat.from(this.context).notify(iNextInt, notification3);
            return 2;
        }

        // The 150×214 rect is given to the task as its target bounds. BookSession bundles the
        // service, the builder and the random id so the task can post the finished notification.
        Rect rect = new Rect(0, 0, 150, 214);
        Object instance = BookActionTask.instance;
        BookSession bookSession = new BookSession(this, notificationBuilder, iNextInt);
        BookActionTask task = new BookActionTask((byte) 20);
        // kind 20 loads the image at the url, fitted to the rect, and shows the notification with it
        task.context = str3;
        task.bookshelfDialog = rect;
        task.payload = bookSession;
        // The service is held only weakly, so the pending task does not keep it reachable.
        task.activity = new WeakReference<>(this);
        // onStartCommand returns without waiting; the notification appears only when the task
        // finishes.
        task.execute(new Void[0]);
        return 2;
    }
}
