/*
 * Subscribes the inherited delegate with each incoming subscriber wrapped in a new
 * WrappingSubscriber.
 */
package unnamed;

public final class FlowableCreateWrapper extends BaseHandler {

    public FlowableCreateWrapper(StreamBase source) {
        super(source);
    }

    @Override
    public final void onSubscribed(Subscriber itemSubscriber) {
        WrappingSubscriber subscriber = new WrappingSubscriber(itemSubscriber);
        delegate.subscribe(subscriber);
    }

}
