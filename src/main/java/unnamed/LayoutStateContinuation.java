/*
 * Holds Emitter2.emit's state while it is suspended; resuming records the result and calls emit
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of Emitter2.emit between its suspensions.
public final class LayoutStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Emitter2 owner;

    public LayoutStateContinuation(Emitter2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, so emit goes on from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
