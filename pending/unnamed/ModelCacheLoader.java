/*
 * For each model, finds an equal instance already stored in the cache target and uses it, or
 * stores the model when none is found. It then pairs the chosen instance with a ModelDataFetcher
 * whose int setting comes from the request's map under the static option created with 2500.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

/** Resolves each model through a shared cache before building its load data. */
public final class ModelCacheLoader implements ImageModelLoader {
    public static final DigestEntry sizeOption;
    public final ReaderActionHandler cache;

    static {
        final int seed = ClientStreamTracer$1.equals();
        final String key = ((seed << 2) % seed != 0) ? StringDecoder.decode(5, "") : "";
        sizeOption = DigestEntry.create(2500, ClientStreamTracer$1.equals(key, -9));
    }

    public ModelCacheLoader(final ReaderActionHandler cache) {
        this.cache = cache;
    }

    @Override
    public final ServiceConfig buildLoadData(final Object uid, final int n, final int n1, final DigestibleMap digestibleMap) {
        final UrlFetcherData model = (UrlFetcherData) uid;
        final ReaderActionHandler cache = this.cache;
        final ModelKey key = ModelKey.obtain(model);
        final Object cached = ((RecyclingPool) cache.target).get(key);
        // The lookup key is handed back to the shared pool under the pool's lock once the get is
        // done; a fresh key is obtained for put, because the key passed to put stays with the
        // stored entry.
        synchronized (ModelKey.pool) {
            ModelKey.pool.offer(key);
        }
        final UrlFetcherData checkedModel = (UrlFetcherData) cached;
        UrlFetcherData resolved = model;
        if (checkedModel != null) {
            resolved = checkedModel;
        } else {
            final ModelKey key2 = ModelKey.obtain(model);
            ((RecyclingPool) cache.target).put(key2, model);
        }
        final int intValue = (Integer) digestibleMap.getValue(sizeOption);
        return new ServiceConfig(resolved, new ModelDataFetcher(resolved, intValue));
    }

    @Override
    public final boolean canHandle(final Object o) {
        final UrlFetcherData model = (UrlFetcherData) o;
        // Accepts every object; an argument that is not a UrlFetcherData fails the cast with
        // ClassCastException.
        return true;
    }
}
