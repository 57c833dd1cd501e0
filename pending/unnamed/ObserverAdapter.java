/*
 * Forwards each subscription to the wrapped source, wrapping the subscriber in an EventWrapper
 * paired with this adapter; values passed to accept are ignored.
 */
package unnamed;

public final class ObserverAdapter extends BaseHandler implements Callback8 {
    public final ObserverAdapter self = this;

    public ObserverAdapter(ObserverSource observerSource) {
        super(observerSource);
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final void onSubscribe(Subscriber subscriber) {
        source.subscribe(new EventWrapper(subscriber, this.self));
    }

}
