/*
 * Holds the suspended state of SuspendRunner.runSuspend: the label, the resumed result and slots
 * for values kept across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FsSuspendContinuation extends ContinuationImpl {
    public final SuspendRunner owner;
    public FileSource helper;
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public FsSuspendContinuation(SuspendRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering runSuspend with a null first argument
        // marks this continuation as being resumed, not newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }

}
