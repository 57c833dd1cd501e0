/*
 * Handles clicks from a dialog by acting on the book chosen through the dialog's DialogBuilder
 * callback, looked up in StorageRepository's entries by the builder's index. The action byte picks
 * the path: 0 opens the book in the fragment's activity, and any other value shows a new progress
 * dialog and runs a ThreadTaskRunner on MultiTypeHandler with a BookRepository2 over the writable
 * database. Both paths dismiss the original dialog last, even when the callback is null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;

final public class BookActionListener implements View.OnClickListener {
    public final byte action;
    public final ProgressDialog2 dialog;

    public BookActionListener(ProgressDialog2 dialog, byte type) {
        action = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0: {
                final DialogBuilder builder = (DialogBuilder) ((ProgressDialog2)dialog).callback;
                if (builder != null) {
                    final androidx.fragment.app.FragmentActivity activity = ((NonDrmBookListFragment)builder.holder).getActivity();
                    // builder.index must lie within the repository's entry list, and that entry
                    // must be a DownloadedBook or the cast throws.
                    DownloadedBook entry = (DownloadedBook) StorageRepository.getInstance().getEntries().get(builder.index);
                    entry.openWith(null,activity);
                }
                ((ProgressDialog2)dialog).dismiss();
                break;
            }
            default: {
                DialogBuilder builder2 = (DialogBuilder) ((ProgressDialog2)dialog).callback;
                if (builder2 == null) {
                    ((ProgressDialog2)dialog).dismiss();
                    return;
                }
                final NonDrmBookListFragment holder = (NonDrmBookListFragment)builder2.holder;
                final androidx.fragment.app.FragmentActivity activity = holder.getActivity();
                final DownloadedBook entry = (DownloadedBook) StorageRepository.getInstance().getEntries().get(builder2.index);
                SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
                // The new progress dialog is shown before the task is queued and is handed to the
                // runner with the fragment and activity.
                final ProgressDialog2 progressDialog = new ProgressDialog2(activity);
                progressDialog.show();
                MultiTypeHandler.getInstance().execute(new ThreadTaskRunner(holder, entry, activity, new BookRepository2(db), progressDialog, (byte)1));
                ((ProgressDialog2)dialog).dismiss();
                break;
            }
        }
    }
}
