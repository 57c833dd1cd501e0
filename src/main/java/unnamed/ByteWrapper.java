/*
 * Immutable holder for one byte code, fixed at construction.
 */
package unnamed;

public final class ByteWrapper {

    public final byte code;

    public ByteWrapper(byte code) {
        this.code = code;
    }
}
