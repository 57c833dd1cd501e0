/*
 * Schedules tasks on a ScheduledExecutorService and tracks each one in a shared
 * CompositeDisposable, so the worker can cancel them all together. Once dispose() sets active,
 * schedule() stops submitting and returns EmptyDisposable.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends AbstractScheduler {

    public final ScheduledExecutorService executor;

    public final CompositeDisposable tasks = new CompositeDisposable((byte) 0);

    public volatile boolean active;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Disposable schedule(Runnable task, TimeUnit unit) {
        if (this.active) {
            return EmptyDisposable.INSTANCE;
        }

        Checks.decorate(task);
        // The task is registered in tasks before it is submitted, so it is already tracked by the
        // time the executor can start it.
        ScheduledRunnable self = new ScheduledRunnable(task, this.tasks);
        this.tasks.add(self);
        try {
            self.setFuture(this.executor.submit((Callable) self));

            return self;
        } catch (RejectedExecutionException e) {
            this.dispose();
            Checks.reportError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        if (this.active) {
            return;
        }
        this.active = true;
        this.tasks.dispose();
    }
}
