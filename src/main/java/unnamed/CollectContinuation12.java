/*
 * Holds the suspended state of a TransformFlow collect call and re-enters collect with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation12 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformFlow flow;

    public CollectContinuation12(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.flow = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit of label marks a resumption, so collect continues from the stored state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return flow.collect((ValueCollector) null, this);
    }
}
