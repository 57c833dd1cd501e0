package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// A page loader's or saver's queue: actions go in through enqueue (collected from actions by whatever runs
// them), its events come out through source.
public final class ActionQueue {
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final FlowHolder source = new FlowHolder(this.events);

    // Hands an action to the collectors of actions (buffered up to 64; with no collector it is dropped).
    public final void enqueue(Object action) {
        this.actions.tryEmit(action);
    }
}
