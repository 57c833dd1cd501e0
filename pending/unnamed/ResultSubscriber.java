/*
 * Bridges an upstream Disposable source to a Subscriber as a single-item subscription, passing
 * completion and errors straight downstream.
 */
package unnamed;

public final class ResultSubscriber extends SingleItemSubscription implements Notification2 {

    public Disposable upstream;

    public ResultSubscriber(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public final void cancel() {
        set(4);
        this.item = null;
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // When validate accepts the disposable, it is stored and this object is handed downstream
        // as the subscription.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
