/*
 * Wraps one source object as an Iterable, with the way of iterating fixed by the tag given at
 * construction. Tag 0 treats the source as an object array, and any other tag treats it as an
 * ItemSource walked by an ItemSourceIterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, KMappedMarker {
    public final Object datum;
    public final byte tag;

    public IterableAdapter(Object source, byte code) {
        this.tag = code;
        this.datum = source;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        byte code = this.tag;
        Object value = this.datum;
        switch (code) {
            case 0: {
                iterator = ArrayIterators.iterator((Object[]) value);
                return iterator;
            }
            default: {
                // If the tag does not match the source's real type, this cast throws
                // ClassCastException when iterator() is called.
                ItemSource item = (ItemSource) value;
                iterator = new ItemSourceIterator(item);
                return iterator;
            }
        }
    }
}
