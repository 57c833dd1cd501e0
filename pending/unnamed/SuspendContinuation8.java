/*
 * Continuation used when SuspendOwner.execute suspends. On resume it records the result, flags the
 * state, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {

    public final SuspendOwner owner;
    public Object result;
    public int state;

    public SuspendContinuation8(SuspendOwner suspendOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, following the Kotlin suspend
        // state-machine convention. This lets the callee tell a resume apart from a fresh call
        // while the lower bits keep the step.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
