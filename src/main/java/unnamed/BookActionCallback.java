/*
 * Reacts to a toast for one book by starting a fetch through SyncHelper.startFetch. The call
 * passes the activity as context, the activity's handler, the book's id and a true flag. The mode
 * decides which MyBookListAction follows the fetch: 0 builds it with mode 1, and any other value
 * with mode 2. The toast passed in is not used. Both branches read the activity's handler at toast
 * time, not when the callback is built.
 */
package unnamed;

import android.os.Handler;
import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class BookActionCallback
implements ToastCallback {
    public final BookItem book;
    public final byte mode;
    public final MyBookListActivity activity;

    public BookActionCallback(MyBookListActivity activity, BookItem book, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.book = book;
    }

    @Override
    public final void onToast(Toast toast) {
        byte by = this.mode;
        BookItem bookItem = this.book;
        MyBookListActivity myBookListActivity = this.activity;
        switch (by) {
            case 0: {
                MyBookListActivity context = myBookListActivity;
                String bookId = bookItem.getBookId();
                Handler handler = myBookListActivity.handler;
                // Mode 0 hands the fetch a MyBookListAction in mode 1 for the same activity and
                // book.
                SyncHelper.startFetch(new MyBookListAction(myBookListActivity, bookItem, (byte) 1), context, handler, bookId, true);
                return;
            }
            default: {
                MyBookListActivity context = myBookListActivity;
                String bookId = bookItem.getBookId();
                Handler handler = myBookListActivity.handler;
                // Every non-zero mode hands the fetch a MyBookListAction in mode 2.
                SyncHelper.startFetch(new MyBookListAction(myBookListActivity, bookItem, (byte) 2), context, handler, bookId, true);
                return;
            }
        }
    }
}
