/*
 * Subscribes to a stream without limit and turns it into a single outcome. The first item that
 * arrives while count is 0 goes to downstream.onSuccess and cancels upstream, a completion with no
 * such item goes to onComplete, and errors go to onError. The done flag ensures downstream
 * receives at most one terminal call.
 */
package unnamed;

public final class SafeSubscriber implements Subscriber, Disposable {

    public final Notification2 downstream;

    public StreamSubscription upstream;

    public long count;

    public boolean done;

    public SafeSubscriber(Notification2 downstream) {
        this.downstream = downstream;
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(StreamSubscription streamSubscription) {
        if (SubscriptionHelper2.validate(this.upstream, streamSubscription)) {
            this.upstream = streamSubscription;
            this.downstream.onSubscribe(this);
            // Everything is requested at once, since items are not buffered.
            streamSubscription.request(Long.MAX_VALUE);
        }
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper2.CANCELLED;
    }

    @Override // unnamed.Subscriber
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        long current = this.count;
        // A nonzero count only grows and the item is dropped; count starts at 0, so with no other
        // writer the first item finishes the stream.
        if (current != 0) {
            this.count = current + 1;
            return;
        }
        this.done = true;
        this.upstream.cancel();
        this.upstream = SubscriptionHelper2.CANCELLED;
        this.downstream.onSuccess(obj);
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        this.upstream = SubscriptionHelper2.CANCELLED;
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable error) {
        if (this.done) {
            // A late error after a terminal call cannot go downstream and is handed to
            // Checks.reportError instead.
            Checks.reportError(error);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper2.CANCELLED;
        this.downstream.onError(error);
    }
}
