package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;

// Hands what the page view reports (the current page's URI, or the URIs of every page on screen) back to the
// suspended viewer task that asked for it (EpubViewerEventHandler kinds 9, 17, 19). Kind 0 (kind 17, BookPageView.C:
// the URIs of the pages on screen) hands on the first of them, the one place that its askers (EpubViewerLoadCoroutine,
// EpubViewerUriLoader) read; kinds 1 and 3 hand the value on unchanged.
public final class PageCallbackAdapter implements ResultCallback4 {
    public final Continuation continuation;
    public final byte kind;

    public PageCallbackAdapter(Continuation continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Uri[] uris = (Uri[]) value;
                this.continuation.resumeWith(uris == null || uris.length == 0 ? null : uris[0]);
                return;
            default:
                this.continuation.resumeWith(value);
                return;
        }
    }
}
