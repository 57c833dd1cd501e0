/*
 * Saves CacheCleaner.deleteStale's index and staleAge across a suspension. On resume it records
 * the result, sets the label's sign bit to mark a resume and calls deleteStale with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int index;
    public int staleAge;
    public final CacheCleaner owner;

    public LoadPageContinuation(CacheCleaner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteStale(0, this);
    }
}
