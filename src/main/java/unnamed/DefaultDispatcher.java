package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers that the app's coroutines run on, by role: the default pool for computation, the IO pool
 * for files, the database and the network, and the main thread. Each hands its work to kotlinx's dispatcher.
 */
public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(Dispatchers.getDefault());
    public static final DefaultDispatcher INSTANCE = DEFAULT;
    public static final DefaultDispatcher instance = DEFAULT;
    public static final DefaultDispatcher dispatcher = DEFAULT;
    public static final DefaultDispatcher io = new DefaultDispatcher(Dispatchers.getIO());
    public static final DefaultDispatcher shared = io;
    public static final DefaultDispatcher background = io;
    public static final DefaultDispatcher main = new DefaultDispatcher(Dispatchers.getMain());

    public final CoroutineDispatcher delegate;

    public DefaultDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.delegate.isDispatchNeeded(context);
    }

    // A view of this dispatcher that runs at most the given number of its tasks at once.
    public final CoroutineDispatcher limitedTo(int parallelism) {
        return this.delegate.limitedParallelism(parallelism, null);
    }
}
