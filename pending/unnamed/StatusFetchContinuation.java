package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of BookshelfSyncManager.fetchStatus between its suspensions (LoadStatusContinuation is that of
// loadStatusSuspend).
public final class StatusFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookshelfSyncManager owner;

    public StatusFetchContinuation(BookshelfSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(null, this);
    }
}
