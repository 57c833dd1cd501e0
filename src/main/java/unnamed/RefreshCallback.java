package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// A pull on the flat book list once a sort is chosen (ItemClickHandler kind 0, where the first commit names
// ActivityHelper kind 18, which has no body): the list is loaded again, which ends the refresh. (BookListActivity's
// own RefreshCallback is BookListCallback4.)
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
