/*
 * Its single abstract method takes a ByteBuffer and a BufferListener.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void e(ByteBuffer byteBuffer, BufferListener reply);
}
