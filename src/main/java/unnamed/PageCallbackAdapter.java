package unnamed;

import kotlin.coroutines.Continuation;

// Hands what the page view reports (the current page's URI, or the URIs of every page on screen) back to the
// suspended viewer task that asked for it (EpubViewerEventHandler kinds 9, 17, 19). Kinds 0, 1 and 3 only name the
// asking call; the value goes on unchanged.
public final class PageCallbackAdapter implements ResultCallback4 {
    public final Continuation continuation;
    public final byte kind;

    public PageCallbackAdapter(Continuation continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.continuation.resumeWith(value);
    }
}
