package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// What a launch of the book's viewer again starts with (ViewerController.preferences): its options (ReaderOptions)
// and the page turn (ScrollMode, whose order SLIDE, CURL, SCROLL is the launch's mode); values is set while they ask
// for the launch (EpubViewerActivity launches the viewer again each time it turns on). Nothing in the tree sets it.
public final class ViewerPreferences {
    public final StateFlowHolder values = new StateFlowHolder(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlowHolder options;
    public final MutableStateFlow displayMode;

    public ViewerPreferences(ReaderOptions options, ScrollMode displayMode) {
        this.options = new StateFlowHolder(StateFlowKt.MutableStateFlow(options));
        this.displayMode = StateFlowKt.MutableStateFlow(displayMode);
    }
}
