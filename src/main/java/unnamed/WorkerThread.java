package unnamed;

import android.os.Handler;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// A background thread: a pool's worker running the given runnable, or the bookshelf's step that hands the
// orientation lock back to the screen's handler (DelayedTask kind 4) once the shelf has been sorted.
public final class WorkerThread extends Thread {
    public BookshelfViewPagerActivity target;
    public Handler handler;

    public WorkerThread(Runnable runnable) {
        super(runnable);
    }

    public WorkerThread(BookshelfViewPagerActivity target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (this.handler == null) {
            super.run();
            return;
        }
        this.handler.post(new DelayedTask(this, (byte) 4));
    }
}
