package unnamed;

import android.os.Handler;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

/**
 * Kind 0: reads the book list's books from the store off the main thread, then has the handler (the main
 * thread's) redraw the lists.
 */
public final class LoadThread extends Thread {
    public final BookListActivity activity;
    public final Handler handler;
    public final byte kind;

    public LoadThread(BookListActivity activity, Handler handler, boolean openPending, byte kind) {
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            BookListActivity activity = this.activity;
            activity.refreshBookLists();
            this.handler.post(() -> activity.applySortMode(BookListActivity.currentFilter));
            this.handler.post(activity::notifyAdapters);
        }
    }
}
