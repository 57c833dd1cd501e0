/*
 * Resumption state for a suspending emit or collect: each constructor sets exactly one target, and
 * invokeSuspend stores the resumed value and re-enters that target with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final TransformingCollector collector;
    // The flow whose collect this continuation resumes instead (CoroutineFlowAdapter kind 7), else null.
    public final Flow flow;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
        this.flow = null;
    }

    public EmitContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.collector = null;
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit marks this continuation as resumed rather than freshly passed, so the
        // re-entered suspend function reuses it.
        this.label |= Integer.MIN_VALUE;
        if (this.flow != null) {
            return this.flow.collect(null, this);
        }
        return this.collector.emit(null, this);
    }
}
