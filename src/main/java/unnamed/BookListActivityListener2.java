/*
 * Forwards sync and refresh callbacks to one BookListActivity. Loading finished restarts the sync,
 * an action ends the pull-to-refresh and reloads the book list, and a refused session resets
 * settings before syncing again.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListActivityListener2 implements ActionCallback3, ErrorCallback3 {
  public final BookListActivity baseActivity;

  public BookListActivityListener2(BookListActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  // The session was refused: the sync starts over from the beginning.
  @Override
  public final void handleClose() {
    final BookListActivity bla = baseActivity;
    AppSettings.prepareReload(bla);
    bla.startSync();
  }

  @Override
  public final void onAction() {
    final BookListActivity bla = baseActivity;
    bla.pullToRefreshList.onRefreshComplete();
    bla.refreshBookList();
  }
  
  @Override
  public final void onLoadFinished(ResultCode result) {
    baseActivity.startSync();
  }
}
