package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of BookshelfSyncManagerUncreatedRoles.fetchStatus between its suspensions (LoadStatusContinuation is that of
// loadStatusSuspend).
public final class StatusFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookshelfSyncManagerUncreatedRoles owner;

    public StatusFetchContinuation(BookshelfSyncManagerUncreatedRoles owner, Continuation continuation) {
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
