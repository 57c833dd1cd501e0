/*
 * Holds a suspended call's result and enters the owner's method again when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of SyncFlowController.readNegatedSyncFlag between its suspensions.
public final class ToggleCheckState extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncFlowController owner;

    public ToggleCheckState(SyncFlowController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is the value or failure that the suspension resumed with.
        this.result = obj;
        // The sign bit tells readNegatedSyncFlag that it is resuming with this state and is not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readNegatedSyncFlag(this);
    }
}
