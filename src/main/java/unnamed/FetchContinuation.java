package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of SuspendFetcher.fetch. */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFetcher owner;

    public FetchContinuation(SuspendFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
