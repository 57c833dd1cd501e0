/*
 * Passes at most one upstream value to a downstream emitter, either directly or through poll once
 * fusion is requested, and completes downstream right after that value. An int state held by the
 * base class drives every step: 8 means fused, 16 a value waits, 32 it was taken or cleared, 2
 * terminated, 4 disposed.
 */
package unnamed;

public final class FusedQueueSubscriber extends BasicQueueSubscription implements Notification2 {

    public final Emitter3 downstream;
    public Disposable subscription;
    public Object value;

    public FusedQueueSubscriber(Emitter3 actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (!DisposableHelper.validate(this.subscription, s)) {
            return;
        }
        this.subscription = s;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object t) {
        int state = get();
        // 54 is 2|4|16|32, so only state 0 or 8 accepts a value; any later signal is dropped.
        if ((state & 54) != 0) {
            return;
        }
        Emitter3 actual = downstream;
        if (state == 8) {
            // fused mode: the value is handed out through poll()
            value = t;
            lazySet(16);
            actual.onNext(null);
        } else {
            lazySet(2);
            actual.onNext(t);
        }
        // Unless dispose ran during delivery (state 4), completion follows the single value; a
        // later upstream onComplete then finds a terminal bit and is ignored.
        if (get() != 4) {
            actual.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        int state = get();
        if ((state & 54) != 0) {
            Checks.reportError(t);
        } else {
            lazySet(2);
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if ((get() & 54) == 0) {
            lazySet(2);
            downstream.onComplete();
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Fusion is granted whatever mode is asked for, and 2 is reported back.
        lazySet(8);
        return 2;
    }

    @Override
    public void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public Object poll() {
        int state = get();
        if (state != 16) {
            return null;
        }
        Object v = value;
        value = null;
        lazySet(32);
        return v;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
        // onSubscribe must have run first, since the stored subscription is disposed with no null
        // check.
        subscription.dispose();
    }
}
