/*
 * Continuation frame for Emitter2.emit: it keeps the resume result and state label, and on resume
 * calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountingContinuation extends ContinuationImpl
{
    public final Emitter2 owner;
    public Object result;
    public int label;

    public CountingContinuation(Emitter2 collector, Continuation next)
    {
        super(next);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits.
        label = label | 0x80000000;
        return this.owner.emit(null, this);
    }
}
