package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsCachedContinuation extends ContinuationImpl {

    public final PageRepository2 owner;
    public BookListCallback3 callback;
    public boolean synced;
    public boolean found;
    public Object result;
    public int label;
    public String queryKey;
    public String entryKey;

    public IsCachedContinuation(PageRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Sets the sign bit of label to mark a resumed call, then re-enters isCached with this
     * continuation, which holds the saved arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.isCached(null, null, false, this);
    }
}
