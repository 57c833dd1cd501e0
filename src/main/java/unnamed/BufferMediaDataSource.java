/*
 * Serves media bytes to the platform MediaDataSource from memory: a byte array when kind is 0, a
 * ByteBuffer for any other kind. getSize reports the array length or the buffer limit. readAt
 * copies from an absolute offset, clamps the count at the end of the data and returns -1 at or
 * past it. close does nothing in either mode.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferMediaDataSource extends MediaDataSource {

    /**
     * 0 treats source as byte[]; any other value casts it to ByteBuffer, so the pair must match.
     */
    public final byte kind;

    public final Object source;

    public BufferMediaDataSource(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    private final void init() {
    }

    private final void release() {
    }

    @Override
    public final void close() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final long getSize() {
        switch (this.kind) {
            case 0:
                return (long) ((byte[]) this.source).length;
            default:
                return (long) ((ByteBuffer) this.source).limit();
        }
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        int i3 = -1;
        switch (this.kind) {
            case 0:
                byte[] bArr2 = (byte[]) this.source;
                if (j >= ((long) bArr2.length)) {
                    return -1;
                }
                if (j + ((long) i2) <= ((long) bArr2.length)) {
                    System.arraycopy(bArr2, (int) j, bArr, i, i2);
                } else {
                    // Clamp to what remains: with length 10, offset 7 and a request of 5, 3 bytes
                    // are copied and 3 is returned.
                    i2 = (int) (((long) bArr2.length) - j);
                    System.arraycopy(bArr2, (int) j, bArr, i, i2);
                }
                return i2;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                if (j >= ((long) byteBuffer.limit())) {
                    return -1;
                }
                ((Buffer) byteBuffer).position((int) j);
                // remaining is limit minus the new position: with limit 10 and offset 7, a request
                // of 5 reads 3.
                i3 = Math.min(i2, byteBuffer.remaining());
                byteBuffer.get(bArr, i, i3);
                return i3;
        }
    }
}
