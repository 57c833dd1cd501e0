package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

import io.grpc.ClientStreamTracer$1;

public final class ReadingMenuViewModel extends BaseViewModel {
    public JobHandle activeJob;
    public ResultHolder lastResult;
    public final FeatureFlags featureFlags;
    public final MainRepository mainRepository;
    public final LocalStore primaryStore;
    public final LocalStore secondaryStore;
    public final RemoteSource primarySource;
    public final RemoteSource secondarySource;
    public final Coordinator coordinator;
    public final ComponentBundle bundle;
    public final SessionManager sessionManager;
    public final AppSettings appSettings;
    public final SettingsRepository settingsRepository;
    public final TaskScope scope;
    public final ResourceProvider resourceProvider;
    public final MessageSink messageSink;
    public final MutableFlowState selection;
    public final StateSource sessionState;
    public final MutableFlowState dialogState;
    public final ObservableState menuState;

    public ReadingMenuViewModel(FeatureFlags featureFlags, MainRepository mainRepository, LocalStore primaryStore, LocalStore secondaryStore, RemoteSource primarySource, RemoteSource secondarySource, Coordinator coordinator, ComponentBundle bundle, SessionManager sessionManager, AppSettings appSettings, SettingsRepository settingsRepository, StateBundle primaryBundle, StateBundle secondaryBundle, TaskScope scope, ResourceProvider resourceProvider, MessageSink messageSink) {
        ConfigState configStates = (ConfigState) settingsRepository.config;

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
        this.selection = StateFlows.create(null);
        this.sessionState = (StateSource) sessionManager.state;
        // SECONDARY only while the setting is off and the feature flag is on
        dialogState = StateFlows.create(!((SettingsValues) configStates.source.getValue()).enabled && featureFlags.enabled ? DialogState.SECONDARY : DialogState.PRIMARY);

        ConfigState primaryCurrent = primaryBundle.current;
        ConfigState secondaryCurrent = secondaryBundle.current;
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        final FilteredFlow modeFlow = new FilteredFlow(new TransformFlow(new ValuePair(emptyValue, DialogState.NONE), new ArrayCombineFlow(new Flow[]{dialogState, primaryCurrent, secondaryCurrent}, new ModeCombiner(4, null, (byte) 1), (byte) 3), new ModeAccumulator(3, null, (byte) 3)), (byte) 1);

        Flow actionFlow = CoroutineLauncher.transformFlow(new ArrayCombineFlow(new Flow[]{configStates, dialogState, new TransformFlow(primaryBundle.source, primaryCurrent, new PrimaryCombiner(3, null, (byte) 1), (byte) 1), new ArrayCombineFlow(new Flow[]{secondaryBundle.source, configStates, secondaryCurrent}, new SecondaryCombiner(4, null), (byte) 3)}, new MenuStateCombiner(5, null, (byte) 2), (byte) 4), DecorationDefaults.DEFAULT);
        CollectTask collectTask = new CollectTask(actionFlow, null, (byte) 17);
        ObservableState liveState = new ObservableState();
        SupervisedJob supervisor = new SupervisedJob(null);
        CoroutineContext immediate = DispatcherProvider.main.immediate;
        TaskScope liveScope = ScopeFactory.create(ContextUtils.merge(immediate, EmptyContext.INSTANCE).plus(supervisor));

        CompletionHandler completionHandler = new CompletionHandler(liveState, (byte) 1);
        ComponentBundle runner = new ComponentBundle();
        runner.first = liveState;
        runner.second = collectTask;
        runner.third = liveScope;
        runner.fourth = completionHandler;
        liveState.runner = runner;
        // A flow that already holds a value hands it over at once: set on the main thread, posted otherwise
        if (actionFlow instanceof ValueFlow) {
            if (MainDispatcher.getInstance().delegate.isMainThread()) {
                liveState.setValue(((ValueFlow) actionFlow).getValue());
            } else {
                liveState.postValue(((ValueFlow) actionFlow).getValue());
            }
        }
        this.menuState = liveState;

        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new MenuTask(this, null, (byte) 0), 3);
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new MenuTask(this, null, (byte) 1), 3);
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new MenuTask(this, null, (byte) 2), 3);

        DensityUtils.launchIn(new OnEachFlow(this.selection, new MenuCollector(this, null, (byte) 0), (byte) 2), CoroutineScopes.getViewModelScope(this));
        DensityUtils.launchIn(new OnEachFlow(modeFlow, new MenuCollector(this, null, (byte) 1), (byte) 2), CoroutineScopes.getViewModelScope(this));
    }

    public final void handleState() {
        int ordinal = ((DialogState) dialogState.getValue()).ordinal();
        if (ordinal == 0) {
            return;
        }
        MessageSink messageSink = this.messageSink;
        if (ordinal == 1) {
            messageSink.send(ClientStreamTracer$1.equals("", 27), ClientStreamTracer$1.equals("", 5), "");
            return;
        }
        if (ordinal == 2) {
            messageSink.send(ClientStreamTracer$1.equals("", 108), ClientStreamTracer$1.equals("", 391), "");
            return;
        }
        Errors.unreachable();
    }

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
        appInfoDialog(StringCodec.decode(1281, ""), message);
    }

    public final void appInfoDialog(String key, String value) {
        String event = StringCodec.decode(413, "");
        messageSink.sendWithDetail(event, key, value, "");
    }
}
