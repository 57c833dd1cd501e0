package unnamed;

import android.util.SparseArray;

import java.util.List;

/**
 * Runnable chosen by kind: 0 queues size resolution for unresolved items, any other kind marks
 * every holder stale and clears them.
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
            default: {
                final SparseArray viewHolders = this.owner.entries;
                // Every holder is flagged stale before the array is emptied, so work still running
                // sees it was cancelled.
                for (int size = viewHolders.size(), j = 0; j < size; ++j) {
                    ((QueuedTask) viewHolders.valueAt(j)).cancelled = true;
                }
                viewHolders.clear();
            }
        }
    }
}
