package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The style menu's one-time events (SettingsViewModel.eventSink, SettingsEvent): each is handed to the collectors of
// events at once; one that comes while none collects is dropped.
public final class SettingsEventSink {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void emit(Object event) {
        this.events.tryEmit(event);
    }
}
