/*
 * Holds the suspended state of a call to x64.collect; on resume it stores the result, flags the
 * label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final x64 flow;

    public CollectContinuation4(x64 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object paramValue) {
        this.result = paramValue;
        // Setting the sign bit marks this continuation as resumed, leaving the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
