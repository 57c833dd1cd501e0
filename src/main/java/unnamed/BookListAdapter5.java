package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The header of the viewer's menu: the open menu page sets its title and whether the header offers a way back.
// The last values are replayed to whoever collects them later.
public final class BookListAdapter5 {
    public final MutableSharedFlow titles = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final FlowHolder flowHolder = new FlowHolder(this.titles);
    public final MutableSharedFlow backVisible = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final FlowHolder flowHolder2 = new FlowHolder(this.backVisible);
    // What the header's buttons ask of the open menu page (back, close), which the page's view model collects.
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final FlowHolder events = new FlowHolder(this.actions);

    // A menu page below the top one: the header shows the way back.
    public static void update(BookListAdapter5 header, String title) {
        update(header, title, true);
    }

    public static void update(BookListAdapter5 header, String title, boolean backVisible) {
        header.titles.tryEmit(title);
        header.backVisible.tryEmit(Boolean.valueOf(backVisible));
    }
}
