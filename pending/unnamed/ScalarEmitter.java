/*
 * Delivers one stored value and then completion to an Emitter3 subscriber. Delivery happens either
 * as a push when run() is called or as a pull through poll() after fusion is requested. The
 * integer state this class extends decides which path may fire: run() emits only from the ready
 * state, and poll() returns the value only from the fused state.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits a single value followed by completion to a subscriber, either when run
 * or when polled in fused mode.
 * 
 * @param <T> the value type
 */
public final class ScalarEmitter<T> extends AtomicInteger implements ItemSource<T>, Runnable {
    // States: 0 = ready, 1 = fused, 2 = emitting, 3 = done
    public final T value;
    public final Emitter3<? super T> subscriber;

    public ScalarEmitter(Emitter3<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public int requestFusion(int mode) {
        // Fusion is granted as mode 1 whatever mode was asked for, which moves the state to fused;
        // a later run() then returns early because it requires state 0.
        lazySet(1);
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Reads as empty in every state except fused, so once poll moves the state to done,
        // isEmpty turns true.
        return get() != 1;
    }

    @Override
    public boolean offer(T value) {
        // offer never stores anything; it ends by throwing UnsupportedOperationException.
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(67, "");
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(key, 96));
    }

    @Override
    public T poll() {
        if (get() == 1) {
            lazySet(3);
            return value;
        } else {
            return null;
        }
    }

    @Override
    public void run() {
        if (get() != 0) {
            return;
        }
        // The compare-and-set claims the emission, so a concurrent run that read 0 at the same
        // time cannot emit the value a second time.
        final boolean result = compareAndSet(0, 2);
        if (result == false) {
            return;
        }
        final T value = this.value;
        final Emitter3<? super T> subscriber = this.subscriber;
        
        subscriber.onNext(value);
        
        // If dispose or clear moved the state away from emitting during onNext, completion is not
        // signalled.
        if (get() != 2) {
            return;
        }
        lazySet(3);
        subscriber.onComplete();
    }

}
