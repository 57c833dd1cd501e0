/*
 * Coroutine scope that cancels its context's Job when closed, so a try-with-resources block ends
 * the scope's work.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopeCloseable implements AutoCloseable, CoroutineScope {
    public final CoroutineContext scope;

    public ScopeCloseable(CoroutineContext scopeContext) {
        this.scope = scopeContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // A context with no Job has nothing to cancel, and close then does nothing.
        Job jobHandle = (Job) this.scope.get(Job.Key);
        if (jobHandle == null) {
            return;
        }
        // A null cause makes the job use its default cancellation exception.
        jobHandle.cancel((CancellationException) null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
