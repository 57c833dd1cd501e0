/*
 * Hands out workers bound to a pool object that is held in an atomic reference and swapped by
 * compare-and-set. Class initialisation reads a thread priority from a system property and builds
 * two NamedThreadFactory3 instances with it. It also builds an already-disposed PooledWorker and
 * an empty ExpiryScheduler that is torn down at once. Each new instance starts with that empty
 * pool in pool, then replaces it with its own pool built with 60 seconds. createWorker reads
 * whatever pool is current at the time of the call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedScheduler extends AbstractScheduler2 {
    /**
     * Built and disposed during class initialisation, so this shared worker is already disposed
     * whenever other code reads it.
     */
    public static final PooledWorker shutdownWorker;

    public static final NamedThreadFactory3 ioScheduler;

    public static final NamedThreadFactory3 computationScheduler;

    /**
     * Built with 0 and a null unit and torn down before any instance exists; the constructor uses
     * this exact object as the expected value of its compare-and-set.
     */
    public static final ExpiryScheduler emptyPool;

    /**
     * Holds the current ExpiryScheduler; it starts as emptyPool and is read fresh by every
     * createWorker call.
     */
    public final AtomicReference pool;

    static {
        int seed = StringDecoder.randomPositiveInt();
        String workerName = "";
        if ((seed << 1) % seed != 0)
            workerName = ClientStreamTracer$1.equals("", 68);
        shutdownWorker = new PooledWorker(new NamedThreadFactory3(StringDecoder.decodeXor(-88, workerName)));
        shutdownWorker.dispose();

        seed = StringDecoder.randomPositiveInt();
        String priorityKey = "";
        if ((seed << 2) % seed != 0)
            priorityKey = ClientStreamTracer$1.equals("", 33);
        // Thread priority read from a system property, clamped to 1..10
        int priority = Math.max(1, Math.min(10, Integer.getInteger(StringDecoder.decodeXor(63, priorityKey), 5).intValue()));

        seed = StringDecoder.randomPositiveInt();
        String workerPrefix = "";
        if ((seed << 2) % seed != 0)
            workerPrefix = StringDecoder.decodeXor(56, "");
        ioScheduler = new NamedThreadFactory3(priority, StringDecoder.decodeXor(-28, workerPrefix), false);

        seed = StringDecoder.randomPositiveInt();
        String evictorPrefix = "";
        if (seed * 3 % seed != 0)
            evictorPrefix = ClientStreamTracer$1.equals("", 38);
        computationScheduler = new NamedThreadFactory3(priority, StringDecoder.decodeXor(50, evictorPrefix), false);

        // Tear-down runs in three steps: dispose the expiry listener, cancel the future and shut
        // down the executor; a null future or executor is skipped. The constructor repeats the
        // same steps.
        emptyPool = new ExpiryScheduler(0L, null, ioScheduler);
        emptyPool.expiryListener.dispose();
        Future future = emptyPool.future;
        if (future != null) {
            future.cancel(true);
        }
        ExecutorService executorService = emptyPool.executor;
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }

    public CachedScheduler() {
        ExpiryScheduler empty;
        this.pool = new AtomicReference<>(empty = CachedScheduler.emptyPool);
        // Built before the swap is tried, so if another pool is already in place this one still
        // exists and must be torn down below.
        ExpiryScheduler update = new ExpiryScheduler(60L, TimeUnit.SECONDS, ioScheduler);
        // Install the new pool unless another one already replaced the empty pool; then shut the new one down
        while (true) {
            // Succeeds only while pool still holds emptyPool; on success the new pool is kept and
            // nothing is torn down.
            if (this.pool.compareAndSet(empty, update)) {
                return;
            }
            // A failed compare-and-set where pool still equals emptyPool is retried; any other
            // value means a different pool is installed, so the loop stops.
            if (this.pool.get() != empty) {
                break;
            }
        }
        // Tears down the unused pool the same way the static block tears down emptyPool, so its
        // executor does not outlive the rejected swap.
        update.expiryListener.dispose();
        Future future = update.future;
        if (future != null) {
            future.cancel(true);
        }
        ExecutorService executorService = update.executor;
        if (executorService == null) {
            return;
        }
        executorService.shutdownNow();
    }

    @Override
    public final AbstractScheduler createWorker() {
        // Each call makes a new ScheduledWorker tied to the pool current at that moment; a worker
        // created before a swap keeps its older pool.
        return new ScheduledWorker((ExpiryScheduler) this.pool.get());
    }
}
