/*
 * When the coroutine resumes, invokeSuspend stores the incoming value in result and sets the sign
 * bit of label to flag a resumption. It then re-enters emit with null and this frame, so the saved
 * value reaches emit through this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for Emitter2.emit, holding the pending result and state label.
 */
public final class CollectEmitContinuation extends ContinuationImpl {
    public final Emitter2 emitter;
    public Object result;
    public int label;

    public CollectEmitContinuation(Emitter2 emitter, Continuation delegate) {
        super(delegate);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
