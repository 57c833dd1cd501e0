package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of PageRepository2.isCached between its suspensions.
public final class IsCachedContinuation extends ContinuationImpl {
    public String queryKey;
    public String entryKey;
    public BookListCallback3 callback;
    public boolean synced;
    public boolean found;
    public int label;
    public Object result;
    public final PageRepository2 owner;

    public IsCachedContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCached(null, null, false, this);
    }
}
