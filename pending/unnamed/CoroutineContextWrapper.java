/*
 * Pairs a coroutine context with a captured throwable and forwards each context operation (fold,
 * minusKey, plus, get) unchanged to the wrapped context. The throwable is only stored and never
 * consulted by these operations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextWrapper implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    public CoroutineContextWrapper(CoroutineContext coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.error = th;
    }

    @Override
    public final Object fold(Object r, SuspendFunction2 suspendFunction2) {
        return this.delegate.fold(r, suspendFunction2);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key coroutineContext) {
        return this.delegate.minusKey(coroutineContext);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Returns the delegate's combined context rather than a new wrapper, so the stored error
        // does not carry over to the result; minusKey behaves the same way.
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key coroutineContext) {
        return this.delegate.get(coroutineContext);
    }
}
