/*
 * Handles a selection on a recycler item; actionType chooses one of two behaviours and the type
 * that target is cast to. Type 0 works with a BookRowHolder: it toggles the book's selected flag
 * and, if the visible shelf is in normal mode, switches that shelf into selection mode. Any other
 * value works with a MyBookListActivity, selecting a book, history item or group and then
 * reloading the list.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ShelfItemClickHandler extends RecyclerHolder {
   public final byte actionType;
   /**
    * Cast to BookRowHolder when actionType is 0 and to MyBookListActivity otherwise, so the
    * pairing must match or onItemSelected throws ClassCastException.
    */
   public final KeyEvent.Callback target;

   public ShelfItemClickHandler(KeyEvent.Callback target, RecyclerView view, byte actionType) {
      super(view);
      this.actionType = actionType;
      this.target = target;
   }

   @Override
    public final void onItemSelected(ViewHolder2 viewHolder) {
       switch (this.actionType) {
       case 0: {
          BookRowHolder self = (BookRowHolder) target;
          // Nothing changes while TaskManager reports any item.
          if (!TaskManager.getAllItems().isEmpty()) {
             return;
          }
          BookPagerAdapter adapter = self.adapter;
          int position = viewHolder.getBindingAdapterPosition();
          BookshelfCellView cellView = (BookshelfCellView) ((BookPagerViewHolder) viewHolder).container.getTag();
          DownloadableBook book = (DownloadableBook) adapter.bookList.items.get(position);
          // The toggle happens before the shelf checks below, so it stays even when no mode switch
          // follows.
          book.selected = !book.selected;
          cellView.updateSelection(book, book.selected);
          BookshelfViewPagerActivity activity = self.pagerActivity;
          View fragment = activity.currentShelfView();
          if (fragment == null) {
             return;
          }
          RecyclerView recyclerView = (RecyclerView) fragment.findViewById(2131296782);
          SwipeRefreshLayout refresh = (SwipeRefreshLayout) fragment.findViewById(2131298217);
          BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) recyclerView.getAdapter();
          if (bookshelfAdapter == null) {
             return;
          }
          // Only the first selection made in normal mode switches into selection mode; once in
          // selection mode, later taps only toggle books.
          if (DisplayMode.NORMAL != bookshelfAdapter.displayMode) {
             return;
          }
          bookshelfAdapter.displayMode = DisplayMode.SELECTION;
          bookshelfAdapter.notifyDataSetChanged();
          activity.updateToolbar(
             activity.bookId,
             bookshelfAdapter,
             activity.titleView,
             activity.subtitleText,
             activity.countView,
             activity.toolbar,
             activity.placeholderDrawable,
             activity.nextButton,
             activity.coverView,
             recyclerView,
             bookshelfAdapter.items,
             fragment
          );
          // 8 and 0 are View.GONE and View.VISIBLE: one view is hidden, another is shown, a footer
          // view is hidden, and pull-to-refresh is disabled while selecting.
          fragment.findViewById(2131296344).setVisibility(8);
          fragment.findViewById(2131296350).setVisibility(0);
          activity.footerView.findViewById(2131296423).setVisibility(8);
          activity.updatePagingState(bookshelfAdapter.displayMode);
          refresh.setEnabled(false);
          return;
       }
       default: {
          MyBookListActivity activity = (MyBookListActivity) this.target;
          if (activity.filterMode == DisplayMode2.DISABLED) {
             return;
          }
          SymbolNode node = ((BookListItemView2) viewHolder.itemView).getBookListTree();
          BookItem item = node.value;
          // Books and history items are selected unless blocked; groups are unflagged and passed
          // to selectNode with false; any other item is ignored. The list reloads after each
          // change.
          if (!(item instanceof DownloadableBook)
             && !(item instanceof HistoryItem)) {
             if (!(item instanceof BookGroup)) {
                return;
             }
             node.flagged = false;
             activity.selectNode(node, false);
             activity.reloadList();
             return;
          }
          if (item.isBlocked()) {
             return;
          }
          activity.selectItem(item, true);
          activity.reloadList();
          return;
       }
       }
    }
}
