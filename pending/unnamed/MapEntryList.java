/*
 * Presents a table's stored pairs as a list whose size is the table's count; element n is an
 * immutable entry built from slots 2n and 2n+1 of the entries array, so n = 3 reads slots 6 and 7.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List of the entries held in a table's alternating key/value array.
 */
public final class MapEntryList extends AbstractPairList {
    public final MapEntrySetView table;

    public MapEntryList(MapEntrySetView table) {
        super();
        this.table = table;
    }

    @Override
    public final int size() {
        return table.count;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(final int n) {
        StringDecoder.checkElementIndex(n, table.count);
        int keyIndex = n << 1;
        Object key = table.entries[keyIndex];
        // A null key or value at a slot below the count throws NullPointerException instead of
        // yielding an entry.
        Objects.requireNonNull(key);
        Object value = table.entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
