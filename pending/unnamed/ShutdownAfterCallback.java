/*
 * Forwards a success or an error to a delegate callback and then shuts down the given executor.
 * The finally block still calls shutdown when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends FileUtils2 {

    public ShutdownAfterCallback(FileUtils2 delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor=executor;
    }

    public final FileUtils2 delegate;
    public final ThreadPoolExecutor executor;
    @Override
    public final void onError(Throwable e) {
        // An exception from the delegate still propagates, but only after shutdown has been
        // called.
        try {
            delegate.onError(e);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(LoaderHolder entry) {
        try {
            delegate.onSuccess(entry);
        } finally {
            executor.shutdown();
        }
    }
}
