package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

/** Stops the running download of the shown book after the user agreed; what is downloaded stays. */
public final class CancelDownloadCallback implements DialogInterface.OnClickListener {
    public final BookDetailViewActivity activity;
    public final byte kind;

    public CancelDownloadCallback(BookDetailViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskManager.finishItem(this.activity, this.activity.bookId, false);
    }
}
