package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// The shelf list's grid: the first cell (the button that adds a shelf) takes a whole row, each shelf one column
// (a third of the row on the small grid, BookshelfListActivity's 50 spans).
// Kind 3: a series cell's inner grid of books (BookRowHolder), one column each; on a large screen the
// span count is the widened one of BookshelfViewPagerActivity.mapSizeLimit, and a row's first and last
// columns take the wider share, as the shelf page's own grid does behind its header (BookshelfOffsetCalculator).
public final class ShelfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookshelfListAdapter adapter;
    public final GridLayoutManager manager;
    public final byte kind;
    public final BookRowHolder rowHolder;

    public ShelfSpanSizeLookup(BookshelfListAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
        this.kind = 0;
        this.rowHolder = null;
    }

    public ShelfSpanSizeLookup(BookRowHolder rowHolder, byte kind) {
        this.adapter = null;
        this.manager = null;
        this.kind = kind;
        this.rowHolder = rowHolder;
    }

    @Override
    public final int getSpanSize(int position) {
        if (this.kind == 3) {
            int columns = this.rowHolder.layoutMode;
            if (BaseReaderActivity.isLargeScreen) {
                boolean wide = position % columns == 0 || position % columns == columns - 1;
                switch (columns) {
                    case 6:
                        return wide ? 92 : 79;
                    case 8:
                        return wide ? 1117 : 961;
                    case 10:
                        return wide ? 1164 : 959;
                    case 12:
                        return wide ? 195 : 161;
                    case 14:
                        return wide ? 84 : 69;
                    default:
                        break;
                }
            }
            return 1;
        }
        if (this.adapter.getItemViewType(position) != 10000001 && this.manager.getSpanCount() == 50) {
            // the small grid's 50 spans hold three shelves a row: the outer two, which GridSpacingItemDecoration
            // gives a side margin of 2% of the screen, take 17 (34%), the middle one 16 (32%)
            return (position - 1) % 3 == 1 ? 16 : 17;
        }
        return this.adapter.getItemViewType(position) == 10000001 ? this.manager.getSpanCount() : 1;
    }
}
