package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// CoroutineFlowAdapterUncreatedRoles' state while its upstream flow collects into an emitter that may stop it (kind 2).
public final class EmitterCollectContinuation extends ContinuationImpl {
    public Emitter2 emitter;
    public int label;
    public Object result;
    public final CoroutineFlowAdapterUncreatedRoles owner;

    public EmitterCollectContinuation(CoroutineFlowAdapterUncreatedRoles owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
