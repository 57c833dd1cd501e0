/*
 * Declares two-way conversion between message objects and ByteBuffer contents.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageCodec2 {

  ByteBuffer encodeMessage(Object obj);

  Object decodeMessage(ByteBuffer byteBuffer);
}
