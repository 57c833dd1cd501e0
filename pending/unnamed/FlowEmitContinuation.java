package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {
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
