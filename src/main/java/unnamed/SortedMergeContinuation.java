/*
 * Keeps the suspended state of an EmitCollector.emit call: invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortedMergeContinuation extends ContinuationImpl {
    public final EmitCollector emit;
    public int label;
    public Object result;

    public SortedMergeContinuation(EmitCollector emit, Continuation completion) {
        super(completion);
        this.emit = emit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.emit.emit(null, this);
    }
}
