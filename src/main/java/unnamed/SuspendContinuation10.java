/*
 * Continuation for BookshelfSyncManager.fetchStatus. When resumed, it stores the result, sets the
 * top bit of state and passes itself back into fetchStatus.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int state;
    public final BookshelfSyncManager manager;

    public SuspendContinuation10(BookshelfSyncManager managerVar, Continuation completion) {
        super(completion);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchStatus(null, this);
    }
}
