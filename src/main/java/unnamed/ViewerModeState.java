package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The viewer's reading choices held by ReaderViewModel: the mode that the reader picked in the viewer's choice
// buttons (DialogChoice, null until picked) and the states of the pages last laid out (a List).
public final class ViewerModeState {
    public final MutableStateFlow mode = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow pageStates = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
}
