/*
 * Holds a query string with numbered arguments and keeps used instances in a shared pool keyed by
 * capacity. acquire reuses the smallest pooled instance whose capacity is at least the argument
 * count, or else builds a new one. Callers bind arguments by index, setCallback replays them to a
 * Listener, and release puts the instance back. close does nothing, so only release returns an
 * instance to the pool.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledQuery implements ContentSource, Closeable {

    public static final TreeMap POOL = new TreeMap();

    public final byte[][] blobBindings;

    public final int[] bindingTypes;

    public final long[] longBindings;

    public final double[] doubleBindings;

    public final int capacity;

    public int argCount;

    public final String[] stringBindings;

    public volatile String query;

    public PooledQuery(int capacity) {
        this.capacity = capacity;
        // Arguments are numbered from 1, so each array has one slot more than capacity and slot 0
        // stays unused.
        int size = capacity + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    public static PooledQuery acquire(int argCount, String query) {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest fitting capacity: for argCount 3 and pooled
            // capacities 2, 5 and 8, the capacity-5 instance is reused.
            Map.Entry<Integer, PooledQuery> ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(argCount));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                PooledQuery value = ceilingEntry.getValue();
                value.query = query;
                // Binding types are not cleared on reuse, so every index from 1 to argCount must
                // be bound again before setCallback, or an earlier value is replayed.
                value.argCount = argCount;
                return value;
            }
        }
        PooledQuery pooledQuery = new PooledQuery(argCount);
        pooledQuery.query = query;
        pooledQuery.argCount = argCount;
        return pooledQuery;
    }

    public final void bindLong(int index, long value) {
        this.bindingTypes[index] = 2;
        this.longBindings[index] = value;
    }

    public final void bindNull(int index) {
        this.bindingTypes[index] = 1;
    }

    @Override // java.io.Closeable
    public final void close() {
    }

    public final void bindString(int index, String value) {
        this.bindingTypes[index] = 4;
        this.stringBindings[index] = value;
    }

    @Override // unnamed.ContentSource
    public final void setCallback(Listener listener) {
        int count = this.argCount;
        for (int index = 1; index <= count; index++) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob; a slot still at 0 is
            // skipped.
            int type = this.bindingTypes[index];
            if (type == 1) {
                listener.bindNull(index);
            } else if (type == 2) {
                listener.bindLong(index, this.longBindings[index]);
            } else if (type == 3) {
                listener.bindDouble(this.doubleBindings[index], index);
            } else if (type == 4) {
                listener.bindString(index, this.stringBindings[index]);
            } else if (type == 5) {
                listener.bindBlob(index, this.blobBindings[index]);
            }
        }
    }

    @Override // unnamed.ContentSource
    public final String getLabel() {
        return this.query;
    }

    public final void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // An entry already pooled under the same capacity is replaced and dropped from the
            // pool.
            treeMap.put(Integer.valueOf(this.capacity), this);
            if (treeMap.size() > 15) {
                // Past 15 entries, the largest capacities are removed until 10 remain; with 16
                // entries, size is 6 and the six largest go.
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int remaining = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = remaining;
                }
            }
        }
    }
}
