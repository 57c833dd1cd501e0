package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin coroutine continuation for a suspend call
public final class ResumeContinuation2 extends ContinuationImpl {
    public CollectorEmitter collector;
    public ActionHolder state;
    public Object result;
    public int label;

    public ResumeContinuation2(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // store the result and set the sign bit of label to mark the resumption
        this.result = result;
        this.label = label | 0x80000000;
        return SuspendFunctions.execute(null, this);
    }
}
