package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

// The shared preferences store's data flow mapped to the value of one key (null while the key is unset).
public final class FlowDispatcher implements Flow {
    public final Flow source;
    public final Preferences.Key key;
    public final byte kind;

    public FlowDispatcher(Flow source, Preferences.Key key, byte kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        Preferences.Key key = this.key;
        return this.source.collect((value, completion) -> collector.emit(((Preferences) value).get(key), completion), continuation);
    }
}
