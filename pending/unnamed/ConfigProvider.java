/*
 * Keeps one instance per content Uri in a shared cache. Each instance watches its Uri through a
 * registered content observer and holds the provider's key and value rows as a map that is loaded
 * on first use. getInstance creates and registers instances under the class lock, and
 * unregisterAll detaches every cached instance and empties the cache. loadValues queries lazily,
 * using double-checked locking on the volatile values field. When a query fails it falls back to
 * an empty map, so callers get a map rather than an exception.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ConfigProvider {
    public static final ArrayMap CACHE = new ArrayMap(0);
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    public final ContentChangeObserver observer;

    /**
     * Null until loadValues fills it. It is volatile so that the unlocked first read in loadValues
     * sees a map published by another thread.
     */
    public volatile Map values;
    public final Object lock = new Object();
    public final ArrayList observers = new ArrayList<>();


    public ConfigProvider(ContentResolver resolver, Uri uri, Runnable onChange) {
        // These calls throw NullPointerException on a null resolver or uri before any field is
        // set.
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        this.observer = new ContentChangeObserver(this, (byte) 2);
    }

    public static ConfigProvider getInstance(ContentResolver resolver, Uri uri, Runnable handler) {
        ConfigProvider provider = null;
        synchronized (ConfigProvider.class) {
            ArrayMap cache = ConfigProvider.CACHE;
            // A provider already cached for this Uri is returned as it is, even when a different
            // resolver or handler is passed.
            provider = (ConfigProvider) cache.get(uri);
            found: {
                if (provider != null) {
                    break found;
                }
                try {
                    provider = new ConfigProvider(resolver, uri, handler);
                } catch (SecurityException e) {
                    break found;
                }
                try {
                    resolver.registerContentObserver(uri, false, provider.observer);
                    cache.put(uri, provider);
                } catch (SecurityException e) {
                    break found;
                }
            }
        }
        return provider;
    }

    public static void unregisterAll() {
        synchronized (ConfigProvider.class) {
            ArrayMap cache = ConfigProvider.CACHE;
            Iterator iterator = cache.values().iterator();
            while (iterator.hasNext()) {
                ConfigProvider provider = (ConfigProvider) iterator.next();
                provider.resolver.unregisterContentObserver(provider.observer);
            }
            cache.clear();
        }
    }

    public final Map loadValues() {
        Map result = this.values;
        found: {
            if (result != null) {
                break found;
            }
            synchronized (this.lock) {
                result = this.values;
                far: {
                    if (result != null) {
                        break far;
                    }
                    // Permits disk reads for the query on this thread; the previous policy is
                    // restored in the finally block.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        TaggedWrapperLibraryParts task = new TaggedWrapperLibraryParts(this, (byte) 16);
                        Object raw;
                        try {
                            raw = task.queryToMap();
                        } catch (SecurityException e) {
                            // Retries once with the caller's Binder identity cleared, so the query
                            // runs under this process's own identity.
                            long token = Binder.clearCallingIdentity();
                            try {
                                raw = task.queryToMap();
                            } finally {
                                Binder.restoreCallingIdentity(token);
                            }
                        }
                        result = (Map) raw;
                    } catch (SQLiteException | SecurityException | IllegalStateException e) {
                        Log.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                        result = Collections.emptyMap();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    // An empty fallback map is stored too, so a failed query is not repeated. A
                    // null query result leaves values null, and the next call queries again.
                    this.values = result;
                }
            }
        }
        if (result != null) {
            return result;
        }
        return Collections.emptyMap();
    }
}
