/*
 * Loads typefaces for a list of font queries and keeps them in a 16-entry LRU cache, keyed by a
 * string built from the query ids and the style. getFontSync checks the cache first, then fetches
 * the font families and turns the fetch status into an integer result code. It then builds a
 * typeface, using a fallback builder when several families come back, and caches only a successful
 * result. The class also holds shared static state: a single-worker executor, a lock object and a
 * request map.
 */
package unnamed;

import android.util.LruCache;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final MapView fontRequests;

	static {
        NamedThreadFactory4 factory = new NamedThreadFactory4((byte) 1);
		LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
		TimeUnit time = TimeUnit.MILLISECONDS;
		// Zero core threads, at most one worker and a 10-second keep-alive: queued tasks run one
		// at a time, and the worker exits after sitting idle.
		ThreadPoolExecutor pool = new ThreadPoolExecutor(
			0,
			1,
			10000L,
			time,
			queue,
			factory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        fontRequests = new MapView(0);
	}

    /**
     * Joins one id-style pair per query with semicolons. Ids a and b with style 1 give "a-1;b-1";
     * an empty list gives an empty key.
     */
    public static String buildCacheKey(int style, List queries) {
        StringBuilder key = new StringBuilder();
        int size = queries.size();
        for (int i = 0; i < size; i++) {
            FontQuery query = (FontQuery) queries.get(i);
            key.append(query.id);
            key.append("-");
            key.append(style);
            if (i < queries.size() - 1) {
                key.append(";");
            }
        }
        return key.toString();
    }

    /**
     * Returns either a typeface or a code. The code is -1 if the package lookup fails, -2 if the
     * fetch reports started, 1 if the first family has no entries, the first non-zero per-font
     * code (with negatives mapped to -3), or -3 if no typeface is built.
     */
    public static Notification3 getFontSync(String key, Context context, List queries, int style) {
        LruCache lruCache = typefaceCache;
        // The matching endSection is in the outer finally, so the section is closed on every early
        // return.
        Trace.beginSection(DialogUtils.formatTrace("getFontSync"));
        try {
            Typeface typeface = (Typeface) lruCache.get(key);
            if (typeface != null) {
                return new Notification3(typeface);
            }
            BookListCallback3 loadFamilies;
            try {
                loadFamilies = FontFamilyFetcher.loadFamilies(context, queries);
            } catch (PackageManager.NameNotFoundException e) {
                return new Notification3(-1);
            }
            List list = (List) loadFamilies.target;
            int i;
            if (loadFamilies.started) {
                i = -2;
            } else {
                // Only the first family's entries are checked for a status code; any further
                // families are not checked.
                FontFileInfo[] infos = (FontFileInfo[]) list.get(0);
                if (infos == null || infos.length == 0) {
                    return new Notification3(1);
                }
                // first non-zero result wins; negative results are reported as -3
                i = 0;
                for (FontFileInfo info : infos) {
                    int code = info.resultCode;
                    if (code != 0) {
                        i = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
            if (i != 0) {
                return new Notification3(i);
            }
            // A single family is built directly; more than one goes through the fallback builder
            // inside its own trace section.
            if (list.size() <= 1) {
                typeface = TypefaceBuilder.createFromFontInfo(context, (FontFileInfo[]) list.get(0), style);
            } else {
                Trace.beginSection(DialogUtils.formatTrace("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = MultiModeHandlerLibraryParts.createFallbackTypeface(context, style, list);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface == null) {
                return new Notification3(-3);
            }
            // Error codes are never cached, so a failed lookup is retried in full on the next
            // call.
            lruCache.put(key, typeface);
            return new Notification3(typeface);
        } finally {
            Trace.endSection();
        }
    }
}
