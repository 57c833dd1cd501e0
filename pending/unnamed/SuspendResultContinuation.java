package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public SuspendResultContinuation(JsonCacheChecker checker, ContinuationBase internalContinuation) {
        super(internalContinuation);
        owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.checkAndEmit(this);
    }

    public Object result;
    public int label;
    public final JsonCacheChecker owner;
}
