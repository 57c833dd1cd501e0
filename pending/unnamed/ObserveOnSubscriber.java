/*
 * Relays items from an upstream source to a downstream consumer that may reject items, through a
 * queue filled from upstream and emptied by one of three drain methods. onSubscribe picks the
 * queue: a fused upstream queue in one of two modes, or a new bounded queue otherwise. Each drain
 * pass runs under the inherited atomic counter, so only one pass drains at a time. Signals that
 * arrive during a pass make it loop again instead of starting a second, concurrent drain.
 */
package unnamed;

public final class ObserveOnSubscriber extends Task5 {
    public long emitted;
    public final ObjectPredicate downstream;

    public ObserveOnSubscriber(ObjectPredicate downstream, AbstractScheduler scheduler, int prefetch) {
        super(scheduler, prefetch);
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(StreamSubscription s) {
        boolean valid = SubscriptionHelper2.validate(this.subscription, s);
        if (valid) {
            this.subscription = s;
            // Without fusion support, items go into a new queue sized to prefetch. Downstream gets
            // its subscription before the first request, so it can request or cancel before any
            // item arrives.
            if (!(s instanceof Queue2)) {
                this.queue = new SpscArrayQueue(this.prefetch);
                this.downstream.onSubscribe(this);
                s.request(this.prefetch);
                return;
            }
            FusionQueue fusionQueue = (Queue2) s;
            int mode = fusionQueue.requestFusion(7);
            // In mode 1 the upstream queue is treated as already finished: done is set and nothing
            // is ever requested from upstream.
            if (mode == 1) {
                this.fusionMode = 1;
                this.queue = fusionQueue;
                this.done = true;
                this.downstream.onSubscribe(this);
                return;
            } else if (mode == 2) {
                this.fusionMode = 2;
                this.queue = fusionQueue;
                this.downstream.onSubscribe(this);
                s.request(this.prefetch);
                return;
            } else {
                this.queue = new SpscArrayQueue(this.prefetch);
                this.downstream.onSubscribe(this);
                s.request(this.prefetch);
                return;
            }
        }
    }

    @Override
    public final void drainAsync() {
        ObjectPredicate downstream = this.downstream;
        PollableQueue queue = this.queue;
        // These are working copies of the counters. They are written back only just before the
        // counter is decremented, so a later pass resumes from them.
        long produced = this.produced;
        long emitted = this.emitted;
        int missed = 1;
        while (true) {
            long requestN = this.requested.get();
            // produced counts only items the downstream accepted through matches, so a rejected
            // item does not use up requested demand.
            while (produced != requestN) {
                boolean d = this.done;
                Object v;
                try {
                    v = queue.poll();
                } catch (Throwable th) {
                    DeviceUtils.throwIfFatal(th);
                    this.subscription.cancel();
                    queue.clear();
                    downstream.onError(th);
                    this.disposable.dispose();
                    return;
                }
                boolean empty = v == null;
                if (checkTerminated(d, empty, downstream)) {
                    return;
                }
                if (empty) {
                    break;
                }
                if (downstream.matches(v)) {
                    produced++;
                }
                // emitted counts every polled item, accepted or not. Each time it reaches limit,
                // that many more are requested upstream; for example, with a limit of 3 the third
                // poll calls request(3) and resets emitted to 0.
                emitted++;
                long lim = this.limit;
                if (emitted == lim) {
                    this.subscription.request(emitted);
                    emitted = 0L;
                }
            }
            if (produced == requestN) {
                if (checkTerminated(this.done, queue.isEmpty(), downstream)) {
                    return;
                }
            }
            // If more signals arrived during this pass, loop again without storing. Otherwise
            // store the counters, subtract the handled signals, and leave once none remain.
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.produced = produced;
            this.emitted = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void drainSync() {
        ObjectPredicate downstream = this.downstream;
        PollableQueue queue = this.queue;
        long produced = this.produced;
        int missed = 1;
        while (true) {
            long requestN = this.requested.get();
            // In sync fusion the queue already holds every item, so nothing is requested upstream
            // and a null poll means the source is finished.
            while (produced != requestN) {
                Object v;
                try {
                    v = queue.poll();
                } catch (Throwable ex) {
                    DeviceUtils.throwIfFatal(ex);
                    this.subscription.cancel();
                    downstream.onError(ex);
                    this.disposable.dispose();
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                if (v == null) {
                    downstream.onComplete();
                    this.disposable.dispose();
                    return;
                }
                if (downstream.matches(v)) {
                    produced++;
                }
            }
            if (this.cancelled) {
                return;
            }
            // Demand is met; if the queue has also run dry, complete now instead of waiting for a
            // request that would find nothing.
            if (queue.isEmpty()) {
                downstream.onComplete();
                this.disposable.dispose();
                return;
            }
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.produced = produced;
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void drainTerminal() {
        int missed = 1;
        while (true) {
            if (this.cancelled) {
                return;
            }
            boolean d = this.done;
            // A null onNext signals only that data is available; the downstream takes the items
            // itself through poll.
            this.downstream.onNext(null);
            if (d) {
                break;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
        // Once done is seen, report the stored error if there is one, otherwise completion, then
        // dispose the disposable.
        Throwable error = this.error;
        StreamSubscriber downstream = this.downstream;
        if (error == null) {
            downstream.onComplete();
            this.disposable.dispose();
            return;
        }
        downstream.onError(error);
        this.disposable.dispose();
    }

    @Override
    public final Object poll() {
        Object v = this.queue.poll();
        if (v == null) {
            return v;
        }
        // Items from a mode-1 queue need no replenishment, so they are returned without counting.
        if (this.fusionMode == 1) {
            return v;
        }
        // Otherwise the same limit rule as in drainAsync applies: the limit-th item taken requests
        // that many from upstream.
        long p = this.emitted + 1L;
        long lim = this.limit;
        if (p == lim) {
            this.emitted = 0L;
            this.subscription.request(p);
        } else {
            this.emitted = p;
        }
        return v;
    }
}
