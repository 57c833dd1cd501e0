/*
 * Runs the subclass's runDelayed work later by posting one runnable, built from this task and its
 * host, to a Handler on the main looper. schedule first cancels any pending post of that runnable
 * and then posts it again. lastRunTime records the wall-clock time of the last schedule and is
 * reset to 0 by cancel. The Handler is a single static instance that the first caller creates
 * lazily and that every task then shares.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPostTask {
    public final DelayedDropLibraryParts postRunnable;
    public volatile long lastRunTime;
    public final TaskHost host;
    public static volatile MessageTaskHandler mainHandler;

    public DelayedPostTask(TaskHost taskHost) {
        super();
        CommonUtils2.checkNotNull(taskHost);
        this.host = taskHost;
        this.postRunnable = new DelayedDropLibraryParts(this, taskHost, (byte) 8);
    }

    public abstract void runDelayed();

    public final void cancel() {
        this.lastRunTime = 0L;
        getHandler().removeCallbacks(this.postRunnable);
    }

    public final void schedule(long timeMs) {
        this.cancel();
        // A negative delay leaves the task cancelled and posts nothing.
        if (timeMs < 0L) {
            return;
        }
        TaskHost executor = this.host;
        // getClass is called only to fail with a NullPointerException when the host has no
        // executor.
        executor.getExecutor().getClass();
        this.lastRunTime = System.currentTimeMillis();
        boolean posted = this.getHandler().postDelayed(this.postRunnable, timeMs);
        if (posted) {
            return;
        }
        // Handler.postDelayed returns false when the message could not be queued, usually because
        // the looper is exiting, so the failure is logged.
        executor.getLogger().logger.warn("Failed to schedule delayed post. time", timeMs);
    }

    public final Handler getHandler() {
        MessageTaskHandler handler = mainHandler;
        if (handler == null) {
            MessageTaskHandler messageTaskHandler;
            // Double-checked locking on the volatile field, so concurrent first callers still
            // create only one Handler.
            synchronized (DelayedPostTask.class) {
                if (mainHandler == null) {
                    mainHandler = new MessageTaskHandler(this.host.getContext().getMainLooper(), (byte) 3);
                }
                messageTaskHandler = mainHandler;
            }
            return messageTaskHandler;
        }
        return mainHandler;
    }
}
