package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of JsonCacheChecker.emitState.
public final class EmitStateContinuation extends ContinuationImpl {
    public final JsonCacheChecker owner;
    public Object result;
    public int label;

    public EmitStateContinuation(JsonCacheChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emitState that this state is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitState(this);
    }
}
