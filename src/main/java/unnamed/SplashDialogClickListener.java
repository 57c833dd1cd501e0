/*
 * One dialog-button listener for the splash screen, with its behaviour chosen by the action byte.
 * It can close the activity, or start an activity for a URI built from a fixed prefix plus this
 * app's package name and then close. It can also call session initialisation, or set a preference
 * flag and start loading.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity splashActivity, byte b) {
        this.action = b;
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Uri uri;
        switch (this.action) {
            case 0:
                // Actions 0 and 1 do the same thing: they only finish the activity.
                this.activity.finish();
                break;
            case 1:
                this.activity.finish();
                break;
            case 2:
                StringBuilder sb = new StringBuilder();
                // The URI is the prefix string followed by the package name, so it changes with
                // the installed package id.
                sb.append(ClientStreamTracer$1.equals("", 517));
                sb.append(this.activity.getApplicationContext().getPackageName());
                uri = Uri.parse(sb.toString());
                this.activity.startActivity(new Intent(ClientStreamTracer$1.equals("", 325), uri));
                // finish runs only after startActivity has been called, so the splash screen
                // closes once the new screen has been requested.
                this.activity.finish();
                break;
            case 3:
                // Leaves the activity open and calls initializeSession.
                this.activity.initializeSession();
                break;
            case 4:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(ClientStreamTracer$1.equals("", -68));
                sb2.append(this.activity.getApplicationContext().getPackageName());
                uri = Uri.parse(sb2.toString());
                this.activity.startActivity(new Intent(ClientStreamTracer$1.equals("", 253), uri));
                this.activity.finish();
                break;
            default:
                // Any action outside 0 to 4 stores the flag as true before startLoading runs.
                PrefKeys.setFlag(this.activity, true);
                int i2 = SplashActivity.FLAG_NONE;
                this.activity.startLoading();
                break;
        }
    }
}
