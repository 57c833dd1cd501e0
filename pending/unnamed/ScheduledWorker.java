/*
 * Binds a worker to one ScheduledTask from a SchedulerCore and returns that task to the core's
 * queue when disposed, so later workers can reuse it instead of creating threads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends AbstractScheduler {

    public final SchedulerCore parent;

    public final CompositeDisposable disposables;

    public final AtomicBoolean disposed = new AtomicBoolean();

    public final ScheduledTask task;

    public ScheduledWorker(SchedulerCore parent) {
        this.parent = parent;
        this.disposables = new CompositeDisposable((byte) 0);
        // Once the parent's pool is disposed, a no-op task is used and nothing new is added to the
        // pool.
        if (parent.pool.disposed) {
            this.task = NoOpTask.INSTANCE;
        } else {
            // The queue can be emptied by another thread between isEmpty and poll, so a null poll
            // retries the loop rather than leaving the task unset.
            while (true) {
                if (parent.queue.isEmpty()) {
                    ScheduledTask created = new ScheduledTask(parent.threadFactory);
                    parent.pool.add(created);
                    this.task = created;
                    return;
                }
                ScheduledTask st = (ScheduledTask) parent.queue.poll();
                if (st != null) {
                    this.task = st;
                    return;
                }
            }
        }
    }


    @Override
    public final Disposable schedule(Runnable action, TimeUnit unit) {
        // After the worker's disposables are disposed, schedule returns an empty disposable
        // instead of reaching the task.
        return this.disposables.disposed ? EmptyDisposable.INSTANCE : this.task.scheduleOn(action, TimeUnit.NANOSECONDS, this.disposables);
    }

    @Override
    public final void dispose() {
        // compareAndSet makes dispose run its body once, so a task is never queued twice by the
        // same worker.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            SchedulerCore parent = this.parent;
            long now = System.nanoTime();
            long deadline = now + parent.delayNanos;
            ScheduledTask task = this.task;
            // The task's time is stamped with now plus the parent's delayNanos before it is
            // offered back.
            task.time = deadline;
            parent.queue.offer(task);
        }
    }
}
