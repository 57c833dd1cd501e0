package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

// The completer of a future: what sets the value of the future it is bound to.
public final class CompletionState {
    public Object tag;
    public CompletableHolder future;
    public ResolvableFuture cancellationFuture = ResolvableFuture.create();
    public boolean attempted;
    public DeferredCompletion completion;
}
