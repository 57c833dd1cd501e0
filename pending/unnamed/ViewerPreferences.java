package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// What a launch of the book's viewer again starts with (ViewerController.preferences): its options (ReaderOptions)
// and the page turn (ScrollMode, whose order SLIDE, CURL, SCROLL is the launch's mode).
public final class ViewerPreferences {
    public final MutableStateFlow optionState;
    public final StateFlowHolder options;
    public final MutableStateFlow displayMode;

    public ViewerPreferences(ReaderOptions options, ScrollMode displayMode) {
        this.optionState = StateFlowKt.MutableStateFlow(options);
        this.options = new StateFlowHolder(this.optionState);
        this.displayMode = StateFlowKt.MutableStateFlow(displayMode);
    }
}
