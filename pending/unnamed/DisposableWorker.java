/*
 * Runs tasks on a wrapped scheduler and tracks each one in one of two DisposableSets, both held in
 * a composite. A single dispose call cancels all tracked work, and any scheduling call after that
 * is ignored.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DisposableWorker extends AbstractScheduler {
    public final DisposableSet delayedTasks;
    /**
     * Volatile, so a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;
    public final DisposableSet tasks;
    public final DisposableSet composite;
    public final ProxyWrapper scheduler;

    public DisposableWorker(ProxyWrapper scheduler) {
        this.scheduler = scheduler;
        this.tasks = new DisposableSet((byte) 1);
        this.delayedTasks = new DisposableSet((byte) 0);
        this.composite = new DisposableSet((byte) 1);
        // Both child sets sit inside the composite, so disposing it reaches every task tracked by
        // either set.
        this.composite.add(this.tasks);
        this.composite.add(this.delayedTasks);
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.composite.dispose();
    }

    @Override
    public final TaskHandle schedule(Runnable run, TimeUnit unit) {
        if (this.disposed) {
            // Once disposed, nothing is scheduled and the caller gets a no-op handle instead.
            return NoopDisposable.INSTANCE;
        }
        SchedulerBase proxyWrapper = this.scheduler;
        // Work from schedule is tracked in delayedTasks, while scheduleNow tracks its work in
        // tasks.
        DisposableSet compositeDisposable = this.delayedTasks;
        return proxyWrapper.scheduleWith(run, TimeUnit.NANOSECONDS, compositeDisposable);
    }

    @Override
    public final void scheduleNow(Task5 task) {
        if (this.disposed) {
            NoopDisposable empty = NoopDisposable.INSTANCE;
            return;
        }
        this.scheduler.scheduleWith(task, TimeUnit.MILLISECONDS, this.tasks);
    }
}
