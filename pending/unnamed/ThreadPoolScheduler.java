/*
 * Runs tasks on a single-thread scheduled executor that each instance creates with a shared thread
 * factory. scheduleActual wraps each runnable in a FutureTask, submits it and stores the returned
 * future on the task. Workers use the same executor. The static block builds the factory from a
 * system-property value clamped to 1..10. It also keeps an executor that is shut down at once.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadPoolScheduler extends AbstractScheduler2 {
    /**
     * Holds the executor set by the constructor. createWorker and scheduleActual both read it from
     * here.
     */
    public final AtomicReference executor = new AtomicReference<>();

    @Override
    public final AbstractScheduler createWorker() {
        return new ExecutorWorker((ScheduledExecutorService) executor.get());
    }

    @Override
    public final Disposable scheduleActual(Runnable run) {
        Object done = FutureTask.DONE;
        Checks.checkNotNull(run);
        FutureTask task = new FutureTask(run);


        try {
            // submit throws RejectedExecutionException when the executor cannot accept the task,
            // for example after shutdown.
            task.setFuture(((ScheduledExecutorService) executor.get()).submit(task));
            return task;
        } catch (RejectedExecutionException e) {

            Checks.reportError(e);
            // A rejected task is reported and an empty disposable is returned, so the caller still
            // gets a disposable.
            return EmptyDisposable.INSTANCE;
        }
    }

    public static final ScheduledExecutorService placeholderExecutor;

    public static final NamedThreadFactory3 threadFactory;

    public ThreadPoolScheduler() {
        boolean trackingEnabled = PoolRegistry.trackingEnabled;
        // Creates one core thread per scheduler, made by the shared thread factory.
        ScheduledExecutorService s = Executors.newScheduledThreadPool(1, threadFactory);
        boolean enabled = PoolRegistry.trackingEnabled;

        // Register the pool so it can be tracked while tracking is enabled.
        if (enabled && s instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor p = (ScheduledThreadPoolExecutor) s;
            PoolRegistry.pools.put(p, s);
        }

        // lazySet stores the executor without a full memory barrier; this is the field's first
        // value.
        this.executor.lazySet(s);
    }

    static {
        // Zero core threads and an immediate shutdown mean this executor takes no tasks. It is
        // kept in placeholderExecutor.
        ScheduledExecutorService e = Executors.newScheduledThreadPool(0);

        e.shutdown();
        int firstSeed = ClientStreamTracer$1.equals();
        String propertyName = ClientStreamTracer$1.equals(firstSeed * 3 % firstSeed != 0 ? ClientStreamTracer$1.equals("", 95) : "", 5);
        // Integer.getInteger returns the default 5 when the property is absent or not an integer.
        Integer configured = Integer.getInteger(propertyName, 5);
        // Clamps to 1..10: a setting of 20 gives 10, and 0 or a negative value gives 1.
        int maxThreads = Math.max(1, Math.min(10, configured));
        int secondSeed = ClientStreamTracer$1.equals();
        String threadName = ClientStreamTracer$1.equals((secondSeed << 1) % secondSeed != 0 ? ClientStreamTracer$1.equals("", 124) : "", 85);
        threadFactory = new NamedThreadFactory3(maxThreads, threadName, true);
        placeholderExecutor = e;
    }


}
