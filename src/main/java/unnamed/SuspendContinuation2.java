package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

    public final PageRepository2 owner;
    public BookListCallback3 jobHandle;
    public boolean cancelled;
    public boolean hasResult;
    public Object result;
    public int state;
    public String name;
    public String value;

    public SuspendContinuation2(PageRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Sets the sign bit of state to mark a resumed call, then re-enters isCached with this
     * continuation, which holds the saved arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.isCached(null, null, false, this);
    }
}
