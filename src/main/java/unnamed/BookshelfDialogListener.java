/*
 * Handles a bookshelf dialog button click, choosing its behaviour by the action code fixed at
 * construction. Code 0 shows a progress dialog held on the activity, then starts a
 * ShelfLoadRunnable on a background executor. Codes 1 and 2 re-enable the sort button, and 2 also
 * cancels the dialog. Codes 3 and 4 set the activity's isActive flag, and any other code calls
 * PrefKeys.setFlag with false.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class BookshelfDialogListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final BookshelfListActivity activity;

    public BookshelfDialogListener(BookshelfListActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // Each click creates its own executor, so loads started by repeated clicks run on
                // separate threads.
                final Executor e = Executors.newSingleThreadExecutor();
                // The progress dialog is created only on first use and then reused; back presses
                // and outside touches cannot dismiss it.
                if (this.activity.bookshelfData == null) {
                    this.activity.bookshelfData = new ProgressDialog2(this.activity);
                    this.activity.bookshelfData.setCancelable(false);
                    this.activity.bookshelfData.setCanceledOnTouchOutside(false);
                }
                // Skips show when the reused dialog is already visible.
                if (!this.activity.bookshelfData.isShowing()) {
                    this.activity.bookshelfData.show();
                }

                // The runnable receives this listener, through which it can reach the activity.
                e.execute(new ShelfLoadRunnable(this, (byte)0));
                break;
            case 1:
                this.activity.findViewById(R.id.menu_sort_btn).setEnabled(true);
                break;
            case 2:
                this.activity.findViewById(R.id.menu_sort_btn).setEnabled(true);
                dialog.cancel();
                break;
            case 3:
               this.activity.isActive = true;
                break;
            case 4:
                this.activity.isActive = true;
                break;
            default:
                PrefKeys.setFlag(activity, false);
        }
    }
}
