/*
 * An LruCache2 that weighs each entry by its DecodeResult's getSize, counting a null value as 1,
 * and hands removed DecodeResult values to the owner's recycler.
 */
package unnamed;

public final class LongKeyRangeAdapter extends LruCache2
{
    /**
     * Stays null until assigned; while it is null, removed entries are not recycled.
     */
    public SearchController owner;
    
    public LongKeyRangeAdapter(final long n) {
        super(n);
    }
    
    @Override
    public final int sizeOf(final Object o) {
        final DecodeResult result = (DecodeResult)o;
        if (result != null) {
            return result.getSize();
        }
        return 1;
    }
    
    @Override
    public final void onEntryRemoved(final Object key, final Object value) {
        final CacheKey cacheKey = (CacheKey)key;
        final DecodeResult result = (DecodeResult)value;
        final SearchController owner = this.owner;
        if (owner != null && result != null) {
            owner.recycler.recycle(result, true);
        }
    }
}
