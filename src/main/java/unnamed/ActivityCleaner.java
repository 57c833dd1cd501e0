/*
 * Static helpers for the app's screens. Most of the code keeps one alert dialog per static slot:
 * showBusyNotice and showConfirmDialog share confirmDialog, and showMessage uses dialog. Each show
 * first checks that the activity is not finishing, then dismisses and replaces whatever its slot
 * held. clear empties both slots and drops lastActivity, so it belongs where the screens go away.
 * The rest wraps values for JSON, gives an object's identity hash in hex, reads an integer theme
 * attribute, and drives the Google sign-in flow: createClient builds the client, getSignInIntent
 * starts the flow, handleResult reads its answer and cancel disconnects.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import jp.galnorex.kreader.android.R;

import org.json.JSONObject;

public abstract class ActivityCleaner {
    public static Activity lastActivity;
    public static AlertDialog dialog;
    public static AlertDialog confirmDialog;

    // Tells the user that downloads are still running, so the action asked for must wait.
    public static void showBusyNotice(Activity activity, DialogInterface.OnClickListener listener) {
        // Nothing is shown for a finishing activity, and the slot keeps its previous dialog.
        if (activity.isFinishing()) {
            return;
        }
        // The slot is shared with showConfirmDialog, so a dialog from either method replaces the
        // other's.
        dismiss(confirmDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.now_downloading);
        builder.setPositiveButton(R.string.common_ok, listener);
        confirmDialog = builder.create();
        // Only a button closes it; a touch outside the dialog does not.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    // Asks whether the running download is to be stopped; the listener does it on the positive button.
    public static void showConfirmDialog(Activity activity, DialogInterface.OnClickListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        dismiss(confirmDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.now_downloading);
        builder.setPositiveButton(R.string.common_ok, listener);
        // The negative button has no listener, so it only closes the dialog and the positive
        // listener does not run.
        builder.setNegativeButton(R.string.common_cancel, null);
        confirmDialog = builder.create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    public static void showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        // Only an Activity can be finishing, so any other context goes straight on to show the
        // dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // dialog is a separate slot from confirmDialog, so a message can stand over a busy notice
        // without closing it.
        dismiss(dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_ok, listener);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Dismisses both slots and forgets them along with lastActivity, so these statics keep no
     * dialog or activity referenced.
     */
    public static void clear() {
        dismiss(dialog);
        dismiss(confirmDialog);
        dialog = null;
        confirmDialog = null;
        lastActivity = null;
    }

    /**
     * Null and already closed dialogs are skipped, and an IllegalArgumentException from dismiss is
     * swallowed, so the callers still go on to replace or clear the slot.
     */
    private static void dismiss(AlertDialog shown) {
        if (shown != null && shown.isShowing()) {
            try {
                shown.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public static Object toJsonValue(Object value) {
        return JSONObject.wrap(value);
    }

    /**
     * Uses the identity hash rather than hashCode, so an overridden hashCode does not change it;
     * for example, 305419896 becomes "12345678".
     */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    // The integer of a theme attribute, or the default when the theme does not set it.
    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // Only a decimal integer counts: an attribute written in hex (TYPE_INT_HEX), or of any
        // other type, falls back to the default.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }

    // The Google sign-in client of the login screens; onFailed runs when it cannot connect.
    public static GoogleApiClient createClient(Context context, Runnable onFailed) {
        // requestIdToken makes the sign-in result carry an ID token for the web client id, and
        // handleResult passes that token on.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .build();
        // The connection result is dropped, so onFailed is not told the reason.
        return new GoogleApiClient.Builder(context)
                .addOnConnectionFailedListener(result -> onFailed.run())
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public static Intent getSignInIntent(GoogleApiClient client) {
        return Auth.GoogleSignInApi.getSignInIntent(client);
    }

    // Hands the signed-in account's token to onError2, or reports the failure through onComplete2.
    public static void handleResult(Intent data, TaskCallback callback) {
        // A null result, a failed one and one without an account all go to onComplete2.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        GoogleSignInAccount account = result == null ? null : result.getSignInAccount();
        if (result != null && result.isSuccess() && account != null) {
            callback.onError2(account.getIdToken());
        } else {
            callback.onComplete2();
        }
    }

    public static void cancel(GoogleApiClient client) {
        // A null client is ignored, so cancel can run before createClient or after a setup that
        // made no client.
        if (client != null) {
            client.disconnect();
        }
    }
}
