package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import jp.galnorex.kreader.android.R;

/** Asks a signed-out user to log in: yes opens the login screen, no hands the choice to the callback. */
public final class LoginPrompt {
    public static void show(Activity activity, PromptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.login_text);
        builder.setPositiveButton(2131887352, (dialog, which) -> AppDataResetter.openLoginScreen(activity));
        builder.setNegativeButton(2131886491, callback);
        builder.setCancelable(false);
        builder.show();
    }
}
