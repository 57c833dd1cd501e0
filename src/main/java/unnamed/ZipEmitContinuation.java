/*
 * invokeSuspend records the value the coroutine resumed with and marks label's sign bit as a
 * resumption flag. It then calls Emitter2.emit again with null and this frame, so emit finds the
 * saved value through this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for Emitter2.emit, holding the pending result and state label.
 */
public final class ZipEmitContinuation extends ContinuationImpl {
    public final Emitter2 emitter;
    public Object result;
    public int label;

    public ZipEmitContinuation(Emitter2 collector, Continuation delegate) {
        super(delegate);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
