/*
 * Buffers writes to a file stream in a 64 KiB byte array borrowed from an array pool. Data goes to
 * the file only when the buffer fills, on flush, or for writes too large to buffer. count is the
 * number of pending bytes at the front of the buffer. close flushes, closes the file and hands the
 * array back to the pool.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {

    public final ArrayPool bufferPool;
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;

    public PooledBufferedOutputStream(FileOutputStream out, ArrayPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        // The fill threshold used below is buffer.length of the array the pool returns.
        buffer = (byte[]) bufferPool.get(65536, byte[].class);
    }

    public void close() throws IOException {
        OutputStream outStream = this.out;

        try {
            flush();
        } finally {
            outStream.close();
        }
        byte[] buffer = this.buffer;
        if (buffer != null) {
            bufferPool.put(buffer);
            // Clearing the field keeps a second close from putting the same array in the pool
            // twice.
            this.buffer = null;
        }
    }

    public void flush() throws IOException {
        int count = this.count;
        OutputStream outStream = this.out;

        if (count > 0) {
            outStream.write(this.buffer, 0, count);
            // Resetting count after the write stops the pending bytes from being written again.
            this.count = 0;
        }
        outStream.flush();
    }

    public void write(int thisByte) throws IOException {
        byte[] buf = this.buffer;
        int index = this.count;
        int newCount = index + 1;
        this.count = newCount;
        buf[index] = (byte)thisByte;

        // The byte that fills the last slot triggers the write. With a 65536-byte buffer, the
        // 65536th byte sends all 65536 bytes and count returns to 0.
        if (newCount == buf.length) {
            out.write(buf, 0, newCount);
            this.count = 0;
        }
    }

    public void write(byte[] buffer) throws IOException {
        write(buffer, 0 /* off */, buffer.length);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        int writeCount = 0;

        do {
            int remainingBytes = length - writeCount;
            int remainingBytesOffset = offset + writeCount;
            int bytesInBuffer = this.count;
            OutputStream outStream = this.out;
            // Large writes bypass the buffer when nothing is pending.
            if (bytesInBuffer == 0 && remainingBytes >= this.buffer.length) {
                outStream.write(bytes, remainingBytesOffset, remainingBytes);
                return;
            }
            // Example with a 65536-byte buffer, count 10 and length 100000. The first pass copies
            // 65526 bytes, fills the buffer and writes it. The second pass sees count 0 but only
            // 34474 bytes left, so it buffers them.
            int bytesToCopy = Math.min(remainingBytes, this.buffer.length - bytesInBuffer);
            System.arraycopy(bytes, remainingBytesOffset, this.buffer, this.count, bytesToCopy);
            int newCount = this.count + bytesToCopy;
            this.count = newCount;
            writeCount += bytesToCopy;
            byte[] buf = this.buffer;
            if (newCount == buf.length) {
                outStream.write(buf, 0, newCount);
                this.count = 0;
            }
        } while (writeCount < length);
    }
}
