package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// A page of the writes menu's pager (TabPagerAdapter): its item is the page's own list, and only the current page's
// list takes nested scrolling (DispatchRunnable4 kind 2).
public final class NestedListViewHolder extends ViewHolder2 {
    public final RecyclerView nestedList;

    public NestedListViewHolder(RecyclerView nestedList) {
        super(nestedList);
        this.nestedList = nestedList;
    }
}
