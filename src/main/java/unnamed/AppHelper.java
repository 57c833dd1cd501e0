/*
 * Groups static helpers for the app version, the foreground activity, night mode and dark mode
 * checks, plus store parameter strings and three string constants computed once when the class
 * loads. The version name is cached in a static field after the first successful package lookup.
 * applyNightMode pushes the saved setting into AppCompatDelegate, and isDarkMode reads that
 * default back on older platforms, so the two work as a pair.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import io.grpc.ClientStreamTracer$1;

public abstract class AppHelper {

    public static String cachedVersionName = null;
    // The store's query parameter for the app's platform store (Google Play, Amazon, other); hidden.
    public static final String GOOGLE_PLAY_PARAM = "";
    public static final String AMAZON_PARAM = "";
    public static final String DEFAULT_PARAM = "";

    public static final String constantOne;
    public static final String constantTwo;
    public static final String constantThree;

    static {
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 114) : "";
        constantOne = ClientStreamTracer$1.equals(seed, 3);

        int key2 = ClientStreamTracer$1.equals();
        String seed2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(107, "") : "";
        constantTwo = ClientStreamTracer$1.equals(seed2, 5);

        int key3 = ClientStreamTracer$1.equals();
        String seed3 = key3 * 5 % key3 != 0 ? ClientStreamTracer$1.equals("", 19) : "";
        constantThree = ClientStreamTracer$1.equals(seed3, 145);
    }

    public static String getAppVersionName(final Context context) {
        // Only a successful lookup fills the cache; when the package isn't found, "" is returned
        // and the next call tries again, and a null versionName likewise leaves the cache empty.
        if (cachedVersionName != null) {
            return cachedVersionName;
        } else {
            final PackageManager pm = context.getPackageManager();
            try {
                final PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                cachedVersionName = info.versionName;
                return cachedVersionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }

    public static boolean isTopActivityOwnClass(final BaseReaderActivity aActivity) {
        final int serviceKey = ClientStreamTracer$1.equals();
        final String serviceName = serviceKey * 3 % serviceKey != 0 ? ClientStreamTracer$1.equals("", 23) : "";
        // Reads the class name of the top activity of the single most recent task, as reported by
        // the system service.
        final String topActivity = ((ActivityManager) aActivity.getSystemService(ClientStreamTracer$1.equals(serviceName, 3)))
            .getRunningTasks(1).get(0).topActivity.getClassName();

        final int textKey = StringDecoder.key();
        final String text = textKey * 3 % textKey != 0 ? ClientStreamTracer$1.equals("", 80) : "";
        StringDecoder.decode(13, text);
        // A null or empty name counts as not on top instead of being compared.
        if (StringUtils2.isNullOrEmpty(topActivity)) {
            return false;
        }
        return topActivity.equals(aActivity.getClass().getName());
    }

    public static void applyNightMode(final Context aContext) {
        // Ordinal 0 maps to follow-system (-1), 1 to always light (1) and 2 to always dark (2);
        // any other ordinal leaves the current default untouched.
        switch (AppSettings.getNightModeSetting(aContext).ordinal()) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(-1);
                return;

            case 1:
                AppCompatDelegate.setDefaultNightMode(1);
                return;

            case 2:
                AppCompatDelegate.setDefaultNightMode(2);
                return;

            default:
                return;
        }
    }

    public static boolean isDarkMode(final Context aContext) {
        final Configuration currentConfiguration = aContext.getResources().getConfiguration();

        // Before Android 11 (API 30), Configuration has no isNightModeActive, so the answer is
        // derived from the app's default night mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final int mode = AppCompatDelegate.getDefaultNightMode();
            if (mode == 2) {
                return true;
            }
            // Mode 1 means forced light and returns false; any other mode that isn't forced dark,
            // such as follow-system, falls back to the night bits of uiMode.
            if (mode != 1) {
                final int currentNightMode = aContext.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    return true;
                }
            }
            return false;
        } else {
            return currentConfiguration.isNightModeActive();
        }
    }
}
