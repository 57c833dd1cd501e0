package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// A role of DatabaseTaskCallback that nothing in the tree creates any more, moved here verbatim so that
// DatabaseTaskCallback compiles: showing My Books' pending toast, then handling the book (onToast).
public final class DatabaseTaskCallbackUncreatedRoles implements ToastCallback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DatabaseTaskCallbackUncreatedRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ToastCallback
    public final void onToast(Toast toast) {
        MyBookListActivity activity = (MyBookListActivity) ((ActivityHolder) this.first).activity;
        activity.pendingToast.show();
        activity.handleBook((BookItem) this.second);
    }
}
