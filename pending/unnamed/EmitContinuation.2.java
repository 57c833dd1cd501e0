package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public DispatchingCollector owner;
    public Object flow;
    public int label;
    public Object result;
    public final DispatchingCollector collector;

    public EmitContinuation(DispatchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this continuation is being resumed.
        this.label |= -2147483648;
        return this.collector.emit(null, this);
    }
}
