/*
 * Converts messages and values to and from ByteBuffers, with separate encoders for success
 * results, errors made of three strings, events, and whole TaggedHolder messages.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageCodec3 {

    TaggedHolder decodeMessage(ByteBuffer byteBuffer);

    Object decodeValue(ByteBuffer byteBuffer);

    ByteBuffer encodeError(String str, String str2, String str3);

    ByteBuffer encodeEvent(String str, String str2, Object obj);

    ByteBuffer encodeMessage(TaggedHolder watchedMap);

    ByteBuffer encodeSuccess(Object obj);
}
