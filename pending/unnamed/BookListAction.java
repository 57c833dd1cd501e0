package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// The positive button of the book list's removal confirmations (kind: which dialog asked): the selected books are
// removed, from the device and, outside edit mode, from the list's records too.
public final class BookListAction implements DialogInterface.OnClickListener {
    public final BookListActivity activity;
    public final byte kind;

    public BookListAction(BookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.removeSelectedBooks(!activity.isEditMode);
    }
}
