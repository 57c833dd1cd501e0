/*
 * A read-only entry set for `map`, backed by the `entries` array with its size taken from `count`.
 * Iteration and array copying go through the list view, which `createList` supplies as a
 * `MapEntryList` over this set. Membership is decided by a lookup in `map`, not by scanning
 * `entries`.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends FrozenSet {

    public final transient int count;
    public final transient RequestConfig2 map;
    public final transient Object[] entries;

    public MapEntrySetView(RequestConfig2 map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final AbstractListIterator readOnlyIterator() {
        return listView().iteratorFrom(0);
    }

    @Override
    public final AbstractPairList createList() {
        return new MapEntryList(this);
    }

    @Override
    public final int size() {
        // Reports the `count` passed in, not `entries.length`.
        return count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // A null value never matches. This stops a key missing from `map` (where `get` gives null)
        // from matching an entry such as (k, null).
        if (value == null) {
            return false;
        }
        // Matches only when `map` holds an equal value under the key: with {a=1}, entry (a,1)
        // gives true and (a,2) gives false.
        return value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int copyInto(int i, Object[] targetOffset) {
        return listView().copyInto(i, targetOffset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
