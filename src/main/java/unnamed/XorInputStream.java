/*
 * Decodes a stream by XOR-ing each byte read with the UTF-8 bytes of key.key, cycling through
 * them. state.top holds the next key index and state.left the number of bytes consumed, so array
 * reads and skip keep the key aligned with the stream position. Single-byte read and mark are
 * refused, so callers must use the array read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class XorInputStream extends FilterInputStream {
    public final EncryptedResource key;
    public final ViewBoundsState state;

    public XorInputStream(InputStream in, EncryptedResource key) {
        super(in);
        this.key = key;
        // Decoding starts at key index 0 with zero bytes consumed.
        ViewBoundsState initial = new ViewBoundsState((byte)2);
        initial.left = 0;
        initial.top = 0;
        state = initial;
    }

    public final void skipByte() throws IOException {
        super.skip(1L);
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int readCount = super.read(buffer, offset, length);
        key.getClass();
        int keyIndex = state.top;

        // XOR each byte with the key, wrapping around at the key's end
        for(int count = 0; count < readCount; ++count) {
            // The key bytes are fetched on each iteration, and keyIndex must stay below their
            // length.
            byte[] keyBytes = key.key.getBytes(StandardCharsets.UTF_8);
            int nextKeyIndex = keyIndex + 1;
            buffer[offset] = (byte)(keyBytes[keyIndex] ^ buffer[offset]);
            // Wraps to 0 past the last key byte, so a 3-byte key is used at indices 0, 1, 2, 0.
            keyIndex = nextKeyIndex == keyBytes.length ? 0 : nextKeyIndex;
            offset++;
        }

        // At end of stream readCount is -1, so the loop does not run and the state is left
        // unchanged.
        if (readCount > -1) {
            state.top = keyIndex;
            state.left += readCount;
        }

        return readCount;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = super.skip(n);
        key.getClass();
        // Recomputes the key index from the total bytes consumed: 5 bytes read and then 2 skipped
        // with a 3-byte key gives 7 % 3 = 1.
        int positionInXorKey = (int)(state.left + skipped);
        state.top = positionInXorKey % key.key.getBytes(StandardCharsets.UTF_8).length;
        state.left = positionInXorKey;
        return skipped;
    }
}
