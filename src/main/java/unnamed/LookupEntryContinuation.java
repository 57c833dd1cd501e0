/*
 * The saved state of PageRepository2.lookupEntry between suspensions: its fields keep the call's
 * working values and the step reached (label), so that a resume can carry on where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupEntryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String argument;
    public BookListCallback3 callback;
    public boolean done;
    public String entryKey;
    public boolean found;
    public boolean key;
    public kotlinx.coroutines.sync.Mutex mutex;
    public String queryKey;
    public StickyNoteResponse response;
    public boolean retry;
    public BookshelfSyncManager session;
    public boolean synced;
    public final PageRepository2 owner;

    public LookupEntryContinuation(PageRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so lookupEntry reuses it
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupEntry(null, null, false, this);
    }
}
