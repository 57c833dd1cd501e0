/*
 * Holds the suspended state of FlowOperator.collect. result and label record how to resume, and
 * the remaining fields keep values across suspension points. invokeSuspend stores the result, sets
 * the sign bit of label and calls collect again with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl
{
    public Object result;
    public int label;
    // Values kept across suspension points
    public FlowOperator operator;
    public ValueCollector step;
    public kotlinx.coroutines.flow.internal.SafeCollector slot;
    public final FlowOperator source;
    
    public FlowCollectContinuation7(final FlowOperator source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, (Continuation)this);
    }
}
