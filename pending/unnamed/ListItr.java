/*
 * Read-only iterator over an ImmutableList2 that can walk in both directions, moving a cursor
 * between 0 and a size fixed when the iterator is made. next reads the element at the cursor and
 * then advances it, while previous steps back first and then reads, so previousIndex is always
 * nextIndex minus one. Calls to set or add are refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends AbstractListIterator implements ListIterator {

    public int cursor;
    public final ImmutableList2 list;
    /**
     * Set once in the constructor, so hasNext keeps using this value even if the list reports a
     * different size later.
     */
    public final int size;

    /**
     * The start index i is checked against the list size with checkPositionIndex before it becomes
     * the cursor.
     */
    public ListItr(ImmutableList2 list, int i) {
        super((byte) 1);
        int size = list.size();
        StringDecoder.checkPositionIndex(i, size);
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        // Reached once the cursor is at size; null is returned only if throwNoSuchElement returns.
        ThrowingDecoder.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        ThrowingDecoder.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
