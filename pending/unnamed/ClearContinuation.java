/*
 * Holds resume state for the suspending clear call on ContextHolder3: on resumption it saves the
 * incoming result, flags label and calls clear again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final ContextHolder3 session;
    public int label;
    public Object result;

    public ClearContinuation(ContextHolder3 holder, Continuation continuation) {
        super(continuation);
        this.session = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.session.clear(null, null, this);
    }
}
