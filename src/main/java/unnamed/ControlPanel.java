package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// View model of the viewer's settings screen (SettingsFragment).
public final class ControlPanel extends BaseViewModel {
    public final SyncStore progressStore;
    public final ReaderSettings2 readerSettings;
    public final ReaderSettings2 repository;
    public final AsyncCallbackHost callback;
    public final AsyncCallbackHost coordinator;
    public final TaggedHolder dispatcher;
    public final BookListAdapter5 titleState;
    // The menu header's back signal and buttons (LifecycleRepeatCoroutine kinds 0 and 2, CollectorBlock kinds 0 and 1).
    public final FlowHolder resultHolder;
    public final FlowHolder stateFlowHolder;
    public final BookPageController pageController;
    public final EventSender cache;
    public final SyncStore pageProgressStore;
    public final JsonCacheChecker cacheChecker;
    public final AppActionHandler eventLogger;
    // The viewer's page commands (ActionClickListener11 kind 2 asks the viewer to open again at the shown page).
    public final PageCommands layout;
    public final String eventLabel = "";
    public boolean pending;
    public boolean initialized;
    // Settings shown by the screen's switches.
    public final MutableLiveData settingsState;
    public final MutableLiveData settingsLiveData;
    // Screen step (StateValue markers); each new value sends the matching event through cache.
    public final MutableStateFlow state;
    public final MutableStateFlow stateFlow;

    public ControlPanel(SyncStore progressStore, ReaderSettings2 readerSettings, AsyncCallbackHost callback,
                        AsyncCallbackHost coordinator, TaggedHolder dispatcher, BookListAdapter5 titleState,
                        BookPageController pageController, EventSender cache, SyncStore pageProgressStore,
                        JsonCacheChecker cacheChecker, AppActionHandler eventLogger, PageCommands layout) {
        super();
        this.progressStore = progressStore;
        this.readerSettings = readerSettings;
        this.repository = readerSettings;
        this.callback = callback;
        this.coordinator = coordinator;
        this.dispatcher = dispatcher;
        this.titleState = titleState;
        this.resultHolder = titleState.updates;
        this.stateFlowHolder = titleState.events;
        this.pageController = pageController;
        this.cache = cache;
        this.pageProgressStore = pageProgressStore;
        this.cacheChecker = cacheChecker;
        this.eventLogger = eventLogger;
        this.layout = layout;
        this.settingsState = new MutableLiveData();
        this.settingsLiveData = this.settingsState;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = this.state;
        FlowKt.launchIn(FlowKt.onEach(this.state, new TaskCoroutine(this, null, (byte) 1)), CoroutineScopes.getViewModelScope(this));
    }

    // Reports a settings-screen action with the screen's label.
    public final void logAction(String action) {
        this.eventLogger.logThreeParamEvent("", action, this.eventLabel);
    }

    public final void showToast(String action) {
        logAction(action);
    }

    public final void showDialog(String action) {
        logAction(action);
    }

    public final void setVisible(String action) {
        logAction(action);
    }

    public final void showPopup(String action) {
        logAction(action);
    }

    // The switches that a confirmation dialog guards (ActionClickListener11 kinds 4, default and 5; the dialog's
    // answer comes back through DispatchCollector kind 1): each updates the screen's state.
    public final void setReadingDirection(boolean on) {
        this.settingsState.setValue(SettingsState.copy$default(currentSettings(), 0, false, false, false, on, false,
                false, false, false, false, false, false, false, null, 0x1FFFFF & ~0x20));
    }

    public final void setFontSizeChange(boolean on) {
        this.settingsState.setValue(SettingsState.copy$default(currentSettings(), 0, false, false, false, false, on,
                false, false, false, false, false, false, false, null, 0x1FFFFF & ~0x80));
    }

    public final void setTapDisplayMenu(boolean on) {
        this.settingsState.setValue(SettingsState.copy$default(currentSettings(), 0, false, false, false, false, false,
                false, false, false, on, false, false, false, null, 0x1FFFFF & ~0x800));
    }

    public final SettingsState currentSettings() {
        SettingsState current = (SettingsState) this.settingsState.getValue();
        return current != null ? current : new SettingsState();
    }
}
