package unnamed;

import android.util.SparseArray;
import java.util.List;

// The kind of RefreshTask that nothing in the tree creates (it makes kind 1 only), moved here verbatim so that the
// task compiles: 0 queues size resolution for the unresolved items.
public final class RefreshTaskUncreatedRoles implements Runnable {
    public final FlowLayoutHelper owner;
    public final byte kind;

    public RefreshTaskUncreatedRoles(final FlowLayoutHelper owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SparseArray viewHolders = this.owner.viewHolders;
                final List children = this.owner.children;
                // Nothing is done before children are set or once layout has completed.
                if (children == null) {
                    return;
                }
                if (this.owner.laidOut) {
                    return;
                }
                final int length = this.owner.sizes.length;
                for (int i = 0; i < length; ++i) {
                    final Size itemSize = this.owner.sizes[i];
                    // Only items with no known size are resolved; placeholders are skipped.
                    if (itemSize == null) {
                        final LayoutItem layoutItem = (LayoutItem) this.owner.children.get(i);
                        if (layoutItem instanceof Placeholder) {
                            continue;
                        }
                        final HolderBase viewStateHolder = (ViewStateHolder) viewHolders.get(i);
                        // An existing holder at this index is marked stale and removed so its
                        // result is ignored in favour of the new task.
                        if (viewStateHolder != null) {
                            viewStateHolder.stale = true;
                            viewHolders.delete(i);
                        }
                        final ResolveTask resolveTask = new ResolveTask(this.owner, new SizeResolver(i, this.owner, this.owner.sizes), layoutItem.key);
                        // The new task is kept by index so a later run or clear can mark it stale.
                        viewHolders.put(i, resolveTask);
                        this.owner.callback.pendingTasks.add(resolveTask);
                    }
                }
                return;
            }
        }
    }
}
