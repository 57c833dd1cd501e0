package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

public final class LoginCancelListener implements DialogInterface.OnCancelListener {
    public final byte action;

    public final LoginActivity activity;

    public LoginCancelListener(LoginActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (action)
        {
            // Action 0 clears the session store (BookActionHandler kind 24, as LoginTask does before it closes
            // this screen) before closing; any other value just closes the
            // activity.
            case 0:
            {
                new BookActionHandler(activity, (byte) 24).clearPreferences();
                // finish comes after the clearing so it runs while the activity is still alive.
                activity.finish();

                break;
            }
            default:
            {
                activity.finish();

                break;
            }
        }
    }
}
