/*
 * Runs a suspend function as a coroutine whose completion is this object. The constructor builds
 * the continuation once. R() passes it through CoroutineInterceptKt.intercepted and resumes the
 * result with Unit via DispatchHelper. Anything thrown while starting is reported to resumeWith as
 * a failed Result and then rethrown unchecked to R()'s caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineRunner extends DeferredSource {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext coroutineContext, SuspendFunction2 suspendFunction2) {
        super(coroutineContext, false);
        this.continuation = CoroutineInterceptKt.createCoroutineUnintercepted(suspendFunction2, this, this);
    }

    @Override
    public final void R() {
        Continuation block = this.continuation;
        try {
            Continuation intercepted = CoroutineInterceptKt.intercepted(block);
            DispatchHelper.resumeWithDispatch(Unit.INSTANCE, intercepted);
        } catch (Throwable error) {
            Throwable cause;
            // A DispatcherFailure is unwrapped to its cause field, so both the completion and the
            // caller see the inner cause.
            if (error instanceof DispatcherFailure) {
                cause = ((DispatcherFailure) error).cause;
            } else {
                cause = error;
            }

            resumeWith(ResultKt.createFailure(cause));
            // sneakyThrow never returns, and the throw keyword only lets the compiler treat the
            // catch block as ending abruptly.
            throw sneakyThrow(cause);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable leaves unchanged and unwrapped,
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
