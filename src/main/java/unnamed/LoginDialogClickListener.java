package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;

/**
 * The positive buttons of the login screen's dialogs. Kind 0: Google Play services are missing or out of
 * date, so their page (2131886333) opens and the login screen closes, as the additional login's twin
 * (LoginDialogClickListener2 kind 3) does. Kind 1: the login page failed, so the login screen closes.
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
            LoginActivity activity = this.owner.activity;
            Intent intent = new Intent(ClientStreamTracer$1.equals("", 92), Uri.parse(activity.getString(2131886333)));
            intent.addFlags(268435456);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        this.owner.activity.finish();
    }
}
