/*
 * Continuation for a suspended emit on TransformingCollector. On resumption, invokeSuspend stores
 * the result and sets the top bit of label, then calls emit again with itself and a null value.
 * The set bit lets emit tell a resumed call from a new one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public final TransformingCollector collector;
    public Object result;

    public EmitContinuation11(TransformingCollector abstractFlowStub, Continuation completion) {
        super(completion);
        this.collector = abstractFlowStub;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TransformingCollector abstractFlowStub = this.collector;
        return abstractFlowStub.emit(null, this);
    }
}
