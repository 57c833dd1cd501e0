package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/**
 * Posted work of the bookshelf list: kind 0 asks for a login that a link needs, kind 1 gives the controls back
 * after a sync, kind 2 lets the create button be pressed again, kind 3 refreshes the list after editing.
 */
public final class DeferredTask3 implements Runnable {
    public final BookshelfListActivity activity;
    public final byte kind;

    public DeferredTask3(BookshelfListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookshelfListActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.showLoginIfNeeded();
                return;
            case 1:
                activity.setControlsEnabled();
                return;
            case 2:
                activity.isCreatingBookshelf = false;
                activity.findViewById(2131296392).setEnabled(true);
                return;
            default:
                activity.refreshList();
                return;
        }
    }
}
