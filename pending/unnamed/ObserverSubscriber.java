/*
 * Bridges an upstream source that hands out a Disposable to a Subscriber. It passes itself to the
 * subscriber as the subscription and forwards every signal. Cancelling disposes the upstream.
 */
package unnamed;

public final class ObserverSubscriber implements Emitter3, StreamSubscription {
    public Disposable upstream;
    public final Subscriber observer;

    public ObserverSubscriber(Subscriber observer) {
        this.observer = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        this.observer.onSubscribe(this);
    }

    /**
     * Only valid after onSubscribe has stored upstream.
     */
    @Override
    public final void cancel() {
        this.upstream.dispose();
    }

    /**
     * Demand is ignored, so items arrive as fast as upstream emits them.
     */
    @Override
    public final void request(long n) {
    }

    @Override
    public final void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public final void onNext(Object value) {
        this.observer.onNext(value);
    }
}
