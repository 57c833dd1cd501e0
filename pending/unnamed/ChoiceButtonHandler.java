package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

/** The bookshelf-set question: kind 1 starts using bookshelf sets, kind 0 leaves them off. */
public final class ChoiceButtonHandler implements DialogInterface.OnClickListener {
    public final CheckedChangeHandler2 owner;
    public final byte kind;

    public ChoiceButtonHandler(CheckedChangeHandler2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) this.owner.target;
        if (this.kind == 1) {
            activity.startBookshelfSet();
            activity.setBookshelfSetState(true);
        } else {
            activity.setBookshelfSetState(false);
        }
        dialog.dismiss();
    }
}
