/*
 * Holds a shared DataSource instance and a ByteTokenHolder built from byte 16.
 */
package unnamed;

public final class SharedConstants2 implements DataSource {
    public static final SharedConstants2 INSTANCE = new SharedConstants2();
    public static final ByteTokenHolder EMPTY_BYTES = new ByteTokenHolder((byte) 16);
}
