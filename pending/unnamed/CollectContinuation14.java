/*
 * Continuation frame for CacheHost.collect: it keeps the resume result, the state label and a
 * collector slot, and on resume calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl
{
    public final CacheHost owner;
    public CoroutineScopeHolder collector;
    public Object result;
    public int label;

    public CollectContinuation14(CacheHost unused, Continuation next)
    {
        super(next);
        this.owner = unused;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits as the saved state.
        label = label | 0x80000000;
        return this.owner.collect(this);
    }
}
