/*
 * A Set of Map.Entry objects viewed over a backing map whose type the kind byte picks: 0 a
 * HashStore, 1 a SortedStore, and for iterator and size any other value a SortedStoreAlt. Kinds 1
 * and 2 send add, clear, contains and remove straight to the backing map, matching entries by key
 * and then by value. Other kinds fall back to the AbstractSet defaults, which work through
 * iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final byte kind;
    public final Map backingMap;

    public MapViewSet(Map map, byte b) {
        this.kind = b;
        this.backingMap = map;
    }

    @Override
    public final boolean add(Object entry) {
        if (this.kind == 1) {
            Map.Entry mapEntry = (Map.Entry) entry;
            // An entry whose key already maps to an equal value counts as a duplicate and returns
            // false. Otherwise putEntry runs, and a key that is not Comparable fails the cast with
            // ClassCastException.
            if (this.contains(mapEntry)) {
                return false;
            }
            ((SortedStore) this.backingMap).putEntry((Comparable) mapEntry.getKey(), mapEntry.getValue());
            return true;
        }
        // AbstractSet.add throws UnsupportedOperationException, so kind 0 accepts no additions.
        if (this.kind != 2) return super.add(entry);
        Map.Entry mapEntry = (Map.Entry) entry;
        if (this.contains(mapEntry)) {
            return false;
        }
        ((SortedStoreAlt) this.backingMap).putEntry((Comparable) mapEntry.getKey(), mapEntry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        if (this.kind == 1) {
            ((SortedStore) this.backingMap).clear();
            return;
        }
        if (this.kind != 2) {
            super.clear();
            return;
        }
        ((SortedStoreAlt) this.backingMap).clear();
    }

    @Override
    public final boolean contains(Object entry) {
        if (this.kind == 1) {
            Map.Entry mapEntry = (Map.Entry) entry;
            Object storedValue = ((SortedStore) this.backingMap).get(mapEntry.getKey());
            Object entryValue = mapEntry.getValue();
            // Matches on the same reference or on equals, so a key mapped to null matches an entry
            // whose value is null.
            return storedValue == entryValue || (storedValue != null && storedValue.equals(entryValue));
        }
        if (this.kind != 2) return super.contains(entry);
        Map.Entry mapEntry = (Map.Entry) entry;
        Object storedValue = ((SortedStoreAlt) this.backingMap).get(mapEntry.getKey());
        Object entryValue = mapEntry.getValue();
        return storedValue == entryValue || (storedValue != null && storedValue.equals(entryValue));
    }

    @Override
    public final Iterator iterator() {
        if (this.kind == 0) {
            return new MapEntryIterator((HashStore) this.backingMap);
        }
        if (this.kind == 1) {
            return new MapEntryIterator2((SortedStore) this.backingMap, (byte) 0);
        }
        // MapEntryIterator2 gets byte 0 with a SortedStore and byte 1 with a SortedStoreAlt.
        return new MapEntryIterator2((SortedStoreAlt) this.backingMap, (byte) 1);
    }

    @Override
    public final boolean remove(Object entry) {
        if (this.kind == 1) {
            Map.Entry mapEntry = (Map.Entry) entry;
            // Only a full match removes: the same key with a different value leaves the map
            // unchanged and returns false.
            if (!this.contains(mapEntry)) {
                return false;
            }
            ((SortedStore) this.backingMap).remove(mapEntry.getKey());
            return true;
        }
        if (this.kind != 2) return super.remove(entry);
        Map.Entry mapEntry = (Map.Entry) entry;
        if (!this.contains(mapEntry)) {
            return false;
        }
        ((SortedStoreAlt) this.backingMap).remove(mapEntry.getKey());
        return true;
    }

    @Override
    public final int size() {
        if (this.kind == 0) return ((HashStore) this.backingMap).count;
        if (this.kind == 1) return ((SortedStore) this.backingMap).size();
        return ((SortedStoreAlt) this.backingMap).size();
    }
}
