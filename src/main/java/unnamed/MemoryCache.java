package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory caches of the book lists, chosen by kind: 0 the bookshelf's cover bitmaps and 4 the
 * thumbnails, both sized in kilobytes; 1 the book covers, 2 a book action's entries and 5 the others,
 * sized by their number of entries.
 */
public final class MemoryCache extends LruCache {
    public final byte kind;

    public MemoryCache(byte kind, int maxSize) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 0:
            case 4:
                return ((Bitmap) value).getByteCount() / 1024;
            default:
                return 1;
        }
    }
}
