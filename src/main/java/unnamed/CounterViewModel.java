/*
 * ViewModel that keeps one integer setting, seeded from config.margin, both as an Integer and as
 * its decimal text. Losing focus pulls the two back into agreement within 0–300 and then launches
 * an emitting coroutine. Gaining focus sends one analytics event through reportLabel and
 * sendReport. Two collectors start in the constructor, one on valueFlow and one on changes to
 * intState.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CounterViewModel extends BaseViewModel {
    public final ReaderSettings2 config;
    public final ContactRepository repository;
    public final EventSender handler;
    public final BookListAdapter5 preferences;
    public final BookPageController tracker;
    public final AppActionHandler analytics;
    public IdleState session;

    public final FlowHolder valueEvents;
    public final StateFlow valueFlow;
    public final ObjectWrapper2 intState;
    public final FlowHolder stateFlow;
    public final FlowHolder eventFlow;
    public final ObjectWrapper2 textState;
    public final ObjectWrapper2 intLiveData;
    public final ObjectWrapper2 textLiveData;
    public final AtomicBoolean started;
    public final kotlinx.coroutines.flow.MutableSharedFlow stateChannel;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    // Collected by StateEmitter kind 1 (the panel's entry is set anew), as ResultCache's preview; no first-commit line
    // names what emits into it (EmitSuspendLambda's signals and updates are the declared stateChannel and eventChannel).
    public final FlowHolder secondState = new FlowHolder(
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 7, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

    public CounterViewModel(
            ReaderSettings2 config,
            ContactRepository repository,
            EventSender handler,
            BookListAdapter5 preferences,
            BookPageController tracker,
            AppActionHandler analytics
    ) {
        this.config = config;
        this.repository = repository;
        this.handler = handler;
        this.preferences = preferences;
        this.tracker = tracker;
        this.analytics = analytics;

        // A StateFlow hands its current value to each new collector, so the kind-0 collector
        // launched below first receives null.
        this.valueFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.valueEvents = preferences.events;

        this.intState = new ObjectWrapper2(Integer.valueOf(config.margin));
        // This is the same object as intState, not a copy, so every write to intState is what the
        // kind-1 collector observes.
        this.intLiveData = intState;
        // Both states start from config.margin unclamped; they are bounded only once
        // clampAndPublishValue runs.
        this.textState = new ObjectWrapper2(String.valueOf(config.margin));
        this.textLiveData = textState;

        this.started = new AtomicBoolean(false);
        // No replay and no extra buffer: an emit waits until every current subscriber takes the
        // value, is dropped if there are none, and late subscribers see nothing.
        this.stateChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.stateFlow = new FlowHolder(stateChannel);
        // One extra buffer slot lets a single event be emitted without waiting for subscribers; a
        // second emit waits while that slot is full.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = new FlowHolder(eventChannel);

        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(valueFlow, new CounterCollector(this, null, (byte) 0)), CoroutineScopes.getViewModelScope(this));
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(androidx.lifecycle.FlowLiveDataConversions.asFlow(intLiveData), new CounterCollector(this, null, (byte) 1)), CoroutineScopes.getViewModelScope(this));
    }

    /**
     * Prefers the typed text, for example "42" gives 42. Text that is null or does not parse falls
     * back to intState's integer, and then to config.margin. The chosen number goes through
     * FeatureFlags.clamp with bounds 0 and 300.
     */
    public final void clampAndPublishValue() {
        String text = (String) textState.getValue();
        Integer parsed;
        if (text == null
                || (parsed = StringMatcher.toIntOrNull(text)) == null) {
            parsed = (Integer) intState.getValue();
            if (parsed == null) parsed = config.margin;

        }
        int value = FeatureFlags.clamp(parsed, 0, 300);

        // Both states are rewritten from one value, so the text becomes the plain decimal form of
        // the integer; this write also reaches the kind-1 collector.
        intState.setValue(value);
        textState.setValue(String.valueOf(value));
    }

    // The margin field got the focus, or lost it: as the font size field (ResultCache), the typed value is taken
    // and the field is let go (StateEmitter kind 0).
    public final void onFocusGained() {
        reportLabel();
    }

    public final void onFocusLost() {
        // The clamp runs synchronously before the launch, so the states already agree when the
        // coroutine starts.
        clampAndPublishValue();
        CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new EmitSuspendLambda(this, null, (byte) 0), 3);
    }

    /**
     * Builds a label string through ClientStreamTracer$1 and passes it on; this is the only shown
     * path from onFocusGained to analytics.
     */
    public final void reportLabel() {
        // the source string depends on the runtime key
        int key = ClientStreamTracer$1.equals();
        String label = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 83);
        label = ClientStreamTracer$1.equals(label, 15);
        sendReport(label);
    }

    public final void sendReport(String label) {
        int key = StringDecoder.key();
        String name = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 58);
        name = StringDecoder.decode(-20, name);

        int eventKey = StringDecoder.key();
        String event = (eventKey << 2) % eventKey != 0 ? StringDecoder.decode(16, "") : "";
        event = StringDecoder.decode(4, event);

        // Sends the decoded event string, the decoded name, the caller's label and an empty fourth
        // value.
        analytics.logFourParamEvent(event, name, label, "");
    }

}
