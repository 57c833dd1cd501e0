/*
 * Continuation for a suspend call that keeps result, label, owner and collector between
 * resumptions. invokeSuspend stores the result, sets label's top bit and re-enters
 * EventHandler.dispatch with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ActionHolder owner;
    public DispatchingCollector collector;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        label |= Integer.MIN_VALUE;
        this.result = result;
        return EventHandler.dispatch(null, null, this);
    }
}
