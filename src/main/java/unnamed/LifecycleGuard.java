package unnamed;

import io.grpc.ClientStreamTracer$1;

/**
 * Pairs a public volatile closed flag with a check that turns a set flag into an
 * IllegalStateException.
 */
public final class LifecycleGuard {

    /**
     * Volatile, so a close written on one thread is seen by throwIfClosed running on another.
     */
    public volatile boolean closed;

    public final void throwIfClosed() {
        if (this.closed) {
            final int seed = ClientStreamTracer$1.equals();
            final int check = (seed << 1) % seed;
            final String key = check == 0 ? "" : ClientStreamTracer$1.equals("", 48);
            String message = ClientStreamTracer$1.equals(key, 671);
            throw new IllegalStateException(message);
        }
    }
}
