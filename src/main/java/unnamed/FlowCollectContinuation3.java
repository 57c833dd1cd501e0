/*
 * Continuation that lets CollectableFlow.collect suspend and resume. It keeps the result and a
 * label word that collect reads for its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public final CollectableFlow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation3(CollectableFlow collectableFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks that collect is being resumed with this continuation
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
