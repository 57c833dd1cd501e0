/*
 * Holds the suspended state of ForwardingCollector.emit. invokeSuspend records the resumed result,
 * sets the sign bit of label to mark a resume, and calls emit again with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public final ForwardingCollector owner;

    public ForwardingCollector collectorFlow;
    public int label;
    public Object savedValue;

    public EmitContinuation2(ForwardingCollector flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
