package unnamed;

import android.util.LruCache;

/** The caches of a book's content source: read files, their metadata and decoded content. */
public final class Context2 {
    public final CacheBackedSource cacheSource;
    public final LruCache metadataCache = new LruCache(64);
    public final LruCache contentCache = new LruCache(16);
    public LruCache lruCache;

    public Context2(CacheBackedSource cacheSource) {
        this.cacheSource = cacheSource;
    }
}
