/*
 * Resume frame for owner.fetchValue: invokeSuspend stores the result, sets the sign bit of label
 * to flag a resumed call, then re-enters fetchValue with this frame so it continues from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FetchContinuationSource owner;

    public SuspendContinuation3(FetchContinuationSource fetchContinuationSource, Continuation continuationBase) {
        super(continuationBase);
        this.owner = fetchContinuationSource;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchValue(this);
    }
}
