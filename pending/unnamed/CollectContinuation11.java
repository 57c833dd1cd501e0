/*
 * Holds the suspended state of a collect call on a FlowDispatcher and, when resumed, stores the
 * resumed value and re-enters that collect with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11 extends ContinuationImpl {
    public final FlowDispatcher source;

    public int label;

    public Object result;

    public CollectContinuation11(FlowDispatcher flow, Continuation completion) {
        this.source = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object dataToResume) {
        this.result = dataToResume;
        // Setting the sign bit marks this state as resumed, so collect can tell a resumption from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
