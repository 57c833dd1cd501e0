package unnamed;

import java.util.Iterator;

// The base of the read-only iterators; an iterator over bytes hands out each one by nextByte.
public abstract class AbstractListIterator implements Iterator {
    public final byte kind;

    public AbstractListIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        return nextByte();
    }

    public byte nextByte() {
        return (Byte) next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
