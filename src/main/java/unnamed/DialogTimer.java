package unnamed;

import android.app.Dialog;

/** Closes a short notice dialog after it has been shown for a while (Dialog.dismiss posts to the dialog's thread). */
public final class DialogTimer extends Thread {
    public static final long SHOW_MILLIS = 2000L;

    public final Dialog dialog;
    public final byte kind;

    public DialogTimer(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(SHOW_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
