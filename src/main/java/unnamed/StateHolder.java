package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A value that screens watch: flow (also named state) holds it, update sets it.
public class StateHolder {
    public final MutableStateFlow flow;
    public final MutableStateFlow state;

    public StateHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
        this.state = this.flow;
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    public final void update(Object value) {
        this.flow.setValue(value);
    }

    public final boolean compareAndSet(Object expected, Object value) {
        return this.flow.compareAndSet(expected, value);
    }
}
