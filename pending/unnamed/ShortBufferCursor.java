package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Position-based cursor over the entries of an {@link ArrayMap}, using its
 * <code>size</code> and {@link ArrayMap#hashes} fields; it can also read shorts
 * from a {@link ByteBuffer} source.
 */
public abstract class ShortBufferCursor {
    /**
     * Read as an ArrayMap by the iteration methods and as a ByteBuffer by readShortAt, so only one
     * set of methods fits a given source.
     */
    public Object source;
    /**
     * Current index/position
     */
    public int index;

    /**
     * In map use this holds the modCount seen at the last sync; readShortAt also uses it as the
     * offset bound.
     */
    public int limit;
    /**
     * Position of the last returned entry, or -1 after {@link #remove()}.
     */
    public int lastReturned;

    public ShortBufferCursor() {
        // Creates the shared ByteBox on first construction; this check is not synchronized.
        ByteBox instance = ByteBox.sInstance;
        if (instance == null) {
            ByteBox.sInstance = new ByteBox((byte) 21);
        }
    }

    /**
     * Reads the short at the given offset from {@link #lastReturned} in the source buffer.
     *
     * @param offset offset from {@link #lastReturned}
     * @return 0 when the offset is not below {@link #limit}
     */
    public final int readShortAt(int offset) {

        if (offset >= limit)
            return 0;

        // Reads at an absolute position, so the buffer's own position is left unchanged.
        return ((ByteBuffer) this.source).getShort(lastReturned + offset);
    }

    public final void checkForComodification() {
        // Any change to the map not made through this cursor changes modCount and fails the next
        // remove.
        if (((ArrayMap) source).modCount != limit)
            throw new ConcurrentModificationException();
    }

    /**
     * Moves index to next valid position, or if unavailable, to size
     */
    public final void skipRemovedEntries() {
        // A negative hash marks a removed slot; the loop stops at size, so index never goes past
        // it.
        while (index < ((ArrayMap) source).size
                && ((ArrayMap) source).hashes[index] < 0)
            ++index;
    }

    /**
     * Returns whether the index is still below the map's size.
     */
    public final boolean hasNext() {
        return index < ((ArrayMap) source).size;
    }

    public final void remove() {
        ArrayMap m = (ArrayMap) source;
        checkForComodification();
        if (lastReturned == -1) {
            int check = ClientStreamTracer$1.equals();
            String s;
            if ((check << 2) % check != 0) {
                s = ClientStreamTracer$1.equals("mmpg5/303+26", 124);
            } else {
                s = "X}qr?.$:7llf%-/%9)m<*=>$::2v24<7>2)~92./c0-#g!=/9-9!=~";
            }
            // A remove with no element returned since the last one, or a second remove, fails here
            // with an exception.
            CodedHandler.throwIllegalState(ClientStreamTracer$1.equals(s, 2107));
            return;
        }
        // The map is compacted before removeAt, and the index then refers to the compacted layout.
        m.compact();
        m.removeAt(lastReturned);
        lastReturned = -1;
        // Re-syncing with modCount after removal lets this cursor's own changes pass the next
        // check.
        limit = m.modCount;
    }

    /**
     * Skips the ByteBox setup done by the no-argument constructor; the argument is ignored.
     */
    public ShortBufferCursor(int i) {}
}
