// Stand-in for the Flutter shared_preferences plugin's generated messaging API (io.flutter.plugins.sharedpreferences),
// which no registry here serves.
// The older API, without options: its calls go to the implementation with the default preferences file.
package io.flutter.plugins.sharedpreferences;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SharedPreferencesApiRegistrar {
    private static final SharedPreferencesPigeonOptions DEFAULT_OPTIONS = new SharedPreferencesPigeonOptions(null);

    private final SharedPreferencesAsyncApi api;

    public SharedPreferencesApiRegistrar(SharedPreferencesAsyncApi api) {
        this.api = api;
    }

    public Object setBool(String key, boolean value, Continuation continuation) {
        return api.setBool(key, value, DEFAULT_OPTIONS, continuation);
    }

    public Object setString(String key, String value, Continuation continuation) {
        return api.setString(key, value, DEFAULT_OPTIONS, continuation);
    }

    public Object setDouble(String key, double value, Continuation continuation) {
        return api.setDouble(key, value, DEFAULT_OPTIONS, continuation);
    }

    public Object setEncodedStringList(String key, String value, Continuation continuation) {
        return api.setEncodedStringList(key, value, DEFAULT_OPTIONS, continuation);
    }

    public Object setDeprecatedStringList(String key, List value, Continuation continuation) {
        return api.setDeprecatedStringList(key, value, DEFAULT_OPTIONS, continuation);
    }

    public Object clear(List allowList, Object options, Continuation continuation) {
        return api.clear(allowList, DEFAULT_OPTIONS, continuation);
    }

    public Object getAll(List allowList, Object options, Continuation continuation) {
        return api.getAll(allowList, DEFAULT_OPTIONS, continuation);
    }
}
