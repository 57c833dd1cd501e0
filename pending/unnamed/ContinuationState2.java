package unnamed;

public final class ContinuationState2 extends ContinuationBase {
    public final JsonCacheChecker owner;
    public Object result;
    public int label;

    public ContinuationState2(JsonCacheChecker jsonCacheChecker, ContinuationBase continuation) {
        super(continuation);
        this.owner = jsonCacheChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(this);
    }
}
