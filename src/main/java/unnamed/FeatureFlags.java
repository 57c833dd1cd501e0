package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

// How this build is made (a release of the domestic edition, on the production servers) and the features that
// it turns on, with the static helpers that the screens share.
public class FeatureFlags {
    public static final boolean DEBUG_BUILD = false;
    public static final boolean TEST_BUILD = false;
    public static final boolean PRODUCTION = true;
    public static final boolean STAGING = false;
    public static final boolean GLOBAL_EDITION = false;

    // The activity that a book being opened is to be shown over; null when none.
    public static Activity targetActivity;
    public static Activity pendingActivity;

    public static boolean isDebugBuild() {
        return DEBUG_BUILD;
    }

    public static boolean isTestBuild() {
        return TEST_BUILD;
    }

    public static boolean isDebug() {
        return DEBUG_BUILD;
    }

    public static boolean isDebugMode() {
        return DEBUG_BUILD;
    }

    public static boolean isDebugEnabled() {
        return DEBUG_BUILD;
    }

    public static boolean isProduction() {
        return PRODUCTION;
    }

    public static boolean isReleaseEnvironment() {
        return PRODUCTION;
    }

    public static boolean isStaging() {
        return STAGING;
    }

    public static boolean isStagingEnvironment() {
        return STAGING;
    }

    public static boolean useStagingServer() {
        return STAGING;
    }

    public static boolean isDevEnvironment() {
        return !PRODUCTION && !STAGING;
    }

    public static boolean useTestServer() {
        return !PRODUCTION && !STAGING;
    }

    public static boolean isGlobalEdition() {
        return GLOBAL_EDITION;
    }

    public static boolean isGlobalFlavor() {
        return GLOBAL_EDITION;
    }

    public static boolean isDomesticFlavor() {
        return !GLOBAL_EDITION;
    }

    public static boolean useLocalizedNames() {
        return GLOBAL_EDITION;
    }

    // The build's switch for the store and the account features.
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isUpdateCheckEnabled() {
        return true;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getCode(Context context) {
        return Build.VERSION.SDK_INT;
    }

    // The entry point of a component holder (the application, an activity or a fragment) as the given type.
    public static Object getEntryPoint(Object holder, Class type) {
        Object component = holder;
        if (holder instanceof Context && !(holder instanceof GeneratedComponent)) {
            component = ((Context) holder).getApplicationContext();
        }
        return type.cast(((GeneratedComponent) component).generatedComponent());
    }

    public static Object get(Object holder, Class type) {
        return getEntryPoint(holder, type);
    }
}
