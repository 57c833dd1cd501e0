package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.LruCache;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Small shared helpers of the screens: the guard against double taps, and the cache of the page
 * thumbnails that the flipper shows (keyed by page number).
 */
public final class BitUtils {
    public static final AtomicLong intervalState = new AtomicLong();
    public static LruCache<String, Bitmap> instance;
    public static ResultCallback4 callback;

    /** True, and the time is taken, when at least interval ms passed since the last accepted tap. */
    public static boolean isClickAllowed(AtomicLong lastClickTime, long interval) {
        long now = SystemClock.elapsedRealtime();
        long last = lastClickTime.get();
        if (last != 0L && now - last < interval) {
            return false;
        }
        return lastClickTime.compareAndSet(last, now);
    }

    /** The thumbnail cache, made on first use with an eighth of the memory the app may use. */
    public static synchronized LruCache<String, Bitmap> getInstance() {
        if (instance == null) {
            int kilobytes = (int) (Runtime.getRuntime().maxMemory() / 1024L / 8L);
            instance = new LruCache<String, Bitmap>(kilobytes) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };
        }
        return instance;
    }

    /** The page is shown: its thumbnail is no longer kept. */
    public static void release(String key) {
        getInstance().remove(key);
    }

    public static void flush() {
        getInstance().evictAll();
    }

    /** The pages were removed: their thumbnails go too. */
    public static void notifyRemoved(String[] keys) {
        for (String key : keys) {
            getInstance().remove(key);
        }
    }
}
