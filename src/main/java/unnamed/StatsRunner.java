package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Where the page view is: the index of the page shown and the number of pages, both -1 while the view is reset
// (EpubPageChangeListener sets them). stateFlow is the page count, which the chapter list waits for.
public final class StatsRunner {
    public final MutableStateFlow currentPage = StateFlowKt.MutableStateFlow(Integer.valueOf(-1));
    public final MutableStateFlow pageCount = StateFlowKt.MutableStateFlow(Integer.valueOf(-1));
    public final StateFlowHolder stateFlow = new StateFlowHolder(this.pageCount);

    public final void setCurrentPageIndex(int index) {
        this.currentPage.setValue(Integer.valueOf(index));
    }

    public final void setPageCount(int count) {
        this.pageCount.setValue(Integer.valueOf(count));
    }
}
