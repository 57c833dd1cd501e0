/*
 * Suspension state for TransformingCollector.emit. When resumed, it stores the result and sets the
 * sign bit of label. It then calls emit again with itself, so emit can tell it is resuming and
 * continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public final TransformingCollector collector;
    public int label;

    public EmitContinuation8(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
