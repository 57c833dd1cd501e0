/*
 * Walks a list of source keys, looks each one up in a disk cache, and for a cached file tries
 * model loaders until one yields load data whose data class has a decode path. It then hands that
 * fetcher the helper's priority and this object as callback. The search state (key index, loader
 * list, loader index, cache file, current key) lives in fields, so a later call to the boolean
 * method resumes where the previous one stopped. Decode-path lookups for a (data, resource,
 * transcode) class triple are memoised in the registry's lookup cache, including negative results.
 * Fetch results and failures go to the callback tagged with the current key.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CacheLoadGenerator implements FetchGenerator, DataGenerator {
    /**
     * Source keys probed in order; each is wrapped with the helper's signature to form the
     * disk-cache key.
     */
    public final List cacheKeys;
    public final DecodeHelper helper;
    public final FetchCallback callback;
    /**
     * Index of the key last probed; starts at -1 so the first increment selects index 0.
     */
    public int sourceIndex = -1;
    /**
     * Loaders for the current cache file; null until a key hits in the cache, and kept afterwards
     * so later calls continue with the remaining loaders.
     */
    public List modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so a thread calling cancel sees the latest value written by the search loop.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    /**
     * Key whose cached file produced the current loaders; reported with both success and failure.
     */
    public Call currentKey;

    public CacheLoadGenerator(List cacheKeys, DecodeHelper decodeHelper, FetchCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = decodeHelper;
        this.callback = cb;
    }

    @Override
    public final boolean isCancelled() {
        // Returns true once a fetcher has been handed off, and false when the keys run out. When
        // the loader list is null or used up, control falls to the next key; a cache miss leaves
        // the old list in place. Example: keys [A, B], A misses, B hits with two loaders where the
        // first builds no load data: sourceIndex goes 0 then 1, and loaders are tried at index 0
        // then 1.
        while (true) {
            if (this.modelLoaders != null) {
                boolean hasMoreModels = this.modelLoaderIndex >= this.modelLoaders.size();
                if (!hasMoreModels) {
                    // Cleared before the loader loop; each iteration then overwrites it with that
                    // loader's result, which may be null.
                    this.loadData = null;
                    boolean started = false;
                    // The inner loop returns false as soon as the loaders run out, even if more
                    // keys remain; the next call then sees an exhausted list and advances to the
                    // next key.
                    while (!started) {
                        boolean hasMoreModelLoaders = this.modelLoaderIndex >= this.modelLoaders.size();
                        if (hasMoreModelLoaders) {
                            return started;
                        }
                        List list = this.modelLoaders;
                        int idx = this.modelLoaderIndex;
                        // Post-increment so a later call starts at the following loader rather
                        // than retrying this one.
                        this.modelLoaderIndex = idx + 1;
                        ModelLoader loader = (ModelLoader) list.get(idx);
                        // A null result means this loader cannot handle the file, and the next
                        // loader is tried.
                        this.loadData = loader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                        if (this.loadData != null) {
                            Class dataClass = this.loadData.fetcher.getDataClass();
                            DialogBuilder registry = this.helper.glide.registry;
                            Class resourceClass = this.helper.resourceClass;
                            Class transcodeClass = this.helper.transcodeClass;
                            LookupCache lookupCache = (LookupCache) registry.lookupCache;
                            // A reusable probe key is taken from the pending slot atomically, so
                            // two threads never fill the same instance; if the slot is empty a new
                            // one is allocated.
                            LookupKey ret = (LookupKey) lookupCache.pending.getAndSet(null);
                            if (ret == null) {
                                ret = new LookupKey();
                            }
                            ret.first = dataClass;
                            ret.second = resourceClass;
                            ret.third = transcodeClass;
                            DecodePath path;
                            synchronized (lookupCache.map) {
                                path = (DecodePath) lookupCache.map.get(ret);
                            }
                            // The probe goes back to the slot for reuse; entries stored in the map
                            // use separately built keys.
                            lookupCache.pending.set(ret);
                            ((LookupCache) registry.lookupCache).getClass();
                            // the empty path marks a class combination already known to have no decode paths
                            if (LookupCache.EMPTY_PATH.equals(path)) {
                                path = null;
                            } else if (path == null) {
                                List decodePaths = new ArrayList();
                                ArrayList findMatching = ((RequestBuilder) registry.requestBuilder).findMatching(dataClass, resourceClass);
                                int size = findMatching.size();
                                for (int i = 0; i < size; i++) {
                                    Class cls2 = (Class) findMatching.get(i);
                                    ArrayList entries = ((EntryRegistry) registry.entryRegistry).getEntries(cls2, transcodeClass);
                                    int entryCount = entries.size();
                                    for (int j = 0; j < entryCount; j++) {
                                        Class cls3 = (Class) entries.get(j);
                                        RequestBuilder requestBuilder = (RequestBuilder) registry.requestBuilder;
                                        List arrayList;
                                        // Collects, in key order, the third class of every
                                        // registered triple whose first class accepts the data
                                        // class and whose second class is assignable to the
                                        // candidate resource class.
                                        synchronized (requestBuilder) {
                                            arrayList = new ArrayList();
                                            Iterator it = ((ArrayList) requestBuilder.keys).iterator();
                                            while (it.hasNext()) {
                                                List<ClassTriple> orDefault = (List) ((HashMap) requestBuilder.map).get((String) it.next());
                                                if (orDefault != null) {
                                                    for (ClassTriple triple : orDefault) {
                                                        if (triple.first.isAssignableFrom(dataClass) && cls2.isAssignableFrom(triple.second)) {
                                                            arrayList.add(triple.third);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        List<Class> list2 = arrayList;
                                        EntryRegistry entryRegistry = (EntryRegistry) registry.entryRegistry;
                                        Class<?> cls5 = cls3;
                                        RequestOptions requestOptions = null;
                                        synchronized (entryRegistry) {
                                            // A target that is a supertype of the candidate uses
                                            // the pass-through options; otherwise the first entry
                                            // whose key type accepts the candidate and whose value
                                            // type fits the target wins.
                                            if (cls5.isAssignableFrom(cls2)) {
                                                requestOptions = PassThroughOptions.INSTANCE;
                                            } else {
                                                List<DecodeEntry> list3 = entryRegistry.decodeEntries;
                                                int size2 = list3.size();
                                                boolean found = false;
                                                for (int i2 = 0; i2 < size2; i2++) {
                                                    DecodeEntry decodeEntry = (DecodeEntry) list3.get(i2);
                                                    if (decodeEntry.keyType.isAssignableFrom(cls2) && cls5.isAssignableFrom(decodeEntry.valueType)) {
                                                        requestOptions = decodeEntry.codec;
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                // A pair with no matching entry aborts the whole
                                                // lookup: the exception leaves the method and
                                                // nothing is cached.
                                                if (!found) {
                                                    throw new IllegalArgumentException(new StringBuilder()
                                                            .append(ClientStreamTracer$1.equals("", 3))
                                                            .append(cls2)
                                                            .append(ClientStreamTracer$1.equals("", 162))
                                                            .append(cls5)
                                                            .toString());
                                                }
                                            }
                                        }
                                        Class cls6 = cls3;
                                        decodePaths.add(new Route(dataClass, cls2, cls6, list2, requestOptions, (Callback) registry.callback));
                                    }
                                }
                                // No routes means this triple cannot decode, so the empty marker
                                // is stored and later lookups skip straight to the next loader.
                                if (decodePaths.isEmpty()) {
                                    path = null;
                                } else {
                                    path = new DecodePath(dataClass, resourceClass, transcodeClass, decodePaths, (Callback) registry.callback);
                                }
                                LookupCache lookupCache2 = (LookupCache) registry.lookupCache;
                                // A fresh key is built for the map because the probe key returns
                                // to the pending slot and may be refilled by another lookup.
                                LookupKey lookupKey = new LookupKey(dataClass, resourceClass, transcodeClass);
                                synchronized (lookupCache2.map) {
                                    SimpleArrayMap arrayPool = lookupCache2.map;
                                    arrayPool.put(lookupKey, path == null ? LookupCache.EMPTY_PATH : path);
                                }
                            }
                            if (path != null) {
                                this.loadData.fetcher.loadData(this.helper.priority, this);
                                started = true;
                            }
                        }
                    }
                    return started;
                }
            }
            // Reached when no loaders are set or all have been tried.
            this.sourceIndex++;
            if (this.sourceIndex >= this.cacheKeys.size()) {
                return false;
            }
            Call sourceKey = (Call) this.cacheKeys.get(this.sourceIndex);
            // A null file is a cache miss; the loop then continues with the next key.
            this.cacheFile = this.helper.diskCache.getCache().get(new CacheKeyWrapper(sourceKey, this.helper.signature));
            File file = this.cacheFile;
            if (file != null) {
                this.currentKey = sourceKey;
                // The index is reset so the inner loop starts at the first loader for this file.
                this.modelLoaders = ((ConnectivityChecker) this.helper.glide.registry.modelLoaderRegistry).findConverters(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception cause) {
        // Relies on the field still holding the fetcher that reported the failure.
        this.callback.onFailure(this.currentKey, cause, this.loadData.fetcher, Response.REMOTE);
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel call use the same value even if
        // the search replaces the field meanwhile.
        LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // The current key is passed in both the first and last positions.
        this.callback.onSuccess(this.currentKey, data, this.loadData.fetcher, Response.REMOTE, this.currentKey);
    }
}
