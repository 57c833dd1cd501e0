/*
 * Exposes a ResolvableFuture as a ListenableFuture and keeps only a weak link to its completer.
 * Reads and listeners go straight to the delegate; only cancel reaches back to the completer.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// The future handed out for a completer: its value is set through the completer.
public final class CompletableHolder implements ListenableFuture {
    /**
     * Because the reference is weak, the future alone does not keep the completer alive, so get()
     * may return null.
     */
    public final WeakReference completerRef;
    public final ResolvableFuture delegate = ResolvableFuture.create();

    public CompletableHolder(CompletionState completer) {
        this.completerRef = new WeakReference(completer);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The completer is cleared only when it is still reachable and the delegate actually
        // accepted the cancel.
        CompletionState completer = (CompletionState) this.completerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            // Clearing tag and future removes the completer's links, and setting
            // cancellationFuture tells anyone waiting on it that the future was cancelled.
            completer.tag = null;
            completer.future = null;
            if (completer.cancellationFuture != null) {
                completer.cancellationFuture.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
