/*
 * Bookshelf grid layout manager that asks for a fixed 20 pixels of extra layout space and passes
 * zero to the superclass for every horizontal scroll request.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfGridLayoutManager;

public final class ShelfDataSource extends BookshelfGridLayoutManager {
    public ShelfDataSource(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        return 20;
    }

    @Override
    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Multiplying by 0.0 makes the delta 0 for any i; if the superclass then reports 0
        // scrolled, the original i is returned as if fully consumed.
        int scale = (int) (0.0d * i);
        int scrolled = super.scrollHorizontallyBy(scale, recycler, state);
        if (scrolled != scale) {
            return scrolled;
        }
        return i;
    }
}
