package unnamed;

import android.util.LruCache;

/**
 * A memory cache by kind: 0 and 1 hold byte arrays (content parts of open books) bounded by their total size in
 * bytes; 2 (TaggedWrapper kind 12, Logger4's cache) holds the parsed span indexes of a book's XHTML files
 * (XhtmlSpanIndex), counted one per entry.
 */
public final class ByteArrayLruCache extends LruCache<String, Object> {
    public final byte kind;

    public ByteArrayLruCache(byte kind, int maxBytes) {
        super(maxBytes);
        this.kind = kind;
    }

    @Override
    protected final int sizeOf(String key, Object value) {
        switch (this.kind) {
            case 2:
                return 1;
            default:
                return ((byte[]) value).length;
        }
    }
}
