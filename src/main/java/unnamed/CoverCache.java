package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

// The covers that the cover loading queue (BookActionTask kind 18) has fetched, by address; a cover is kept
// once, whatever size it was asked for.
public final class CoverCache {
    public static final LruCache<String, Bitmap> covers = new LruCache<>(64);

    public static Bitmap get(String source, ThumbnailMode mode) {
        return source == null ? null : covers.get(source);
    }

    public static void put(String source, Bitmap bitmap) {
        if (source != null && bitmap != null) {
            covers.put(source, bitmap);
        }
    }
}
