package unnamed;

public final class FsSuspendContinuation extends ContinuationBase {
    public final SuspendRunner owner;
    public FileSource helper;
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public FsSuspendContinuation(SuspendRunner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }

}
