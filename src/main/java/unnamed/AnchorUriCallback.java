package unnamed;

import kotlin.coroutines.Continuation;

// Hands the anchor uri of the page on screen, as the page view reports it, to the coroutine that waits for it.
public final class AnchorUriCallback implements ResultCallback4 {
    public final Continuation continuation;

    public AnchorUriCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object value) {
        this.continuation.resumeWith(value);
    }
}
