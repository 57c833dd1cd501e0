package unnamed;

import android.content.SharedPreferences;

// Keeps the mode that the debug menu switched the app to (DebugMenuViewModel.changeMode stores it once the mode's
// checks passed, then has the controller refresh).
public final class ModeSettings {
    public static void putMode(SharedPreferences preferences, DebugMode mode) {
        preferences.edit().putString("debug_mode", mode.name()).apply();
    }
}
