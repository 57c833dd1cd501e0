package unnamed;

import android.content.DialogInterface;

/** Closes the notice it is the button of. */
public final class ButtonHandler implements DialogInterface.OnClickListener {
    public final byte kind;

    public ButtonHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
