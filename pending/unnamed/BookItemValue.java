/*
 * Inner subscriber of a merge: each instance subscribes to one source, keeps that source's
 * subscription as its own AtomicReference value, and passes items to the parent MergeSubscriber.
 * It prefetches bufferSize items and tops them up in batches through request. It may fuse with the
 * source so that the subscription itself serves as the queue. Otherwise it emits straight
 * downstream when it can claim the parent's drain counter, and falls back to a lazily built
 * bounded queue when it cannot. The shared state is the parent's counter, requested count, error
 * collector and subscriber array; done and queue are volatile so the parent's drain loop sees
 * their updates.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;

public final class BookItemValue extends AtomicReference implements Subscriber, Disposable {
    public final long index;
    public final MergeSubscriber parent;
    public final int prefetch;
    public final int limit;
    public volatile SpscQueue queue;
    public volatile boolean done;
    public long produced;
    public int fusionMode;

    public BookItemValue(MergeSubscriber parent, long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = parent.bufferSize;
        // The top-up threshold is a quarter of the prefetch, so a bufferSize of 128 gives a limit
        // of 32.
        this.limit = prefetch >> 2;
    }

    public final void request(long n) {
        // synchronously fused sources are never requested from
        if (fusionMode != 1) {
            // Consumed counts build up and are requested upstream together once they reach limit;
            // with limit 32, thirty-one calls of request(1) only raise produced to 31, and the
            // next call requests 32 and resets produced to 0.
            long p = produced + n;
            if (p >= limit) {
                produced = 0L;
                ((StreamSubscription) get()).request(p);
            } else {
                produced = p;
            }
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription s) {
        // setOnce refuses a second subscription and leaves the first one in place.
        if (!SubscriptionHelper.setOnce(this, s)) {
            return;
        }
        if (s instanceof FusedSubscription) {
            FusedQueue qs = (FusedSubscription) s;

            int m = qs.requestFusion(7);
            // In mode 1 the subscription is a finished queue that already holds every item, so
            // done is set at once and no request is ever made.
            if (m == 1) {
                fusionMode = m;
                queue = qs;
                done = true;
                parent.drain();
                return;
            }
            // In mode 2 items are pulled from the subscription itself, and onNext only signals the
            // parent to drain.
            if (m == 2) {
                fusionMode = m;
                queue = qs;
            }
        }

        s.request(prefetch);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onError(Throwable t) {
        MergeSubscriber p = parent;
        // Marks this inner's own subscription as cancelled without calling cancel on it.
        lazySet(SubscriptionHelper.CANCELLED);
        ErrorCollector e = p.errors;
        // A false result sends the error to ErrorHooks and leaves the merge as it is.
        if (!ExceptionHelper.addThrowable(e, t)) {
            ErrorHooks.onError(t);
            return;
        }
        done = true;
        p.upstream.cancel();

        // Swapping in the CANCELLED marker and disposing each former inner stops every other
        // source.
        for (BookItemValue inner : (BookItemValue[]) p.subscribers.getAndSet(MergeSubscriber.CANCELLED)) {
            inner.dispose();
        }

        p.drain();
    }

    @Override
    public final void onNext(Object t) {
        if (fusionMode == 2) {
            parent.drain();
            return;
        }

        MergeSubscriber p = parent;

        // Winning the change from 0 to 1 makes this thread the only one emitting.
        if (p.get() == 0 && p.compareAndSet(0, 1)) {
            long r = p.requested.get();
            SpscQueue q = queue;

            // Items are emitted directly only when demand exists and nothing from this inner is
            // already queued, which keeps them in order; an unbounded demand of Long.MAX_VALUE is
            // never decremented.
            if (r != 0L && (q == null || q.isEmpty())) {
                p.downstream.onNext(t);
                if (r != Long.MAX_VALUE) {
                    p.requested.decrementAndGet();
                }
                request(1);
            } else {
                if (q == null) {
                    q = queue;
                    if (q == null) {
                        q = new BoundedArrayQueue(p.bufferSize);
                        queue = q;
                    }
                }
                // A full queue fails the whole merge with a LoadException and drops the item.
                if (!q.offer(t)) {
                    int seed = ClientStreamTracer$1.equals();
                    String key = (seed << 2) % seed != 0 ? StringCipher.decode(26, "") : "";
                    p.onError(new LoadException(ClientStreamTracer$1.equals(key, 36)));
                    return;
                }
            }

            // A non-zero result means other signals arrived during the emission, so the drain loop
            // runs to handle them.
            if (p.decrementAndGet() == 0) {
                return;
            }

            p.drainLoop();
            return;
        } else {
            SpscQueue q = queue;
            if (q == null) {
                q = new BoundedArrayQueue(p.bufferSize);
                queue = q;
            }
            if (!q.offer(t)) {
                int seed = ClientStreamTracer$1.equals();
                String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 120);
                p.onError(new LoadException(ClientStreamTracer$1.equals(key, 38)));
                return;
            }
            // A counter that was already non-zero means another thread is draining and will find
            // the queued item.
            if (p.getAndIncrement() != 0) {
                return;
            }
        }
        p.drainLoop();
    }
}
