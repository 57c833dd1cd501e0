package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final FetchContinuationSource owner;

    public SuspendContinuation3(FetchContinuationSource fetchContinuationSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = fetchContinuationSource;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchValue(this);
    }
}
