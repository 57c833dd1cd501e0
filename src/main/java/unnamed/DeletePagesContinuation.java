/*
 * Resumes deletePages with this state. It stores the result and sets label's sign bit so
 * deletePages knows it is resuming, then calls the method again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of PageRepository.deletePages between its suspensions.
public final class DeletePagesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageRepository owner;

    public DeletePagesContinuation(PageRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deletePages(this);
    }
}
