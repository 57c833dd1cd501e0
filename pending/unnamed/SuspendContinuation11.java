package unnamed;

public final class SuspendContinuation11 extends ContinuationBase {
    public final StateMachine2 owner;
    public String key;
    public String tag;
    public String sessionId;
    public BookListCallback3 session;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation11(StateMachine2 owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters updateEntry with this continuation, passing
        // null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEntry(null, null, null, false, this);
    }
}
