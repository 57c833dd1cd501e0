/*
 * Keeps the step label and the latest result of BookListCallback3.runAsync while it is suspended,
 * and calls runAsync again when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of BookListCallback3.runAsync between its suspensions.
public final class RunAsyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookListCallback3 owner;

    public RunAsyncContinuation(BookListCallback3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call as a resumption, so runAsync can carry on from its
        // saved step; the first argument is null because this continuation holds the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAsync(null, this);
    }
}
