package unnamed;

/**
 * Decodes raw bytes into an object of the type that getType reports.
 */
public interface TypedDecoder {
    Class getType();

    Object decode(byte[] data);
}
