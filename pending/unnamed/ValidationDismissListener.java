package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;

/**
 * Closing the message about a shelf name that cannot be saved (kind 0 a blank name, kind 1 a name too long)
 * takes the screen back to editing the name.
 */
public final class ValidationDismissListener implements DialogInterface.OnDismissListener {
    public final EditBookshelfActivity activity;
    public final byte kind;

    public ValidationDismissListener(EditBookshelfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.setNameEditMode(Boolean.TRUE);
    }
}
