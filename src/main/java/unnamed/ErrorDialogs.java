/*
 * Shows a themed alert with the common error title and message, whose single button just dismisses
 * it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

// Tells that the last request failed.
public final class ErrorDialogs {
    public static void show(Activity activity) {
        // A finishing activity gets no dialog, so none outlives it.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity, 2131952994)
                .setTitle(R.string.cmn_error_title)
                .setMessage(R.string.app_error_common)
                .setPositiveButton(2131887352, null)
                .show();
    }
}
