package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.FlowKt;

// The checks that DebugMenuViewModel.changeMode makes on the debug controller's data store before it switches the
// mode: the store's two switches that the debug menu itself turns on and off. isEnabled is the switch that
// FlowHandler toggles (FieldKeys.ENABLED, the one reportStatus reports), isReady the session switch that
// JsonCacheChecker toggles (FieldKeys.SESSION_FLAG). A switch never set reads as off.
public final class DebugChecks {
    public static Object isEnabled(DataStore store) {
        return isOn(store, FieldKeys.ENABLED);
    }

    public static Object isReady(DataStore store) {
        return isOn(store, FieldKeys.SESSION_FLAG);
    }

    public static Boolean isOn(DataStore store, Preferences.Key key) {
        Preferences preferences;
        try {
            preferences = (Preferences) BitUtils.runBlocking((scope, continuation) -> FlowKt.first(store.getData(), (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Boolean.FALSE;
        }
        return Boolean.valueOf(Boolean.TRUE.equals(preferences.get(key)));
    }
}
