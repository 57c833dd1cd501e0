package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// Events that a view model posts from any thread and a screen collects (flow), the latest kept until collected.
public final class EventPoster {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final FlowHolder flow = new FlowHolder(this.events);

    public final void post(Object event) {
        this.events.tryEmit(event);
    }
}
