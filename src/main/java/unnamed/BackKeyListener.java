/*
 * Dialog key listener that, for every key event it receives, sets the owning task's activity
 * action buttons to state 1 and leaves the event unconsumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final byte variant;
    public final BookFileTask task;

    public BackKeyListener(final BookFileTask bookFileTask, final byte variant) {
        this.variant = variant;
        this.task = bookFileTask;
    }

    /**
     * Both branches act alike and ignore the key code and event; returning false lets the dialog
     * keep its own handling, such as dismissing on back.
     */
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        switch (this.variant) {
            default: {
                this.task.activity.setActionButtonsState(1);
                return false;
            }
            case 0: {
                this.task.activity.setActionButtonsState(1);
                return false;
            }
        }
    }
}
