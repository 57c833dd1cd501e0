package unnamed;

import android.widget.RelativeLayout;

// A bookshelf cell: the adapter puts the cell's view for the bound entry into the container.
public class ShelfHolder extends ViewHolder2 {
    public final RelativeLayout container;

    public ShelfHolder(RelativeLayout container) {
        super(container);
        this.container = container;
    }
}
