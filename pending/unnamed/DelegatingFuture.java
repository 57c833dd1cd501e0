/*
 * A pooled wrapper that forwards size, resource class and value lookups to a DelegateSource and
 * defers its own close while the `closed` flag is set. close always records a finish request; it
 * recycles the delegate only when the flag is clear. release clears the flag and runs the pending
 * close, if one was recorded. Both methods lock on the instance and first ask lifecycleGuard to
 * throw if it is closed.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class DelegatingFuture implements DelegateSource, Closeable2 {
    /**
     * close returns each finished instance to this single pool, which is shared by all instances.
     */
    public static final AsyncCallbackHost SHARED_POOL = Pools.create(20, new ByteBox((byte) 15));
    public DelegateSource delegate;
    public boolean closed;
    public boolean finishRequested;
    public final LifecycleGuard lifecycleGuard = new LifecycleGuard();

    @Override
    public final void recycle() {
        close();
    }

    @Override
    public final void close() {
        synchronized (this) {
            this.lifecycleGuard.throwIfClosed();
            this.finishRequested = true;
            // While `closed` is true, close only leaves finishRequested set, so release can finish
            // the work later.
            if (!this.closed) {
                this.delegate.recycle();
                // After this, get, getSize and getResourceClass would throw NullPointerException
                // until a new delegate is assigned.
                this.delegate = null;
                SHARED_POOL.recycle(this);
            }
        }
    }

    public final void release() {
        synchronized (this) {
            this.lifecycleGuard.throwIfClosed();
            // Clearing the flag before calling close lets close take its recycling branch instead
            // of deferring again.
            if (this.closed) {
                this.closed = false;
                if (this.finishRequested) {
                    close();
                    return;
                }
                return;
            }
            // The seed check picks which encoded message gets decoded
            int seed = StringDecoder.seed();
            // If release is called while the flag is clear, it always ends in an
            // IllegalStateException whose message is decoded here.
            String encoded = seed * 3 % seed == 0
                    ? "\u00186)9<:&`4,/+&-\","
                    : ClientStreamTracer$1.equals("x.#,y&~2,4bfc+3mh;&5o77=s'%r-pu!(./z", 25);
            throw new IllegalStateException(StringDecoder.decode(1369, encoded));
        }
    }

    @Override
    public final LifecycleGuard getLock() {
        return this.lifecycleGuard;
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
