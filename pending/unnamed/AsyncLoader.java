/*
 * Wraps a task so it can run on a thread pool and pass its result to the Android main thread. The
 * constructor links a WorkItem and an AsyncTaskFutureLibraryParts to this object. run only calls
 * the callback's execute, and postResult sends the result to one handler that all instances share.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable wrapper around a task whose results are posted to the main thread.
 */
public final class AsyncLoader implements Runnable {
    public static final ThreadPoolExecutor DEFAULT_POOL;
    public static volatile ThreadPoolExecutor pool;
    public static MessageTaskHandler mainHandler;
    public final ActivityTask2 callback;
    public volatile int state;
    public final AtomicBoolean taskInvoked;
    public final AtomicBoolean resultDelivered;
    public final WorkItem futureTask;
    public final AsyncTaskFutureLibraryParts task;
    public final CountDownLatch doneLatch;

    static {
        NamedThreadFactory5 asyncFactory = new NamedThreadFactory5((byte) 1);
        LinkedBlockingQueue<Runnable> q = new LinkedBlockingQueue(10);
        // Five core threads are kept and at most 128 run; extra threads stop after one idle
        // second. New threads beyond five start only once the ten-slot queue is full.
        DEFAULT_POOL = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, q, asyncFactory);
        pool = DEFAULT_POOL;
    }

    public AsyncLoader(ActivityTask2 c) {
        this.callback = c;
        this.state = 1;
        this.taskInvoked = new AtomicBoolean();
        this.resultDelivered = new AtomicBoolean();
        this.futureTask = new WorkItem(this, (byte) 2);
        this.task = new AsyncTaskFutureLibraryParts(this, this.futureTask);
        this.doneLatch = new CountDownLatch(1);
    }

    public final void postResult(Object result) {
        MessageTaskHandler handler;
        // Locking on the class means concurrent first calls still create a single handler on the
        // main looper.
        synchronized (AsyncLoader.class) {
            if (mainHandler == null) {
                mainHandler = new MessageTaskHandlerLibraryParts(Looper.getMainLooper(), (byte) 0, false);
            }
            handler = mainHandler;
        }
        handler.obtainMessage(1, new ResultMessage(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        this.callback.execute();
    }
}
