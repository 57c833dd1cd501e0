/*
 * Holds JsonCacheChecker.emitState's suspended state. On resumption it stores the result, sets
 * label's sign bit and re-enters emitState with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public final JsonCacheChecker owner;
    public Object result;
    public int label;

    public EmitStateContinuation(JsonCacheChecker jsonCacheChecker, Continuation continuation) {
        super(continuation);
        this.owner = jsonCacheChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitState(this);
    }
}
