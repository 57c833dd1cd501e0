/*
 * Wraps an UploadCallback so that its get result is computed once and then cached. of wraps a
 * callback unless it is already of this type. get first reads the volatile instance without
 * locking. Only when it sees the sentinel does it enter a synchronized block, check again, call
 * the delegate, store the result and drop the delegate reference. throwIfDifferent raises
 * IllegalStateException when a value is already cached and is not the same object as a new one.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class DoubleCheckProvider implements UploadCallback {
    /**
     * Marks that nothing is cached yet. A null result from the delegate can be cached, because
     * only this object means unset.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile UploadCallback delegate;
    public volatile Object instance;

    public DoubleCheckProvider() {
        super();
    }

    public static UploadCallback of(UploadCallback uploadCallback) {
        boolean isWrapped = uploadCallback instanceof DoubleCheckProvider;
        if (!isWrapped) {
            DoubleCheckProvider provider = new DoubleCheckProvider();
            // Instances must come from of. The bare constructor leaves instance null, and get
            // would return that null as a cached value.
            provider.instance = UNINITIALIZED;
            provider.delegate = uploadCallback;
            return provider;
        }
        // A callback that is already wrapped is returned unchanged, so no second cache layer is
        // added.
        return uploadCallback;
    }

    public static void throwIfDifferent(Object currentInstance, Object thing) {
        if (currentInstance == UNINITIALIZED) {
            return;
        }
        // Compares by identity, not equals.
        if (currentInstance != thing) {
            StringBuilder builder = new StringBuilder();

            int seed = ClientStreamTracer$1.equals();
            int mod = (seed << 1) % seed;
            String first;
            if (mod == 0) {
                first = "";
            } else {
                first = ClientStreamTracer$1.equals("", 115);
            }
            builder.append(ClientStreamTracer$1.equals(first, 513)).append(currentInstance);

            int seed1 = ClientStreamTracer$1.equals();
            int mod1 = seed1 * 3 % seed1;
            String second;
            if (mod1 != 0) {
                second = ClientStreamTracer$1.equals("", 1);
            } else {
                second = "";
            }
            builder.append(ClientStreamTracer$1.equals(second, -39)).append(thing);

            int seed2 = ClientStreamTracer$1.equals();
            int mod2 = (seed2 << 1) % seed2;
            String third;
            if (mod2 != 0) {
                third = TextCodec.decode(15, "");
            } else {
                third = "";
            }

            String message = com.adjust.sdk.sig.v3.c(-76, third, builder);
            throw new IllegalStateException(message);
        }
    }

    @Override
    public final Object get() {
        Object it = this.instance;

        if (it != UNINITIALIZED) {
            return it;
        }

        Object result;
        synchronized (this) {
            result = this.instance;
            // Checked again under the lock, since another thread may have filled instance between
            // the first read and entering the monitor.
            if (result == UNINITIALIZED) {
                result = this.delegate.get();
                // instance still holds the sentinel at this point, so this check returns without
                // throwing.
                throwIfDifferent(this.instance, result);
                this.instance = result;
                // Once the value is cached, later calls return on the fast path and never touch
                // the delegate again.
                this.delegate = null;
            }
        }
        return result;
    }
}
