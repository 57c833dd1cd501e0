package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of PageRepository2.updateEntry between its suspensions.
public final class UpdateEntryContinuation extends ContinuationImpl {
    public String queryKey;
    public String entryKey;
    public String argument;
    public BookListCallback3 callback;
    public boolean synced;
    public int label;
    public Object result;
    public final PageRepository2 owner;

    public UpdateEntryContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEntry(null, null, null, false, this);
    }
}
