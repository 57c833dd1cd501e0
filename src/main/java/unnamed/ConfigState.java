package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A value that the reading menu combines with others (the entry picked in a StateHolderOwner's list, the reading
// settings): source holds it, and collecting this state collects source.
public final class ConfigState implements Flow {
    public final MutableStateFlow source;

    public ConfigState(Object initial) {
        this.source = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect(collector, continuation);
    }
}
