/*
 * Continuation for TransformingCollector.emit that saves the resumed result and calls emit again
 * with itself, so emit can continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public PairEmitContinuation(TransformingCollector collector, Continuation c) {
        super(c);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which emit checks to tell that this continuation is being
        // resumed and not newly passed in.
        this.label |= 0x80000000; // Integer.MIN_VALUE
        return this.collector.emit(null, this);
    }
}
