package unnamed;

import android.content.Context;

// The two switches that the debug menu's cache check clears (JsonCacheChecker.checkAndEmit) before it reads the
// session switch: booleans in the preference file that PreferenceStore writes. Their keys are hidden in the code.
public final class StateToggles {
    public static void setPrimary(Context context, boolean on) {
        ViewHelpers.editPreferences(context, "", 113, 0).putBoolean("", on).apply();
    }

    public static void setSecondary(Context context, boolean on) {
        ViewHelpers.editPreferences(context, "", 113, 0).putBoolean("", on).apply();
    }
}
