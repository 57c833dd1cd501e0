/*
 * Keeps a queue of ElapsedTimer entries. When given a time unit, it runs its own cleanup every
 * delay on a one-thread scheduled pool. The cleanup drops entries whose lastUpdate has passed and
 * removes them from a CompositeDisposable. With a null unit, no executor or future is created and
 * cleanup never runs by itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExpiryScheduler implements Runnable {
    public final long delayNanos;
    public final ConcurrentLinkedQueue<ElapsedTimer> queue;
    public final CompositeDisposable expiryListener;
    public final NamedThreadFactory3 threadFactory;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture future;

    public ExpiryScheduler(long expiryDuration, TimeUnit timeUnit, NamedThreadFactory3 cleanupThreadFactory) {
        // A null unit gives a delay of zero; for example, 60 with SECONDS gives 60,000,000,000
        // nanoseconds.
        long d = timeUnit != null ? timeUnit.toNanos(expiryDuration) : 0;
        this.delayNanos = d;
        this.queue = new ConcurrentLinkedQueue();
        this.expiryListener = new CompositeDisposable((byte) 0);
        this.threadFactory = cleanupThreadFactory;
        ScheduledExecutorService s = null;
        ScheduledFuture f = null;
        if (timeUnit != null) {
            // The pool takes CachedScheduler.computationScheduler as its thread factory; the
            // threadFactory argument is only stored.
            s = Executors.newScheduledThreadPool(1, CachedScheduler.computationScheduler);
            f = s.scheduleWithFixedDelay(this, d, d, TimeUnit.NANOSECONDS);
        }
        this.executor = s;
        this.future = f;
    }

    // Removes entries whose time has passed, stopping at the first one that has not expired yet
    @Override
    public final void run() {
        ConcurrentLinkedQueue<ElapsedTimer> q = this.queue;
        if (q.isEmpty()) {
            return;
        }
        long now = System.nanoTime();
        Iterator<ElapsedTimer> iter = q.iterator();
        while (iter.hasNext()) {
            ElapsedTimer ec = iter.next();
            long expTime = ec.lastUpdate;
            // Stopping at the first unexpired entry relies on entries being queued in order of
            // lastUpdate.
            if (expTime <= now) {
                // The listener is updated only when this call actually removed the entry, so each
                // entry is removed from it at most once.
                if (q.remove(ec)) {
                    this.expiryListener.remove(ec);
                }
            } else {
                return;
            }
        }
    }
}
