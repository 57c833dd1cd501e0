package unnamed;

import kotlin.coroutines.Continuation;

// Collects a kotlinx flow (a view model's shared or state flow) into one of the app's value collectors.
public final class FlowCollector {
    private FlowCollector() {
    }

    public static Object collect(kotlinx.coroutines.flow.Flow flow, ValueCollector collector, Continuation continuation) {
        return flow.collect(collector::emit, continuation);
    }

    // The first value of one of the app's flows (kotlinx's first).
    public static Object first(Flow flow, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(
                (kotlinx.coroutines.flow.Flow) (collector, completion) -> flow.collect(collector::emit, completion), continuation);
    }
}
