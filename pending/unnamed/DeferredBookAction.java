package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// A book list's download that waits for the mobile-data question (MyBookListActivity.pendingAction, run by
// runPendingTask); kind 9 starts the book's download.
public final class DeferredBookAction implements Runnable {
    public final byte kind;
    public final MyBookListActivity activity;
    public final BookItem book;
    public final boolean dirty;

    public DeferredBookAction(byte kind, MyBookListActivity activity, BookItem book, boolean dirty) {
        this.kind = kind;
        this.activity = activity;
        this.book = book;
        this.dirty = dirty;
    }

    @Override
    public final void run() {
        this.activity.startDownload(this.book);
    }
}
