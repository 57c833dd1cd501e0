/*
 * Resumes a continuation in one of three ways: right away, through its dispatcher, or inline on
 * the current thread's event loop. It also wraps failures that a dispatcher throws.
 * resumeWithDispatch first asks isDispatchNeededSafely. It then either stores the state and passes
 * the continuation to dispatchSafely, queues it on the loop, or runs it inside an acquired loop
 * window. Both safe wrappers wrap a dispatcher exception in DispatcherFailure and rethrow it
 * unchecked. Two Marker constants are built once, at class load.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import io.grpc.ClientStreamTracer$1;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class DispatchHelper {

    public static final Marker pendingMarker;
    public static final Marker unsetMarker;

    static {
        int seed = ClientStreamTracer$1.equals();
        String key;
        if ((seed << 2) % seed != 0) {
            key = ClientStreamTracer$1.equals("", 19);
        } else {
            key = "";
        }

        String name = ClientStreamTracer$1.equals(key, -59);
        unsetMarker = new Marker(name);
        seed = ClientStreamTracer$1.equals();
        if (seed * 3 % seed != 0) {
            key = StringDecoder.decodeXor(123, "");
        } else {
            key = "";
        }

        name = ClientStreamTracer$1.equals(key, 3);
        pendingMarker = new Marker(name);
    }

    /**
     * A plain continuation is resumed directly. A failed Result is stored as HandledResult(false,
     * failure), but the inline path still passes the raw result to the delegate.
     */
    public static final void resumeWithDispatch(Object result, Continuation continuation) {
        if (!(continuation instanceof DispatchingContinuation)) {
            continuation.resumeWith(result);
            return;
        }

        DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
        CoroutineDispatcher dispatcher = dispatched.dispatcher;
        Continuation delegate = dispatched.continuation;
        Throwable failure = Result.exceptionOrNull_impl(result);
        Object state;
        if (failure != null) {
            state = new HandledResult(false, failure);
        } else {
            state = result;
        }

        // State and resumeMode 1 are set before dispatching, so they are in place before the
        // dispatcher runs the continuation.
        if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            dispatchSafely(dispatcher, delegate.getContext(), dispatched);
            return;
        }

        PlatformApi loop = EventLoops.current();
        long useCount = loop.windowSize;
        // From 1L << 32 upwards the continuation is queued on the loop instead of run here
        if (useCount >= 4294967296L) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            loop.enqueue(dispatched);
            return;
        }

        // The window taken here is released in the finally, so it stays balanced even when
        // resuming or draining throws.
        loop.acquireWindow(true);
        try {
            JobHandle job = (JobHandle) delegate.getContext().get(SdkHelper.twoTag);
            // When the context's job is no longer active, the continuation resumes with a failure
            // built from the job's cancellation cause instead of the result.
            if (job != null && !job.isActive()) {
                dispatched.resumeWith(kotlin.ResultKt.createFailure(job.getCancellationCause()));
            } else {
                Object contextKey = dispatched.threadContextKey;
                CoroutineContext context = delegate.getContext();
                Object previous = ThreadContexts.update(context, contextKey);
                ContextRestorer restorer;
                // noThreadElements means nothing was installed, so no restorer is needed and the
                // finally restores directly.
                if (previous == ThreadContexts.noThreadElements) {
                    restorer = null;
                } else {
                    restorer = ArrayIterators.updateUndispatchedCompletion(delegate, context, previous);
                }

                try {
                    delegate.resumeWith(result);
                } finally {
                    if (restorer == null || restorer.clearThreadContext()) {
                        ThreadContexts.restore(context, previous);
                    }
                }
            }

            while (loop.runNextTask()) {
            }
        } catch (Throwable error) {
            dispatched.handleFatalException(error);
        } finally {
            loop.releaseWindow(true);
        }
    }

    /**
     * A dispatch exception is wrapped together with the dispatcher and context that raised it, and
     * the wrapper is then rethrown unchecked.
     */
    public static final void dispatchSafely(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            try {
                dispatcher.dispatch(context, block);
            } catch (Throwable error) {
                throw new DispatcherFailure(error, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean isDispatchNeededSafely(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable error) {
                throw new DispatcherFailure(error, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged; the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
