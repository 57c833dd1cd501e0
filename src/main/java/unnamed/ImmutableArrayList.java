/*
 * Wraps an Object array as a read-only java.util.Collection: every mutating method throws
 * UnsupportedOperationException, and all queries read items directly. Because the constructor
 * keeps the caller's array, size, containment and iteration reflect any later writes to that
 * array. The copyOnRead flag is read only in toArray(), where it lets the backing array itself be
 * returned.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ImmutableArrayList implements Collection, KMappedMarker {

    /**
     * Stored uncopied; a null array makes size, isEmpty and the other queries throw
     * NullPointerException.
     */
    public final Object[] items;
    public final boolean copyOnRead;

    public ImmutableArrayList(Object[] items, boolean copyOnRead) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 60), 6);
        this.items = items;
        this.copyOnRead = copyOnRead;
    }

    /**
     * Every mutator throws before looking at its argument, so even a call that would change
     * nothing, such as addAll of an empty collection, fails.
     */
    @Override
    public final boolean add(Object obj) {
        int seed = ClientStreamTracer$1.equals();
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(43, ""), 475));
    }

    @Override
    public final boolean addAll(Collection collection) {
        int seed = ClientStreamTracer$1.equals();
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(73, ""), 441));
    }

    @Override
    public final void clear() {
        int seed = ClientStreamTracer$1.equals();
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, ""), 190));
    }

    @Override
    public final boolean contains(Object obj) {
        // Linear scan that compares with equals, and a null element matches a null argument.
        return kotlin.collections.ArraysKt.contains(this.items, obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 118), 5);
        // Throws NullPointerException for a null collection before anything is scanned.
        collection.getClass();
        boolean isEmpty = collection.isEmpty();
        // An empty argument counts as contained, even when items is empty.
        if (isEmpty) {
            return true;
        }
        Iterator iterator = collection.iterator();
        // Stops at the first element missing from items; duplicates are simply checked again, so
        // [a, a] against items [a] gives true.
        while (iterator.hasNext()) {
            if (!kotlin.collections.ArraysKt.contains(this.items, iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.items);
    }

    @Override
    public final boolean remove(Object obj) {
        int seed = ClientStreamTracer$1.equals();
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34), 159));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int seed = ClientStreamTracer$1.equals();
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(108, ""), 4));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int seed = StringDecoder.getSeed();
        throw new UnsupportedOperationException(StringDecoder.decode(175, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(49, "")));
    }

    @Override
    public final int size() {
        return this.items.length;
    }

    @Override
    public final Object[] toArray() {
        int seed = StringDecoder.getSeed();
        StringDecoder.decode(161, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(83, ""));
        Object[] objArr = this.items;
        // the backing array is handed out directly only when it is already a plain Object[]
        if (this.copyOnRead && objArr.getClass().equals(Object[].class)) {
            // With copyOnRead true and items made as new Object[]{x}, that same array is returned,
            // so a caller's writes change this collection. A String[] backing array, or copyOnRead
            // false, goes to the copy below.
            return objArr;
        }
        // Copying with Object[].class as the target type yields a true Object[] even when items
        // is, say, a String[]. Callers can then store any object in the result without an
        // ArrayStoreException.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length, Object[].class);
        seed = StringDecoder.getSeed();
        StringDecoder.decode(8, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(55, ""));
        copyOf.getClass();
        return copyOf;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        int seed = StringDecoder.getSeed();
        StringDecoder.decode(5, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 96));
        // Rejects a null destination array before delegating.
        objArr.getClass();
        return ErrorThrower.toTypedArray(this, objArr);
    }
}
