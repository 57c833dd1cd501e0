package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of TransformFlow.collect between its suspensions.
public final class CollectContinuation5 extends ContinuationImpl {
    public TransformFlow function;
    public ValueCollector value;
    public ActionHolder source;
    public int label;
    public Object result;
    public final TransformFlow owner;

    public CollectContinuation5(TransformFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect((ValueCollector) null, this);
    }
}
