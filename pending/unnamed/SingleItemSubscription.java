/*
 * Delivers at most one item to a Subscriber. It sends onNext then onComplete once both a request
 * and the value are present, and whichever of the two arrives second does the delivery. request
 * and emit race through compare-and-set on the inherited atomic int state. In fused mode the state
 * instead gates poll, which hands the item out once.
 */
package unnamed;

public abstract class SingleItemSubscription extends AtomicStateSubscription {

    // State values: 0 = no request, no value; 1 = value without request; 2 = request without value;
    // 3 = request and value; 4 = cancelled; 8 = fused, empty; 16 = fused, ready; 32 = fused, consumed.
    public final Subscriber downstream;
    public Object item;

    /**
     * Creates an empty subscription.
     */
    public SingleItemSubscription(Subscriber downstream) {
        this.downstream = downstream;
    }

    public final void offer(Object item) {
        emit(item);
    }

    @Override
    public final void clear() {
        lazySet(32);
        item = null;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper2.validate(n)) {

            for (; ; ) {
                int s = get();
                // Any state other than 0 or 1 means a request was already recorded, the
                // subscription was cancelled or it is fused, so the call does nothing.
                if ((s & ~1) != 0) {
                    return;
                }

                if (s == 1) {
                    if (compareAndSet(1, 3)) {
                        Object v = item;
                        if (v != null) {
                            item = null;
                            Subscriber a = downstream;
                            a.onNext(v);
                            // onComplete is skipped when onNext led to cancellation.
                            if (get() != 4) {
                                a.onComplete();
                            }
                        }
                    }
                    return;
                }

                if (compareAndSet(0, 2)) {
                    return;
                }
            }
        }

    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Whatever mode is requested, the answer is 2 and the state becomes fused-empty.
        lazySet(8);
        return 2;
    }

    /**
     * Shared final path for emitting a value.
     *
     * @param item item to emit
     */
    public final void emit(Object item) {
        int s = get();
        for (; ; ) {
            if (s == 8) {
                this.item = item;
                lazySet(16);
                break;
            }
            // Stops when a value is already held, the subscription is cancelled or the fused item
            // is already ready or consumed.
            if ((s & ~2) != 0) {
                return;
            }
            if (s == 2) {
                lazySet(3);
                break;
            }
            // The item is stored before the CAS so that a request which then sees state 1 finds
            // it.
            this.item = item;
            if (compareAndSet(0, 1)) {
                return;
            }
            s = get();
            // After a failed CAS, cancellation drops the item; otherwise the loop rereads the
            // state, for example 2, and delivers.
            if (s == 4) {
                this.item = null;
                return;
            }
        }
        Subscriber a = downstream;
        a.onNext(item);
        if (get() != 4) {
            a.onComplete();
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            lazySet(32);
            Object v = item;
            item = null;
            return v;
        }
        return null;
    }
}
