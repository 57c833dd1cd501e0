/*
 * Cache lifetime: five minutes in debug builds, otherwise one day.
 */
package unnamed;

public final class CacheDuration {
    static {
        cacheDurationMillis = FeatureFlags.isDebugBuild() ? 300000 : 86400000;
    }

    public static int cacheDurationMillis;
}
