package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The key listener of a dialog that must not be cancelled: it takes the back key, so that only the dialog's
 * buttons close it.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object owner;
    public final byte kind;

    public DialogKeyListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
