/*
 * Holds the application context and a worker executor, and runs callables either inline or on that
 * executor. A callable submitted from a NamedThread runs at once on the calling thread, so code
 * already on a worker does not queue behind itself. Callables from any other thread go to the
 * executor.
 */
package unnamed;

import android.content.Context;
import android.util.LogPrinter;

import com.google.android.gms.internal.gtm.zzav;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class AnalyticsTransport {
    public static volatile AnalyticsTransport instance;
    public final Context appContext;
    public final ExecutorHolder workerExecutor;
    public volatile zzav transport;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public AnalyticsTransport(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // retained by the long-lived instance.
        Context appContext2 = context.getApplicationContext();
        CommonUtils2.checkNotNull(appContext2);
        this.appContext = appContext2;
        this.workerExecutor = new ExecutorHolder(this);
        Object holder = InstanceHolder.INSTANCE;
        new LogPrinter(4, "GA/LogCatTransport");
    }

    /**
     * Throws IllegalStateException unless the current thread is a NamedThread, the same test
     * submit uses to treat a thread as a worker.
     */
    public static void assertOnWorkerThread() {
        if (!(Thread.currentThread() instanceof NamedThread)) {
            CodedHandler.throwIllegalStateMessage("Call expected from worker thread");
        }
    }

    public final Future submit(Callable callable) {
        if (Thread.currentThread() instanceof NamedThread) {
            // Runs the task synchronously, so the returned future is already done and holds either
            // the result or the exception the callable threw.
            FutureTask futureTask = new FutureTask<>(callable);
            futureTask.run();
            return futureTask;
        }
        return this.workerExecutor.submit(callable);
    }
}
