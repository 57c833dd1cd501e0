/*
 * Sits between an upstream source and a downstream Subscriber so that signals reach downstream one
 * at a time and only one terminal event is passed on. The inherited integer works as a
 * work-in-progress counter: onNext holds it at 1 while delivering, and onComplete and onError
 * raise it and deliver only when they find it at zero. Demand requested before an upstream exists
 * is banked in requested and handed over in onSubscribe. Errors are gathered in an ErrorCollector
 * and drained when the stream terminates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedSubscriber extends AtomicInteger implements Subscriber, StreamSubscription {
    public final Subscriber downstream;
    public final ErrorCollector errors;
    public volatile boolean done;
    /**
     * Demand banked while upstream is still null; it is drained with getAndSet(0) so that no
     * amount is forwarded twice.
     */
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference upstream = new AtomicReference();
    /**
     * Lets only the first call to onSubscribe be accepted.
     */
    public final AtomicBoolean once = new AtomicBoolean();

    public SerializedSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
        this.errors = new ErrorCollector();
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(StreamSubscription s) {
        // A second subscription is cancelled, the current upstream is cancelled too, and the
        // failure goes out as an IllegalStateException through onError.
        if (!this.once.compareAndSet(false, true)) {
            s.cancel();
            cancel();
            int z = StringDecoder.seed();
            String prefix = z * 3 % z != 0 ? StringDecoder.decode(114, "") : "";
            String m = StringDecoder.decode(2079, prefix);
            onError(new IllegalStateException(m));
            return;
        }
        // Downstream is given this object rather than s, so its request and cancel calls pass
        // through the banking and checks here.
        this.downstream.onSubscribe(this);
        if (SubscriptionHelper2.setOnce(this.upstream, s)) {
            // Demand that downstream made inside onSubscribe above was banked: request(5) then
            // request(3) leaves 8 to forward here.
            long n = this.requested.getAndSet(0L);
            if (n != 0) {
                s.request(n);
            }
        }
    }

    @Override // unnamed.StreamSubscription
    public final void cancel() {
        // After a terminal signal, cancel does nothing.
        if (!this.done) {
            SubscriptionHelper2.cancel(this.upstream);
        }
    }

    @Override // unnamed.StreamSubscription
    public final void request(long n) {
        if (n > 0) {
            Object obj = this.upstream.get();
            if (obj != null) {
                ((StreamSubscription) obj).request(n);
                return;
            }
            // Reading upstream again after the add covers onSubscribe landing between the first
            // read and the add; whichever side's getAndSet runs first forwards the total, and the
            // other sees 0.
            if (SubscriptionHelper2.validate(n)) {
                JsonUtils.add(this.requested, n);
                Object s2 = this.upstream.get();
                if (s2 != null) {
                    long n2 = this.requested.getAndSet(0L);
                    if (n2 != 0) {
                        ((StreamSubscription) s2).request(n2);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Non-positive demand, such as request(0), cancels upstream and is reported as an
        // IllegalArgumentException whose message ends with n.
        cancel();
        StringBuilder sb = new StringBuilder();
        int z = StringDecoder.seed();
        String prefix = (z << 2) % z != 0 ? StringDecoder.decode(23, "") : "";
        String m = StringDecoder.decode(51, prefix);
        sb.append(m);
        sb.append(n);
        String errorMessage = sb.toString();
        onError(new IllegalArgumentException(errorMessage));
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        this.done = true;
        Subscriber s = this.downstream;
        ErrorCollector e = this.errors;
        // Only the caller that finds the counter at 0 emits; if onNext is mid-delivery, it emits
        // the terminal event after its own decrement.
        int existingWip = getAndIncrement();
        if (existingWip == 0) {
            e.getClass();
            Throwable ex = ExceptionHelper.terminate(e);
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable t) {
        this.done = true;
        Subscriber s = this.downstream;
        ErrorCollector e = this.errors;
        e.getClass();
        // If the collector no longer accepts the throwable, it goes to Checks.onError instead of
        // downstream.
        if (!ExceptionHelper.addThrowable(e, t)) {
            Checks.onError(t);
            return;
        }
        int existingWip = getAndIncrement();
        if (existingWip == 0) {
            s.onError(ExceptionHelper.terminate(e));
        }
    }

    @Override // unnamed.Subscriber
    public final void onNext(Object obj) {
        // An item is delivered only when no other signal holds the counter; otherwise this item is
        // not passed on.
        int existingWip = get();
        if (existingWip == 0) {
            boolean wasS = compareAndSet(0, 1);
            if (wasS) {
                Subscriber s = this.downstream;
                s.onNext(obj);
                int existingWip2 = decrementAndGet();
                // A nonzero count after the decrement means a terminal signal arrived during
                // delivery and left emission to this thread.
                if (existingWip2 != 0) {
                    ErrorCollector e = this.errors;
                    e.getClass();
                    Throwable ex = ExceptionHelper.terminate(e);
                    if (ex == null) {
                        s.onComplete();
                    } else {
                        s.onError(ex);
                    }
                }
            }
        }
    }
}
