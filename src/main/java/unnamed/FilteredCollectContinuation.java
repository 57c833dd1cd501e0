package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of FilteredFlow.collect.
public final class FilteredCollectContinuation extends ContinuationImpl {
    public final FilteredFlow flow;
    public Object result;
    public int label;

    public FilteredCollectContinuation(FilteredFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that this state is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
