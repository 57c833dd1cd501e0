package unnamed;

import android.app.AlertDialog;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The positive button of the dialog that asks before a book is opened from its detail screen: closes the dialog and
// opens the book, as the detail screen does when it does not ask.
public final class OpenBookConfirmListener implements View.OnClickListener {
    public final BookDetailViewActivity activity;
    public final AlertDialog dialog;
    public final BookItem book;
    public final BookRepository2 repository;

    public OpenBookConfirmListener(BookDetailViewActivity activity, BookDetailViewActivity owner, AlertDialog dialog, BookItem book,
            BookRepository2 repository, AlertDialog sameDialog, BookItem sameBook, BookRepository2 sameRepository) {
        this.activity = activity;
        this.dialog = dialog;
        this.book = book;
        this.repository = repository;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BookDetailViewActivity.openBookList(this.book.getBookId());
        this.activity.openBook(this.book, this.repository);
    }
}
