/*
 * Defines a schema object that carries one message type's behaviour outside the message itself.
 * Generic code can compare, hash, size, check, freeze, build, write and merge messages through it.
 * The byte-array merge reads only the data between offset and limit.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    boolean equals(ProtoMessage message, ProtoMessage other);

    int getSerializedSize(ProtoMessage message);

    int hashCode(ProtoMessage message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int offset, int limit, ParseOptions parseOptions) throws ParseException2;

    void mergeFrom(Object message, CodedReader reader, ExtensionRegistry extensionRegistry) throws IOException;

    Object newInstance();

    void writeTo(Object message, ViewHolderAdapter writer) throws IOException;
}
