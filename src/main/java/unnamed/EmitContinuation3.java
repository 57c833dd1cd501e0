/*
 * Holds the suspended state of TransformingCollector.emit so that the call can be resumed later
 * with its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {

    /**
     * Value delivered on resumption, read by emit when it restarts.
     */
    public Object result;
    public final TransformingCollector collector;
    /**
     * State index of emit's state machine.
     */
    public int label;

    public EmitContinuation3(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
