package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListActivityListener2 implements ActionCallback3, ErrorCallback3 {
  public final BookListActivity baseActivity;

  public BookListActivityListener2(BookListActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  @Override
  public final void onReload() {
    final BookListActivity bla = baseActivity;
    AppSettings.prepareReload(bla);
    bla.startSync();
  }

  @Override
  public final void onAction() {
    final BookListActivity bla = baseActivity;
    bla.pullToRefreshList.onRefreshComplete();
    bla.refreshBooks();
  }
  
  @Override
  public final void onEvent(ResultCode result) {
    baseActivity.startSync();
  }
}
