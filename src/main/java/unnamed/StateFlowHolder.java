package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// A read-only view of a state flow: its users read and collect, only the owner of flow sets it.
public final class StateFlowHolder implements StateFlow {
    public final StateFlow flow;
    public final StateFlow state;

    public StateFlowHolder(StateFlow flow) {
        this.flow = flow;
        this.state = flow;
    }

    @Override
    public final Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
