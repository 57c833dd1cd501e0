package unnamed;

import android.widget.CompoundButton;

// The check boxes of the tree list: a group header (kind 0) selects or clears all the books below it, a book row
// (kind 1) its own books; the list then shows the new selection.
public final class BookCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BookListAdapter4 adapter;
    public final BookTreeNode node;
    public final byte kind;

    public BookCheckListener(BookListAdapter4 adapter, BookTreeNode node, byte kind) {
        this.adapter = adapter;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.kind == 0) {
            this.node.setSelectedRecursive(checked);
        } else {
            this.node.setSelected(checked);
        }
        this.adapter.notifyDataSetChanged();
    }
}
