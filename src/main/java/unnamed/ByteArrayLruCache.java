package unnamed;

import android.util.LruCache;

/** A memory cache of byte arrays (content parts of open books) bounded by their total size in bytes. */
public final class ByteArrayLruCache extends LruCache<String, byte[]> {
    public final byte kind;

    public ByteArrayLruCache(byte kind, int maxBytes) {
        super(maxBytes);
        this.kind = kind;
    }

    @Override
    protected final int sizeOf(String key, byte[] value) {
        return value.length;
    }
}
