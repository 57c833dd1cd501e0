/*
 * Keeps TransformFlow.collect's progress across suspensions in its label and result fields; each
 * resume stores the incoming value in result, sets label's top bit and calls collect again with
 * this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of TransformFlow.collect between its suspensions.
public final class TransformCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformFlow owner;

    public TransformCollectContinuation(TransformFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect((ValueCollector) null, this);
    }
}
