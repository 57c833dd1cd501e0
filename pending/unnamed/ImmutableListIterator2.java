/*
 * A read-only ListIterator over an IndexedList. It walks a cursor between 0 and a size captured at
 * construction and reads elements through get. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator2 extends AbstractListIterator implements ListIterator {
    public final int size;
    public int index;
    public final IndexedList list;

    /**
     * The start position must lie in [0, size]; the size is read once here, so elements added to
     * the list later are not reached by this iterator.
     */
    public ImmutableListIterator2(IndexedList indexedList, int i) {
        super((byte) 2);
        int size = indexedList.size();
        AppState.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = indexedList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        // The cursor sits before the element it will return next, so it may equal size but is
        // never read there.
        if (this.index < this.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        if (this.index > 0) {
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            // The cursor moves past the element before that element is returned; from index 0,
            // next returns element 0 and leaves nextIndex at 1.
            this.index = i + 1;
            return getElement(i);
        }
        ThrowingDecoder.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // previous moves the cursor back first and then reads at the new position; from index
            // 2 it returns element 1 and both nextIndex and the cursor become 1.
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        ThrowingDecoder.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
