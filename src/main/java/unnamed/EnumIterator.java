/*
 * Walks an EnumImmutableList's entries array from index zero, returning one entry per next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the constants of an enum entry list in order. */
public final class EnumIterator implements Iterator {
    public final EnumImmutableList list;
    /**
     * The position of the next constant; it starts at zero.
     */
    public int index;

    public EnumIterator(EnumImmutableList list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < list.entries.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Past the last entry, next throws NoSuchElementException rather than reading beyond the
        // array.
        return list.entries[index++];
    }
}
