package unnamed;

import android.widget.RelativeLayout;

// The bookshelf's cell of the drag's empty slot (a ProfileRecord, ShelfDragController.insertPlaceholder): a shelf cell
// like the others (the adapter fills the container the same way), told apart by BookshelfItemDecoration, which gives
// it its own offsets.
public final class PlaceholderViewHolder extends ShelfHolder {
    public PlaceholderViewHolder(RelativeLayout container) {
        super(container);
    }
}
