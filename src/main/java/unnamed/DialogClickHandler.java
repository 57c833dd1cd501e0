/*
 * Dialog click listener that clears confirmDialog on the bookshelf activity reached through
 * owner.target.target.owner, so the activity stops holding the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Mode 0 and every other mode take the same path, and the clicked button index n is never
     * read.
     */
    public final byte mode;
    public final MultiTaskRunnable2 owner;

    public DialogClickHandler(MultiTaskRunnable2 multiTaskRunnable2, byte mode) {
        this.mode = mode;
        this.owner = multiTaskRunnable2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {

        switch (this.mode) {
            default: {
                ((BookshelfListActivity) ((DialogClickHandler2) ((MultiTaskRunnable2) owner.target).target).owner).confirmDialog = null;
                return;
            }
            case 0:
                BookshelfListActivity bookshelfListActivity = (BookshelfListActivity) ((DialogClickHandler2) ((MultiTaskRunnable2) owner.target).target).owner;
                bookshelfListActivity.confirmDialog = null;
                return;
        }

    }
}
