/*
 * Writes a fixed number of bytes, given as bytesRemaining at construction, through the owning
 * codec's sink, and refuses any write that would go past that count. The codec sink's timeout is
 * wrapped in a ForwardingTimeout. Once every byte has been written, close detaches that timeout
 * and sets the codec's state to 3.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.net.ProtocolException;

public final class ChunkedSink implements ByteStream {
    public final Http1Codec connection;
    public final ForwardingTimeout forwardingTimeout;
    /**
     * Drops by n after each write that succeeds; close throws ProtocolException while this is
     * still above zero.
     */
    public long bytesRemaining;
    public boolean closed;

    public ChunkedSink(final Http1Codec connection, final long bytesRemaining) {
        this.connection = connection;
        this.forwardingTimeout = new ForwardingTimeout(connection.sink.delegate.timeout());
        this.bytesRemaining = bytesRemaining;
    }

    @Override
    public final Timeout timeout() {
        return this.forwardingTimeout;
    }

    @Override
    public final void write(final Buffer2 source, final long n) {
        if (true == this.closed) {
            final int seed = StringDecoder.seed();
            final String key = (seed * 3 % seed != 0) ? ClientStreamTracer$1.equals("", 122) : "";
            throw new IllegalStateException(StringDecoder.decode(3, key));
        }
        // n must be zero or more and no larger than the bytes held in source.
        if (n < 0L || 0L > source.size || source.size < n) throw new ArrayIndexOutOfBoundsException();
        // For example, with 10 bytes left, a write of 12 throws a ProtocolException whose message
        // contains 10 and then 12, and nothing is written.
        if (n > this.bytesRemaining) {
            final StringBuilder builder = new StringBuilder();
            final int seed = StringDecoder.seed();
            final String expectedKey = (seed * 3 % seed != 0) ? ClientStreamTracer$1.equals("", 74) : "";
            builder.append(StringDecoder.decode(86, expectedKey)).append(this.bytesRemaining);
            final int seed2 = StringDecoder.seed();
            final String receivedKey = ((seed2 << 2) % seed2 == 0) ? "" : ClientStreamTracer$1.equals("", 43);
            throw sneakyThrow(new ProtocolException(builder.append(StringDecoder.decode(115, receivedKey)).append(n).toString()));
        }
        this.connection.sink.write(source, n);
        // The count drops only after the delegate write returns, so a write that throws leaves it
        // unchanged.
        this.bytesRemaining -= n;
    }

    @Override
    public final void flush() {
        if (true == this.closed) return;
        this.connection.sink.flush();
    }

    @Override
    public final void close() {
        if (true == this.closed) return;
        // The flag is set before the short-write check, so a second close after that exception
        // returns at once, without detaching the timeout or changing state.
        this.closed = true;
        if (this.bytesRemaining > 0L) {
            final int seed = ClientStreamTracer$1.equals();
            final String key = (seed * 5 % seed == 0) ? "" : StringDecoder.decode(109, "");
            throw sneakyThrow(new ProtocolException(ClientStreamTracer$1.equals(key, -66)));
        }
        Http1Codec.detachTimeout(this.forwardingTimeout);
        this.connection.state = 3;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(...) so the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
