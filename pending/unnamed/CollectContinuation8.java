/*
 * The Kotlin continuation for a suspended CacheHost.fetch call, which keeps its label, last result
 * and a saved scope between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {
    public CoroutineScopeHolder state;
    public Object result;
    public int label;
    public final CacheHost owner;

    public CollectContinuation8(CacheHost owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed, so fetch reuses it instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
