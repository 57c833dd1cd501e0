/*
 * When called on finish, it creates a TaskRunner for the bookshelf activity and gives it a
 * CallbackAction of kind 22 that points back to this listener.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfFinishListener implements FinishCallback {

    public final BookshelfViewPagerActivity activity;

    public BookshelfFinishListener(BookshelfViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final CallbackAction action = new CallbackAction(this, (byte) 22);
        boolean initialized = activity.initialized;
        // The runner is created but not kept; whatever it does must start inside its constructor.
        new TaskRunner(action, activity);
    }
}
