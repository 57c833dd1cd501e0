/*
 * Maps each upstream item to a completable source and subscribes an inner observer to it,
 * completing downstream once upstream and every inner source are done. The inherited atomic
 * integer counts active sources: it starts at 1 for upstream, onNext adds one per inner source,
 * and each onComplete removes one. Errors are gathered in an ErrorCollector, and onError zeroes
 * the counter so only one terminal signal reaches downstream. The fusion methods report no items,
 * so a fused consumer sees only terminal events.
 */
package unnamed;

public final class FlatMapSubscriber extends BasicQueueSubscription implements Emitter3 {
    public final Emitter3 actual;
    public final RateLimitCallbacks mapper;
    public final CompositeDisposable inner;
    public final ErrorCollector errors;
    public Disposable upstream;
    public volatile boolean done;

    public FlatMapSubscriber(Emitter3 actual, RateLimitCallbacks mapper) {
        this.actual = actual;
        this.mapper = mapper;
        this.errors = new ErrorCollector();
        this.inner = new CompositeDisposable((byte) 0);
        // Starting at 1 stands for the upstream itself, so completion cannot be reached before
        // upstream completes.
        this.lazySet(1);
    }

    @Override
    public final int requestFusion(int mode) {
        // Mode 2 is returned whatever mode is requested, and poll and isEmpty below never hand out
        // an item.
        return 2;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.actual.onSubscribe(this);
        }

    }

    @Override
    public final void dispose() {
        this.done = true;
        // upstream is dereferenced without a check, so onSubscribe must have set it before dispose
        // runs.
        this.upstream.dispose();
        this.inner.dispose();
    }

    @Override
    public final void onNext(Object t) {
        CompletableItem item;
        try {
            // A mapper exception or a failed requireNonNull check disposes upstream and sends the
            // error through onError.
            Object source = this.mapper.apply(t);
            int seed = StringDecoder.randomPositiveInt();
            // always zero for a non-zero seed
            int check = seed * 3 % seed;
            String prefix;
            if (check != 0) {
                prefix = StringDecoder.decodeXor(23, "");
            } else {
                prefix = "";
            }

            DialogUtil.requireNonNull(source, StringDecoder.decodeXor(45, prefix));
            item = (CompletableItem) source;
        } catch (Throwable e) {
            ParcelWriter.throwIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
        }

        // The counter is raised before subscribing so an inner source that completes at once
        // cannot bring it to zero while upstream is still active.
        this.getAndIncrement();
        InnerCompletableObserver observer = new InnerCompletableObserver(this, (byte) 2);
        // Once dispose has set done, or if add returns false, the item is never subscribed.
        if (!this.done) {
            boolean added = this.inner.add(observer);
            if (added) {
                ((InnerSubscriber) item).subscribe(observer);
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        ErrorCollector errors = this.errors;
        boolean added = ExceptionHelper.addThrowable(errors, t);
        // A throwable the collector refuses goes to ErrorPlugins instead of downstream.
        if (!added) {
            ErrorPlugins.onError(t);
        } else {
            this.dispose();
            // getAndSet(0) lets only one caller see a positive count, so actual.onError runs at
            // most once; a later onComplete then decrements 0 to -1 and signals nothing.
            int curr = this.getAndSet(0);
            if (curr > 0) {
                Throwable ex = ExceptionHelper.terminate(errors);
                this.actual.onError(ex);
            }

        }
    }

    @Override
    public final void onComplete() {
        // For example with upstream and one inner source active the counter is 2: the first
        // completion leaves 1, and the second reaches 0 and ends with onComplete, or with onError
        // when terminate returns a throwable.
        int curr = this.decrementAndGet();
        if (curr == 0) {
            ErrorCollector errors = this.errors;
            Throwable ex = ExceptionHelper.terminate(errors);
            Emitter3 a = this.actual;
            if (ex == null) {
                a.onComplete();
            } else {
                a.onError(ex);
            }

        }
    }

}
