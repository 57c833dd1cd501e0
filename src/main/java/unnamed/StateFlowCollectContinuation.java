/*
 * Continuation that lets CoroutineFlowAdapter.collect suspend and resume, holding the resumed
 * value and the label word that collect uses for its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation extends ContinuationImpl {
    public final CoroutineFlowAdapter flow;
    public int label;
    public Object result;

    public StateFlowCollectContinuation(CoroutineFlowAdapter coroutineFlowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = coroutineFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collect that this is a resumption of this continuation, so it
        // continues from the saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect((ValueCollector) null, this);
    }
}
