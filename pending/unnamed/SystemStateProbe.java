/*
 * Reports whether an optional external service can be used, and holds a fixed set of three decoded
 * names in knownNames, built once by the static initializer. isAvailable returns true only when
 * this class is not in ErrorReporter.disabled, AppContextProvider.isEnabled and
 * JsonArrays.isSupported are both false, ServiceChecker is not disabled, and an intent for the
 * service resolves. The intent lookup result is cached in the static ServiceChecker.cachedResult,
 * so the lookup happens once per process unless it throws.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public final class SystemStateProbe {
    public static final SystemStateProbe INSTANCE = new SystemStateProbe();
    public static final Set knownNames;

    /**
     * Any failure returns false and goes to ErrorReporter under this class, so callers never see
     * an exception from this method.
     */
    public static final boolean isAvailable() {
        if (ErrorReporter.disabled.contains(SystemStateProbe.class)) {
            return false;
        }
        try {
            if (AppContextProvider.isEnabled(FacebookSdk.getApplicationContext())) {
                return false;
            }
            if (JsonArrays.isSupported()) {
                return false;
            }
            boolean serviceFound;
            if (ErrorReporter.disabled.contains(ServiceChecker.class)) {
                serviceFound = false;
            } else {
                try {
                    // A null cache means the lookup has not run yet. A found intent stores TRUE
                    // and a missing one stores FALSE, so later calls skip findIntent. A throwing
                    // lookup stores nothing and is retried on the next call.
                    Boolean cached = ServiceChecker.cachedResult;
                    if (cached == null) {
                        Context context = FacebookSdk.getApplicationContext();
                        Intent intent = ServiceChecker.INSTANCE.findIntent(context);
                        cached = intent != null;
                        ServiceChecker.cachedResult = cached;
                    }
                    serviceFound = cached;
                } catch (Throwable e) {
                    ErrorReporter.report(e, ServiceChecker.class);
                    serviceFound = false;
                }
            }

            return serviceFound;
        } catch (Throwable e) {
            ErrorReporter.report(e, SystemStateProbe.class);
            return false;
        }
    }

    static {
        // each decode key depends on the runtime seed
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(71, "");
        String first = StringDecoder.decode(-74, key);
        int secondSeed = StringDecoder.seed();
        String secondKey = secondSeed * 3 % secondSeed == 0 ? "" : StringDecoder.decode(26, "");
        String second = StringDecoder.decode(495, secondKey);
        int thirdSeed = StringDecoder.seed();
        String thirdKey = thirdSeed * 3 % thirdSeed == 0 ? "" : StringDecoder.decode(50, "");
        // Each element is decoded with a key picked by its own seed test.
        knownNames = AndroidUtils.setOf(new String[]{first, second, StringDecoder.decode(-26, thirdKey)});
    }
}
