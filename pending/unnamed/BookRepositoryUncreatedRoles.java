package unnamed;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Roles of BookRepository that nothing in the tree creates and no interface of it declares: the shelf page's
// display refresh (its target, a holder of the page's adapter, views and click listener, is made by nothing)
// and an error dialog that repeats showLoginError. Moved here verbatim; they name classes that do not exist,
// so this file stays in pending/.
public class BookRepositoryUncreatedRoles {

    public final byte kind;
    public Object target;

    public BookRepositoryUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void refreshBookshelfView() {
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }

    @Override
    public final void showErrorDialog() {
        new AlertDialog.Builder(((DialogButtonListener) target).bsa)
                .setMessage(2131886232).setPositiveButton(2131887352, null).show();
    }

    @Override
    public final void reloadBookshelfView() {
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }
}
