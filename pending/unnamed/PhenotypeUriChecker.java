/*
 * Decides whether a URI may be used as a phenotype source. The authority must equal the phenotype
 * provider's, and that check runs on every call. The package check then runs once under a lock,
 * and its Boolean is cached in a static field, so later calls reuse the first answer whatever
 * Context they pass.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public abstract class PhenotypeUriChecker {
    /**
     * This class replaces the empty value only once, with a PresentValue holding the Boolean
     * answer.
     */
    public static volatile OptionalValue cachedResult = ViewerHost.EMPTY;
    public static final Object lock = new Object();

    public static boolean isTrustedPhenotypeUri(Uri uri, Context context) {
        String authority = uri.getAuthority();
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            Log.e("PhenotypeClientHelper",
                    String.valueOf(authority)
                    .concat(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported."));
            return false;
        }
        if (!cachedResult.isPresent()) {
            synchronized (lock) {
                // Checked again under the lock so threads that raced past the first check do not
                // recompute and overwrite the result.
                if (!cachedResult.isPresent()) {
                    boolean trusted = false;
                    // Any break out of this block leaves trusted false. Only passing every check
                    // sets it true, and a false answer is cached like a true one.
                    checks: {
                        // When the caller is itself the provider's package, resolving the provider
                        // is skipped. Otherwise the provider must resolve and belong to that
                        // package.
                        if (!"com.google.android.gms".equals(context.getPackageName())) {
                            ProviderInfo info = context.getPackageManager()
                                    .resolveContentProvider("com.google.android.gms.phenotype", 268435456);
                            if (info == null) {
                                break checks;
                            }
                            if (!"com.google.android.gms".equals(info.packageName)) {
                                break checks;
                            }
                        }
                        PackageManager packageManager = context.getPackageManager();
                        ApplicationInfo applicationInfo;
                        try {
                            applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // An uninstalled package counts as untrusted rather than propagating
                            // the exception.
                            break checks;
                        }
                        // only a system app or an updated system app is trusted
                        if ((applicationInfo.flags & 0x81) == 0) {
                            break checks;
                        }
                        trusted = true;
                    }
                    Boolean result = trusted;
                    cachedResult = new PresentValue(result);
                }
            }
        }
        return (Boolean) cachedResult.get();
    }
}
