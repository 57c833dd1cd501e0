/*
 * Saved state for one suspended StateFlow collect call. It keeps the spilled locals in the L$
 * fields, the value it was resumed with, and the label that says where to continue. On resume it
 * re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public StateFlow L$0;
    public ValueCollector L$1;
    public CollectorSlot L$2;
    public JobHandle L$3;
    public Object L$4;

    public Object result;

    public int label;

    public final StateFlow this$0;

    public FlowCollectContinuation6(StateFlow flow, Continuation continuation) {
        super(continuation);
        this$0 = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation, so collect can
        // recognise it, clear the bit and reuse it instead of allocating a new state machine.
        label |= Integer.MIN_VALUE;
        return this$0.collect(null, this);
    }

}
