package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;

// The start link kept in the settings DataStore, read once by FetchContinuationSource: primaryFlow tells whether it
// has been taken (ApiScopes.secondaryScope), secondaryFlow is the link (ApiScopes.defaultScope), collectSecond marks
// it taken (FlowCollectorLambda kind 2).
public final class ReaderSource {
    public final DataStore dataStore;
    public final kotlinx.coroutines.flow.Flow primaryFlow;
    public final kotlinx.coroutines.flow.Flow secondaryFlow;

    public ReaderSource(DataStore dataStore) {
        this.dataStore = dataStore;
        kotlinx.coroutines.flow.Flow data = dataStore.getData();
        this.primaryFlow = (collector, completion) -> data.collect((value, next) -> collector.emit(
                Boolean.valueOf(Boolean.TRUE.equals(((Preferences) value).get(ApiScopes.secondaryScope))), next), completion);
        this.secondaryFlow = (collector, completion) -> data.collect((value, next) -> collector.emit(
                ((Preferences) value).get(ApiScopes.defaultScope), next), completion);
    }

    public final Object collectSecond(boolean taken, Continuation continuation) {
        return PreferencesKt.edit(this.dataStore, new FlowCollectorLambda(taken, null, (byte) 2), continuation);
    }
}
