/*
 * Suspension state for FlowOwner.collect. invokeSuspend stores the resumed result and sets the
 * sign bit of label, which marks the call as a resumption, then re-enters collect with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public ValueCollector current;
    public final FlowOwner owner;

    public CollectContinuation6(FlowOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
