/*
 * Holds the reader-settings menu state. The constructor stores its collaborators, seeds the
 * LiveData and state flows from the current settings, and starts two collectors in the view-model
 * scope. Each setter writes its choice to the settings object, mirrors it in a LiveData, and may
 * report an event through showDialog and the log manager. Theme, font-scale and line-spacing
 * setters write only when the value changes, but theme and font scale still report the event when
 * it does not. setLayoutMode always applies the mode; isEligible only decides what errorState
 * shows.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.grpc.ClientStreamTracer$1;

/**
 * Most LiveData fields start empty, so observers get nothing until a setter runs. darkModeState,
 * syncState and the page config are the exceptions: they are seeded from the settings.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final SyncStore store;
    public final JsonCacheChecker validator;
    public final ReaderSettings2 settings;
    public final EventSender tracker;
    public final AsyncCallbackHost resources;
    public final AsyncCallbackHost preferences;
    public final BookListAdapter5 session;
    // The menu header's back signal (ServiceLifecycleCoroutine kind 2 hands it to StateCollector2 kind 1).
    public final FlowHolder stateHolder;
    public final BookPageController account;
    public final ReaderActionHandler network;
    public final AppActionHandler messenger;
    public boolean pending;
    public boolean refreshing;
    public boolean playing;
    /**
     * Starts at null, and a StateFlow emits its current value to a new collector, so collector
     * kind 0 receives that null first.
     */
    public final MutableStateFlow pageFlow;
    public final FlowHolder primaryFlow;
    public final FlowHolder secondaryFlow;
    public final MutableLiveData selectedLanguage;
    public final MutableLiveData selectedTheme;
    public final MutableLiveData fontScale;
    public final MutableLiveData lineSpacing;
    public final MutableLiveData errorState;
    public final MutableLiveData busyState;
    /**
     * The same instance as busyState, so a write through either name reaches the same observers.
     */
    public final MutableLiveData busyAlias;
    public final MutableStateFlow pageConfigFlow;
    public final StateFlowHolder pageConfigHolder;
    public final MutableLiveData darkModeState;
    public final MutableLiveData darkModeAlias;
    public final MutableLiveData syncState;
    public final MutableLiveData syncAlias;
    // The menu's one-time events (SettingsEvent.RESET after the reset, ReaderSettingsUpdater kind 6).
    public final SettingsEventSink eventSink = new SettingsEventSink();

    public SettingsViewModel(SyncStore tokenStore, JsonCacheChecker textProvider,
                             ReaderSettings2 pageSettings, EventSender bookRepository,
                             AsyncCallbackHost tocLoader, AsyncCallbackHost pageExtractor,
                             BookListAdapter5 syncManager, BookPageController textDetector,
                             ReaderActionHandler hyphenationEngine, AppActionHandler logManager) {
        super();
        this.store = tokenStore;
        this.validator = textProvider;
        this.settings = pageSettings;
        this.tracker = bookRepository;
        this.resources = tocLoader;
        this.preferences = pageExtractor;
        this.session = syncManager;
        // Takes the sync manager's existing updates holder, so this view model shares that flow
        // instead of creating one.
        this.stateHolder = syncManager.updates;
        this.account = textDetector;
        this.network = hyphenationEngine;
        this.messenger = logManager;
        this.pageFlow = StateFlowKt.MutableStateFlow(null);
        // The header's button choices and the taps on the page while the menu is open (StateCollector2 kinds 2 and 3
        // take a DialogChoice and a DisplayMode), as ReadingSettingsViewModel reads them.
        this.primaryFlow = syncManager.events;
        // Casts the detector's state to MutableSharedFlow, so a state of any other type throws
        // ClassCastException during construction.
        this.secondaryFlow = new FlowHolder((kotlinx.coroutines.flow.MutableSharedFlow) textDetector.state);
        this.selectedLanguage = new MutableLiveData();
        this.selectedTheme = new MutableLiveData();
        this.fontScale = new MutableLiveData();
        this.lineSpacing = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.busyState = new MutableLiveData();
        this.busyAlias = this.busyState;
        // Seeded once from brightness and autoHyphenate. Later changes to those fields reach this
        // flow only if something writes it.
        this.pageConfigFlow = StateFlowKt.MutableStateFlow(new PageConfig(pageSettings.brightness, pageSettings.autoHyphenate));
        this.pageConfigHolder = new StateFlowHolder(this.pageConfigFlow);
        // Seeded from showProgress, and syncState below from smoothScroll, at construction time
        // only.
        this.darkModeState = new MutableLiveData(pageSettings.showProgress);
        this.darkModeAlias = this.darkModeState;
        this.syncState = new MutableLiveData(pageSettings.smoothScroll);
        this.syncAlias = this.syncState;
        // Both collectors run in the view-model scope, so they stop when that scope is cancelled.
        // The byte selects kind 0 for the page flow and kind 1 for the page config.
        FlowKt.launchIn(FlowKt.onEach(this.pageFlow, new StateCollector4(this, null, (byte) 0)), CoroutineScopes.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(this.pageConfigHolder.flow, new StateCollector4(this, null, (byte) 1)), CoroutineScopes.getViewModelScope(this));
    }

    public final MutableLiveData getErrorState() {
        return this.errorState;
    }

    public final MutableLiveData getSelectedTheme() {
        return this.selectedTheme;
    }

    public final MutableLiveData getSelectedLanguage() {
        return this.selectedLanguage;
    }

    public final MutableLiveData getFontScale() {
        return this.fontScale;
    }

    public final MutableLiveData getLineSpacing() {
        return this.lineSpacing;
    }

    /**
     * Both conditions must hold: the current content id, cast to String, must be found by the
     * validator, and syncEnabled must be true. If the id is not found, the result is false
     * whatever syncEnabled is.
     */
    public final boolean isEligible() {
        boolean contains = this.validator.containsJsonValue((String) ((StateFlowHolder) this.store.contentId).flow.getValue());
        boolean syncEnabled = this.settings.syncEnabled;
        if (!contains) {
            return false;
        }
        if (syncEnabled) {
            return true;
        }
        return false;
    }

    public final void setSelectedTheme(int i) {
        MutableLiveData coroutineContextProvider = this.selectedTheme;
        NumberFlags numberFlags = (NumberFlags) coroutineContextProvider.getValue();
        // A null holder means nothing was set yet, so the first call always writes. If the holder
        // already has 3 and i is 3, the call neither writes the settings nor sets a new LiveData
        // value.
        if (numberFlags == null || i != numberFlags.value) {
            this.settings.setTextWidth(i);
            coroutineContextProvider.setValue(new NumberFlags(i));
        }
    }

    /**
     * Only values 1 to 5 report an event. Any other value still updates the theme, but nothing is
     * logged.
     */
    public final void applyTheme(int i) {
        setSelectedTheme(i);
        if (i == 1) {
            notify(StringDecoder.decode(49, ""));
        } else if (i == 2) {
            notify(StringDecoder.decode(5, ""));
        } else if (i == 3) {
            notify(StringDecoder.decode(4, ""));
        } else if (i == 4) {
            notify(StringDecoder.decode(189, ""));
        } else if (i == 5) {
            notify(StringDecoder.decode(6, ""));
        }
    }

    public final void setSelectedLanguage(String str) {
        MutableLiveData coroutineContextProvider = this.selectedLanguage;
        LanguageEntry languageEntry = (LanguageEntry) coroutineContextProvider.getValue();
        if (languageEntry != null && Checks.areEqual(str, languageEntry.value)) {
            return;
        }
        coroutineContextProvider.setValue(new LanguageEntry(str));
        this.settings.setDefaultFont(str);
    }

    /**
     * Indexes 0 to 8 pick a preset width from 80 to 350. Any other value is taken as a raw width
     * clamped to 60..350: 9 becomes 60, 400 becomes 350, and 120 stays 120. The width is not
     * mirrored in any LiveData.
     */
    public final void setPageWidth(int i) {
        int i2;
        switch (i) {
            case 0:
                i2 = 80;
                break;
            case 1:
                i2 = 85;
                break;
            case 2:
                i2 = 90;
                break;
            case 3:
                i2 = 95;
                break;
            case 4:
                i2 = 100;
                break;
            case 5:
                i2 = 110;
                break;
            case 6:
                i2 = 130;
                break;
            case 7:
                i2 = 200;
                break;
            case 8:
                i2 = 350;
                break;
            default:
                i2 = i >= 60 ? i > 350 ? 350 : i : 60;
                break;
        }
        this.settings.setTextHeight(i2);
    }

    /**
     * Writes the paragraph spacing only on change, but values 1 to 3 report an event even when
     * nothing changed.
     */
    public final void setFontScale(int i) {
        MutableLiveData coroutineContextProvider = this.fontScale;
        LevelFlags levelFlags = (LevelFlags) coroutineContextProvider.getValue();
        if (levelFlags == null || i != levelFlags.level) {
            this.settings.setParagraphSpacing(i);
            coroutineContextProvider.setValue(new LevelFlags(i));
        }
        if (i == 1) {
            showInfo(ClientStreamTracer$1.equals("", 693));
        } else if (i == 2) {
            showInfo(ClientStreamTracer$1.equals("", 82));
        } else if (i == 3) {
            showInfo(ClientStreamTracer$1.equals("", 105));
        }
    }

    /**
     * Writes the letter spacing only on change. Values 1 to 3 report a hint on every call.
     */
    public final void setLineSpacing(int i) {
        MutableLiveData coroutineContextProvider = this.lineSpacing;
        ColorToggleState spacingFlags = (ColorToggleState) coroutineContextProvider.getValue();
        if (spacingFlags == null || i != spacingFlags.level) {
            this.settings.setLetterSpacing(i);
            coroutineContextProvider.setValue(new ColorToggleState(i));
        }
        if (i == 1) {
            showHint(ClientStreamTracer$1.equals("", 1505));
        } else if (i == 2) {
            showHint(ClientStreamTracer$1.equals("", 53));
        } else if (i == 3) {
            showHint(ClientStreamTracer$1.equals("", 4));
        }
    }

    /**
     * When not eligible, errorState carries the requested mode with the flag true. When eligible,
     * it is reset to NONE and false. Both paths apply the mode to the settings with the same two
     * false flags.
     */
    public final void setLayoutMode(Alignment3 mode) {
        if (!isEligible()) {
            this.errorState.setValue(new SideFlags(mode, true));
            this.settings.applyPageMode(mode, false, false);
            return;
        }
        this.errorState.setValue(new SideFlags(Alignment3.NONE, false));
        this.settings.applyPageMode(mode, false, false);
    }

    /**
     * Passes the same category lookup as showHint, so both produce identical events for the same
     * message.
     */
    public final void notify(String str) {
        showDialog(StringDecoder.decode(4, ""), str);
    }

    // Reports an event with the given category and value through the log manager.
    public final void showDialog(String str, String str2) {
        // notify and every show* wrapper funnel into this call. They differ only in the category
        // passed as the second argument; the first and fourth arguments are fixed.
        this.messenger.logFourParamEvent(StringDecoder.decode(915, ""), str, str2, StringDecoder.decode(6, ""));
    }

    public final void showWarning(String str) {
        showDialog(ClientStreamTracer$1.equals("", 163), str);
    }

    public final void showSuccess(String str) {
        showDialog(StringDecoder.decode(-44, ""), str);
    }

    public final void showAlert(String str) {
        showDialog(ClientStreamTracer$1.equals("", 893), str);
    }

    public final void showHint(String str) {
        showDialog(StringDecoder.decode(4, ""), str);
    }

    public final void showInfo(String str) {
        showDialog(StringDecoder.decode(57, ""), str);
    }

    public final void showStatus(String str) {
        showDialog(ClientStreamTracer$1.equals("", 6), str);
    }

    public final void showMessage(String str) {
        showDialog(StringDecoder.decode(671, ""), str);
    }

    public final void showNotice(String str) {
        showDialog(ClientStreamTracer$1.equals("", 945), str);
    }

    /**
     * Like the other wrappers, this one only supplies a category from its own lookup and passes
     * the message through unchanged.
     */
    public final void showPrompt(String str) {
        showDialog(ClientStreamTracer$1.equals("", 123), str);
    }
}
