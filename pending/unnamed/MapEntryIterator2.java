/*
 * Iterates over the entries of a map that keeps them in two places: an indexed `entries` list,
 * visited first by position, then the entry set of an `overflow` map, visited through a lazily
 * created delegate iterator. The `kind` byte picks which of two store classes the map is cast to,
 * and every method repeats the same logic for both. `index` and `delegate` carry the position
 * between calls. `remove()` is allowed once per `next()` and adjusts `index` so that a removal
 * from the list does not skip the entry that shifts into its place.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {

    public final AbstractMap map;
    /**
     * A value of 0 treats `map` as a `SortedStore`, and any other value treats it as a
     * `SortedStoreAlt`.
     */
    public final byte kind;

    /**
     * Position of the entry last returned. It starts at -1 so that the first `next()` reads slot
     * 0, and it keeps increasing while overflow entries are handed out.
     */
    public int index;
    public Iterator delegate;
    /**
     * Set by `next()` and cleared by `remove()`, so each `next()` permits at most one removal.
     */
    public boolean canRemove;

    public MapEntryIterator2(AbstractMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        index = -1;
    }

    /**
     * Creates the overflow iterator on first use and returns that same instance afterwards, so
     * progress through the overflow entries is kept across calls.
     */
    public final Iterator delegateIterator() {
        switch (kind) {
            case 0:
                SortedStore sortedStore = (SortedStore) map;
                Iterator i1;
                if ((i1 = delegate) != null) return i1;
                delegate = i1 = sortedStore.overflow.entrySet().iterator();
                return i1;
            default:
                SortedStoreAlt sortedStoreAlt = (SortedStoreAlt) map;
                Iterator i2;
                if ((i2 = delegate) != null) return i2;
                delegate = i2 = sortedStoreAlt.overflow.entrySet().iterator();
                return i2;
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                int i1 = index + 1;
                SortedStore sortedStore = (SortedStore) map;
                if (i1 < sortedStore.entries.size()) return true;
                // An empty overflow answers false without creating the delegate iterator.
                if (sortedStore.overflow.isEmpty()) return false;
                if (delegateIterator().hasNext()) return true;
                return false;
            default:
                int i2 = index + 1;
                SortedStoreAlt sortedStoreAlt = (SortedStoreAlt) map;
                if (i2 < sortedStoreAlt.entries.size()) return true;
                if (sortedStoreAlt.overflow.isEmpty()) return false;
                if (delegateIterator().hasNext()) return true;
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                canRemove = true;
                int i1 = ++index;
                @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
                SortedStore sortedStore = (SortedStore) map;
                // Indices below the list size come from the list, and every later call is served
                // by the overflow iterator.
                if (i1 < sortedStore.entries.size()) return (Map.Entry) sortedStore.entries.get(index);
                return (Map.Entry) delegateIterator().next();
            default:
                canRemove = true;
                int i2 = ++index;
                @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
                SortedStoreAlt sortedStoreAlt = (SortedStoreAlt) map;
                if (i2 < sortedStoreAlt.entries.size()) return (Map.Entry) sortedStoreAlt.entries.get(index);
                return (Map.Entry) delegateIterator().next();
        }
    }

    @Override
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public final void remove() {
        switch (kind) {
            case 0:
                SortedStore sortedStore = (SortedStore) map;
                if (!canRemove) {
                    CodedHandler.throwIllegalStateMessage("remove() was called before next()");
                    return;
                }
                canRemove = false;
                // Runs after the flag is cleared, so a failing mutability check still consumes
                // this `next()`'s removal.
                sortedStore.checkMutable();
                if (index < sortedStore.entries.size()) {
                    // Decrementing makes the next `next()` read the same slot again. With three
                    // list entries and `index` 1, removing slot 1 sets `index` to 0, and `next()`
                    // then returns the entry that was at slot 2.
                    sortedStore.removeAt(index--);
                    return;
                }
                delegateIterator().remove();
                break;
            default:
                SortedStoreAlt sortedStoreAlt = (SortedStoreAlt) map;
                if (!canRemove) {
                    CodedHandler.throwIllegalStateMessage("remove() was called before next()");
                    return;
                }
                canRemove = false;
                sortedStoreAlt.checkMutable();
                if (index < sortedStoreAlt.entries.size()) {
                    sortedStoreAlt.removeAt(index--);
                    return;
                }
                delegateIterator().remove();
                break;
        }
    }
}
