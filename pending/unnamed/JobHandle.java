package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle extends ContextElement {

    public abstract Job selectJoin(Action2 action);

    public abstract boolean isActive();

    public abstract Object awaitResult(ContinuationBase continuation);

    public abstract boolean start();

    public abstract void cancel(CancellationException cause);

    public abstract ChildJob attachChild(CompletionHandler child);

    public abstract Job invokeOnCompletion(boolean onCancel, boolean immediately, ExceptionForwarder handler);

    public abstract CancellationException getCancellationCause();

    public abstract boolean isCancelled();
}
