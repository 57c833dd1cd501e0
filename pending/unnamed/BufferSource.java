/*
 * Declares a byte source that is also an NIO readable channel. It offers typed reads, skips, peeks
 * and length checks, plus access to its Buffer2 and an InputStream view.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferSource extends ByteSource, ReadableByteChannel {
    InputStream inputStream();

    boolean exhausted();

    byte readByte();

    byte[] readByteArray(long byteCount) throws EOFException;

    void skip(long byteCount);

    ByteString2 peekAt(long byteCount);

    int readInt();

    void require(long byteCount) throws EOFException;

    short readShort();

    Buffer2 buffer();
}
