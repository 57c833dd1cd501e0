/*
 * Handles dialog clicks according to a one-byte action kind. Kind 6 does nothing. Kind 0 reads the
 * checked row of the dialog's list and opens a follow-up dialog for row 0 or row 1. Every other
 * kind clears the host's busy flag and dismisses the dialog. The DialogInterface callback is
 * empty, so only view clicks have any effect.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AbsListView;

import io.grpc.ClientStreamTracer$1;

public final class DialogClickListener2 implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
    public final byte action;
    public final BaseBookshelfActivity host;
    public final AlertDialog dialog;

    // Kind 6: the OK button of a message (ViewerUtils.showAlert, TaggedHolder); closing the message is all it does,
    // and the dialog closes itself.
    public DialogClickListener2(byte b) {
        this(null, null, b);
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
    }

    /**
     * host and dialog are null only when built through the one-argument constructor, and its kind
     * 6 returns before either is used.
     */
    public DialogClickListener2(BaseBookshelfActivity baseBookshelfActivity, AlertDialog alertDialog, byte b) {
        this.action = b;
        this.host = baseBookshelfActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        AlertDialog dialog = this.dialog;
        BaseBookshelfActivity host = this.host;
        switch (action) {
            case 6:
                return;
            case 0:
                {
                    AbsListView listView = dialog.getListView();
                    int seed = ClientStreamTracer$1.equals();
                    int mask = seed * 3 % seed;
                    String decodedName;
                    if (mask != 0) {
                        decodedName = ClientStreamTracer$1.equals("", 85);
                    } else {
                        decodedName = "";
                    }
                    ClientStreamTracer$1.equals(decodedName, 64);
                    listView.getCheckedItemPosition();
                    // getCheckedItemPosition returns a row only for a single-choice list, and -1
                    // when nothing is checked.
                    int checkedPosition = listView.getCheckedItemPosition();
                    // Row 0 opens a non-cancelable confirmation whose buttons carry action kinds 5
                    // and 4, then releases busy and closes this dialog.
                    if (checkedPosition == 0) {
                        new AlertDialog.Builder(host).setTitle(2131887528).setMessage(2131887527)
                                .setPositiveButton(2131887352, new DialogButtonListener(host, (byte) 5))
                                .setNegativeButton(2131886491, new DialogButtonListener(host, (byte) 4)).setCancelable(false).show();
                        host.busy = false;
                        dialog.dismiss();
                        return;
                    }
                    // Any other position, such as -1, returns early, so this dialog stays open and
                    // busy is left unchanged.
                    if (checkedPosition != 1) {
                        return;
                    }
                    // Row 1 shows the host's confirm dialog instead, then releases busy and
                    // dismisses in the same way.
                    host.buildConfirmDialogBuilder().show();
                    host.busy = false;
                    dialog.dismiss();
                    return;
                }
            default:
                host.busy = false;
                dialog.dismiss();
                return;
        }
    }
}
