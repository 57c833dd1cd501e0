package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;

// The OK button of the dialogs that tell how a bookshelf set's sync ended (kind 0: stopped, 1: failed, 2: a login is
// needed, 3: done): the set screen takes taps on its actions again; kind 2 opens the login screen.
public final class ShelfDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final ShelfActionHandler owner;

    public ShelfDialogClickListener(ShelfActionHandler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((BookshelfSetTransportActivity) this.owner.target).actionAllowed = true;
        if (this.kind == 2) {
            AppDataResetter.openLoginScreen((BookshelfSetTransportActivity) this.owner.target);
        }
        dialog.dismiss();
    }
}
