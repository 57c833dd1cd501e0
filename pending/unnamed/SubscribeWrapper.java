/*
 * Wraps a source so that each subscriber is subscribed through an IndexedSubscriber carrying the
 * fixed index given at construction.
 */
package unnamed;

public final class SubscribeWrapper extends BaseHandler {

    public final int index;

    public SubscribeWrapper(ObserverSource observerSource, int index) {
        super(observerSource);
        this.index = index;
    }

    @Override // unnamed.ObserverSource
    public final void subscribeActual(Subscriber subscriber) {
        source.subscribe(new IndexedSubscriber(subscriber, this.index));
    }
}
