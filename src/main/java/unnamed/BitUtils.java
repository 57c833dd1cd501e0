package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Small shared helpers of the screens: the cache of the page
 * thumbnails that the flipper shows (keyed by page number), and the coroutine starters the screens
 * use (launch with kotlin's default-argument mask: bit 1 leaves the context empty, bit 2 starts at once).
 */
public final class BitUtils {
    /** The thumbnail cache: CoroutineLauncher's shared page cache (sharedLogger), which the flipper's page requests check. */
    public static LruCache<String, Bitmap> getInstance() {
        return CoroutineLauncher.getLogger();
    }

    /** The page is shown: its thumbnail is no longer kept. */
    public static void release(String key) {
        getInstance().remove(key);
    }

    public static void flush() {
        getInstance().evictAll();
    }

    /** The markings with these ids were removed: the open page viewer drops their highlights. */
    public static void notifyRemoved(String[] keys) {
        CoroutineLauncher.highlightSearchTerms(keys);
    }
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Work that belongs to no screen. */
    public static Job launch(Function2 block) {
        return launch(GlobalScope.INSTANCE, null, null, block, 3);
    }

    /** The scope that ends with the screen (or view) that owns it. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
