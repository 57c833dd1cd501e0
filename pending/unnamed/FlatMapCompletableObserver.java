/*
 * Maps each upstream item to a completable source and subscribes to it, completing downstream once
 * the upstream and its mapped sources are done, or sending the errors gathered in the collector.
 * The inherited integer is a count of active parts: it starts at 1, rises by one per mapped source
 * and falls on each onComplete. An error disposes everything and zeroes the count, so at most one
 * terminal signal reaches downstream.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapCompletableObserver extends AtomicInteger implements Disposable, Emitter3 {
    public final CompletableObserver downstream;
    public final RateLimitCallbacks mapper;
    public final ErrorCollector errors;
    public final CompositeDisposable disposables;
    public Disposable upstream;
    public volatile boolean cancelled;

    public FlatMapCompletableObserver(CompletableObserver downstream, RateLimitCallbacks mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        errors = new ErrorCollector();
        disposables = new CompositeDisposable((byte) 0);
        // The initial 1 is the upstream's share; whichever onComplete takes the count to zero
        // sends the terminal signal.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        if (DisposableHelper.set(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        disposables.dispose();
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() != 0)
            return;
        ErrorCollector errors = this.errors;
        Throwable error = ErrorHelper.terminate(errors);
        // A null result from terminate is taken as no error, so downstream completes normally.
        if (error == null)
            downstream.onComplete();
        else
            downstream.onError(error);
    }

    @Override
    public final void onError(Throwable e) {
        ErrorCollector errors = this.errors;
        // An error the collector refuses goes to the global reporter instead of downstream.
        if (!ErrorHelper.addThrowable(errors, e))
            FileInfoFactory.reportError(e);
        else {
            dispose();
            // Zeroing here means a later onComplete decrements to -1, never 0; a count already at
            // zero or below means a terminal signal was already sent.
            if (getAndSet(0) <= 0)
                return;
            Throwable error = ErrorHelper.terminate(errors);
            downstream.onError(error);
        }
    }

    @Override
    public final void onNext(Object o) {
        CompletableSource c;
        try {
            Object mapped = mapper.apply(o);
            DialogUtils.requireNonNull(mapped, ClientStreamTracer$1.equals("", 473));
            c = (CompletableSource) mapped;
        } catch (Throwable e) {
            DeviceUtils.throwIfFatal(e);
            // Stops further items before the error path runs.
            upstream.dispose();
            onError(e);
            return;
        }
        // Counted before subscribing, so the new source holds its own share of the count.
        getAndIncrement();
        InnerObserver NEXT = new InnerObserver(this, (byte)3);
        // Nothing is subscribed once disposed, or if the composite rejects the inner observer.
        if (cancelled)
            return;
        if (!disposables.add(NEXT))
            return;
        ((SubscribableCompletable) c).subscribe(NEXT);
    }
}
