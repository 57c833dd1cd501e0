/*
 * Coroutine dispatcher that forwards dispatch and dispatchYield to whatever dispatcher sits in
 * config. It is shared through one INSTANCE built in the static initializer. close always throws
 * UnsupportedOperationException, so the shared instance cannot be shut down through Closeable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import io.grpc.ClientStreamTracer$1;

// The shared background dispatcher; it hands its work to kotlinx Dispatchers.Default.
public final class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements java.io.Closeable {
    /**
     * Public and mutable; assigning it redirects every later dispatch made by any user of
     * INSTANCE.
     */
    public kotlinx.coroutines.CoroutineDispatcher config;
    public static final TaskDispatcher INSTANCE;

    @Override
    public final void close() {
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 38);
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(key, 4));
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(105, "") : "";
        return StringDecoder.decode(6, key);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.config.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.config.dispatchYield(context, block);
    }

    static {
        // config is filled before INSTANCE is assigned, so no caller sees a null delegate through
        // INSTANCE.
        TaskDispatcher taskDispatcher;
        taskDispatcher = new TaskDispatcher();
        taskDispatcher.config = kotlinx.coroutines.Dispatchers.getDefault();
        INSTANCE = taskDispatcher;
    }

}
