package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public int label;
    public Object result;
    public final DebugController this$0;

    public SuspendContinuation4(DebugController debugController, ContinuationBase completion) {
        this.this$0 = debugController;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
