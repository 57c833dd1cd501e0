package unnamed;

import android.content.DialogInterface;

/** Closes a loading dialog that was cancelled. */
public final class CancelListener3 implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
