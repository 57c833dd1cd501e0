/*
 * Coroutine continuation for a suspended FlowCollector.process call: it records the value it is
 * resumed with and calls process again with itself, so the call continues from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector repository;
    public FlowCollector owner;
    public ValueCollector session;
    public JobHandle response;
    public RangeSelector request;

    public InvokeSuspendContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the rest of label unchanged while marking that this call is a
        // resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector.process(repository, null, this);
    }

}
