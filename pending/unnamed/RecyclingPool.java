/*
 * A size-bounded cache whose evicted keys are handed back to PooledItem's shared deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclingPool extends CacheBase {
    public RecyclingPool(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void onEntryEvicted(Object key, Object oldValue) {
        PooledItem item = (PooledItem)key;
        // Throws NullPointerException for a null key before anything is offered.
        item.getClass();
        ArrayDeque pool = PooledItem.pool;
        // The deque is static and shared, so offers are made under its lock.
        synchronized (pool) {
            pool.offer(item);
        }
    }
}
