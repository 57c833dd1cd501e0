/*
 * Takes tasks from a blocking queue and runs them one at a time, at a fixed Android thread
 * priority, until stopped is set; subclasses can override processTask.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public abstract class QueueWorkerThread extends Thread {
    public volatile boolean stopped = false;
    public final BlockingQueue taskQueue;
    public final byte threadPriority;

    public QueueWorkerThread(BlockingQueue blockingQueue, int newThreadPriority) {
        setName(StringDecoder.decode(903, "uidoe"));
        this.taskQueue = blockingQueue;
        this.threadPriority = (byte) newThreadPriority;
    }

    public void processTask(ErrorHandler taskWrapper) {
        ((QueuedTask) taskWrapper).execute();
    }

    @Override
    public final void run() {
        ErrorHandler taskWrapper;
        android.os.Process.setThreadPriority(this.threadPriority);
        // Setting stopped alone does not wake a thread blocked in take; an interrupt makes take
        // throw, and the loop then rechecks the flag.
        while (!this.stopped) {
            try {
                // Queue items must be ErrorHandler instances; a ClassCastException here is not
                // caught and ends the thread.
                taskWrapper = (ErrorHandler) this.taskQueue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                if (!taskWrapper.cancelled) {
                    processTask(taskWrapper);
                }
            } catch (Throwable error) {
                // A failing task reports to its own onError, and the loop keeps running.
                taskWrapper.onError(error);
            }
        }
    }
}
