package unnamed;

import android.view.View;

import java.util.LinkedList;

// Kind 5: the end of the book list's series-row fetch (ShelfLoadTask kind 1, started by BookCache2.flushQueue for
// the queue entry taskId): the row's books are read back from the series cache and bound into the row's view while
// it still shows the node (the check flushQueue makes), the entry leaves the queue and the next one starts, as
// MultiHandler's queue goes on after its query (ActionDispatcher kind 28). A failed fetch shows what the cache holds.
public final class TaskContract implements ShelfLoadCallback {
    public final byte kind;
    public final BookCache2 owner;
    public final Integer taskId;
    public final BookTreeNode node;
    public final View view;

    public TaskContract(BookCache2 owner, Integer taskId, BookTreeNode node, View view, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.taskId = taskId;
        this.node = node;
        this.view = view;
    }

    @Override
    public final void onComplete() {
        showRow();
    }

    @Override
    public final void onFailure(ResultCode resultCode) {
        showRow();
    }

    public final void showRow() {
        BookCache2 cache = this.owner;
        BookListAdapter4 adapter = (BookListAdapter4) cache.holder;
        if (this.view.findViewWithTag(String.valueOf(this.node.getPosition())) != null) {
            this.node.value = ((CacheStore2) cache.mac).getItems(adapter.context, this.taskId.intValue());
            adapter.bindBookRow(this.view, this.node);
        }
        int index = cache.findQueueIndex(this.taskId.intValue());
        if (index > 0) {
            ((LinkedList) cache.lock).remove(index - 1);
        }
        cache.flushQueue();
    }
}
