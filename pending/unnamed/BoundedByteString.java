/*
 * Gives an immutable byte view of the slice [offset, offset + length) of a shared array, with
 * indexes counted from the slice start. Serialization writes a LiteralByteString holding a copy of
 * just the slice, and direct deserialization of this class is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteString extends LiteralByteString {
    public final int offset;
    public final int length;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // This fails construction unless the slice fits inside the array.
        LiteralByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    private void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }

    @Override
    public final byte byteAt(int index) {
        int i = this.length;
        // One test rejects both a negative index and index >= length. With length 3, index 3 gives
        // 3 - 4 = -1, and index -1 sets the sign bit. For offset 4, index 2 reads bytes[6].
        if ((i - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(TextFormatter.appendInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(ViewHelpers.joinWithNumbers("Index > length: ", index, ", ", i));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // This copies the first count bytes of the slice into target from position 0; the caller
        // must ensure count fits both.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this skips the bounds check, so callers must pass an index within the
        // slice.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    public Object writeReplace() {
        int size = size();
        // An empty slice shares the empty constant instead of allocating a zero-length array.
        byte[] result = ByteUtil.EMPTY_BYTES;
        if (size != 0) {
            byte[] copy = new byte[size];
            copyTo(size, copy);
            result = copy;
        }
        return new LiteralByteString(result);
    }
}
