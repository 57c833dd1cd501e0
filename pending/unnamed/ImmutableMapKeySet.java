/*
 * Presents the keys of an ImmutableMap as a set. Iterating, copying and getList all go through the
 * supplied ImmutableList, while size and membership come from the map, so the constructor's caller
 * must pass a list holding exactly the map's keys.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final transient ImmutableList list;
    public final transient ImmutableMap map;
    
    public ImmutableMapKeySet(final ImmutableMap map, final ImmutableList list) {
        this.map = map;
        this.list = list;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array) {
        return this.list.copyIntoArray(array);
    }
    
    @Override
    public final Iterator iterator() {
        return this.list.iteratorFrom(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final ReadOnlyList getList() {
        return this.list;
    }

    @Override
    public final boolean contains(final Object o) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(o) != null;
    }
}
