/*
 * Holds a fixed pool of four worker threads made by NamedThreadFactory5, a lock object and a
 * volatile main-thread Handler field, and checks whether the caller runs on the main looper's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolExecutorHolder extends BitmapCropper {

    public final Object lock = new Object();
    public final ExecutorService executor;
    public volatile Handler mainHandler;

    public ThreadPoolExecutorHolder() {
        // A fixed pool keeps four threads alive, and further submitted tasks queue until a thread
        // is free.
        executor = Executors.newFixedThreadPool(4, new NamedThreadFactory5((byte) 0));
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
