package unnamed;

import java.util.function.Consumer;

/**
 * Marks the finish-reading list entry of one book as pinned or not; kind 0 walks the reading list,
 * 1 the continuations list.
 */
public final class PinUpdater implements Consumer {
    public final String cacheKey;
    public final boolean pinned;
    public final byte kind;

    public PinUpdater(String cacheKey, boolean pinned, byte kind) {
        this.cacheKey = cacheKey;
        this.pinned = pinned;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        CachedItem entry = (CachedItem) item;
        if (cacheKey.equals(entry.cacheKey)) {
            entry.pinned = pinned;
        }
    }
}
