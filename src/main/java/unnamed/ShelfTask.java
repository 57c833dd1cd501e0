package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

// The bookshelf list shown again after its books changed: with force the books are read from the store first,
// else the current ones are filtered again; the list is rebuilt for the display mode and a pull-to-refresh ends.
public final class ShelfTask implements Runnable {
    public final BaseBookshelfActivity activity;
    public final boolean force;
    public final byte kind;

    public ShelfTask(BaseBookshelfActivity activity, boolean force, byte kind) {
        this.activity = activity;
        this.force = force;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseBookshelfActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (this.force) {
            activity.reloadItems();
        } else {
            activity.filteredItems = activity.filterItems();
        }
        activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
        activity.updateEmptyView();
        activity.isRefreshing = false;
        PullToRefreshListView listView = (PullToRefreshListView) activity.findViewById(2131296802);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }
}
