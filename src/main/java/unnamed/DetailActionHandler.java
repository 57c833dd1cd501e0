package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The book detail screen's answer while the book is downloading (as the download list's): the choice dialog's
// second option (onShow) and the "now downloading" notice's OK stop the download; its first option (onHide) opens
// what is there.
public final class DetailActionHandler implements Callback2, DialogInterface.OnClickListener {
    public final BookDetailViewActivity activity;
    public final BookItem book;

    public DetailActionHandler(BookDetailViewActivity activity, BookItem book) {
        this.activity = activity;
        this.book = book;
    }

    @Override
    public final void onShow() {
        TaskManager.finishItem(this.activity, this.book.getBookId(), true);
    }

    @Override
    public final void onHide() {
        this.activity.startBookLoad(this.book, this.activity.bookRepository, true);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onShow();
    }
}
