package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;

// The latest values of two flows, combined by a transform each time either one changes
// (kotlinx's combine), collected as one of the app's flows.
public final class CombineFlow implements Flow {
    public final byte kind;
    public final kotlinx.coroutines.flow.Flow first;
    public final kotlinx.coroutines.flow.Flow second;
    public final Function3 transform;

    public CombineFlow(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, Function3 transform, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        return unnamed.FlowCollector.collect(FlowKt.combine(this.first, this.second, this.transform), collector, continuation);
    }
}
