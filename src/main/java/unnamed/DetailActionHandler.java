package unnamed;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The book detail screen's answer while the book is downloading (as the download list's): the choice dialog's
// second option (onShow) stops the download; its first option (onHide) opens what is there.
public final class DetailActionHandler implements Callback2 {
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
        this.activity.startBookFetch(this.book);
    }
}
