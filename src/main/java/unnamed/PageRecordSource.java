package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The page records of the open book (Request: the pages shown, where they were shown from and how they were laid
// out), which the view model's reading statistics take (ActionContinuation kind 0 with StateCollector3 kind 0).
// Nothing in the tree reports them yet.
public final class PageRecordSource {
    public final FlowHolder flowHolder = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
}
