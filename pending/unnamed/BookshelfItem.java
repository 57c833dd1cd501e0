package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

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
        BookshelfViewGroup page = new BookshelfViewGroup(this.activity, null);
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
