/*
 * Saves PageRepository.loadPages's iterator and results across a suspension. On resume it records
 * the result, sets the label's sign bit to mark a resume and calls loadPages with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object iterator;
    public Object results;
    public final PageRepository owner;

    public LoadPagesContinuation(PageRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPages(this);
    }
}
