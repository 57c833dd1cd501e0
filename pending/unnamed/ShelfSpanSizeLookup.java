package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// The shelf list's grid: the first cell (the button that adds a shelf) takes a whole row, each shelf one column.
public final class ShelfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookshelfListAdapter adapter;
    public final GridLayoutManager manager;

    public ShelfSpanSizeLookup(BookshelfListAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {
        return this.adapter.getItemViewType(position) == 10000001 ? this.manager.getSpanCount() : 1;
    }
}
