/*
 * Presents the header block of an HTTP/2 stream as one byte source, returning the current frame's
 * payload and then that of each following CONTINUATION frame. Its public fields hold the state of
 * the current frame and are updated in place as frames are consumed. read returns -1 once the
 * frame carrying the END_HEADERS flag is used up, and any frame of another type, or a CONTINUATION
 * on another stream, goes to the error path.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class HeaderBlockSource implements Source {
    public final RealBufferedSource source;
    public int length;
    public byte flags;
    /**
     * Bytes of the current frame's payload not yet returned to callers.
     */
    public int left;
    public int streamId;
    public short padding;

    public HeaderBlockSource(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        byte type;
        while (true) {
            int phase1 = this.left;
            RealBufferedSource source = this.source;

            if (phase1 != 0) {

                // Reads at most the rest of the frame, e.g. byteCount 8192 with left 300 reads at
                // most 300, so a read never runs into the next frame header.
                long bytesRead = source.read(sink, Math.min(byteCount, phase1));
                if (bytesRead == -1L) {
                    return -1L;
                }
                this.left = (int) (this.left - bytesRead);
                return bytesRead;
            }

            // Padding of the finished frame is skipped and zeroed before the next header is
            // parsed.
            source.skip(this.padding);
            this.padding = 0;
            // Flag bit 4 (END_HEADERS) marks the last frame of the block, so the block ends here.
            if ((this.flags & 4) != 0) {
               return -1L;
            }

            int previousStreamId = this.streamId;
            // Frame header: 24-bit length, a type byte, a flags byte, then a 32-bit stream id
            // whose reserved top bit is masked off.
            this.length =  this.left = Reader.readMedium(source);
            type = (byte) (source.readByte() & 0xFF);
            this.flags = (byte) (source.readByte() & 0xFF);
            Logger logger = Reader.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameUtil.frameLog(true, this.streamId, this.length, type, this.flags));
            }

            int newStreamId = source.readInt() & Integer.MAX_VALUE;
            this.streamId = newStreamId;
            // Type 9 is CONTINUATION; any other type leaves the loop for the error path below,
            // which passes the type to FrameUtil.ioException.
            if (type != 9) {
                break;
            }

            // a continuation frame must stay on the same stream
            if (newStreamId != previousStreamId) {
                int seed = ClientStreamTracer$1.equals();
                String message;
                if ((seed << 2) % seed != 0) {
                    message = StringDecoder.decodeXor(6, "");
                } else {
                    message = "";
                }
                FrameUtil.ioException(ClientStreamTracer$1.equals(message, 3));
                throw null;
            }
        }

        int seed = ClientStreamTracer$1.equals();
        String message;
        if (seed * 3 % seed != 0) {
            message = StringDecoder.decodeXor(117, "");
        } else {
            message = "";
        }
        FrameUtil.ioException(ClientStreamTracer$1.equals(message, 899), type);
        throw null;
    }

    @Override
    public final Timeout timeout() {
        // The timeout is the one of the source wrapped inside the buffered source.
        return this.source.source.timeout();
    }

    @Override
    public final void close() {
    }
}
