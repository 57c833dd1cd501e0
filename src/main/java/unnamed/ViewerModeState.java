package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Held by ReaderViewModel: the states of the pages last laid out (a List).
public final class ViewerModeState {
    public final MutableStateFlow pageStates = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
}
