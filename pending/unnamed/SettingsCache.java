/*
 * Holds settings fields plus a static instance slot; only getKey has logic.
 */
package unnamed;

import com.facebook.FacebookSdk;

public final class SettingsCache {
    public static SettingsCache instance;
    public String key;
    public long timestamp;
    public String path;
    public String url;
    public boolean loaded;

    public final String getKey() {
        // The key is returned only when the Facebook SDK is initialized and
        // FeatureFlags2.isEnabled() is true; in every other case the result is null.
        if (FacebookSdk.isInitialized()) {
            if (FeatureFlags2.isEnabled()) {
                return key;
            }
            return null;
        }
        return null;
    }
}
