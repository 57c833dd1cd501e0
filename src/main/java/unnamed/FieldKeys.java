package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

// The keys of the app's settings in its preferences DataStore. Their names are hidden in the code and stay so.
public final class FieldKeys {
    // the viewer's display mode (SettingsStore), a DisplayMode3 name
    public static final Preferences.Key DISPLAY_MODE = PreferencesKeys.stringKey("");
    // the values DataSyncer keeps, joined into one string
    public static final Preferences.Key SYNC_VALUES = PreferencesKeys.stringKey("");
    // SessionCoordinator's switch (FlowCollectorLambda kind 0 sets it)
    public static final Preferences.Key SESSION_FLAG = PreferencesKeys.booleanKey("");
    // SourceSinkController's switch (FlowCollectorLambda kind 1 sets it)
    public static final Preferences.Key ENABLED = PreferencesKeys.booleanKey("");

    private FieldKeys() {
    }
}
