package unnamed;

import java.util.Iterator;

/**
 * Holds a flag value read from a provider, with a cached copy and a default value.
 */
public final class FlagCache {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object lock = new Object();
    public final String name;
    public final Object defaultValue;
    public final Mergeable provider;

    public volatile Object cachedValue;

    public FlagCache(final String name, final Object defaultValue, final Mergeable provider) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object get(final Object testOverride) {
        synchronized (lock) {
        }
        // An explicit value takes precedence.
        if (testOverride != null) {
            return testOverride;
        }
        if (FeatureFlags.flags == null) {
            return defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            // On the main thread only the cached value is used.
            if (ObfuscatedFlags.isMainThread()) {
                return cachedValue != null ? cachedValue : defaultValue;
            }
        }

        try {
            // Refresh the cached value of every registered flag.
            for (final FlagCache cache : ConsentKeys.caches) {
                if (ObfuscatedFlags.isMainThread()) {
                    throw new IllegalStateException(
                            "Refreshing flag cache must be done on a worker thread.");
                }
                Object val = null;
                try {
                    if (cache.provider != null) {
                        val = cache.provider.get();
                    }
                } catch (final IllegalStateException e) {
                    // ignored
                }

                synchronized (GLOBAL_LOCK) {
                    cache.cachedValue = val;
                }
            }

        } catch (final SecurityException e) {
            // ignored
        }

        if (provider != null) {
            try {
                return provider.get();
            } catch (final SecurityException | IllegalStateException e) {
                // ignored
            }
        }

        return defaultValue;
    }
}
