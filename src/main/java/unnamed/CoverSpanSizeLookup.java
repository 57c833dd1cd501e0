package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// The spans of the cover picker's grid (BookLoader): a cover takes one column, a section title the whole row.
public final class CoverSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final byte kind;
    public final BookLoader owner;

    public CoverSpanSizeLookup(BookLoader owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        BookLoader owner = this.owner;
        return owner.coverAdapter.getItemViewType(position) == 1007 ? 1 : owner.columnCount;
    }
}
