package unnamed;

import kotlin.coroutines.Continuation;

// The badge count (PrefKeys.getBadgeCount) as a flow: the count when collected, then the count after each change.
public final class SettingsSource implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow flow;

    public SettingsSource(PreferenceStore store) {
        this.flow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new BadgeCountProducer(store, null));
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
