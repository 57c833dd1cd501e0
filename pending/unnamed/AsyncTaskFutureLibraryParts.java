/*
 * A FutureTask whose completion and failure hooks depend on which constructor set the kind. Kind 1
 * runs a WorkItem for an AsyncLoader; when it ends, the result, or null after cancellation, goes
 * to deliverResult unless the loader's handled flag is set, and execution failures go to
 * ErrorReporter. Kind 2 runs a Runnable with a fixed result for an ExecutorHolder. When that job
 * fails, the exception goes to the service's uncaught exception handler, or is logged if there is
 * none, before the future stores it as usual.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

// The roles of AsyncTaskFuture that belong to library copies: kind 1 is the future of androidx's loader
// AsyncTask (AsyncLoader), kind 2 the measurement SDK's executor job. Nothing in the app creates either;
// they stay here, out of the build, apart from the download list's future (AsyncTaskFuture).
public final class AsyncTaskFutureLibraryParts extends FutureTask {
    public final byte kind;
    public final Object target;

    /**
     * The single-argument FutureTask constructor takes a Callable, so WorkItem must be one.
     */
    public AsyncTaskFutureLibraryParts(AsyncLoader asyncLoader, WorkItem workItem) {
        super(workItem);
        this.kind = (byte) 1;
        this.target = asyncLoader;
    }

    /**
     * obj is the value get returns once the runnable finishes normally.
     */
    public AsyncTaskFutureLibraryParts(ExecutorHolder executorHolder, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.kind = (byte) 2;
        this.target = executorHolder;
    }

    /**
     * FutureTask calls done once the task has completed, failed or been cancelled, so get here
     * returns or throws at once instead of waiting.
     */
    @Override // java.util.concurrent.FutureTask
    public final void done() {
        switch (this.kind) {
            case 1:
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                AtomicBoolean atomicBoolean = asyncLoader.handled;
                try {
                    Object obj2 = get();
                    // When handled is already set, the result is dropped instead of delivered.
                    if (atomicBoolean.get()) {
                        return;
                    }
                    asyncLoader.deliverResult(obj2);
                    return;
                } catch (InterruptedException e2) {
                    Log.w("AsyncTask", e2);
                    return;
                } catch (ExecutionException e3) {
                    ErrorReporter.report("An error occurred while executing doInBackground()", e3.getCause());
                    return;
                } catch (CancellationException unused3) {
                    if (atomicBoolean.get()) {
                        return;
                    }
                    asyncLoader.deliverResult(null);
                    return;
                } catch (Throwable th) {
                    ErrorReporter.report("An error occurred while executing doInBackground()", th);
                    return;
                }
            // Kind 2 keeps FutureTask's own done.
            default:
                super.done();
                return;
        }
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        switch (this.kind) {
            case 2:
                final Thread.UncaughtExceptionHandler m = ((ExecutorHolder) this.target).service.exceptionHandler;
                if (m == null) {
                    // With no handler, the failure is only logged, and only when the ERROR level
                    // (6) is enabled for the empty tag.
                    if (Log.isLoggable("", 6)) {
                        String valueOf = String.valueOf(th);
                        // 37 is the length of the fixed text, so the builder is sized exactly for
                        // the text plus the exception string.
                        StringBuilder M = new StringBuilder(valueOf.length() + 37).append("MeasurementExecutor: job failed with ").append(valueOf);
                        Log.e("", M.toString());
                    }
                } else {
                    final Thread currentThread = Thread.currentThread();
                    // The handler runs on the thread that executed the job, and the exception is
                    // still stored afterwards, so get throws ExecutionException.
                    m.uncaughtException(currentThread, th);
                }
                super.setException(th);
                return;
            default:
                super.setException(th);
                return;
        }
    }
}
