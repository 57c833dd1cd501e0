/*
 * Dialog button listener for AdditionalLoginActivity whose behaviour is set by the constructor
 * used. The one-argument form finishes the activity. The two-argument form calls
 * SyncHelper.loadAll with the activity, a new Handler and a TaggedHandler tagged 3 that wraps this
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;

public final class LoginDialogClickListener3 implements DialogInterface.OnClickListener {
    public final AdditionalLoginActivity activity;
    public final byte kind;

    public LoginDialogClickListener3(AdditionalLoginActivity additionalLoginActivity) {
        this.kind = 1;
        this.activity = additionalLoginActivity;
    }

    public LoginDialogClickListener3(AdditionalLoginActivity additionalLoginActivity, MultiHandler multiHandler) {
        this.kind = 0;
        this.activity = additionalLoginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Activity activity = this.activity;
        switch (this.kind) {
            // Any kind other than 0, including the 1 set by the one-argument constructor, finishes
            // the activity.
            default: {
                activity.finish();
                return;
            }
            case 0: {
                // new Handler() binds to the calling thread's Looper, so it is tied to whatever
                // thread runs this click.
                SyncHelper.loadAll(activity, new Handler(), new TaggedHandler(this, (byte) 3));
                return;
            }
        }
    }
}
