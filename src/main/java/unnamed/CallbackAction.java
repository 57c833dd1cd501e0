package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

/** Runs after a bookshelf job has finished (kind 22): the shelf on screen is shown again. */
public final class CallbackAction implements Runnable {
    public final Object owner;
    public final byte kind;

    public CallbackAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookshelfViewPagerActivity activity = ((BookshelfFinishListener) this.owner).activity;
        activity.refreshCurrentShelf();
    }
}
