/*
 * Thin worker thread that passes its task queue and priority unchanged to QueueWorkerThread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class QueueWorker extends QueueWorkerThread {
    public QueueWorker(BlockingQueue mTaskQueue, int priority) {
        super(mTaskQueue, priority);
    }
}
