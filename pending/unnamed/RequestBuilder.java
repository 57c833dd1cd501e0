package unnamed;

import android.widget.Toast;
import jp.galnorex.kreader.android.epub.books.BookListActivity;

// The end of a book list sync (DatabaseInitTask) that was started for one request, chosen by kind:
// 7: a book of the list is to be downloaded: once the list is synced, the book is opened, which loads it first
// (BookListActivity.openBook).
public final class RequestBuilder implements ToastCallback {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public RequestBuilder(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onToast(Toast toast) {
        if (toast != null) {
            toast.show();
        }
        if (this.kind == 7) {
            ((BookListActivity) this.target).openBook((String) this.argument, true);
        }
    }
}
