/*
 * Contract for schema objects that create, make immutable, validate, merge, size, compare, parse
 * and write messages. parseFrom takes a byte array with offset and limit plus ParseOptions and may
 * throw CheckedException; writeTo may throw WriteException.
 */
package unnamed;

public interface MessageSchema3 {
    LiteMessage newInstance();

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    int getSerializedSize(LiteMessage message);

    void parseFrom(Object message, byte[] data, int offset, int limit, ParseOptions options)
            throws CheckedException;

    int getSizeOf(LiteMessage message);

    boolean equalsOf(LiteMessage first, LiteMessage second);

    void writeTo(Object message, MultiCallbackAdapter writer)
            throws WriteException;

}
