/*
 * Handles toggles of a CompoundButton on a bookshelf tree node. A kind of 0 applies the checked
 * state to the node and everything below it through setSelectedRecursive; any other kind applies
 * it to the node alone through setSelected. In both cases the adapter is then told to redraw all
 * items.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BookshelfAdapter2 adapter;
    public final byte kind;
    public final ShelfTreeNode listener;

    public ModeCheckListener(BookshelfAdapter2 recyclerAdapter, ShelfTreeNode shelfTree, byte markerKind) {
        this.kind = markerKind;
        this.adapter = recyclerAdapter;
        this.listener = shelfTree;
    }

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        ShelfTreeNode shelfTree;
        BookshelfAdapter2 recyclerAdapter;
        switch (this.kind) {
            case 0: {
                recyclerAdapter = this.adapter;
                shelfTree = this.listener;
                shelfTree.setSelectedRecursive(isChecked);
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
            default:
        }
        recyclerAdapter = this.adapter;
        shelfTree = this.listener;
        shelfTree.setSelected(isChecked);
        recyclerAdapter.notifyDataSetChanged();
    }
}
