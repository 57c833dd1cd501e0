package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of PageRepository2.removeEntry between its suspensions.
public final class RemoveEntryContinuation extends ContinuationImpl {
    public String key;
    public boolean synced;
    public int label;
    public Object result;
    public final PageRepository2 owner;

    public RemoveEntryContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(null, false, this);
    }
}
