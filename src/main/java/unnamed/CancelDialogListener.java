package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/**
 * A cancelled open-from-link question of the bookshelf list: the progress dialog that waited for it is
 * closed and the link is dropped, so that a later question can be shown.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final BookshelfListActivity activity;
    public final Dialog progressDialog;

    public CancelDialogListener(BookshelfListActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.progressDialog.dismiss();
        this.activity.extraValue = null;
        this.activity.confirmDialog = null;
    }
}
