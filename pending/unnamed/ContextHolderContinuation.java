/*
 * Coroutine continuation for a suspend call on ContextHolder3: when resumed it stores the result,
 * sets the top bit of label, and calls holder.resume again with itself so that call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextHolderContinuation extends ContinuationImpl {
    public final ContextHolder3 holder;

    public Object result;
    public int label;

    public ContextHolderContinuation(ContextHolder3 holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.holder.resume(null, null, this);
    }
}
