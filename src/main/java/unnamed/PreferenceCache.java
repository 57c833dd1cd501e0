/*
 * Lazily reads one string from the application's default SharedPreferences into the static
 * cachedValue, at most once per process. It uses double-checked locking: a volatile flag gives a
 * lock-free fast path, and the write lock serialises the one load.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class PreferenceCache {
    public static String cachedValue;
    /**
     * Volatile, so a thread that sees true also sees the cachedValue written before it.
     */
    public static volatile boolean loaded;
    public static final String TAG;
    public static final ReentrantReadWriteLock lock;

    static {
        String simpleName = PreferenceCache.class.getSimpleName();
        int seed = StringDecoder.nextValue();
        StringDecoder.decode(7, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 84) : "");
        TAG = simpleName;
        lock = new ReentrantReadWriteLock();
    }

    public static void loadCachedSetting() {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        boolean isLoaded = loaded;
        if (isLoaded) {
            return;
        }
        reentrantReadWriteLock.writeLock().lock();
        try {
            // checked again now that the write lock is held
            if (!loaded) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                int seed = StringDecoder.nextValue();
                String encodedKey = seed * 5 % seed != 0 ? StringDecoder.decode(92, "") : "";
                // Stays null when the key is absent.
                cachedValue = preferences.getString(StringDecoder.decode(5, encodedKey), null);
                // Set only after cachedValue is assigned. A failed read leaves it false, so the
                // next call retries.
                loaded = true;
            }
        } finally {
            // Released in finally, so an exception from the preferences lookup cannot leave the
            // lock held.
            lock.writeLock().unlock();
        }
    }
}
