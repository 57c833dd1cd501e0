/*
 * Runs a push-notification action in the background by building one of three notification service
 * objects and handing it the stored launch intent. The static context and intent must be assigned
 * before the work runs. The type extra picks the service: download, subscription download or
 * message, tested in that order with the first match winning. The chosen service gets the context
 * and fresh lists, and its onStartCommand is called directly. The result is success whether or not
 * a service was chosen.
 */
package jp.galnorex.kreader.android.epub.support;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.LinkedList;

import unnamed.NotificationTypes;
import unnamed.StringDecoder;

public class PushNotificationWorker extends Worker {
    /**
     * Static, so every worker instance reads the same context, and a later assignment replaces it
     * for all pending work.
     */
    public static Context appContext;
    /**
     * Must be non-null when doWork runs, since each branch reads extras from it without a null
     * check.
     */
    public static Intent launchIntent;

    public PushNotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Service serviceInstance = null;

        // Each branch reads the type extra under its own decoded key, so one intent can match an
        // earlier branch before a later one is tested.
        if (NotificationTypes.DownloadType.value.equals(launchIntent.getStringExtra(StringDecoder.decode(1295, "")))) {
            PushNotificationDownloadService downloadService = new PushNotificationDownloadService();
            downloadService.appContext = appContext;
            downloadService.downloadQueue = new LinkedList<>();
            downloadService.completedList = new LinkedList<>();
            // This static list is shared across download service instances, so replacing it here
            // discards whatever an earlier run left pending.
            PushNotificationDownloadService.sharedPendingList = new LinkedList<>();
            serviceInstance = downloadService;

        } else if (NotificationTypes.SubscDownloadType.value.equals(launchIntent.getStringExtra(StringDecoder.decode(9, "")))) {
            PushNotificationSubscDownloadService subscService = new PushNotificationSubscDownloadService();
            subscService.context = appContext;
            subscService.books = new LinkedList<>();
            subscService.readyBooks = new LinkedList<>();
            PushNotificationSubscDownloadService.pendingIds = new LinkedList<>();
            serviceInstance = subscService;

        } else if (NotificationTypes.MessageType.value.equals(launchIntent.getStringExtra(StringDecoder.decode(71, "")))) {
            PushNotificationMessageService messageService = new PushNotificationMessageService();
            messageService.context = appContext;
            serviceInstance = messageService;
        }

        // onStartCommand is called on an instance the system never started, with flags and start
        // id both 0.
        if (serviceInstance != null) {
            ((Service)serviceInstance).onStartCommand(launchIntent, 0, 0);
            return ListenableWorker.Result.success();
        } else {
            // Reporting success even when no type matched means WorkManager will not retry this
            // work.
            return ListenableWorker.Result.success();
        }
    }
}
