package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;

public final class AppUtils {

    // The login failed: the same message as AdditionalLoginActivity.showErrorDialog; OK goes to the listener.
    public static void showErrorDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(activity.getString(2131886824))
                .setPositiveButton(2131887352, listener)
                .create()
                .show();
    }

    // Pushed downloads wait while no Wi-Fi connection is up (as PushNotificationDownloadService counts them).
    public static boolean isDownloadPaused(Context context) {
        return !PushNotificationDownloadService.isWifiDownloadAllowed(context);
    }
}
