/*
 * Declares a cancellable job that can sit in a coroutine context as an element: it can be started,
 * cancelled with a cause, awaited through a continuation, linked to children and given completion
 * handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface JobHandle extends CoroutineContext.Element {

    public abstract Job selectJoin(Action2 action);

    public abstract boolean isActive();

    public abstract Object awaitResult(Continuation continuation);

    public abstract boolean start();

    public abstract void cancel(CancellationException cause);

    public abstract ChildJob attachChild(CompletionHandler child);

    public abstract Job invokeOnCompletion(boolean onCancel, boolean immediately, ExceptionForwarder handler);

    public abstract CancellationException getCancellationCause();

    public abstract boolean isCancelled();
}
