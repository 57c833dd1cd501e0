package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.internal.CombineKt;

// Several flows combined (kotlinx's combine): once each has emitted, every new value hands the latest value of every
// flow, in their order, to the transform EmitSuspendLambda3 of the same kind (1: the viewer's settings, ViewState3).
public final class CollectableFlow2 implements Flow {
    public final Flow[] flows;
    public final byte kind;

    public CollectableFlow2(Flow[] flows, byte kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.Flow[] sources = new kotlinx.coroutines.flow.Flow[this.flows.length];
        for (int i = 0; i < sources.length; i++) {
            Flow flow = this.flows[i];
            sources[i] = (downstream, completion) -> flow.collect(downstream::emit, completion);
        }
        // the transform takes its collector as one of the app's collectors
        kotlinx.coroutines.flow.FlowCollector target = (kotlinx.coroutines.flow.FlowCollector & ValueCollector) collector::emit;
        Object result = CombineKt.combineInternal(target, sources, () -> new Object[sources.length],
                new EmitSuspendLambda3(3, null, this.kind), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
