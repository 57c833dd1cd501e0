/*
 * Carries the step label and saved result of FlowHandler.process between suspensions; resuming
 * stores the result, sets the top bit of label and calls process again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of FlowHandler.process. */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowHandler owner;

    public ProcessContinuation(FlowHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
