package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEntryContinuation extends ContinuationImpl {
    public final PageRepository2 owner;
    public String queryKey;
    public String entryKey;
    public String argument;
    public BookListCallback3 callback;
    public boolean synced;
    public Object result;
    public int label;

    public UpdateEntryContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters updateEntry with this continuation, passing
        // null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEntry(null, null, null, false, this);
    }
}
