/*
 * Base for a subscriber that buffers values from one upstream source in a queue and leaves the
 * hand-off to a subclass's drain. onSubscribe chooses the queue and calls onStart before any
 * request is made. onNext and onComplete then feed that queue and the done flag, calling drain
 * each time. Subclasses supply onStart, drain, onValue and onInnerError.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractQueueSubscriber extends AtomicInteger implements Subscriber, StreamSubscription {
    public final InAppMessageCallback downstream;
    public final InnerSubscriber inner;
    public final byte prefetch;
    public final int limit;
    public final ErrorCollector composite = new ErrorCollector();
    public StreamSubscription upstream;
    public Queue queue;
    public int sourceMode;
    public int requestedFusion;
    public volatile boolean cancelled;
    public volatile boolean done;
    public volatile boolean outputDone;

    public AbstractQueueSubscriber(InAppMessageCallback actual) {
        this.downstream = actual;
        // Prefetch and limit are both fixed at 2, so the default queue holds two values and each
        // request asks upstream for two.
        this.prefetch = (byte)2;
        this.limit = 2;
        this.inner = new InnerSubscriber(this);
    }

    public abstract void onInnerError(Throwable error);

    public abstract void onValue(Object value);

    public abstract void drain();

    public abstract void onStart();

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        // Only a subscription that passes validation is stored; otherwise the method ends without
        // creating a queue or calling onStart.
        if (SubscriptionHelper2.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusionQueue) {
                Disposable dd = (FusionQueue)subscription;
                // Mode 3 offers both fusion modes checked below; any other answer falls through to
                // a private BoundedQueue.
                int q = dd.requestFusion(3);
                // mode 1: the source already holds all values, so it counts as done
                if (q == 1) {
                    this.sourceMode = q;
                    this.queue = dd;
                    this.done = true;
                    this.onStart();
                    this.drain();
                    return;
                }
                // mode 2: values arrive through the source's queue, still requested
                if (q == 2) {
                    this.sourceMode = q;
                    this.queue = dd;
                    this.onStart();
                    subscription.request(((long)this.prefetch));
                    return;
                }
            }
            // Without fusion, values are kept in a queue sized to prefetch, so at most two
            // requested values wait for drain.
            this.queue = new BoundedQueue(this.prefetch);
            this.onStart();
            subscription.request(((long)this.prefetch));
            return;
        }
    }

    @Override
    public final void onNext(Object value) {
        int sourceMode = this.sourceMode;
        // In mode 2 the value already sits in the source's queue, so only a drain is needed.
        if (sourceMode == 2) {
            this.drain();
        } else if (!this.queue.offer(value)) {
            this.upstream.cancel();
            String encodedMessage = "Tsb}l*myab01";
            int seed = StringDecoder.randomPositiveInt();
            int check = (seed << 1) % seed;
            if (check != 0) {
                encodedMessage = ClientStreamTracer$1.equals("vq{dzzu`}e\u007fccb", 103);
            }
            String str = StringDecoder.decodeXor(5, encodedMessage);
            IllegalStateException illegalState = new IllegalStateException(str);
            this.onError(((Throwable)illegalState));
        } else {
            this.drain();
        }
    }

    @Override
    public final void onComplete() {
        // done is set before drain, so that drain can see completion once the queued values are
        // gone.
        this.done = true;
        this.drain();
    }
}
