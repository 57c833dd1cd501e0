/*
 * Runs Runnables on a fixed set of workers chosen round-robin. Class setup works out the worker
 * count, creates a fallback SHARED_WORKER (disposed at once) and an empty POOL. Each instance then
 * swaps in its own pool of parallelism workers by compare-and-set. createWorker and scheduleActual
 * both take the next slot of the current pool, and use SHARED_WORKER when the pool has no slots.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler that hands work round-robin to a fixed pool of workers, sized to the
 * number of available processors unless a smaller positive value is configured.
 */
public final class SharedScheduler extends AbstractScheduler2 {
    public static final int parallelism;
    public static final ProxyWrapper SHARED_WORKER;
    public static final SlotPool POOL;
    public static final NamedThreadFactory3 threadFactory;
    public final AtomicReference pool;

    static {
        int availableCores = Runtime.getRuntime().availableProcessors();

        int seed = StringDecoder.seed();
        // Reads a system property through Integer.getInteger, with 0 as the default when it is
        // missing.
        int requestedRaw = Integer.getInteger(StringDecoder.decodeXor(6, seed * 5 % seed != 0 ? StringDecoder.decodeXor(11, "") : ""), 0).intValue();

        int computed = availableCores;
        // Zero or negative means all cores, and larger values are capped; with 8 cores, 3 gives 3,
        // 12 gives 8 and 0 gives 8.
        if (requestedRaw > 0) {
            if (requestedRaw > availableCores) {
                computed = availableCores;
            } else {
                computed = requestedRaw;
            }
        }
        parallelism = computed;

        int seed1 = StringDecoder.seed();
        NamedThreadFactory3 computeWorkerFactory = new NamedThreadFactory3(StringDecoder.decodeXor(899, (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 75)));
        SHARED_WORKER = new ProxyWrapper(computeWorkerFactory);
        SHARED_WORKER.dispose();

        int seed2 = StringDecoder.seed();
        // The thread priority comes from another system property with a default of 5, clamped to
        // 1..10; for example, 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger(StringDecoder.decodeXor(217, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeXor(40, "")), 5).intValue()));
        int seed3 = StringDecoder.seed();
        threadFactory = new NamedThreadFactory3(priority, StringDecoder.decodeXor(793, (seed3 << 2) % seed3 != 0 ? StringDecoder.decodeXor(10, "") : ""), true);

        // This zero-size pool is the starting value each instance swaps away from.
        SlotPool idlePool = new SlotPool(0, threadFactory);

        for (ProxyWrapper w : idlePool.slots) {

            w.dispose();

        }
        POOL = idlePool;
    }

    public SharedScheduler() {
        SlotPool current = POOL;
        this.pool = new AtomicReference(current);
        SlotPool next = new SlotPool(parallelism, threadFactory);
        // Retries only while the reference still holds POOL. If another pool shows up, the loop
        // stops and the new workers are disposed.
        while (true) {
            if (this.pool.compareAndSet(current, next)) {
                return;
            }
            Object pn = this.pool.get();
            if (pn != current) {
                break;
            }
        }
        // Another pool was installed first, so the new workers are not needed
        for (ProxyWrapper w : next.slots) {
            w.dispose();
        }
    }

    @Override
    public final AbstractScheduler createWorker() {
        SlotPool pp = (SlotPool) this.pool.get();
        int c = pp.size;
        // Slots are chosen by timestamp modulo size; for example, size 4 with timestamp 6 picks
        // slot 2, and the counter then becomes 7.
        return new DisposableWorker(c == 0 ? SHARED_WORKER : pp.slots[(int) (pp.timestamp++ % c)]);
    }

    @Override
    public final Disposable scheduleActual(Runnable run) {
        SlotPool pp = (SlotPool) this.pool.get();
        int c = pp.size;
        ProxyWrapper worker = c == 0 ? SHARED_WORKER : pp.slots[(int) (pp.timestamp++ % c)];
        // The hook sees the original run before it is wrapped in ScheduledTask.
        SchedulerHooks.onSchedule(run);
        ScheduledTask task = new ScheduledTask(run);
        try {
            task.setFuture(worker.executor.submit(task));
            return task;
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            return NoopDisposable.INSTANCE;
        }
    }
}
