/*
 * A read-only set view of a map's entries, backed by an entry array and a separate length;
 * iteration and array copying go through the list made by buildList, while membership is checked
 * against the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet
extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int length;

    public ImmutableEntrySet(ImmutableMapBase immutableMapBase, Object[] objectArray, int n) {
        this.map = immutableMapBase;
        this.entries = objectArray;
        this.length = n;
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        return this.getList().copyIntoArray(objectArray);
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        Object object2 = entry.getKey();
        Object object3 = entry.getValue();
        // A null value never counts as present; otherwise the value must equal the map's lookup of
        // the key, so (k, v) is contained only when map.get(k) equals v.
        if (object3 == null) {
            return false;
        }
        return object3.equals(this.map.get(object2));
    }

    @Override
    public final Iterator iterator() {
        return this.getList().iteratorFrom(0);
    }

    @Override
    public final ReadOnlyList buildList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final int size() {
        // Size comes from the stored length rather than the array, so the array may hold more
        // slots than entries.
        return this.length;
    }
}
