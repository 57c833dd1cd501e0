package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The positive buttons of the login screen's dialogs. Kind 0: Google Play services are missing or out of
 * date, so they are brought up to date. Kind 1: the login page failed, so the login screen closes.
 */
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginWebViewClient owner;
    public final byte kind;

    public LoginDialogClickListener(LoginWebViewClient owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this.owner.activity);
            return;
        }
        this.owner.activity.finish();
    }
}
