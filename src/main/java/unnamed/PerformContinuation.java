/*
 * Holds SessionCoordinator.performSuspend's progress between suspensions: the step label, the
 * value the last step resumed with, and the coordinator to re-enter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of SessionCoordinator.performSuspend between its suspensions.
public final class PerformContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionCoordinator owner;

    public PerformContinuation(SessionCoordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as being resumed; the rest of label still names the step
        // to go on from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performSuspend(false, this);
    }
}
