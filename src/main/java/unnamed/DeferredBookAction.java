package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// A book list's download that waits for the mobile-data question (MyBookListActivity.pendingAction, run by
// runPendingTask); kind 9 starts the book's download.
public final class DeferredBookAction implements Runnable {
    public final MyBookListActivity activity;
    public final BookItem book;

    public DeferredBookAction(byte kind, MyBookListActivity activity, BookItem book, boolean dirty) {
        this.activity = activity;
        this.book = book;
    }

    @Override
    public final void run() {
        this.activity.startDownload(this.book);
    }
}
