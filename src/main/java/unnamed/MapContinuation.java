/*
 * The saved state of Emitter2.emit between suspensions. A resume stores the result and sets
 * label's sign bit, marking the call as resuming, then re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Emitter2 owner;
    public Object value;
    public final Emitter2 emitter;

    public MapContinuation(Emitter2 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
