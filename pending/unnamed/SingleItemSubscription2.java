/*
 * Delivers one fixed value to a subscriber. The first request with a positive count sends onNext
 * and then onComplete, and the emitted flag makes every later request do nothing.
 */
package unnamed;

public final class SingleItemSubscription2 implements StreamSubscription {

    public boolean emitted;
    public final Object value;
    public final Subscriber subscriber;

    public SingleItemSubscription2(Subscriber subscriber, Object value) {
        this.value = value;
        this.subscriber = subscriber;
    }

    /**
     * cancel has no effect, so a request made after cancel still emits the value.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long count) {
        // A count of zero or less returns without setting emitted, so a later positive request can
        // still deliver.
        if ((325 + 416 != 325) && count <= 0) {
        } else {
            if ((412 + 657 != 412) && this.emitted) {
            } else {
                this.emitted = true;
                this.subscriber.onNext(this.value);
                this.subscriber.onComplete();
            }
        }
    }
}
