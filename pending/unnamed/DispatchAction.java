/*
 * Picks, by the action byte, which observer wraps the downstream emitter when the wrapped upstream
 * source is subscribed, and casts the payload to the type that observer expects.
 */
package unnamed;

public final class DispatchAction extends FlowWrapper {
    public final byte action;
    public final Object payload;

    public DispatchAction(UpstreamSource upstreamSource, Object obj, byte b) {
        super(upstreamSource);
        this.action = b;
        this.payload = obj;
    }

    @Override
    public final void emitComplete(Emitter3 emitter3) {
        // The action byte and the payload must agree, because a payload of the wrong type for its
        // action fails with ClassCastException here, at subscription time.
        switch (this.action) {
            case 0:
                this.delegate.subscribe(new ContextBinderObserver(emitter3, (ContextBinder) this.payload, (byte) 0));
                break;
            case 1:
                this.delegate.subscribe(new MapOrFilterSubscriber(emitter3, (Predicate2) this.payload, (byte) 0));
                break;
            case 2:
                this.delegate.subscribe(new RateLimitObserver(emitter3, (RateLimitCallbacks) this.payload));
                break;
            case 3:
                this.delegate.subscribe(new MapOrFilterSubscriber(emitter3, (Function2) this.payload, (byte) 1));
                break;
            default:
                CounterSourceObserver observer = new CounterSourceObserver(emitter3, (RateLimitCounterSource) this.payload);
                // Any action outside 0 to 3 lands here, and the emitter gets the observer's target
                // as its disposable before the upstream subscription starts.
                emitter3.onSubscribe((DisposableRef) observer.target);
                this.delegate.subscribe(observer);
                break;
        }
    }
}
