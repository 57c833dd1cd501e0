/*
 * Resumes a suspended SettingsSource.call. invokeSuspend stores the result, sets the sign bit of
 * label so the call can tell a resumption from a fresh invocation, then re-enters owner.call with
 * this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public CombinedInterface context;
    public Object result;
    public final SettingsSource owner;
    public int label;

    public SuspendCallContinuation(SettingsSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
