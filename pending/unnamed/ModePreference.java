package unnamed;

import android.content.SharedPreferences;

// The preference file that the debug menu's mode is kept in (ModeSettings.putMode), as its store holds it.
public final class ModePreference {
    public final SharedPreferences preferences;

    public ModePreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
