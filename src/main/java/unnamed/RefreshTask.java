/*
 * Refreshes the size-resolution tasks that a FlowLayoutHelper keeps in entries, keyed by item
 * index. Each pending task sits both in entries and in the owner's callback queue. This class
 * stops a task only by setting its cancelled flag and never touches the queue.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

/**
 * Runnable chosen by kind: 0 queues size resolution for unresolved items, any other kind marks
 * every holder stale and clears them.
 * (PageLayout.relayout makes kind 0.)
 */
public final class RefreshTask implements Runnable {
    public final FlowLayoutHelper owner;
    public final byte kind;

    public RefreshTask(final FlowLayoutHelper owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SparseArray viewHolders = this.owner.entries;
                final List children = this.owner.children;
                // Nothing is queued before children exist or once the owner is laid out.
                if (children == null) {
                    return;
                }
                if (this.owner.laidOut) {
                    return;
                }
                // The loop runs over the indices of sizes, so children must hold at least
                // sizes.length entries. For example, sizes [s, null, null] with children [page,
                // blank, page] queues a task only for index 2.
                final int length = this.owner.sizes.length;
                for (int i = 0; i < length; ++i) {
                    final Size itemSize = this.owner.sizes[i];
                    if (itemSize == null) {
                        final PageEntry layoutItem = (PageEntry) this.owner.children.get(i);
                        if (layoutItem instanceof BlankPage) {
                            continue;
                        }
                        final QueuedTask viewStateHolder = (QueuedTask) viewHolders.get(i);
                        // A task already pending for this index is cancelled and replaced, so each
                        // index keeps a single live task in entries.
                        if (viewStateHolder != null) {
                            viewStateHolder.cancelled = true;
                            viewHolders.delete(i);
                        }
                        final ResolveTask resolveTask = new ResolveTask(this.owner, new SizeResolver(i, this.owner, this.owner.sizes), layoutItem.context);
                        viewHolders.put(i, resolveTask);
                        this.owner.callback.queue.add(resolveTask);
                    }
                }
                return;
            }
            default: {
                final SparseArray viewHolders = this.owner.entries;
                for (int size = viewHolders.size(), j = 0; j < size; ++j) {
                    ((QueuedTask) viewHolders.valueAt(j)).cancelled = true;
                }
                viewHolders.clear();
            }
        }
    }
}
