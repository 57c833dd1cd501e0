/*
 * Wraps an input stream and rewrites the bytes it delivers by stream position. Positions 0 and 1
 * come from the wrapped stream, positions 2 to 30 are copied from prefix, position 31 is the
 * compression level byte, and everything after that comes from the wrapped stream again. Both read
 * methods and skip advance the one position counter that picks each byte's source, so mark and
 * reset are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PrefixedInputStream extends FilterInputStream {
    public static final byte[] prefix = {};
    /**
     * Index of the level byte: a read at position 31 returns compressionLevel without touching the
     * wrapped stream.
     */
    public static final int maxPosition = 31;
    public int position;
    public final byte compressionLevel;

    /**
     * Accepts levels -1 through 8 inclusive; any other value throws IllegalArgumentException
     * before the level is stored.
     */
    public PrefixedInputStream(InputStream inputStream, int i) {
        super(inputStream);
        if (i < -1 || i > 8) {
            StringBuilder sb = new StringBuilder();
            int seed = StringDecoder.seed();
            String key = seed * 5 % seed != 0 ? StringDecoder.randomKey(120, "") : "";
            String message = ViewHelpers.appendDecodedNumberToString(-104, key, sb, i);
            throw new IllegalArgumentException(message);
        }
        this.compressionLevel = (byte) i;
    }

    @Override // java.io.FilterInputStream
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream
    public final int read() throws IOException {
        int i = this.position;
        // positions 2..maxPosition-1 come from the prefix, position maxPosition is the level byte
        int read = (i < 2 || i > maxPosition) ? super.read() : i == maxPosition ? this.compressionLevel : prefix[i - 2] & 255;
        if (read == -1) {
            return read;
        }
        this.position++;
        return read;
    }

    @Override // java.io.FilterInputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.position;
        int i4 = maxPosition;
        if (i3 > i4) {
            i3 = super.read(bArr, i, i2);
        } else if (i3 == i4) {
            bArr[i] = this.compressionLevel;
            i3 = 1;
        } else if (i3 < 2) {
            // Requests at most 2 - position bytes so one read never crosses into the prefix
            // region; from position 0 it asks for 2, and if only 1 arrives the next call asks for
            // 1.
            i3 = super.read(bArr, i, 2 - i3);
        } else {
            // Copies only up to the level byte: at position 2 with a request of 100 this copies 29
            // bytes and leaves position at 31.
            int min = Math.min(i4 - i3, i2);
            System.arraycopy(prefix, this.position - 2, bArr, i, min);
            i3 = min;
        }
        // End of stream or a zero-byte read leaves position unchanged.
        if (i3 <= 0) {
            return i3;
        }
        this.position += i3;
        return i3;
    }

    @Override // java.io.FilterInputStream
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream
    public final long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip <= 0L) {
            return skip;
        }
        // Position advances by the count actually skipped, so later reads still choose the right
        // region.
        this.position = (int) (this.position + skip);
        return skip;
    }
}
