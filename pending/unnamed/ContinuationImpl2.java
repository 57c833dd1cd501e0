package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public int label;
    public final FlowHandler owner;
    public Object result;

    public ContinuationImpl2(FlowHandler flowHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flowHandler;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasContent(this);
    }
}
