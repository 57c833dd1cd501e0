package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The book list's account check (BookLoader2.load) has answered: the list goes on as it does without an account
// (BookListCallback's step of the same kind). When the session is refused the sync position is dropped first.
public final class MyBookListLoadCallback implements ErrorCallback3 {
    public final MyBookListActivity activity;
    public final byte kind;

    public MyBookListLoadCallback(MyBookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onLoadFinished(ResultCode result) {
        MyBookListActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                activity.loadBooks();
                break;
            case 3:
                activity.loadBooks();
                return;
            case 17:
                activity.refreshAdapter();
                return;
            default:
                break;
        }
        if (activity.refreshTask != null) {
            activity.refreshTask.execute(new Void[0]);
        }
    }

    @Override
    public final void handleClose() {
        AppSettings.prepareReload(this.activity);
        onLoadFinished(ResultCode.UNAUTHORIZED);
    }
}
