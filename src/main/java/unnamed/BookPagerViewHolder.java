package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

// A page of a book group's pager (BookPagerAdapter): its root layout holds the book's cell, which it keeps as its tag.
public final class BookPagerViewHolder extends ViewHolder2 {
    public final RelativeLayout container;

    public BookPagerViewHolder(View itemView) {
        super(itemView);
        this.container = (RelativeLayout) itemView;
    }
}
