/*
 * Holds the state of a page-settings screen as a StateFlow of PageState2. The constructor builds
 * the first state from the load result, the chapter state and the ReaderSettings2 values. It then
 * combines the load and chapter flows through StateCombiner and collects them in the view-model
 * scope. applySettings writes the current size and expanded flag back into ReaderSettings2 and
 * then calls the coordinator. logAction reports a labelled event through the reporter.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

public final class PageViewModel extends BaseViewModel {

    public final ReaderSettings2 view;
    public final AsyncCallbackHost navigator;
    public final ContactRepository coordinator;
    public final AppActionHandler reporter;

    public final StateFlow state;
    public final StateFlowHolder stateHolder;
    public final int pageSize;
    public final boolean expanded;

    public PageViewModel(
        SyncStore loadResult,
        SyncStore chapterNav,
        ReaderSettings2 view,
        AsyncCallbackHost navigator,
        ContactRepository coordinator,
        AppActionHandler reporter
    ) {
        super();
        this.view = view;
        this.navigator = navigator;
        this.coordinator = coordinator;
        this.reporter = reporter;

        StateFlowHolder loadState = (StateFlowHolder) loadResult.context;
        // True when the loaded state is locked or the view's textWidth is anything other than 2.
        boolean textReflow =
            ((ClickLockState) loadState.flow.getValue()).locked
                || view.textWidth != 2;
        boolean verticalLayout =
            view.layoutDirection == Orientation.VERTICAL;
        StateFlow chapterState = (StateFlow) chapterNav.secondaryClickListener;
        Object raw = chapterState.getValue();
        // Only the INITIALIZED marker counts as initialised. Any other value of the chapter flow
        // gives false.
        boolean inited = raw == BookBounds.INITIALIZED;
        int fontSize = getLeadingMarginSize();

        this.state =
            ValueConstants.wrap(
                new PageState2(
                    textReflow,
                    verticalLayout,
                    inited,
                    fontSize,
                    view.pageNumberVisible
                )
            );
        this.stateHolder = new StateFlowHolder(this.state);

        // Reads fontFamily again, so it matches fontSize unless the view changed in between.
        this.pageSize = getLeadingMarginSize();
        this.expanded = view.pageNumberVisible;

        // Every new value from either the load flow or the chapter flow goes to StateCombiner,
        // which is built with this view model.
        CombineFlow combined =
            new CombineFlow(
                loadState,
                chapterState,
                new StateCombiner(this, null, (byte) 0),
                (byte) 1
            );

        TaskCoroutine stateIn =
            new TaskCoroutine(this, null, (byte) 4);

        DensityUtils.launch(
            new FlowOperator(combined, stateIn, (byte) 2),
            CoroutineScopes.getViewModelScope(this)
        );
    }

    // Parses the tap range ratio that the tap range screen stores, falling back to 50 when missing or no number.
    private int getLeadingMarginSize() {
        // fontFamily holds the number as text; applySettings writes it there with String.valueOf.
        String text = view.fontFamily;
        if (text == null) {
            return 50;
        }
        Integer parsed = StringMatcher.toIntOrNull(text);
        // For example, "75" gives 75, while null text or text for which toIntOrNull returns null
        // gives 50.
        return parsed != null ? parsed : 50;
    }

    public final void applySettings() {
        PageState2 current = (PageState2) state.getValue();
        // The size is stored as its decimal string, so getLeadingMarginSize can parse it back
        // later; a size of 80 becomes "80".
        String pageInput = String.valueOf(current.size);

        view.setFontFamily(pageInput);
        view.setPageNumberVisible(current.expanded);

        // The coordinator is called only after both settings are written, so it sees the new
        // values.
        coordinator.invoke();
    }

    public final void logAction(String label) {
        // The decoder input is chosen from the seed value.
        int seed = ClientStreamTracer$1.equals();
        String secondaryText = ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(14, "") : "", 91);
        int seed2 = StringDecoder.seed();
        String primaryText = StringDecoder.decode(133, (seed2 * 5) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 117));

        // The label goes third, after the two decoded strings, with an empty string as the last
        // argument.
        reporter.logFourParamEvent(primaryText, secondaryText, label, "");
    }
}
