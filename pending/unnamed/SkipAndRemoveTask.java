/*
 * Background task that drops a pushed stream's data on an HTTP/2 connection: it skips the given
 * byte count from the buffer, sends a CANCEL reset for the stream given by index, then removes
 * that index from the connection's pending push requests.
 */
package unnamed;

import java.io.IOException;

public final class SkipAndRemoveTask extends ThreadNamedTask {
    public final Http2Connection owner;
    public final int index;
    public final Buffer2 stream;
    public final int byteCount;

    public SkipAndRemoveTask(Http2Connection http2Connection, String str, Object[] objArr, int i, Buffer2 buffer2, int i2, boolean z) {
        super(str, objArr);
        this.owner = http2Connection;
        this.index = i;
        this.stream = buffer2;
        this.byteCount = i2;
    }

    @Override
    public final void execute() {
        // Discard the pushed data, reset the stream and forget the push request.
        try {
            this.owner.pushObserver.getClass();
            this.stream.skip(this.byteCount);
            this.owner.writer.resetStream(this.index, ErrorCode.CANCEL);
            // The connection object is the lock that guards pushRequests.
            synchronized (this.owner) {
                this.owner.pushRequests.remove(this.index);
            }
        } catch (IOException unused) {
        }
    }
}
