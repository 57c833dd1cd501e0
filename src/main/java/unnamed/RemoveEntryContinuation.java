/*
 * Holds PageRepository2.removeEntry's key, synced flag and resume point between suspensions; when
 * resumed, it keeps the result and calls removeEntry again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveEntryContinuation extends ContinuationImpl {
    public Object result;
    public String key;
    public int label;
    public boolean synced;
    public final PageRepository2 owner;

    public RemoveEntryContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; the state comes back from these fields.
        this.label |= Integer.MIN_VALUE;
        return owner.removeEntry(null, false, this);
    }
}
