/*
 * Listens for dialog cancellation: it runs a string-decoding step whose result is discarded, then
 * calls cancel on the TaskRunner2 it was given.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final TaskRunner2 task;

    public DialogCancelListener2(TaskRunner2 task) {
        this.task = task;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int seed = DzStrUtils.opaqueValue();
        String s = (seed << 2) % seed == 0 ? "f{}f2'" : DzStrUtils.decode(1, "gfgf?5e?>08o<75#$w\".\"'&!#*,.)$~32191a42");
        DzStrUtils.decode(-110, s);
        this.task.cancel();
    }
}
