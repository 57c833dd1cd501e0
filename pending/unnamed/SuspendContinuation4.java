/*
 * Continuation object for DebugController.execute that stores the resumed value and label state,
 * then re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DebugController this$0;

    public SuspendContinuation4(DebugController debugController, Continuation completion) {
        this.this$0 = debugController;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before each re-entry, while the lower bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
