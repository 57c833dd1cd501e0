package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// A shelf page's grid: the header row and an opened series (NullCallback) take a whole row, each book one column
// (BookshelfItemDecoration counts columns so); on a large screen a column is its share of the widened span count
// (BookshelfOffsetCalculator, as mapSizeLimit widens it).
public final class PageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookshelfAdapter adapter;
    public final GridLayoutManager manager;
    public final BookshelfOffsetCalculator columns;
    // Where the opened series stands (-1: none; -2: not looked for since the rows last changed). GridLayoutManager
    // asks for the span of every position before each one it lays out, and clears its span caches on each change.
    public int seriesPosition = -2;

    public PageSpanSizeLookup(BookshelfAdapter adapter, GridLayoutManager manager, BookshelfOffsetCalculator columns) {
        this.adapter = adapter;
        this.manager = manager;
        this.columns = columns;
    }

    @Override
    public final void invalidateSpanIndexCache() {
        super.invalidateSpanIndexCache();
        this.seriesPosition = -2;
    }

    @Override
    public final int getSpanSize(int position) {
        int type = this.adapter.getItemViewType(position);
        if (type == 10000001 || type == 10000005) {
            return this.manager.getSpanCount();
        }
        if (this.seriesPosition == -2) {
            this.seriesPosition = -1;
            for (int i = 1; i < this.adapter.getItemCount() && this.seriesPosition == -1; i++) {
                if (this.adapter.getItemViewType(i) == 10000005) {
                    this.seriesPosition = i;
                }
            }
        }
        // A book after the opened series takes its column as BookshelfItemDecoration counts it there (position +
        // spanCount - 1: one place back in the calculator's column count).
        if (this.seriesPosition != -1 && position > this.seriesPosition) {
            return this.columns.getSpanSize(position - 1);
        }
        return this.columns.getSpanSize(position);
    }
}
