package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

// The base of the immutable lists: an array-backed list may hand out its array, its offset and its count.
public abstract class AbstractPairList extends AbstractList implements RandomAccess {

    public static AbstractPairList asList(Object[] elements) {
        return elements.length == 0 ? ImmutableObjectList.EMPTY : new ImmutableObjectList(elements.length, elements);
    }

    public int copyInto(int offset, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        return 0;
    }

    public int getCount() {
        return size();
    }

    // Whether the list is a view of a larger structure rather than holding its elements itself.
    public abstract boolean isPartial();
}
