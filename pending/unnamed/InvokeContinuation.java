/*
 * Holds the suspended state of CoroutineFlowAdapterUncreatedRoles.collect. invokeSuspend stores
 * the value it is resumed with in result, sets the label's sign bit while keeping its other bits,
 * and re-enters collect with a null first argument and itself as continuation, alongside the
 * adapter and collector fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of CoroutineFlowAdapterUncreatedRoles.collect (CoroutineFlowAdapter's kind 1) between its suspensions.
public final class InvokeContinuation extends ContinuationImpl {
    public CoroutineFlowAdapterUncreatedRoles adapter;
    public FlowCollector2 collector;
    public int label;
    public Object result;
    public final CoroutineFlowAdapterUncreatedRoles owner;

    public InvokeContinuation(CoroutineFlowAdapterUncreatedRoles owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
