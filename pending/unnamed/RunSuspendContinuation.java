/*
 * Continuation for a suspending ContextHolder3.setInt call: on resume it stores the delivered
 * result, flags its label and calls setInt again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContextHolder3 owner;

    public RunSuspendContinuation(ContextHolder3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit is the Kotlin convention that lets the re-entered function tell a
        // resume from a first call and strip the bit back off.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setInt(null, 0L, null, this);
    }
}
