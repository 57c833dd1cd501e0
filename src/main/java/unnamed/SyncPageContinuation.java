/*
 * Continuation frame for PageRepository2.syncPage; its fields keep that method's values while it
 * is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPageContinuation extends ContinuationImpl {
    public final PageRepository2 owner;
    public Object result;
    public String key;
    public kotlinx.coroutines.sync.Mutex mutex;
    public boolean synced;
    public StickyNoteResponse response;
    public int label;

    public SyncPageContinuation(PageRepository2 obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering syncPage with this same frame marks the
        // call as a resumption rather than a fresh call; result carries the value delivered on
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPage(null, false, this);
    }
}
