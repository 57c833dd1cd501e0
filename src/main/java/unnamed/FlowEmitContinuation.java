/*
 * Continuation frame for resuming FlowCollector2.emit: invokeSuspend saves the resumed result,
 * sets the sign bit of label to mark the frame as resumed, then calls emit again with a null value
 * and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector2 flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowCollector2 nFlow, Continuation nCompletion) {
        super(nCompletion);
        flow = nFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
