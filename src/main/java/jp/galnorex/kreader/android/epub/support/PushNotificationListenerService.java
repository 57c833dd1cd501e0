/*
 * Receives Firebase push messages and, after device and Wi-Fi download checks, routes each one by
 * its type field to one of three services: download, subscription download, or message. For the
 * matched type, it copies selected entries from the message data into an Intent's extras, then
 * adds the type itself. On Android 12 and above, the Intent is placed in static fields of
 * PushNotificationWorker and a one-time WorkManager job is enqueued. On older versions, the
 * service is started in the foreground directly.
 */
package jp.galnorex.kreader.android.epub.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.DeviceUtil;
import unnamed.FeatureFlags;
import unnamed.NotificationTypes;
import unnamed.PrefKeys;
import unnamed.BookActionHandler;
import unnamed.StringDecoder;

public class PushNotificationListenerService extends FirebaseMessagingService {
	public Context context;

	@Override
	public final void onCreate() {
		super.onCreate();
		// The application context is stored once, so the preference checks, credential check and
		// WorkManager call below all share it.
		this.context = this.getApplicationContext();
	}

	@Override
	public final void onMessageReceived(RemoteMessage messageRecv) {
		// The message is dropped without handling when DeviceUtil.isAvailable() returns true.
		if (DeviceUtil.isAvailable()) return;

		// This check applies to every type, so plain message notifications are also dropped when
		// Wi-Fi download is not allowed.
		if (!PushNotificationDownloadService.isWifiDownloadAllowed(this.context)) return;

		messageRecv.getData().toString();
		Map<String, String> data = messageRecv.getData();

		StringDecoder.decode(-31, "");
		data.get(StringDecoder.decode(357, ""));

		Intent serviceIntent = null;

		String msgType = data.get(StringDecoder.decode(129, ""));
		// Any type other than these three leaves serviceIntent null, so the message is ignored
		// further down.
		if (NotificationTypes.DownloadType.value.equals(msgType)) {
			/* ダウンロード */
			boolean enabled = PrefKeys.isDownloadNotificationEnabled(this.context);
			if (!enabled) return;

			serviceIntent = new Intent(this, PushNotificationDownloadService.class);
			serviceIntent.putExtra(StringDecoder.decode(1375, ""), data.get(StringDecoder.decode(2, "")));

		} else if (NotificationTypes.SubscDownloadType.value.equals(msgType)) {
			/* 購読 */
			if (!FeatureFlags.isSubscDownloadEnabled()) return;

			boolean enabled = PrefKeys.isDownloadNotificationEnabled(this.context);
			if (!enabled) return;

			serviceIntent = new Intent(this, PushNotificationSubscDownloadService.class);
			serviceIntent.putExtra(StringDecoder.decode(3, ""), data.get(StringDecoder.decode(6, "")));
			serviceIntent.putExtra(StringDecoder.decode(39, ""), data.get(StringDecoder.decode(-127, "")));
			serviceIntent.putExtra(StringDecoder.decode(4, ""), data.get(StringDecoder.decode(44, "")));

			// Optional extras are copied only when their key exists in the data; otherwise the
			// Intent simply lacks them.
			if (data.containsKey(StringDecoder.decode(3969, ""))) {
				serviceIntent.putExtra(StringDecoder.decode(121, ""), data.get(StringDecoder.decode(5, "")));
			}

			if (data.containsKey(StringDecoder.decode(68, ""))) {
				serviceIntent.putExtra(StringDecoder.decode(-100, ""), data.get(StringDecoder.decode(729, "")));
			}

		} else if (NotificationTypes.MessageType.value.equals(msgType)) {
			/* 通知 */
			boolean enabled = PrefKeys.isMessageNotificationEnabled(this.context);
			if (!enabled) return;

			// Message notifications also require stored credentials, which are checked through a
			// BookActionHandler built for this context.
			boolean allowed = new BookActionHandler(this.context, (byte) 24).hasCredentials();
			if (!allowed) return;

			serviceIntent = new Intent(this, PushNotificationMessageService.class);
			serviceIntent.putExtra(StringDecoder.decode(297, ""), data.get(StringDecoder.decode(91, "")));
			serviceIntent.putExtra(StringDecoder.decode(475, ""), data.get(StringDecoder.decode(141, "")));
			serviceIntent.putExtra(StringDecoder.decode(124, ""), data.get(StringDecoder.decode(217, "")));
			serviceIntent.putExtra(StringDecoder.decode(99, ""), data.get(StringDecoder.decode(5, "")));
			serviceIntent.putExtra(StringDecoder.decode(3, ""), data.get(StringDecoder.decode(34, "")));
		}

		if (serviceIntent == null) return;

		// The type is added after the branches, so every built Intent carries it.
		serviceIntent.putExtra(StringDecoder.decode(429, ""), msgType);

		// The work request carries no input data, so the Intent and context reach the worker only
		// through these static fields, which the next message overwrites.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			PushNotificationWorker.appContext = this.context;
			PushNotificationWorker.launchIntent = serviceIntent;
			WorkRequest workRequest = new OneTimeWorkRequest
					.Builder(PushNotificationWorker.class)
					.addTag(StringDecoder.decode(4, ""))
					.build();
			WorkManager.getInstance(this.context).enqueue(workRequest);
		} else {
			// Before Android 12, the chosen service is started directly as a foreground service.
			this.startForegroundService(serviceIntent);
		}
	}
}
