/*
 * Keeps the resumable state for a suspending call on CacheHost, re-entering runSuspend with itself
 * whenever the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final CacheHost flow;

    public int savedInt;
    public int label;
    public Object result;

    public SuspendingContinuation(CacheHost flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object f) {
        this.result = f;
        // Setting the sign bit flags a resumption, so a compiled Kotlin state machine can reuse
        // this continuation rather than allocate a fresh one.
        this.label |= Integer.MIN_VALUE;

        return flow.runSuspend(this);
    }
}
