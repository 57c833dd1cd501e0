/*
 * A dialog click listener that dismisses the progress dialog of the BookListActivity reached
 * through holder.payload and then clears that activity's progressDialog field. The action byte
 * selects a switch branch, but every branch, default included, does the same dismissal, so any
 * action value behaves the same way.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final byte action;
    public final TaggedHandler holder;

    public DismissDialogListener2(TaggedHandler holder, byte action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each branch reaches the activity through holder.payload. payload must be an
        // ActivityTask3 whose target is a BookListActivity, or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                ProgressDialog2 progressDialog = ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog;
                // A null progressDialog means the dialog is already gone, and the click does
                // nothing. Because the field is cleared after dismissal, a second click also does
                // nothing.
                if (progressDialog == null) {
                    return;
                }
                progressDialog.dismiss();
                ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog = null;
                return;
            case 1:
                // This branch keeps the activity in a local but otherwise does the same as the
                // other branches.
                BookListActivity activity = (BookListActivity) ((ActivityTask3) holder.payload).target;
                ProgressDialog2 progressDialog2 = activity.progressDialog;
                if (progressDialog2 == null) {
                    return;
                }
                progressDialog2.dismiss();
                activity.progressDialog = null;
                return;
            case 2:
                ProgressDialog2 progressDialog3 = ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog;
                if (progressDialog3 == null) {
                    return;
                }
                progressDialog3.dismiss();
                ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog = null;
                return;
            case 3:
                ProgressDialog2 progressDialog4 = ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog;
                if (progressDialog4 == null) {
                    return;
                }
                progressDialog4.dismiss();
                ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog = null;
                return;
            default:
                ProgressDialog2 progressDialog5 = ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog;
                if (progressDialog5 == null) {
                    return;
                }
                progressDialog5.dismiss();
                ((BookListActivity) ((ActivityTask3) holder.payload).target).progressDialog = null;
                return;
        }
    }
}
