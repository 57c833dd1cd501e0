/*
 * Reacts to sync and finish events on behalf of a BookListActivity. A completed sync clears a
 * preference flag and starts a background book task. An aborted or failed sync dismisses the
 * progress dialog and redraws the list. A finish event restores the selected books from the
 * activity's launch intent.
 */
package unnamed;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListActivityListener implements ActivityListener, FinishListener2 {
    public final BookListActivity activity;

    public BookListActivityListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSyncCompleted(ResultCode resultCode) {
        BookListActivity activity = this.activity;
        // The flag is cleared before the task starts, so the task sees the updated value.
        PrefKeys.setFlag(activity, false);
        // The MultiActionHandler wraps this listener with action code 17, so the task's callbacks
        // come back through here.
        new BookAsyncTask(activity, new MultiActionHandler(this, (byte) 17)).execute(new Void[0]);
    }

    @Override
    public final void onSyncAborted() {
        BookListActivity activity = this.activity;
        String[] table = BookListActivity.mainMenuTitles;
        // Both outcomes dismiss the dialog before refreshing, so the list is redrawn without the
        // progress overlay.
        activity.dismissProgressDialog();
        activity.refreshBookList();
    }

    @Override
    public final void onSyncFailed(ResultCode resultCode) {
        BookListActivity activity = this.activity;
        String[] table = BookListActivity.mainMenuTitles;
        activity.dismissProgressDialog();
        activity.refreshBookList();
    }

    @Override
    public final void onFinish() {
        BookListActivity activity = this.activity;
        Intent intent = activity.getIntent();
        String[] table = BookListActivity.mainMenuTitles;
        // The selection is read from the intent that started the activity, not from any saved
        // state.
        activity.restoreSelectedBooks(intent);
    }
}
