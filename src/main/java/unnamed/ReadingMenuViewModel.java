/*
 * Builds the reading menu's state from the book's settings state, two state-holder bundles and a
 * dialog-mode flow, exposes it to the UI as live data, and logs menu events through messageSink.
 * The constructor seeds dialogState from the book state and feature flag. It combines dialogState
 * with both bundles' current values into modeFlow, and combines the book state, dialogState and
 * both bundles' sources into actionFlow, which backs menuState. It then starts three observer
 * coroutines and two collectors in the view model scope, so all of them end when that scope is
 * cancelled. handleState and the show helpers report events chosen by the current dialog mode or
 * by the caller's message.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

import io.grpc.ClientStreamTracer$1;

public final class ReadingMenuViewModel extends BaseViewModel {
    public kotlinx.coroutines.Job activeJob;
    public ResultHolder lastResult;
    public final ReaderSettings2 featureFlags;
    public final ActivityState mainRepository;
    public final AsyncCallbackHost primaryStore;
    public final AsyncCallbackHost secondaryStore;
    public final Object primarySource;
    public final Object secondarySource;
    public final TaggedHolder coordinator;
    public final EventSender bundle;
    public final BookListAdapter5 sessionManager;
    public final BookPageController appSettings;
    public final SyncStore settingsRepository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ContactRepository resourceProvider;
    public final AppActionHandler messageSink;
    /**
     * Starts as null; each distinct new value reaches StateCollector5 kind 0, and because a state
     * flow drops values equal to the current one, setting the same selection twice triggers it
     * once.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selection;
    public final FlowHolder sessionState;
    /**
     * Read by handleState through its ordinal, and feeds both modeFlow and actionFlow, so changing
     * it updates the menu state and the mode collector together.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow dialogState;
    public final androidx.lifecycle.LiveData menuState;
    // The menu header's actions (back, close, the dialogs' answers), which the menu tabs' collector
    // (ReportStateCollector kind 1) takes as the dialog answer, as the other menu pages' view models do.
    public final FlowHolder stateFlow;
    // The sticky note and the highlight whose removal waits for the confirmation dialog's answer (TabUiAction); the
    // answer (EventCollector2 kind 0) hands it to the sticky notes' (primarySource) or highlights' (secondarySource)
    // action queue.
    public CallbackArg2 uiState;
    public RequestConfig eventHandler;
    // The writes menu's loading state: LOADING once an entry's place is asked for (TabUiAction kinds 4 and 8).
    public final LoadingTracker loadingTracker = new LoadingTracker();

    /**
     * Fields are all assigned before any flow or coroutine is built, since each continuation and
     * collector receives this and reads those fields.
     */
    public ReadingMenuViewModel(ReaderSettings2 featureFlags, ActivityState mainRepository, AsyncCallbackHost primaryStore, AsyncCallbackHost secondaryStore, Object primarySource, Object secondarySource, TaggedHolder coordinator, EventSender bundle, BookListAdapter5 sessionManager, BookPageController appSettings, SyncStore settingsRepository, StateHolderOwner primaryBundle, StateHolderOwner secondaryBundle, kotlinx.coroutines.CoroutineScope scope, ContactRepository resourceProvider, AppActionHandler messageSink) {
        // The book's state (UiState2, the store's uiState): a preview has no highlights list (SecondaryCombiner).
        StateFlowHolder configStates = (StateFlowHolder) settingsRepository.uiState;

        this.featureFlags = featureFlags;
        this.mainRepository = mainRepository;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.coordinator = coordinator;
        this.bundle = bundle;
        this.sessionManager = sessionManager;
        this.appSettings = appSettings;
        this.settingsRepository = settingsRepository;
        this.scope = scope;
        this.resourceProvider = resourceProvider;
        this.messageSink = messageSink;
        this.stateFlow = sessionManager.events;
        this.selection = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.sessionState = (FlowHolder) sessionManager.updates;
        // SECONDARY only for a book not purchased (the book state's "enabled", as the viewer's other readers take it)
        // while the feature flag is on
        dialogState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(!((UiState2) configStates.flow.getValue()).purchased && featureFlags.enabled ? DialogState.SECONDARY : DialogState.PRIMARY);

        // Each bundle's current state is read once here and shared by modeFlow and actionFlow, so
        // both observe the same flows.
        ConfigState primaryCurrent = primaryBundle.current;
        ConfigState secondaryCurrent = secondaryBundle.current;
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        // Combines dialogState with both bundles' current values, and is handed a starting pair of
        // EmptyValue and DialogState.NONE together with ModeAccumulator to shape what the mode
        // collector receives.
        final CollectTransformFlow modeFlow = new CollectTransformFlow(new TransformFlow(new Pair2(emptyValue, DialogState.NONE), new CoroutineFlowAdapter(new Flow[]{dialogState, primaryCurrent, secondaryCurrent}, new PairSuspendLambda(4, null, (byte) 1), (byte) 3), new ModeAccumulator(3, null, (byte) 3)), (byte) 1);

        // Combines the book state, dialogState, the first bundle's source merged with its current
        // value, and the second bundle's source with the book state and its current value; flowOn
        // moves this upstream work onto DecorationDefaults.defaultStyle.
        Flow actionFlow = kotlinx.coroutines.flow.FlowKt.flowOn(new CoroutineFlowAdapter(new Flow[]{configStates, dialogState, new TransformFlow(primaryBundle.source, primaryCurrent, new PrimaryCombiner(3, null, (byte) 1), (byte) 1), new CoroutineFlowAdapter(new Flow[]{secondaryBundle.source, configStates, secondaryCurrent}, new SecondaryCombiner(4, null), (byte) 3)}, new CombineSuspendLambda(5, null, (byte) 2), (byte) 4), DecorationDefaults.defaultStyle);
        // The menu's state for the fragment, as androidx's live data of a flow.
        this.menuState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(actionFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L);

        // Three observers share one continuation type and differ only by kind 0, 1 and 2; each
        // runs until the view model scope is cancelled.
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new ObserveFlowsContinuation(this, null, (byte) 0), 3);
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new ObserveFlowsContinuation(this, null, (byte) 1), 3);
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new ObserveFlowsContinuation(this, null, (byte) 2), 3);

        // launchIn's job is not kept; the selection collector stops only when the view model scope
        // ends.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(this.selection, new StateCollector5(this, null, (byte) 0)), CoroutineScopes.getViewModelScope(this));
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(modeFlow, new StateCollector5(this, null, (byte) 1)), CoroutineScopes.getViewModelScope(this));
    }

    /**
     * Ordinal 0 logs nothing; ordinals 1 and 2 each log a distinct three-part event, and any other
     * ordinal reaches Errors.unreachable.
     */
    public final void handleState() {
        int ordinal = ((DialogState) dialogState.getValue()).ordinal();
        if (ordinal == 0) {
            return;
        }
        AppActionHandler messageSink = this.messageSink;
        if (ordinal == 1) {
            messageSink.logThreeParamEvent(ClientStreamTracer$1.equals("", 27), ClientStreamTracer$1.equals("", 5), "");
            return;
        }
        if (ordinal == 2) {
            messageSink.logThreeParamEvent(ClientStreamTracer$1.equals("", 108), ClientStreamTracer$1.equals("", 391), "");
            return;
        }
        Errors.unreachable();
    }

    /**
     * The error, warning, info and notice helpers differ only in the key they pass with the
     * caller's message.
     */
    public final void showError(String message) {
        appInfoDialog(ClientStreamTracer$1.equals("", 6), message);
    }

    public final void showWarning(String message) {
        appInfoDialog(ClientStreamTracer$1.equals("", 17), message);
    }

    public final void showInfo(String message) {
        appInfoDialog(ClientStreamTracer$1.equals("", 105), message);
    }

    public final void showNotice(String message) {
        // Unlike the other helpers, this key comes from StringCodec rather than
        // ClientStreamTracer$1.
        appInfoDialog(StringCodec.decode(1281, ""), message);
    }

    /**
     * Logs one four-part event under a fixed event name, with the key and value in the middle and
     * an empty string last.
     */
    public final void appInfoDialog(String key, String value) {
        String event = StringCodec.decode(413, "");
        messageSink.logFourParamEvent(event, key, value, "");
    }
}
