package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfGridLayoutManager;

public final class ShelfDataSource extends BookshelfGridLayoutManager {
    public ShelfDataSource(int spanCount) {
        super(spanCount);
    }

    /**
     * Always reports 20, whatever the state holds.
     */
    @Override
    public final int c1(RecyclerState state) {
        return 20;
    }

    @Override
    public final int u0(int i, ViewRecycler recycler, RecyclerState state) {
        int scale = (int) (0.0d * i);
        int scrolled = super.u0(scale, recycler, state);
        // scale is always 0, so a non-zero base result is returned and otherwise the requested i.
        if (scrolled != scale) {
            return scrolled;
        }
        return i;
    }
}
