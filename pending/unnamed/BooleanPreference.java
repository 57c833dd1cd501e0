/*
 * Caches one boolean kept under a key in the SharedPreferences that a ConsentHolder supplies.
 * getValue reads storage once, using the default when the key is absent, then serves the cached
 * copy.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean loaded;
    public boolean value;

    public final ConsentHolder storage;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(ConsentHolder storage, String key, boolean defaultValue) {
        this.storage = storage;
        CommonUtils2.checkNotEmpty(key);

        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        ConsentHolder storage = this.storage;
        SharedPreferences.Editor editor = storage.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // loaded is left unchanged here, so a preference never read before is still read once by
        // getValue, which then sees the value just applied.
        this.value = value;
    }

    public final boolean getValue() {
        if (loaded) {
            return value;
        }
        this.loaded = true;
        boolean value = defaultValue;
        ConsentHolder storage = this.storage;
        value = storage.getPreferences().getBoolean(key, value);
        this.value = value;
        return value;
    }
}
