package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of SwitchingFlowCollector.collect (kind 2).
public final class CollectContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector flow;
    public Object result;
    public int stateFlags;

    public CollectContinuation(SwitchingFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that this state is being resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
