/*
 * Resumes a suspended call on owner: stores the result, sets the sign bit of label while leaving
 * its other bits unchanged, and re-enters owner.execute with this continuation so execution
 * continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public CoroutineScopeHolder delegate;
    public int label;
    public Object result;
    public final LoaderHolder owner;

    public ResumeContinuation(LoaderHolder loaderHolder, Continuation continuation) {
        super(continuation);
        this.owner = loaderHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
