/*
 * Abstract read-only collection: every mutator is final and throws UnsupportedOperationException,
 * so subclasses supply size, iterator and copyInto. toArray copies through copyInto, or slices the
 * backing array between startIndex and endIndex when a subclass exposes one via internalArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedCollection extends AbstractCollection implements Serializable {

    /**
     * Shared zero-length array. toArray() passes it, so a new array of exactly size() is allocated
     * for a non-empty collection, and an empty collection returns EMPTY itself.
     */
    public static final Object[] EMPTY = new Object[0];

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this,
                Spliterator.IMMUTABLE | Spliterator.NONNULL
                        | Spliterator.ORDERED);
    }

    /**
     * Read only when internalArray is non-null, so a subclass that returns an array there must
     * override both bounds.
     */
    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyInto(Object[] dst);

    public Object[] internalArray() {
        return null;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] dst) {
        Objects.requireNonNull(dst);

        int n = size();
        if (dst.length < n) {
            Object[] internal = internalArray();
            if (internal != null)
                // Return array copy of range
                return Arrays.copyOfRange(internal, startIndex(), endIndex(), dst.getClass());

            // create a new array of the same component type and the needed size
            if (dst.length != 0) {
                // Shrinking to zero first means the next copyOf copies no old elements and pads
                // only with nulls. For example, a length-2 dst for five elements becomes a fresh
                // length-5 array of the same component type.
                dst = Arrays.copyOf(dst, 0);
            }
            dst = Arrays.copyOf(dst, n);
        } else if (dst.length > n) {
            // Writes null just past the last element, as the Collection.toArray contract asks when
            // the array is larger.
            dst[n] = null;
        }

        copyInto(dst);

        return dst;
    }
}
