/*
 * Continuation for a suspending LoaderHolder load call: resuming stores the incoming result and
 * re-enters load with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final LoaderHolder owner;
    public int label;
    public Object result;

    public ContinuationWrapper(LoaderHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object objPageSaveInfo) {
        this.result = objPageSaveInfo;
        // Sets the sign bit of label while keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
