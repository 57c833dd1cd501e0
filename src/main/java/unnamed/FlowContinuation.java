/*
 * Resumption state for BookshelfSyncManager.loadStatusSuspend: invokeSuspend records the resumed
 * value, sets label's sign bit to mark the resume, and calls loadStatusSuspend again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final BookshelfSyncManager manager;

    public FlowContinuation(BookshelfSyncManager bookshelfSyncManager, Continuation continuationBase) {
        super(continuationBase);
        this.manager = bookshelfSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadStatusSuspend(null, this);
    }
}
