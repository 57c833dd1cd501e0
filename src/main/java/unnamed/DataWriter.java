/*
 * Contract for writing named byte buffers with a listener, and named headers.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface DataWriter {
    void writeData(String name, ByteBuffer data, BufferListener listener);

    void writeHeader(String name, MessageHandler header);
}
