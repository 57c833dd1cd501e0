package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

/** Stops the download of a streamed book after the user agreed; its downloaded part is deleted. */
public final class CancelConfirmCallback implements DialogInterface.OnClickListener {
    public final BookDetailViewActivity activity;
    public final byte kind;

    public CancelConfirmCallback(BookDetailViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskManager.finishItem(this.activity, this.activity.bookId, true);
    }
}
