/*
 * Wraps a byte array as a ByteString that exposes only its first n bytes. The constructor passes
 * 0, n and the array length to ByteString.checkRange before storing n. byteAt bounds-checks every
 * read against that length, while internalByteAt reads the array directly with no check.
 */
package unnamed;

public final class BoundedByteString2 extends ByteString
{
    public final int length;
    
    public BoundedByteString2(final byte[] array, final int n) {
        super(array);
        ByteString.checkRange(0, n, array.length);
        this.length = n;
    }
    
    @Override
    public final byte byteAt(final int n) {
        final int length = this.length;
        // Negative when the index is below zero or not below the length
        if ((length - (n + 1) | n) >= 0) {
            return ((ByteString)this).bytes[n];
        }
        // A non-negative index that reaches here is at or past the length, for example n = 5 with
        // length 5.
        if (n >= 0) {
            final String s = ViewHelpers.joinWithNumbers("Index > length: ", n, ", ", length);
            throw new ArrayIndexOutOfBoundsException(s);
        }
        final String s = TextFormatter.appendInt(n, "Index < 0: ");
        throw new ArrayIndexOutOfBoundsException(s);
    }
    
    @Override
    public final byte internalByteAt(final int n) {
        return ((ByteString)this).bytes[n];
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
