package unnamed;

public final class FlowContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public final BookshelfSyncManager manager;

    public FlowContinuation(BookshelfSyncManager bookshelfSyncManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.manager = bookshelfSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadStatusSuspend(null, this);
    }
}
