/*
 * Continuation object that resumes a suspended FlowCollector2.emit call by re-entering emit with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public FlowCollector2 collector;
    public final FlowCollector2 flow;
    public int label;
    public Object result;
    public ActionHolder slot;


    public EmitContinuation6(FlowCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering emit lets emit tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
