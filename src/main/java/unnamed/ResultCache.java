package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

// The view model of the font size setting (StyleSettingsFragment): the size as a number and as the
// text of its field, kept between 60 and 350, and the events that its fragment collects.
public final class ResultCache extends BaseViewModel {
    public final ReaderSettings2 config;
    public final ContactRepository repository;
    public final EventSender sender;
    public final BookListAdapter5 preferences;
    public final BookPageController pageController;
    public final AppActionHandler analytics;
    // The controller's state saved while the keyboard is shown.
    public IdleState savedState;
    public boolean flag;
    public final MutableStateFlow stateFlow;
    public final ObjectWrapper2 numberValue;
    public final ObjectWrapper2 numberText;
    public final AtomicBoolean skipNextSignal;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow signalFlow;
    public final MutableSharedFlow previewFlow;
    public final FlowHolder styleState;
    public final FlowHolder preview;
    public final FlowHolder fontState;
    public final FlowHolder themeState;
    // Taps on the page while the menu is open (the menu controller's DisplayMode events).
    public final FlowHolder layoutState;

    public ResultCache(ReaderSettings2 config, ContactRepository repository, EventSender sender,
            BookListAdapter5 preferences, BookPageController pageController, AppActionHandler analytics) {
        this.config = config;
        this.repository = repository;
        this.sender = sender;
        this.preferences = preferences;
        this.pageController = pageController;
        this.analytics = analytics;
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.numberValue = new ObjectWrapper2(Integer.valueOf(config.textHeight));
        this.numberText = new ObjectWrapper2(String.valueOf(config.textHeight));
        this.skipNextSignal = new AtomicBoolean(false);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        this.signalFlow = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        this.previewFlow = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        this.styleState = new FlowHolder(this.eventFlow);
        this.preview = new FlowHolder(this.previewFlow);
        this.fontState = new FlowHolder(this.signalFlow);
        this.themeState = preferences.events;
        this.layoutState = new FlowHolder((MutableSharedFlow) pageController.state);
    }

    // Reads the typed text into the size, clamped to 60..350; text that is no number keeps the size.
    public final void commitInput() {
        String text = (String) this.numberText.getValue();
        Integer parsed;
        if (text == null || (parsed = StringMatcher.toIntOrNull(text)) == null) {
            parsed = (Integer) this.numberValue.getValue();
            if (parsed == null) {
                parsed = this.config.textHeight;
            }
        }
        int value = FeatureFlags.clamp(parsed, 60, 350);
        this.numberValue.setValue(value);
        this.numberText.setValue(String.valueOf(value));
    }

    // The slider moved: the size follows the text and the preview is shown again.
    public final void refresh() {
        commitInput();
        this.previewFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    public final void beginInput() {
        report("");
    }

    public final void onFocusGained() {
        beginInput();
    }

    public final void onFocusLost() {
        commitInput();
        this.eventFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    public final void report(String label) {
        this.analytics.logFourParamEvent("", "", label, "");
    }
}
