/*
 * Observes one source in a zip-style combine: each value lands in the parent's shared array at
 * this observer's index, and the parent's counter decides when a combined result is emitted. When
 * that counter reaches zero, the parent's scheduler function turns the array into one value that
 * goes to the parent's owner. The first completion or error zeroes the counter, calls
 * disposeExcept with this index and forwards the signal; a later error goes to ErrorHooks instead.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipInnerObserver extends AtomicReference implements Notification2 {

    public final ResourceSlots parent;
    public final int index;

    public ZipInnerObserver(ResourceSlots parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(ResourceHandle d) {
        DisposableRefs.attach(this, d);
    }

    @Override
    public final void onNext(Object t) {
        ResourceSlots p = parent;
        Notification2 owner = p.owner;
        Object[] o = p.values;
        o[index] = t;
        // Only the call that brings the counter to exactly zero combines; with the counter at 2,
        // the first onNext only stores and the second combines.
        if (p.decrementAndGet() == 0) {
            Object v;
            try {
                v = p.scheduler.apply(o);
                final int rand = StringDecoder.seed();
                final int rem = (rand << 1) % rand;
                final String enc;
                if (rem != 0) {
                    enc = ClientStreamTracer$1.equals("", 72);
                } else {
                    enc = "";
                }
                // A null result from apply is turned into an error here, so the owner gets onError
                // instead of onNext.
                NullChecks.requireNonNull(v, StringDecoder.decodeXor(76, enc));
            } catch (Throwable ex) {
                Checks.report(ex);
                owner.onError(ex);
                return;
            }
            owner.onNext(v);
        }
    }

    @Override
    public final void onComplete() {
        ResourceSlots p = parent;
        // getAndSet(0) lets only the first terminal signal through while the counter is positive;
        // a later completion is dropped.
        if (p.getAndSet(0) > 0) {
            p.disposeExcept(index);
            p.owner.onComplete();
        }
    }

    @Override
    public final void onError(Throwable ex) {
        ResourceSlots p = parent;
        if (p.getAndSet(0) > 0) {
            p.disposeExcept(index);
            p.owner.onError(ex);
        }
        else {
            ErrorHooks.propagate(ex);
        }
    }
}
