package unnamed;

import android.content.DialogInterface;
import android.view.View;

// The close button of a finish-reading dialog (kinds 2-8 name the dialog it closes). The app's own dialogs
// (AlertDialogBuilder, SyncStore) close themselves before telling the button's listener, so a close button
// has nothing left to do there; a platform dialog is closed here.
public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte kind;

    public DismissClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
