/*
 * Tries a list of Requestable fetchers one at a time until one yields a non-null result, and
 * reports one LoadException2 with the collected errors if the last one fails. attach binds the
 * request and the caller's callback, then starts the fetcher at index with this object as its
 * callback. onResult and onError step index forward through fetchNext. The exceptions list comes
 * from the pool on attach and goes back through dispatchMessage in start.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements Requestable, DataGenerator {
    public final ArrayList fetchers;
    public DataGenerator callback;
    public km3 request;
    public final AsyncCallbackHost pool;
    public List exceptions;
    public boolean cancelled;
    public int index;

    public MultiFetcher(ArrayList fetchers, AsyncCallbackHost pool) {
        this.pool = pool;
        // The list must be non-empty, because getTargetClass and getRequest read element 0.
        PageCacheUtils.checkNotEmptyList(fetchers);
        this.fetchers = fetchers;
        this.index = 0;
    }

    @Override
    public final Class getTargetClass() {
        return ((Requestable)this.fetchers.get(0)).getTargetClass();
    }

    public final void fetchNext() {
        if (!this.cancelled) {
            // At the last fetcher no retry remains, so the errors are copied into a new list and
            // sent to the caller as a single LoadException2.
            if (this.index >= this.fetchers.size() - 1) {
                PageCacheUtils.checkNotNullObject(this.exceptions);
                DataGenerator target = this.callback;
                Object defaultValue = LoadException2.DEFAULT;
                int seed = StringDecoder.randomPositiveInt();
                String key;
                if (seed * 5 % seed != 0) {
                    key = ClientStreamTracer$1.equals("", 115);
                } else {
                    key = "";
                }

                String message = StringDecoder.decodeXor(833, key);
                List collected = this.exceptions;
                ArrayList causes = new ArrayList(collected);
                target.onError(new LoadException2(message, causes));
            } else {
                // Re-attaching with the saved request starts the next fetcher; with three
                // fetchers, failures at index 0 and 1 reach index 2, whose failure ends the chain.
                ++this.index;
                this.attach(this.request, this.callback);
            }
        }

    }

    @Override
    public final void start() {
        List collected = this.exceptions;
        if (collected != null) {
            this.pool.dispatchMessage(collected);
        }

        // After this, an onError arriving before a new attach fails the not-null check.
        this.exceptions = null;
        ArrayList list = this.fetchers;
        int size = list.size();

        for(int position = 0; position < size; ++position) {
            Object fetcher = list.get(position);
            ((Requestable) fetcher).start();
        }

    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        ArrayList list = this.fetchers;
        int size = list.size();

        for(int position = 0; position < size; ++position) {
            Object fetcher = list.get(position);
            ((Requestable) fetcher).cancel();
        }

    }

    @Override
    public final void onResult(Object o) {
        // A null result counts as a miss and moves on to the next fetcher, like an error but
        // without recording one.
        if (o != null) {
            this.callback.onResult(o);
        } else {
            this.fetchNext();
        }
    }

    @Override
    public final Response getRequest() {
        return ((Requestable)this.fetchers.get(0)).getRequest();
    }

    @Override
    public final void attach(km3 request, DataGenerator callback) {
        this.request = request;
        this.callback = callback;
        this.exceptions = (List)this.pool.getOrCreate();
        ((Requestable)this.fetchers.get(this.index)).attach(request, this);
        // A cancel that came before this attach is forwarded now to every fetcher, including the
        // one just started.
        if (this.cancelled) {
            this.cancel();
        }

    }

    @Override
    public final void onError(Exception exception) {
        List exceptions = this.exceptions;
        PageCacheUtils.checkNotNullObject(exceptions);
        exceptions.add(exception);
        fetchNext();
    }
}
