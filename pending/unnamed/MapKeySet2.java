/*
 * Presents the keys of an ArrayMap as a collection. Reads go straight to the map. Each mutating
 * call first runs the map's mutability check, then removes or adds through the map or the
 * inherited bulk logic. Serialization is allowed only for a read-only map, which is written as a
 * SerializedForm. Reading an instance directly from a stream always fails, so instances come back
 * only through that form.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet2 extends AbstractCollectionBase implements Serializable {

    public static final MapKeySet2 EMPTY;
    public final ArrayMap map;

    static {
        // A shared key set over the shared empty map.
        EMPTY = new MapKeySet2(ArrayMap.EMPTY);
    }

    public MapKeySet2(final ArrayMap map) {
        super(0);

        this.map = map;
    }

    /**
     * Always throws, which rejects any stream that holds this class's own fields.
     */
    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException(StringDecoder.decodeXor(-25, ""));
    }

    /**
     * A mutable map throws instead, so only read-only key sets can be written.
     */
    private final Object writeReplace() throws NotSerializableException {
        if (this.map.isReadOnly) return new SerializedForm(this, 1);

        throw new NotSerializableException(StringDecoder.decodeXor(41, ""));
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object element) {
        // Counts as a change when addKey returns a non-negative value.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // The check runs before the inherited loop, so a read-only map fails before any element is
        // handled.
        this.map.checkIsMutable();
        return super.addAll(elements);
    }

    @Override 
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.keysIterator();
    }

    @Override
    public final boolean remove(Object element) {
        final ArrayMap soment = this.map;

        soment.checkIsMutable();
        // A negative index means the key is absent, and nothing changes.
        final int index = soment.findKey(element);

        if (index >= 0) {
            soment.removeKeyAt(index);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        this.map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
