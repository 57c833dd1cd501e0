package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoubleSetContinuation extends ContinuationImpl {

    public final ContextHolder3 owner;

    public int stateFlags;

    public Object result;

    public DoubleSetContinuation(ContextHolder3 owner, Continuation parentCompletion) {
        super(parentCompletion); // Call the superclass constructor to handle the continuation
        this.owner = owner; // Store the owner instance
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result; // Store the result
        this.stateFlags |= 0x80000000; // Mark the state machine label as resumed
        return this.owner.setDouble(null, 0.0, null, this); // Resume setDouble with this continuation
    }
}
