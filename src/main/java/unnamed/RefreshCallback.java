package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// A pull on the book list: the books are synced and the list loaded again, which ends the refresh.
public final class RefreshCallback implements RefreshableListBase.OnRefreshListener {
    public final BookListActivity activity;

    public RefreshCallback(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshableListBase view) {
        activity.refreshBookList();
    }
}
