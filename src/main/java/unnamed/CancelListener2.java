package unnamed;

import android.content.DialogInterface;

/** Closes a progress or notice dialog that was cancelled; owner is the screen part that showed it. */
public final class CancelListener2 implements DialogInterface.OnCancelListener {
    public final byte kind;
    public final Object owner;

    public CancelListener2(byte kind) {
        this(null, kind);
    }

    public CancelListener2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
