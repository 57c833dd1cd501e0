/*
 * Answers whether the com.google.android.gms package can be relied on, and whether that package
 * has an install session or is enabled. isGmsAvailable runs a package lookup and signature check
 * on its first call and caches the verdict in static fields. isGmsEnabledInSessions asks the
 * package manager afresh on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesChecker {
    public static boolean gmsChecked;
    public static boolean gmsPresent;
    public static final int sdkFlag;
    public static final AtomicBoolean installChecked;
    public static final AtomicBoolean initialized;

    /**
     * The lookup and signature checks run once per process, and later calls reuse gmsPresent. On
     * builds whose type is not "user" the result is true whatever the check found.
     */
    public static boolean isGmsAvailable(final Context context) {
        // check if not already done
        if (!PlayServicesChecker.gmsChecked) {
            try {
                // ask package manager if package exists
                final PackageInfo packageInfo = PackageManagerWrapper.forContext(context).getPackageInfo(134217792, "com.google.android.gms");
                // SignatureVerifier is prepared before either signature match is tried.
                SignatureVerifier.prepare(context);

                if (packageInfo != null) {
                    // set only when the first signature check fails and the second one passes
                    if (!SignatureVerifier.matchesSignature(packageInfo, false) &&
                            SignatureVerifier.matchesSignature(packageInfo, true)) {
                        PlayServicesChecker.gmsPresent = true;
                    } else {
                        PlayServicesChecker.gmsPresent = false;
                    }
                } else {
                    PlayServicesChecker.gmsPresent = false;
                }
            } catch (PackageManager.NameNotFoundException ex) {
                // A missing package leaves gmsPresent at its previous value, which is false unless
                // it was set earlier. The finally block still marks the check done, so it is not
                // retried.
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", ex);
            } finally {
                PlayServicesChecker.gmsChecked = true;
            }
        }
        return PlayServicesChecker.gmsPresent || !"user".equals(Build.TYPE);
    }

    public static boolean isGmsEnabledInSessions(final Context context) {
        final List<PackageInstaller.SessionInfo> sessions;
        try {
            // Any failure while reading the sessions counts as not enabled.
            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ex) {
            return false;
        }
        final Iterator<PackageInstaller.SessionInfo> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            // check if GMS has an install session
            if ("com.google.android.gms".equals(iterator.next().getAppPackageName())) {
                return true;
            }
        }
        // otherwise report whether the installed package is enabled
        try {
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }
    static {
        sdkFlag = 0;
        // installChecked and initialized both start false.
        initialized = new AtomicBoolean(false);
        installChecked = new AtomicBoolean(false);
    }
}
