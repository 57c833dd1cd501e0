package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public CoroutineScopeHolder delegate;
    public int label;
    public Object result;
    public final LoaderHolder owner;

    public ResumeContinuation(LoaderHolder loaderHolder, ContinuationBase continuation) {
        super(continuation);
        this.owner = loaderHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
