/*
 * Suspension frame for TransformingCollector.emit. On resumption it stores the value in result,
 * sets the sign bit of label to mark the resumption, and re-enters emit with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public final TransformingCollector emitter;
    public Object result;
    public int label;

    public FlowEmitContinuation3(TransformingCollector wrapper, Continuation delegate) {
        super(delegate);
        this.emitter = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
