/*
 * A Runnable with two behaviours, chosen by the constructor through kind. With kind 0 and
 * hadFailures set, it shows a non-cancelable age confirmation dialog whose yes button is handled
 * by ClickActionListener3, and it reports nothing to the callback. Without failures it sends the
 * callback a map of everything set to FAILED. With kind 1 it always reports that FAILED map and
 * then, if hadFailures is set, shows a short network-error toast.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public final class CallbackTask3 implements Runnable {

    /**
     * Set to 0 by the constructor that takes the flag first and to 1 by the one that takes the
     * callback first.
     */
    public final byte kind;
    public final LoadCallback callback;
    public final boolean hadFailures;
    public final Context context;

    public CallbackTask3(LoadCallback loadCallback, MultiHandler multiHandler, boolean hadFailures, Context context) {
        this.kind = (byte) 1;
        this.callback = loadCallback;
        this.hadFailures = hadFailures;
        this.context = context;
    }

    public CallbackTask3(boolean hadFailures, Context context, LoadCallback loadCallback, MultiHandler multiHandler) {
        this.kind = (byte) 0;
        this.hadFailures = hadFailures;
        this.context = context;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs at most once: when hadFailures is set it shows the dialog and returns, so
                // the FAILED result below is only reached without failures.
                while (this.hadFailures) {
                    if (!this.hadFailures) {
                        continue;
                    }
                    if (this.hadFailures) {
                        new AlertDialog.Builder(this.context).setMessage(R.string.ageConfirmationDialogMessage).setCancelable(false).setPositiveButton(R.string.yesButton, new ClickActionListener3(this, (byte) 7)).show();
                        return;
                    }
                    break;
                }
                this.callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
                return;
            default:
                this.callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
                if (!this.hadFailures) {
                    return;
                }
                if (this.hadFailures) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, R.string.network_error, 0).show();
                    return;
                }
                return;
        }
    }
}
