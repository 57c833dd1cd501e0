/*
 * A recycler adapter whose items are held by a ListDiffer. submitList replaces the list and
 * reports changes through the differ's callback. It does this directly when the old or new list is
 * missing, and otherwise by diffing the two lists on a shared two-thread executor. Each call
 * raises a generation number, and that number is handed to the background diff.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ListAdapter3 extends RecyclerAdapter {
    public final ListDiffer differ;

    public ListAdapter3(StringDecoder itemCallback) {
        ChannelHolder channelHolder = new ChannelHolder(this);
        Object emptyList = ListDiffer.EMPTY;
        MultiActionHandlerLibraryParts callback = new MultiActionHandlerLibraryParts(this, (byte) 3);
        ExecutorService executor;
        // The pool is created once, under a lock, and then shared by every instance of this
        // adapter and by anything else that reads AndroidUtils.sharedExecutor.
        synchronized (AndroidUtils.LOCK) {
            if (AndroidUtils.sharedExecutor == null) {
                AndroidUtils.sharedExecutor = Executors.newFixedThreadPool(2);
            }
            executor = AndroidUtils.sharedExecutor;
        }
        this.differ = new ListDiffer(callback, new TypedDispatcher((byte) 3, executor, itemCallback, false));
        // The ChannelHolder wraps this adapter and is registered with the differ as a listener.
        this.differ.listeners.add(channelHolder);
    }

    @Override
    public final int a() {
        // The item count comes from the read-only view, so it is zero after a null list has been
        // submitted.
        return this.differ.readOnlyList.size();
    }

    public final void submitList(List list) {
        // The generation goes up on every call, even when the same list is passed again and
        // nothing else happens.
        int generation = this.differ.generation + 1;
        this.differ.generation = generation;
        // Passing the same list instance does nothing, so a list changed in place and submitted
        // again reports no changes.
        if (list != this.differ.list) {
            List list2 = this.differ.list;
            if (list != null) {
                if (list2 == null) {
                    this.differ.list = list;
                    this.differ.readOnlyList = Collections.unmodifiableList(list);
                    // With no earlier list, nothing needs diffing: the whole new range goes to
                    // relayFirst, so 5 items give (0, 5).
                    this.differ.callback.relayFirst(0, list.size());
                    this.differ.dispatchUpdates();
                    return;
                }
                // Diff the old and new lists off the main thread
                ((ExecutorService) this.differ.config.primary).execute(new DiffRunnable(this.differ, list2, list, generation));
            } else if (list == null) {
                int size = list2.size();
                this.differ.list = null;
                this.differ.readOnlyList = Collections.emptyList();
                this.differ.callback.relaySecond(0, size);
                this.differ.dispatchUpdates();
            }
        }
    }
}
