/*
 * Presents an ImmutableList in reverse order without copying it. Each call maps a position onto
 * the forward list, and the last position becomes the first. reverse() hands back the list that
 * was wrapped, so reversing twice gives back the original object.
 */
package unnamed;

import java.util.List;

public final class ReverseImmutableList extends ImmutableList {
    public final transient ImmutableList forward;

    public ReverseImmutableList(ImmutableList backingList) {
        this.forward = backingList;
    }

    @Override
    public final ImmutableList reverse() {
        return this.forward;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        int lastIndexOf = this.forward.lastIndexOf(obj);
        if (lastIndexOf < 0) {
            return -1;
        }
        // Maps a forward position to its reversed position. With size 5, a last match at forward
        // index 1 becomes 5 - 1 - 1 = 3, which is the first match in reversed order.
        return (this.forward.size() - 1) - lastIndexOf;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.forward.indexOf(obj);
        if (indexOf < 0) {
            return -1;
        }
        return (this.forward.size() - 1) - indexOf;
    }

    @Override
    public final ImmutableList subListImpl(int fromIndex, int toIndex) {
        AppState.checkRange(fromIndex, toIndex, size());
        // The range is mirrored and then reversed. With size 5, the reversed range [1, 3) becomes
        // forward [2, 4), and reversing that gives the requested elements in order.
        return this.forward.subListImpl(this.forward.size() - toIndex, this.forward.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        AppState.checkIndex(index, size());
        // Reversed index 0 reads forward index size - 1, so with size 5 it reads forward index 4.
        return this.forward.get((size() - 1) - index);
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListImpl(fromIndex, toIndex);
    }
}
