package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// How wide each row of the book list is. The list's grid counts its spans in pixels (the screen's width,
// BaseBookListView.columnMetrics[2]): header rows (ArticleItem) and the open group's detail row (NullCallback) take
// the whole width, a book or group cell one column (columnMetrics[1]); in the cover grid (kind 4) the first and the
// last cell of each row also take the side margin (columnMetrics[0]), as those cells size themselves (BookItemView). Kinds 5 to 7 are the list, card and compact layouts;
// the list's rows (kind 5) take the whole width, as its one-column layout (computeColumnLayout) sets no column width.
public final class BookSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookListAdapter adapter;
    public final byte kind;

    public BookSpanSizeLookup(BookListAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        int[] metrics = this.adapter.columnMetrics;
        SymbolNode node = (SymbolNode) this.adapter.items.get(position);
        if (node.value instanceof ArticleItem || node.value instanceof NullCallback || this.kind == 5) {
            return metrics[2];
        }
        if (this.kind == 4 && metrics[5] > 0 && (node.index % metrics[5] == 0 || node.index % metrics[5] == metrics[5] - 1)) {
            return metrics[0];
        }
        return metrics[1];
    }
}
