/*
 * Continuation that holds saved fields across a suspension of CacheHost.h and resumes the call by
 * invoking h again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl
{
    public boolean savedValue;

    public Object savedObject;

    public StateHolder savedHolder;

    public Serializable savedSerializable;

    public int savedContext;

    public Object suspendResult;

    public int savedState;

    public final CacheHost owner;


    public SuspendingCall(CacheHost owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.suspendResult = result;
        // Sets the sign bit of savedState, keeps its low bits, then re-enters h with false and
        // this same object.
        this.savedState |= Integer.MIN_VALUE;
        return owner.h(false, this);
    }
}
