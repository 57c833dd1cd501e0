package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends ContinuationBase {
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
        return flow.collect(null, this);
    }
}
