/*
 * Holds the suspend state of a CollectableFlow.collect call: the step label and the value it was
 * resumed with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepOneContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CollectableFlow flow;

    public StepOneContinuation(CollectableFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit so collect can tell it is resuming this state rather than starting
        // fresh. The collector passed is null, so collect must take the collector from its saved
        // state.
        this.label |= (int) Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
