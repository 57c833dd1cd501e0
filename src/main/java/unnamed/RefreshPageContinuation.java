/*
 * Holds PageRepository2.refreshPage's locals (key, mutex, synced, response) and its resume point
 * between suspensions; when the coroutine resumes, it keeps the result and calls refreshPage again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of PageRepository2.refreshPage between its suspensions.
public final class RefreshPageContinuation extends ContinuationImpl {
    public String key;
    public kotlinx.coroutines.sync.Mutex mutex;
    public boolean synced;
    public StickyNoteResponse response;
    public int label;
    public Object result;
    public final PageRepository2 owner;

    public RefreshPageContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumed call; the null and false arguments are
        // passed because the locals come back from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPage(null, false, this);
    }
}
