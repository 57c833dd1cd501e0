package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final StateMachine2 owner;
    public String key;
    public String tag;
    public String sessionId;
    public BookListCallback3 session;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation11(StateMachine2 owner, Continuation continuation) {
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
