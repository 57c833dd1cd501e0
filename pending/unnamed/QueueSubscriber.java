/*
 * Feeds one source into a shared QueueParent. The parent's integer counter decides who may emit: a
 * call that moves it up from zero runs the drain, and every other call only bumps it. Items come
 * either from a fused queue taken from the source or through onNext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber extends AtomicReference implements Emitter3 {
    public volatile boolean done;
    public final QueueParent parent;
    public volatile SpscQueue queue;
    public int sourceMode;
    public final long index;

    public QueueSubscriber(QueueParent parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce refuses a second disposable, so a repeated onSubscribe leaves the first
        // subscription and its queue in place.
        boolean set = DisposableHelper.setOnce(this, d);
        if (!set) {
            return;
        }
        if (!(d instanceof ItemSource)) {
            return;
        }
        FusionQueue fusionQueue = (ItemSource) d;
        int mode = fusionQueue.requestFusion(7);
        // Mode 1 means the fused queue already holds everything, so the source counts as done and
        // the parent drains at once; mode 2 keeps the queue and waits for onNext signals.
        if (mode == 1) {
            this.sourceMode = mode;
            this.queue = fusionQueue;
            this.done = true;
            this.parent.drain();
            return;
        }
        if (mode == 2) {
            this.sourceMode = mode;
            this.queue = fusionQueue;
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable t) {
        ErrorCollector errorCollector = this.parent.errors;
        errorCollector.getClass();
        // If the parent's collector refuses the error, it goes to Checks.onErrorDropped and this
        // subscriber is not marked done.
        boolean added = ExceptionHelper.addThrowable(errorCollector, t);
        if (!added) {
            Checks.onErrorDropped(t);
            return;
        }
        QueueParent queueParent = this.parent;
        queueParent.getClass();
        queueParent.cancel();
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onNext(Object t) {
        int mode = this.sourceMode;
        QueueParent queueParent = this.parent;
        // With a fused source the value is read from the queue during the drain, so t itself is
        // ignored here.
        if (mode != 0) {
            queueParent.drain();
            return;
        }
        // Fast path: emit directly when no drain is in progress.
        if (queueParent.get() == 0 && queueParent.compareAndSet(0, 1)) {
            queueParent.downstream.onNext(t);
            if (queueParent.decrementAndGet() != 0) {
                queueParent.drainLoop();
            }
            return;
        }
        SpscQueue spscQueue = this.queue;
        if (spscQueue == null) {
            // The buffer is created only when the fast path is lost, and it is sized by the
            // parent's prefetch.
            spscQueue = new SpscArrayQueue(queueParent.prefetch);
            this.queue = spscQueue;
        }
        spscQueue.offer(t);
        if (queueParent.getAndIncrement() == 0) {
            queueParent.drainLoop();
        }
    }
}
