/*
 * Exposes the keys of a HashStore as a live java.util.Set that reads and removes through the store
 * rather than holding keys of its own. Lookups, bulk containment, bulk removal and retention are
 * handed to the store's key methods, while size, hashCode and both toArray forms walk the store's
 * indexed keys from 0 to count - 1. Removing from this set or clearing it changes the store
 * itself, and add and addAll are rejected.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds no state beyond the backing store, so any number of these views over one store all see the
 * same keys.
 */
public final class MapKeySet implements Set {
    public final HashStore map;

    public MapKeySet(HashStore hashStore) {
        this.map = hashStore;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Keys can only enter through the backing store, so both add methods refuse every call.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        HashStore hashStoreVar = this.map;
        if (this == obj) {
            return true;
        }
        // Following the Set contract, any Set with the same keys is equal, whatever its
        // implementation.
        if (!(obj instanceof Set)) {
            return false;
        }
        Set target = (Set) obj;
        try {
            // Comparing sizes first makes the one-way containment check enough: equal counts plus
            // every key of the other set being present means the key sets match.
            if (hashStoreVar.count != target.size()) {
                return false;
            }
            return hashStoreVar.containsAllKeys(target);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        MapView map2 = this.map;
        int result = 0;
        for (int i = map2.count - 1; i >= 0; i--) {
            Object key = map2.keyAt(i);
            // Summing key hashes, with null counting as 0, gives a result that does not depend on
            // key order, as Set.hashCode requires.
            result += key != null ? key.hashCode() : 0;
        }
        return result;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new ItemIterator(this.map, (byte) 0);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        MapView map2 = this.map;
        int indexOf = map2.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        // Removes the whole entry at that index, so the value mapped to the key is dropped from
        // the store as well.
        map2.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        MapView map2 = this.map;
        int count = map2.count;
        Object[] objArr = new Object[count];
        for (int i = 0; i < count; i++) {
            objArr[i] = map2.keyAt(i);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        MapView map2 = this.map;
        int count = map2.count;
        if (objArr.length < count) {
            // A new array keeps the caller's component type, so a String[] argument still yields a
            // String[].
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            objArr[i] = map2.keyAt(i);
        }
        if (objArr.length > count) {
            // Example: with 3 keys and a length-5 array, slots 0 to 2 get keys, slot 3 becomes
            // null and slot 4 is left as it was.
            objArr[count] = null;
        }
        return objArr;
    }
}
