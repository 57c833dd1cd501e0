package unnamed;

import android.app.AlertDialog;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// The positive button of the dialog that asks before a continuation is opened from the finish-reading screen
// (RoomTrackerState): closes the dialog and opens the book as the screen does when it does not ask; the twin of the
// detail screen's OpenBookConfirmListener.
public final class SyncConfirmListener implements View.OnClickListener {
    public final ContinuationsBookPresenter presenter;
    public final AlertDialog dialog;
    public final BookItem book;
    public final BookRepository2 repository;
    public final boolean finished;

    public SyncConfirmListener(ContinuationsBookPresenter presenter, FinishReadingActivity activity, AlertDialog dialog,
            BookItem book, BookRepository2 repository, AlertDialog sameDialog, BookItem sameBook,
            BookRepository2 sameRepository, boolean finished) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.book = book;
        this.repository = repository;
        this.finished = finished;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        String bookId = this.book.getBookId();
        if (BaseBookListView.currentSelection != BookSorter.DEFAULT) {
            MyBookListActivity.setPendingBookId(bookId);
        } else {
            MyBookListActivity.needsRefresh = true;
        }
        this.presenter.openInBookshelf(this.book, this.repository, this.finished);
    }
}
