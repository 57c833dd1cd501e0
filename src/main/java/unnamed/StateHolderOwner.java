package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A list that the viewer's menus show and pick from (the open book's notes, its highlights), held for the
// viewer's lifetime in its ViewerComponent; source is the same list as a flow to combine with other states.
public final class StateHolderOwner {
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(new ArrayList());
    public final StateFlowHolder source = new StateFlowHolder(this.items);
    // The list's flag, which the writes menu combines as a Boolean (ReadingMenuViewModel: the tab's warning); false
    // until set.
    public final ConfigState current = new ConfigState(Boolean.FALSE);
}
