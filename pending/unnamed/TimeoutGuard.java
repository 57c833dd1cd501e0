/*
 * Timeout watchdog for one Pipe. deliver() marks the pipe closed with the TIMEOUT error code and,
 * when that succeeds, resets the pipe's stream on its connection. throwIfTimedOut() turns an
 * elapsed timeout into a SocketTimeoutException with a decoded message.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutGuard extends Watchdog {
    public TimeoutGuard(Pipe pipe) {
        this.delivery = pipe;
    }

    @Override // unnamed.Watchdog
    public final void deliver() {
        ErrorCode errorCode = ErrorCode.TIMEOUT;
        Pipe pipe = this.delivery;
        boolean closed = pipe.markClosed(errorCode);
        // The stream reset is sent only when markClosed returns true; otherwise deliver() does
        // nothing more.
        if (closed) {
            pipe.connection.resetStream(pipe.streamId, errorCode);
        }
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        boolean timedOut = hasTimedOut();
        if (timedOut) {
            int seed = StringCipher.seed();
            int check = (seed << 2) % seed;
            String prefix = check == 0 ? "" : StringCipher.decode(89, "");
            String message = StringCipher.decode(82, prefix);
            throw new SocketTimeoutException(message);
        }
    }

    public final Pipe delivery;
}
