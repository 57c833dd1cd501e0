/*
 * Holds an I/O timeout in nanoseconds and an optional absolute deadline on the System.nanoTime
 * clock. The setters return this so calls can be chained. throwIfReached enforces these settings
 * by throwing InterruptedIOException when the thread is interrupted or the deadline has passed.
 * The fields are public and nothing guards them across threads.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoTimeout NONE = new NoTimeout();
    public long deadlineNanoTime;
    public boolean hasDeadline;
    public long timeoutNanos;

    /**
     * Takes milliseconds: timeout(250) stores 250_000_000. A negative value goes to
     * Failures.failWithValue, and the method returns null instead of this.
     */
    public Timeout timeout(long timeout) {
        int seed = ClientStreamTracer$1.equals();
        String name = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
        ClientStreamTracer$1.equals(name, 5);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        if (timeout < 0) {
            StringBuilder builder = new StringBuilder();
            int messageSeed = ClientStreamTracer$1.equals();
            String message = messageSeed * 5 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 79) : "";
            Failures.failWithValue(builder, ClientStreamTracer$1.equals(message, 57), timeout);
            return null;
        }
        this.timeoutNanos = timeUnit.toNanos(timeout);
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    /**
     * Takes an absolute System.nanoTime value, not a duration; for two seconds from now, pass
     * System.nanoTime() + 2_000_000_000.
     */
    public Timeout deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /**
     * Calling this with no deadline set routes to Errors.fail, so check hasDeadline first.
     */
    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanoTime;
        }
        int seed = ClientStreamTracer$1.equals();
        String message = (seed << 2) % seed != 0 ? StringDecoder.decode(16, "") : "";
        Errors.fail(ClientStreamTracer$1.equals(message, 1037));
        return 0;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    /**
     * Only the deadline is checked here; timeoutNanos is never consulted. The interrupt flag is
     * read with isInterrupted, so it stays set.
     */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            int seed = ClientStreamTracer$1.equals();
            String message = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116);
            throw new InterruptedIOException(ClientStreamTracer$1.equals(message, 5));
        }

        boolean hasDeadline = this.hasDeadline;
        if (hasDeadline) {
            long deadlineNanoTime = this.deadlineNanoTime;
            // Comparing the difference rather than the two raw values keeps the test right even if
            // nanoTime wraps. For example, a deadline of 1_000 with now at 1_500 gives -500, so it
            // throws.
            long nanoTime = System.nanoTime();
            // Deadline still in the future
            if (deadlineNanoTime - nanoTime > 0) {
                return;
            }
            int seed = ClientStreamTracer$1.equals();
            String message = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 49) : "";
            throw new InterruptedIOException(ClientStreamTracer$1.equals(message, 585));
        }
    }
}
