/*
 * Holds a ByteBuffer, an int count and a long value. Note that the constructor takes the long
 * first.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk {
    public final ByteBuffer buffer;
    public final int count;
    public final long timestamp;

    public ByteBufferChunk(long value, ByteBuffer buf, int size) {
        this.buffer = buf;
        this.count = size;
        this.timestamp = value;
    }
}
