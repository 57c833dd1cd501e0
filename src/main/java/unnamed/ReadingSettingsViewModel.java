package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The view model of ReadingSettingsFragment (page display and brightness), made by SettingsViewModelFactory;
// the style menu's is SettingsViewModel.
public final class ReadingSettingsViewModel extends BaseViewModel {
    public final ReaderSettings2 preferences;
    // Saves the reader settings (the fragment calls it on pause).
    public final ContactRepository repository;
    public final BookListAdapter5 message;
    // The menu header's back signal (LifecycleCollectorJob hands it to StateCollector kind 1).
    public final FlowHolder stateHolder;
    public final AppActionHandler actionHandler;
    public boolean displayToggled;
    public boolean playing;
    public final MutableLiveData events;
    public final MutableLiveData uiState;
    // The panel's state under the name ViewerControlClickListener reads: the same live data as uiState.
    public final MutableLiveData paramsState;
    public final MutableStateFlow pageConfigFlow;
    // The viewer's menu events, and the panel's entry state that turns into them (SyncCoroutine kind 0).
    public final EventSender menuEvents;
    public final StateHolder flow;
    public boolean isLoaded;
    // The menu header's actions (StateCollector kind 2) and the taps on the page while the menu is open (the menu
    // controller's DisplayMode events, StateCollector kind 3).
    public final FlowHolder primaryState;
    public final FlowHolder secondaryState;

    public ReadingSettingsViewModel(ReaderSettings2 settings, ContactRepository resources, EventSender tracker,
                                    BookListAdapter5 header, BookPageController account, SyncStore readerConfig,
                                    SyncStore userConfig, SharedStateHolder state, Object primarySource,
                                    Object secondarySource, AppActionHandler actionHandler) {
        super();
        this.preferences = settings;
        this.repository = resources;
        this.message = header;
        this.stateHolder = header.updates;
        this.actionHandler = actionHandler;
        this.menuEvents = tracker;
        this.primaryState = header.events;
        this.secondaryState = new FlowHolder((kotlinx.coroutines.flow.MutableSharedFlow) account.state);
        this.flow = new StateHolder(null);
        this.events = new MutableLiveData();
        UpdateParams params = new UpdateParams(true, settings.slideMode, false, false, false, DisplayMode3.DEFAULT,
                true, false, false);
        this.uiState = new MutableLiveData(params);
        this.paramsState = this.uiState;
        this.pageConfigFlow = StateFlowKt.MutableStateFlow(new PageConfig(settings.brightness, settings.autoHyphenate));
        // Brightness changes reach the reader settings (SyncCoroutine kind 1).
        FlowKt.launchIn(FlowKt.onEach(this.pageConfigFlow, new SyncCoroutine(this, null, (byte) 1)), CoroutineScopes.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(this.flow.flow, new SyncCoroutine(this, null, (byte) 0)), CoroutineScopes.getViewModelScope(this));
    }

    public final void setDisplayMode(DisplayMode3 mode) {
        UpdateParams params = (UpdateParams) this.uiState.getValue();
        if (params == null || params.pageDisplayMode == mode) {
            return;
        }
        UpdateParams updated = UpdateParams.copy$default(params, null, mode, false, false, false, 450);
        this.uiState.setValue(updated);
    }

    // Reports an event with the given category and value through the log manager (as SettingsViewModel.showDialog).
    public final void report(String category, String value) {
        this.actionHandler.logFourParamEvent(StringDecoder.decode(915, ""), category, value, StringDecoder.decode(6, ""));
    }

    public final void notify(String value) {
        report(StringDecoder.decode(4, ""), value);
    }

    public final void logEvent(String value) {
        report(StringDecoder.decode(57, ""), value);
    }

    public final void setFlag(String value) {
        report(StringDecoder.decode(6, ""), value);
    }

    public final void postError(String value) {
        report(StringDecoder.decode(163, ""), value);
    }

    public final void postMessage(String value) {
        report(StringDecoder.decode(671, ""), value);
    }
}

