/*
 * Saves the resume value and re-enters SwitchingFlowCollector.collect with itself, so that call
 * continues this suspended collection.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation7 extends ContinuationImpl {
    public Object result;

    public int state;

    public final SwitchingFlowCollector flow;

    public CollectContinuation7(
            SwitchingFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes 0x80000001 and
        // keeps its low bits.
        state |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
