package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

/** Runs when a sync has finished: closes the progress dialog, when there is one, and starts the screen. */
public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;
    public final Context context;
    public final Intent intent;
    public final byte kind;

    public DialogDismissRunnable(Dialog dialog, Context context, Intent intent, byte kind) {
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.context.startActivity(this.intent);
    }
}
