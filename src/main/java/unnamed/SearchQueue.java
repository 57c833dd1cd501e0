/*
 * Starts four worker threads at construction, all taking work from one shared queue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class SearchQueue {

    public final LinkedBlockingQueue queue;
    public final QueueWorkerThread[] workers;

    public SearchQueue() {
        super();

        // Created without a capacity, so adding work to it does not block.
        queue = new LinkedBlockingQueue();
        workers = new QueueWorkerThread[4];

        // Four workers share the same queue
        for (int i = 0; i < 4; i++) {
            workers[i] = new QueueWorker(queue, 11);
            workers[i].start();
        }
    }

}
