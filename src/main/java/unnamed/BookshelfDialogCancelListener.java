/*
 * When the bookshelf progress dialog is cancelled, clears the activity's extraValue and
 * confirmDialog fields and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class BookshelfDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BookshelfListActivity activity;
    public final ProgressDialog2 dialog;

    public BookshelfDialogCancelListener(BookshelfListActivity activity, ProgressDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Both fields are cleared before the dismiss, so the activity holds neither one after
        // cancellation.
        this.activity.extraValue = null;
        this.activity.confirmDialog = null;
        dialog.dismiss();
    }
}
