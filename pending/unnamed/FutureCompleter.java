/*
 * Runs later to copy the source future's value into the target future, but only while the target
 * still holds this completer as its value; a successful swap then completes the target.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleter implements Runnable {
    public final AbstractFuture future;
    public final ListenableFuture source;

    public FutureCompleter(AbstractFuture future, ListenableFuture source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        Object current = future.value;
        if (current == this) {
            Object result = AbstractFuture.getFutureValue(source);
            // If another thread replaced the value between the read above and this swap, the swap
            // fails and complete is skipped.
            if (AbstractFuture.ATOMIC_HELPER.casValue(future, this, result)) {
                AbstractFuture.complete(future, false);
            }
        }
    }
}
