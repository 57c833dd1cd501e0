/*
 * Continuation that keeps ArgsBuilder.execute's saved locals, its last result and its label across
 * a suspension, and calls execute again on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public ActionHolder L$0;
    public CollectorEmitter L$2;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered with this object, which marks
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ArgsBuilder.execute(null, this);
    }
}
