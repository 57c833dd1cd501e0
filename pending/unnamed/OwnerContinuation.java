/*
 * Suspension state for Emitter2UncreatedRoles.collectItems. On resume it stores the result and
 * calls collectItems again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl
{
    public final Emitter2UncreatedRoles owner;
    public Object result;
    public int label;

    public OwnerContinuation(Emitter2UncreatedRoles owner, Continuation continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the sign bit marks this object as resumed, so collectItems reuses it instead of
        // creating new state.
        label |= Integer.MIN_VALUE;
        return owner.collectItems(null, this);
    }
}
