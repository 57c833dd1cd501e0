/*
 * Feeds a bookshelf pager with one page per entry of bookList.items, each drawn by a freshly built
 * BookshelfItemView2 placed in the holder's container. The constructor keeps the display settings
 * that every bound view receives. bookClickListener is read at bind time, so it must be set before
 * pages are bound if they are to get it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookPagerAdapter extends RecyclerAdapter
{
    public final PageInfo2 pageInfo;
    public final BookshelfViewPagerActivity activity;
    public final BookGroup bookList;
    public final WindowManager windowManager;
    public final int viewMode;
    /**
     * This field is not final. Assign it before binding, because views bound earlier keep the
     * listener they were given.
     */
    public Callback5 bookClickListener;
    public final DisplayMode displayMode;
    public final BookRowHolder rowHolder;
    public final boolean flag;
    
    public BookPagerAdapter(final BookshelfViewPagerActivity activity, final WindowManager windowManager, final BookGroup bookList, final int viewMode, final DisplayMode displayMode, final BookRowHolder rowHolder, final PageInfo2 pageInfo, final boolean flag) {
        this.bookList = bookList;
        this.activity = activity;
        this.windowManager = windowManager;
        this.viewMode = viewMode;
        this.displayMode = displayMode;
        this.pageInfo = pageInfo;
        this.rowHolder = rowHolder;
        this.flag = flag;
    }
    
    @Override
    public final int getItemCount() {
        return this.bookList.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final ViewHolder2 viewHolderBase, final int n) {
        final RelativeLayout relativeLayout = ((BookPagerViewHolder)viewHolderBase).container;
        // Holders are reused, so the old page view is removed before the new one is added.
        relativeLayout.removeAllViews();
        // Every entry must be a BookItem, or the cast throws.
        final BookItem book = (BookItem)this.bookList.items.get(n);
        final BookshelfItemView2 bookshelfItemView2 = new BookshelfItemView2(this.activity, this.windowManager, this.viewMode, book, this.pageInfo, true, this.flag);
        bookshelfItemView2.bindInfo();
        bookshelfItemView2.setDisplayMode(this.displayMode);
        relativeLayout.addView(bookshelfItemView2);
        // The container's tag points at its current page view, so code holding only the container
        // can reach that view.
        relativeLayout.setTag(bookshelfItemView2);
        bookshelfItemView2.setOnBookClickListener(this.bookClickListener);
        bookshelfItemView2.rowHolder = this.rowHolder;
    }
    
    @Override
    public final ViewHolder2 onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new BookPagerViewHolder(ViewHelpers.inflate(viewGroup, 2131492953, viewGroup, false));
    }
}
