/*
 * Adapts a SeekableSource to the media framework's random-access reads. It tracks the offset where
 * the underlying stream currently sits, so sequential reads skip seeking, and it returns -1 for
 * targets past the data the stream reports as available.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class MediaStreamDataSource extends MediaDataSource {

    public final SeekableSource source;
    /**
     * Offset the source's stream is at; -1 marks it unknown after a failure, which forces a seek
     * on the next read.
     */
    public long position;

    public MediaStreamDataSource(SeekableSource source) {
        super();
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        SeekableSource bufferedSource = this.source;
        InputStream inputStream = bufferedSource.input;

        // A zero-size request returns 0 before the position is checked, even for a negative
        // position.
        if (size == 0) {
            return 0;
        }
        invalidRequest:
        {
            positioned:
            {
                try {
                    if (position >= 0L) {
                        if (this.position == position) {
                            break positioned;
                        }
                    } else {
                        break invalidRequest;
                    }

                    // Seek when the current position is unknown or the target lies before the end of the available data
                    if (this.position < 0L || this.position + inputStream.available() > position) {
                        bufferedSource.seek(position);
                        this.position = position;
                        break positioned;
                    }

                    // The target lies at or past the available end: with position 100 and 50 bytes
                    // available, offset 120 seeks but 160 returns -1.
                    return -1;
                } catch (IOException ex) {
                    this.position = -1L;
                    return -1;
                }
            }

            try {
                int available = inputStream.available();
                // Read no more than the stream reports as available
                size = size <= available ? size : available;
                size = bufferedSource.read(buffer, offset, size);
            } catch (IOException ex) {
                this.position = -1L;
                return -1;
            }

            // Advance by the bytes actually read, which may be fewer than asked after the cap
            // above.
            if (size >= 0) {
                this.position += (long) size;
                return size;
            } else {
                this.position = -1L;
                return -1;
            }
        }

        return -1;
    }

    @Override
    public final long getSize() {
        // -1 reports the size as unknown to the framework.
        return -1L;
    }
}
