package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.DragView;

// The bookshelf screen's pages: one per shelf (items: the shelves' ids, in their order), repeated so that paging
// wraps round. Each page is tagged with its position, which the screen finds it by.
public final class BookshelfItem extends PagerAdapter {
    public BookshelfViewPagerActivity activity;
    public ArrayList items;

    @Override
    public final int getCount() {
        return this.items == null || this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A page holds its shelf's rows: the header row (ArticleItem, kept by reloadShelfItems) and the books, in a
        // grid laid out by ShelfDataSource. The series list takes the same adapter: its header and design refreshes
        // (setShelfKey, applyGroupTitle) act on this shelf's rows.
        BookshelfViewPagerActivity activity = this.activity;
        long shelfId = (Long) this.items.get(position % this.items.size());
        BookshelfViewGroup page = (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page, container, false);
        page.setTag(position);
        int columnCount = activity.columnCountFor(shelfId);
        ArrayList rows = new ArrayList();
        rows.add(new ArticleItem());
        ShelfDataSource layoutManager = new ShelfDataSource(activity, BookshelfViewPagerActivity.mapSizeLimit(columnCount));
        BookshelfAdapter adapter = new BookshelfAdapter(activity, activity.getWindowManager(), rows, columnCount, DisplayMode.NORMAL, activity, shelfId, layoutManager);
        String designKey = activity.bookshelfRepository.getStringValue(shelfId);
        adapter.fileInfo = activity.bookCatalog.findRecord(designKey);
        BookshelfItemDecoration decoration = new BookshelfItemDecoration(activity, columnCount, rows);
        page.setBookshelfItemDecoration(decoration);
        activity.loadCoverInto(decoration, columnCount, designKey);
        RecyclerView shelf = (RecyclerView) page.findViewById(R.id.shelf);
        layoutManager.setSpanSizeLookup(new PageSpanSizeLookup(adapter, layoutManager, new BookshelfOffsetCalculator(activity, shelfId)));
        shelf.setLayoutManager(layoutManager);
        shelf.addItemDecoration(decoration);
        shelf.setAdapter(adapter);
        // What the header's buttons act on (ClickActionListener2 kinds 2 and 3).
        adapter.viewHolderState = new ViewHolderState(activity, adapter, page, shelfId, shelf, rows);
        ((RecyclerView) page.findViewById(R.id.bookshelf_view_pager_recycler_view)).setAdapter(adapter);
        // The drag card moves this shelf's books (ShelfDragController holds what a drag step needs).
        DragView dragView = (DragView) page.findViewById(R.id.drag_view);
        dragView.setRecyclerView(shelf);
        dragView.setFootHeight(activity.footerHeight);
        dragView.setColumn(columnCount);
        dragView.setClickListener(new ShelfDragController(activity, layoutManager, rows, adapter, shelfId, shelf, page, dragView));
        // Once the page is in the window its books load in the background (ViewBinding2, DelayedTask kinds 7 and 6).
        page.addOnAttachStateChangeListener(new ViewBinding2(activity, adapter, shelfId, page, dragView));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
