/*
 * Toast callback for the book list activity: action 0 opens a local book, and any other action
 * starts a network request for the book.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class BookListToastCallback implements ToastCallback {

    public final byte action;
    public final MyBookListActivity activity;
    public final String bookId;

    public BookListToastCallback(MyBookListActivity activity, String bookId, byte action) {
        this.action = action;
        this.activity = activity;
        this.bookId = bookId;
    }

    @Override
    public final void onToast(Toast toast) {
        // For action 0, the adapter is refreshed only when openLocalBook returns false. The toast
        // is then kept as pendingToast, and a null toast leaves the earlier pendingToast as it
        // was.
        if (action == 0) {
            if (!activity.openLocalBook(bookId, true)) {
                activity.refreshAdapter();
                if (toast != null) {
                    activity.pendingToast = toast;
                }
            }
        } else {
            // Wraps the activity and book id in a TaskWrapper with kind 22, and passes it to
            // SyncHelper along with the activity's handler.
            SyncHelper.handleNetworkRequest(new TaskWrapper(activity, bookId, (byte) 22), activity, activity.handler, bookId, true);
        }
    }
}
