package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {

    public CombinedInterface context;
    public Object result;
    public final SettingsSource owner;
    public int label;

    public SuspendCallContinuation(SettingsSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
