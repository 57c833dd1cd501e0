/*
 * Reacts to one broadcast action in up to two steps. When a flag extra is set, it passes a string
 * extra to a task launched on the IO dispatcher in the application's scope. Unless a second flag
 * is false, it then repeats the event as a local in-process broadcast.
 */
package jp.galnorex.kreader.android.epub.support.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlinx.coroutines.Dispatchers;

import unnamed.BitUtils;
import unnamed.Checks;
import unnamed.TaskCoroutine;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.StringDecoder;

public final class ShareActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the comparison, so later lines can use
        // the intent without a null check.
        if (!Checks.areEqual(StringDecoder.decode(64, ""), intent != null ? intent.getAction() : null)) {
            return;
        }
        if (intent.getBooleanExtra(StringDecoder.decode(3, ""), false)) {
            String stringExtra = intent.getStringExtra(StringDecoder.decode(81, ""));
            if (stringExtra == null) {
                return;
            }
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (!(applicationContext instanceof ApplicationStatus)) {
                return;
            }
            ApplicationStatus status = (ApplicationStatus) applicationContext;
            // Hand the extra over to a task started in the application's scope.
            BitUtils.launch(status.appScope, Dispatchers.getIO(), null,
                    new TaskCoroutine(context, stringExtra, null, (byte) 16), 2);
        }
        // This flag defaults to true, so the local broadcast goes out whenever the extra is
        // missing, even if no task was launched.
        if (intent.getBooleanExtra(StringDecoder.decode(67, ""), true)) {
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringDecoder.decode(4, "")));
            }
        }
    }
}
