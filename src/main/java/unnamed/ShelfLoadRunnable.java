package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/**
 * Work of the bookshelf list's update notice (BookshelfDialogListener kind 0 runs it on its own thread, after
 * showing the list's progress dialog): kind 0 reads the shelves again on the main thread; reload() fills the list
 * in the saved sort order and dismisses that progress dialog.
 */
public final class ShelfLoadRunnable implements Runnable {
    public final BookshelfDialogListener owner;
    public final byte kind;

    public ShelfLoadRunnable(BookshelfDialogListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                BookshelfListActivity activity = this.owner.activity;
                activity.runOnUiThread(activity::reload);
                return;
        }
    }
}
