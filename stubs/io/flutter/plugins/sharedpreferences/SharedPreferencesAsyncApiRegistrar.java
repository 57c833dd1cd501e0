// Stand-in for the Flutter shared_preferences plugin's generated messaging API (io.flutter.plugins.sharedpreferences),
// which no registry here serves.
// Binds an implementation of the API to its message channel; with no Flutter engine here, the calls are
// handed straight to the registered implementation.
package io.flutter.plugins.sharedpreferences;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SharedPreferencesAsyncApiRegistrar {
    private SharedPreferencesAsyncApi api;

    public void register(SharedPreferencesAsyncApi api, String channelSuffix) {
        this.api = api;
    }

    public Object setBool(String key, boolean value, Object options, Continuation continuation) {
        return api.setBool(key, value, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object setInt(String key, long value, Object options, Continuation continuation) {
        return api.setInt(key, value, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object setEncodedStringList(String key, String value, Object options, Continuation continuation) {
        return api.setEncodedStringList(key, value, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object setDeprecatedStringList(String key, List value, Object options, Continuation continuation) {
        return api.setDeprecatedStringList(key, value, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object getString(String key, Object options, Continuation continuation) {
        return api.getString(key, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object getStringList(String key, Object options, Continuation continuation) {
        return api.getStringList(key, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object getPlatformEncodedStringList(String key, Object options, Continuation continuation) {
        return api.getPlatformEncodedStringList(key, (SharedPreferencesPigeonOptions) options, continuation);
    }

    public Object getKeys(List allowList, Object options, Continuation continuation) {
        return api.getKeys(allowList, (SharedPreferencesPigeonOptions) options, continuation);
    }
}
