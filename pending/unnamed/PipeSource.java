/*
 * Reading end of a flow-controlled stream pipe. read waits on the shared Pipe monitor until the
 * source buffer holds data, the source is closed or an error code is set, then moves bytes into
 * the caller's buffer. Bytes read are added to the pipe's unacknowledged total and sent to the
 * connection as a window update once they reach half the initial window. close marks the reader
 * closed, drops and acknowledges unread bytes, wakes waiters and asks the pipe to cancel if
 * needed.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * The reading peer of a pipe. This peer reads from a buffer that the writing peer writes to.
 */
public final class PipeSource implements ByteSource {
    public final Buffer2 sinkBuffer;
    /**
     * Holds the bytes waiting to be read; it is accessed only while holding the pipe lock.
     */
    public final Buffer2 sourceBuffer;
    public final long maxBufferSize;
    public boolean sinkClosed; // Guarded by pipe.
    public boolean sourceClosed;
    public final Pipe pipe;

    public PipeSource(Pipe pipe, long maxBufferSize) {
        this.pipe = pipe;
        this.sinkBuffer = new Buffer2();
        this.sourceBuffer = new Buffer2();
        this.maxBufferSize = maxBufferSize;
    }

    @Override public long read(Buffer2 sink, long byteCount) {
        try {
            // A negative count fails with IllegalArgumentException, and the count is appended to
            // the message.
            if (byteCount < 0L) {
                StringBuilder builder = new StringBuilder();
                int checkValue = ClientStreamTracer$1.equals();
                int remainder = (checkValue << 2) % checkValue;
                String text = remainder == 0 ? "" : StringDecoder.decode(71, "");
                throw new IllegalArgumentException(builder.append(ClientStreamTracer$1.equals(text, 88)).append(byteCount).toString());
            }
            while (true) {
                ErrorCode errorCode;
                long bytesRead;
                // Every buffer and flag check runs under the pipe monitor, the same lock that wait
                // and notifyAll use.
                synchronized (pipe) {
                    // The read timeout is entered before any wait and always exited in finally, so
                    // a blocked wait can time out.
                    pipe.readTimeout.enter();
                    try {
                        errorCode = pipe.errorCode;
                        // Once close has run, every later read fails with IOException.
                        if (this.sinkClosed) {
                            int checkValue = ClientStreamTracer$1.equals();
                            int remainder = checkValue * 5 % checkValue;
                            String text = remainder != 0 ? StringDecoder.decode(93, "") : "";
                            throw new IOException(ClientStreamTracer$1.equals(text, 5));
                        }
                        pipe.headerQueue.isEmpty();
                        Buffer2 buffer = this.sourceBuffer;
                        long sourceSize = buffer.size;
                        if (sourceSize > 0L) {
                            // Reads no more than byteCount and no more than is buffered; for
                            // example, a request for 8192 bytes with 100 buffered returns 100.
                            bytesRead = buffer.read(sink, Math.min(byteCount, sourceSize));
                            long unacknowledged = pipe.unacknowledgedBytes += bytesRead;
                            // Without an error, send a window update once half the window has been consumed.
                            if (errorCode == null && unacknowledged >= pipe.connection.settings.initialWindowSize() / 2) {
                                // For example, with an initial window of 65535 the update goes out
                                // once 32767 or more bytes are unacknowledged, and the counter
                                // restarts at zero.
                                pipe.connection.sendWindowUpdate(pipe.streamId, pipe.unacknowledgedBytes);
                                pipe.unacknowledgedBytes = 0L;
                            }
                        } else if (this.sourceClosed || errorCode != null) {
                            bytesRead = -1L;
                        } else {
                            // Wait for the writer to fill the buffer, then start over.
                            try {
                                pipe.wait();
                            } catch (InterruptedException e) {
                                // The interrupt flag is restored before the exception is
                                // converted, so callers can still see it.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                            // Restarts the loop, leaving and re-entering the locked block and
                            // checking state again after being woken.
                            continue;
                        }
                    } finally {
                        pipe.readTimeout.exitAndCheck();
                    }
                }

                // Returns -1 for a clean end of stream; if an error code is set, it is raised as
                // StreamException instead.
                if (bytesRead == -1L) {
                    if (errorCode == null) {
                        return -1L;
                    }
                    throw new StreamException(errorCode);
                }
                // The connection-level acknowledgement happens outside the pipe lock.
                this.pipe.connection.acknowledgeRead(bytesRead);
                return bytesRead;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, even though read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override public Timeout timeout() {
        return pipe.readTimeout;
    }

    @Override public void close() {
        long bytesDiscarded = 0;
        Pipe pipe = this.pipe;
        synchronized (pipe) {
            // Setting this flag makes any later read throw IOException.
            sinkClosed = true;
            Buffer2 buffer = this.sourceBuffer;
            bytesDiscarded = buffer.size;

            // Discard any unread data.
            buffer.clear();

            pipe.headerQueue.isEmpty();
            // Wakes any reader blocked in wait so it sees the closed flag.
            pipe.notifyAll();
        }

        if (bytesDiscarded > 0L) {
            // Acknowledge the discarded bytes to the connection.
            pipe.connection.acknowledgeRead(bytesDiscarded);
        }

        // Runs after the pipe lock has been released.
        pipe.cancelIfNeeded();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
