package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.CombineKt;

// kotlinx's combine over the app's flows (as CollectableFlow2 does): once each flow has emitted, every new value hands
// the latest value of every flow, in their order, to the transform, which emits to the collector.
public final class FlowCombiner {
    public static Object combine(ValueCollector collector, NoArgFunction arrayFactory, NioIoHandler transform,
                                 Continuation continuation, Flow[] flows) {
        kotlinx.coroutines.flow.Flow[] sources = new kotlinx.coroutines.flow.Flow[flows.length];
        for (int i = 0; i < sources.length; i++) {
            Flow flow = flows[i];
            sources[i] = (downstream, completion) -> flow.collect(downstream::emit, completion);
        }
        return combine(collector, arrayFactory, transform, continuation, sources);
    }

    // The same over kotlinx's flows (CoroutineFlowAdapter kind 4, ViewModelHost's rows).
    public static Object combine(ValueCollector collector, NoArgFunction arrayFactory, NioIoHandler transform,
                                 Continuation continuation, kotlinx.coroutines.flow.Flow[] sources) {
        // the transform takes its collector as one of the app's collectors
        kotlinx.coroutines.flow.FlowCollector target = (kotlinx.coroutines.flow.FlowCollector & ValueCollector) collector::emit;
        return CombineKt.combineInternal(target, sources, (kotlin.jvm.functions.Function0) arrayFactory,
                (kotlin.jvm.functions.Function3) transform, continuation);
    }
}
