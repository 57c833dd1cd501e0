/*
 * Holds StreamingEmitter.emit's suspended state. invokeSuspend stores the resumed result and sets
 * label's sign bit, marking a resumption, then calls emit again with this continuation so it
 * carries on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of StreamingEmitter.emit between its suspensions.
public final class EmitContinuation10 extends ContinuationImpl {
    /**
     * Keeps a collector across a suspension.
     */
    public ValueCollector emitter;
    public int label;
    public Object result;
    public final StreamingEmitter owner;

    public EmitContinuation10(StreamingEmitter owner, Continuation continuation) {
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
