package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// The book list's scroll listener: while the list scrolls, the fast scroll bar follows it (its thumb shows and moves
// to the first visible row); once the list stops, the bar is told so and hides after its delay.
public final class ResourceProvider extends RecyclerView.OnScrollListener {
    public final BaseBookListView owner;
    public final byte kind;

    public ResourceProvider(BaseBookListView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private void update(RecyclerView recyclerView, boolean scrolling) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || this.owner.fastScrollBar == null) {
            return;
        }
        LinearLayoutManager layout = (LinearLayoutManager) manager;
        int first = layout.findFirstVisibleItemPosition();
        int visible = layout.findLastVisibleItemPosition() - first + 1;
        this.owner.fastScrollBar.updateScroll(first, layout.getItemCount(), visible, scrolling);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            update(recyclerView, true);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            update(recyclerView, false);
        }
    }
}
