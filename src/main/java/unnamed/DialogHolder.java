/*
 * Pairs an AlertDialog with the DispatchRunnable that owns it; both are fixed at construction.
 */
package unnamed;

import android.app.AlertDialog;

public final class DialogHolder extends PageCacheUtils {
    public final AlertDialog dialog;
    public final DispatchRunnable owner;

    public DialogHolder(DispatchRunnable dispatchRunnable, AlertDialog alertDialog) {
        this.owner = dispatchRunnable;
        this.dialog = alertDialog;
    }
}
