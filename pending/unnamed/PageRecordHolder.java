package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The viewer's page records (ReaderViewModel.playerHolder): the pages shown after each change (ShownPages) as a flow
// that the reading statistics collect (ActionContinuation kind 0); records is where they are emitted.
public final class PageRecordHolder {
    public final MutableSharedFlow records = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final FlowHolder flowHolder = new FlowHolder(this.records);
}
