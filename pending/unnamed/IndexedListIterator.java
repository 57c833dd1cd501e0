/*
 * A read-only ListIterator over a hasPendingRestore list that starts at a checked index. The index
 * field is the position of the next element, so previous() steps it back and then reads. add and
 * set reject changes by throwing UnsupportedOperationException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ListIterator;

public final class IndexedListIterator extends contentUri implements ListIterator {
    public final hasPendingRestore list;

    public IndexedListIterator(hasPendingRestore hasPendingRestore, int i) {
        super(hasPendingRestore);
        this.list = hasPendingRestore;
        // The start index is checked against the list size before it becomes the cursor.
        BitmapCropper.checkPositionIndex(i, hasPendingRestore.size());
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        int key = StringDecoder.nextKey();
        String encoded = key * 3 % key == 0 ? "Hxlxjxdaa0xa3zzb7kljksojzd!dlv%tbim'dbaw/s~~\u007fqvb~ww" : StringDecoder.decode(47, "\ud832\ude5c");
        throw new UnsupportedOperationException(StringDecoder.decode(7, encoded));
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrement before reading: with index 3, previous() moves the cursor to 2 and returns
            // element 2.
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        // At index 0 there is no previous element; the null return is reached only if
        // throwNoSuchElement returns.
        ThrowingDecoder.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        int key = StringDecoder.nextKey();
        String encoded = (key << 2) % key == 0 ? "B~jbpfz{{6~k9tth=mjpqmqp`b'nfx+~hok=~|\u007fm5uxtu\u007fxhtqq" : ClientStreamTracer$1.equals("\ud834\udf62", 9);
        throw new UnsupportedOperationException(StringDecoder.decode(141, encoded));
    }
}
