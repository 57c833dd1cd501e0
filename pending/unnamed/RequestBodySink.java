/*
 * Streams a request body in chunks through the codec's connection writer. Each non-empty write
 * emits the byte count in hex, a separator, the data and a trailing separator. Closing writes a
 * final marker, detaches the forwarding timeout and moves the codec's state to 3. Flush and close
 * synchronize on this sink; write does not.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class RequestBodySink implements ByteStream {
    public final Http1Codec stream;
    public boolean closed;
    public final ForwardingTimeout timeout;

    public RequestBodySink(Http1Codec stream) {
        this.stream = stream;
        this.timeout = new ForwardingTimeout(stream.sink.sink.timeout());
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        ConnectionWriter writer = this.stream.sink;

        if (!this.closed) {
            // An empty write emits nothing, because a zero-length chunk would mark the end of a
            // chunked body.
            if (byteCount == 0L) return;

            if (!writer.closed) {
                // chunk length, then the chunk data
                writer.buffer.writeHexLong(byteCount);
                writer.emitCompleteSegments();
                String prefix = "";
                writer.writeString(StringDecoder.decode(89, prefix));
                writer.write(source, byteCount);
                String suffix = "";
                writer.writeString(StringDecoder.decode(45, suffix));
                return;
            }

            String writerClosed = "";
            // The sink is still open but the underlying writer is closed, so the data is rejected
            // instead of written.
            CodedHandler.throwIllegalStateMessage(StringDecoder.decode(2745, writerClosed));
            return;
        }

        String sinkClosed = "";
        throw new IllegalStateException(StringDecoder.decode(1197, sinkClosed));
    }

    @Override
    public final void flush() {
        synchronized (this) {
            // Flushing after close does nothing, so the writer is not touched once the body has
            // ended.
            if (!this.closed) {
                this.stream.sink.flush();
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        synchronized (this) {
            // Close is idempotent. Only the first call writes the final marker and changes the
            // codec state.
            if (this.closed) return;

            this.closed = true;
            ConnectionWriter writer = this.stream.sink;
            writer.writeString(ClientStreamTracer$1.equals("", 5));
            Http1Codec.detachTimeout(this.timeout);
            this.stream.state = 3;
        }
    }
}
