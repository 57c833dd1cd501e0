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
    // The header's back signal (Unit): on each, the open menu page goes back a step or closes (ReportStateCollector
    // kind 0, StateCollector kind 1, StateCollector2 kind 1, InputFieldCollector kind 4). The header's view that
    // sends it is not in the tree.
    public final MutableSharedFlow backs = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final FlowHolder updates = new FlowHolder(this.backs);
    // The menu sheet's heights (SheetContentState), which the sheet that holds the menu pages sets as it is laid out
    // (that view is not in the tree; until then all are 0): the sticky note page fits its editor to them and hides the
    // keyboard on each change (KindDispatcher kind 23, InputFieldCollector kind 0), the table of contents centres the
    // chapter being read in the half-expanded sheet (Emitter2 kind 10).
    public final kotlinx.coroutines.flow.MutableStateFlow sheetHeights =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SheetContentState(0, 0, 0));
    public final StateFlowHolder state = new StateFlowHolder(this.sheetHeights);
    public final StateFlowHolder sharedState = this.state;

    // A menu page below the top one: the header shows the way back.
    public static void update(BookListAdapter5 header, String title) {
        update(header, title, true);
    }

    public static void update(BookListAdapter5 header, String title, boolean backVisible) {
        header.titles.tryEmit(title);
        header.backVisible.tryEmit(Boolean.valueOf(backVisible));
    }
}
