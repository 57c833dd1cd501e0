package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public final PageRepository2 owner;
    public Object result;
    public SyncState state;
    public PageLoaderResult session;
    public boolean flag;
    public String tag;
    public int label;

    public JobContinuation(PageRepository2 obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPage(null, false, this);
    }
}
