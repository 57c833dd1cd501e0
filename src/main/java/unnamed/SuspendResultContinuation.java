/*
 * Continuation for JsonCacheChecker.checkAndEmit. On resume, it stores the delivered result, sets
 * the label's sign bit and calls checkAndEmit again with itself, returning whatever that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public SuspendResultContinuation(JsonCacheChecker checker, Continuation internalContinuation) {
        super(internalContinuation);
        owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.checkAndEmit(this);
    }

    public Object result;
    public int label;
    public final JsonCacheChecker owner;
}
