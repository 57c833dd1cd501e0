/*
 * Holds the suspended state of Emitter2UncreatedRoles.emit. On resumption, invokeSuspend stores
 * the value it receives in result, sets the label's sign bit while keeping its other bits, and
 * calls emit again with a null first argument and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of Emitter2UncreatedRoles.emit (kind 2, a record list's formatter) between its suspensions.
public final class FormatContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Emitter2UncreatedRoles owner;

    public FormatContinuation(Emitter2UncreatedRoles owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
