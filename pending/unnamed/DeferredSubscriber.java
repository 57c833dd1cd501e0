/*
 * Subscribes a downstream observer to a wrapped completable source. The path taken is chosen by a
 * kind byte that is fixed when the object is constructed.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DeferredSubscriber extends InnerSubscriber {

    public final byte kind;

    public final SourceCompletable source;

    @Override
    public final void subscribe(@NonNull DownstreamObserver observer) {
        // The single-argument constructor sets kind 0, which hands the source a wrapper of this
        // and the observer. The two-argument constructor sets kind 1, which goes to the default
        // branch: it first gives the observer a disposable container, then subscribes a holder
        // that shares that container.
        switch (kind) {
            case 0:
                source.subscribeTo(new ViewHolderAdapterLibraryParts(this, observer));
                break;
            default:
                final DisposableList arrayCompositeDisposable = new DisposableList((byte) 2);
                // onSubscribe runs before the source is subscribed, so the observer already holds
                // the container before any upstream signal can reach the holder.
                observer.onSubscribe(arrayCompositeDisposable);
                final TaggedHolder singleObserver = new TaggedHolder(this, observer, arrayCompositeDisposable);
                source.subscribeTo(singleObserver);
        }
    }

    public DeferredSubscriber(@NonNull SourceCompletable source) {
        super();
        kind = 0;
        this.source = source;
    }

    public DeferredSubscriber(@NonNull SourceCompletable source, TaskDispatcher3 dispatcher) {
        super();
        kind = 1;
        this.source = source;
    }
}
