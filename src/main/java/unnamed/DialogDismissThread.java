/*
 * Thread that waits about one second and then dismisses the given LoadingDialog. The code byte
 * selects a switch case, but cases 0, 1 and 2 and the path for any other value each do the same
 * sleep then dismiss, so the value does not change what runs.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissThread extends Thread {
    public final LoadingDialog dialog;
    public final byte code;


    public DialogDismissThread(LoadingDialog dialog, byte code) {
        this.code = code;
        this.dialog = dialog;
    }


    @Override
    public void run() {
        Dialog localDialog;
        switch (code) {
            case 0:
                try {
                    // An interrupt ends the wait early and is swallowed; the dismiss below still
                    // runs.
                    Thread.sleep(1000L);
                } catch (InterruptedException ignore) {
                }

                localDialog = this.dialog;
                // Dialog.dismiss may be called from any thread, so calling it from this worker
                // thread is allowed.
                localDialog.dismiss();

                return;
            case 1:
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignore) {
                }

                localDialog = this.dialog;
                localDialog.dismiss();

                return;
            case 2:
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignore) {
                }

                localDialog = this.dialog;
                localDialog.dismiss();

                return;
        }
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException ignore) {
        }

        localDialog = this.dialog;
        localDialog.dismiss();
    }
}
