/*
 * Coroutine dispatcher held as a single shared instance that hands every task to TaskDispatcher's
 * config. Ordinary dispatch and yield dispatch differ only in the third flag passed to post.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DirectDispatcher extends CoroutineDispatcher {
    public static final DirectDispatcher INSTANCE = new DirectDispatcher();

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        ViewerUtilsLibraryParts.checkPositive(parallelism);
        // After the positivity check, any request at or above TransportDefaults.bufferSizeBytes
        // gets this dispatcher itself, while smaller limits get the base class's limited view.
        return parallelism >= TransportDefaults.bufferSizeBytes ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.randomPositiveInt();
        return StringDecoder.decodeXor(55, ((seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(120, "")));
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        TaskDispatcher.INSTANCE.config.post(runnable, true, false);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        // Same call as dispatch except that the third flag is true, which is the only difference
        // between the two paths.
        TaskDispatcher.INSTANCE.config.post(runnable, true, true);
    }
}
