/*
 * Fixed list over an array whose first count entries are its elements. It starts at offset 0, is
 * never partial, and EMPTY is the shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends AbstractPairList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectList(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        // Copies count elements into dest starting at offset and returns the next free position:
        // count 3 at offset 5 returns 8. dest must have room, or arraycopy throws.
        System.arraycopy(this.elements, 0, dest, offset, this.count);
        return offset + this.count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object get(int index) {
        // checkElementIndex gets count as the bound rather than the array length, and a null slot
        // throws NullPointerException instead of being returned.
        StringDecoder.checkElementIndex(index, this.count);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
