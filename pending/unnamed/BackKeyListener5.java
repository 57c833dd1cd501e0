/*
 * Dialog key listener that consumes every key event and, when the back key is released, completes
 * the owner's task through TaskManager.completeActive. Both kind branches behave the same, and
 * every path returns true, so the dialog never handles a key itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener5 implements DialogInterface.OnKeyListener {

    public final TabRequestTask owner;

    public final byte kind;

    public BackKeyListener5(TabRequestTask owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    // Only the up action completes the task, so one press completes it once; the
                    // down event is still consumed.
                    if (KeyEvent.ACTION_UP == event.getAction()) {
                        TaskManager.completeActive(owner.task);
                    }
                    return true;
                }
                break;
            default:
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    if (KeyEvent.ACTION_UP == event.getAction()) {
                        TaskManager.completeActive(owner.task);
                    }
                    return true;
                }
                break;
        }
        return true;
    }
}
