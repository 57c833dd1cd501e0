/*
 * Wraps one byte value, passing it straight to ByteWrapperBase.
 */
package unnamed;

public final class ByteValueWrapper extends ByteWrapperBase {
    public ByteValueWrapper(byte b) {
        super(b);
    }

}
