/*
 * A sorted map that keeps up to arrayLimit entries in a key-ordered list searched by binary
 * search, with larger keys spilling into a TreeMap overflow. Every list key is smaller than every
 * overflow key. putInternal keeps this by pushing the list's last entry into overflow when the
 * list is full, and removeAt pulls the smallest overflow entry back. Lookups try the list first,
 * then the overflow map. Mutators call checkMutable, which throws once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class HybridMap extends AbstractMap {
    /**
     * Key-ordered NodeEntry list of at most arrayLimit entries; it starts as the shared empty list
     * and becomes an ArrayList on first insert.
     */
    public List entries;
    /**
     * Starts as the shared empty map; ensureOverflowMap installs a TreeMap before anything is
     * stored.
     */
    public Map overflow;
    /**
     * Reverse-order view of the same TreeMap, reassigned together with overflow.
     */
    public Map descendingOverflow;
    public volatile MapViewSet entrySetCache;
    /**
     * The byte cast keeps only the low 8 bits, so only limits from 0 to 127 keep their value.
     */
    public final byte arrayLimit;
    public boolean immutable;
    public static final int DEFAULT_VALUE = 0;

    public HybridMap(int arrayLimit) {
        this.arrayLimit = (byte) arrayLimit;
        this.entries = Collections.EMPTY_LIST;
        this.descendingOverflow = this.overflow = Collections.EMPTY_MAP;
    }

    /**
     * Returns the key's list index if present, else -(insertionPoint + 1). For keys [2,5,9] and 7:
     * mid 1 (5) moves low to 2, mid 2 (9) moves high to 1, giving -3, so the insertion point is 2.
     * A key of 12 returns -4 from the fast path.
     */
    public final int binarySearch(Comparable key) {
        int size = this.entries.size();
        int high = size - 1;
        // Fast path: compare against the largest key in the array first.
        if (high >= 0) {
            int cmp = key.compareTo(((NodeEntry) this.entries.get(high)).key);
            if (cmp > 0) {
                return -(size + 1);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((NodeEntry) this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            CodedHandler.throwUnsupported();
        }
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    @Override
    public final void clear() {
        // Only non-empty collections are cleared, so the shared empty placeholders are left
        // untouched.
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not Comparable fails here with ClassCastException.
        Comparable comparable = (Comparable) key;
        int i = this.binarySearch(comparable);
        if (i >= 0) {
            return true;
        }
        return this.overflow.containsKey(comparable);
    }

    public final Iterable overflowEntries() {
        if (this.overflow.isEmpty()) {
            // Returns the shared empty iterable instead of a view of an empty map.
            return DensityUtils.emptyIterable;
        }
        return this.overflow.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        this.checkMutable();
        // A non-empty overflow must already be the TreeMap installed below. An empty TreeMap left
        // behind by removals is reused.
        if (!this.overflow.isEmpty()) {
            return (SortedMap) this.overflow;
        }
        if (this.overflow instanceof TreeMap) {
            return (SortedMap) this.overflow;
        }
        TreeMap map = new TreeMap();
        this.overflow = map;
        this.descendingOverflow = map.descendingMap();
        return (SortedMap) this.overflow;
    }

    @Override
    public final Set entrySet() {
        MapViewSet entrySetCache = this.entrySetCache;
        if (entrySetCache != null) {
            return this.entrySetCache;
        }
        // The entry set view is created lazily on first request and cached in the volatile field.
        this.entrySetCache = new MapViewSet(this, (byte) 1);
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof HybridMap)) {
            return super.equals(rhs);
        }
        HybridMap hybridMap = (HybridMap) rhs;
        int size1 = this.size();
        int size2 = hybridMap.size();
        if (size1 != size2) {
            return false;
        }
        // With different list lengths the maps' split points differ, so whole entry sets are
        // compared instead of position by position.
        int n2 = this.entries.size();
        int size3 = hybridMap.entries.size();
        if (n2 != size3) {
            return this.entrySet().equals(hybridMap.entrySet());
        }
        for (int n3 = 0; n3 < n2; ++n3) {
            if (!this.getEntry(n3).equals(hybridMap.getEntry(n3))) {
                return false;
            }
        }
        // A list length below the total size means overflow holds entries, which then must match
        // too.
        if (n2 != size1) {
            return this.overflow.equals(hybridMap.overflow);
        }
        return true;
    }

    public final Object putInternal(Comparable key, Object value) {
        this.checkMutable();
        int search = this.binarySearch(key);
        if (search >= 0) {
            // An existing key keeps its position; NodeEntry.setValue supplies the old value
            // returned.
            return ((NodeEntry) this.entries.get(search)).setValue(value);
        }
        this.checkMutable();
        boolean b1 = this.entries.isEmpty();
        int arrayLimit = this.arrayLimit;
        if (b1 && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(arrayLimit);
        }
        // ~search equals -search - 1, recovering the insertion point from binarySearch.
        int i = ~search;
        // Positions at or past the limit lie above every list key, so they go straight into
        // overflow.
        if (i >= arrayLimit) {
            return this.ensureOverflowMap().put(key, value);
        }
        // The array is full: move its last entry to the overflow map.
        if (this.entries.size() == arrayLimit) {
            List entries1 = this.entries;
            NodeEntry last = (NodeEntry) entries1.remove(arrayLimit - 1);
            this.ensureOverflowMap().put(last.key, last.value);
        }
        this.entries.add(i, new NodeEntry(this, key, value));
        return null;
    }

    public final Object removeAt(int index) {
        this.checkMutable();
        // The refill below appends at the end; order holds because every overflow key exceeds
        // every list key.
        Object value = ((NodeEntry) this.entries.remove(index)).value;
        if (this.overflow.isEmpty()) {
            return value;
        }
        // Refill the array with the smallest overflow entry.
        Iterator iterator = this.ensureOverflowMap().entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        NodeEntry nodeEntry = new NodeEntry(this, (Comparable) entry.getKey(), entry.getValue());
        this.entries.add(nodeEntry);
        iterator.remove();
        return value;
    }

    @Override
    public final Object get(Object object) {
        Comparable comparable = (Comparable) object;
        int i = this.binarySearch(comparable);
        if (i >= 0) {
            NodeEntry nodeEntry = (NodeEntry) this.entries.get(i);
            return nodeEntry.value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int n = this.entries.size();
        int hash = 0;
        for (int i = 0; i < n; ++i) {
            hash += ((NodeEntry) this.entries.get(i)).hashCode();
        }
        // Adds the overflow map's hash, which for a TreeMap is the sum of its entry hashes, onto
        // the sum of list entry hashes.
        if (this.overflow.size() > 0) {
            return hash + this.overflow.hashCode();
        }
        return hash;
    }

    @Override
    public final Object put(Object object, Object object2) {
        return this.putInternal((Comparable) object, object2);
    }

    @Override
    public final Object remove(Object object) {
        // Checked before searching, so an immutable map throws even for absent keys.
        this.checkMutable();
        Comparable comparable = (Comparable) object;
        int i = this.binarySearch(comparable);
        if (i >= 0) {
            return this.removeAt(i);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }
}
