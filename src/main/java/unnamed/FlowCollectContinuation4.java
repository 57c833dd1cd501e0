/*
 * Stores the resumed result, sets the sign bit of label, and calls collect again on the flow
 * adapter with itself as continuation and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineFlowAdapter flow;

    public FlowCollectContinuation4(final CoroutineFlowAdapter flow, final Continuation $completion) {
        super($completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return flow.collect((ValueCollector) null, this);
    }
}
