/*
 * Answers whether any item from an upstream source passes a predicate. Items are tested one by one
 * until one matches; that match disposes the upstream and reports true, while completion with no
 * match reports false. In mode 0 the answer goes to an Emitter3 as one onNext followed by
 * onComplete; in any other mode it goes to a ResultObserver through onSuccess. The done flag is
 * shared by every signal method, so at most one answer or error reaches downstream.
 */
package unnamed;

public final class AnyObserver implements Emitter3, Disposable
{
    /**
     * Picks the downstream type: 0 means an Emitter3, any other value a ResultObserver, and the
     * cast in each method relies on this.
     */
    public final byte mode;
    public final Object downstream;
    public final Logger3 predicate;
    public Disposable upstream;
    /**
     * Set at the first final outcome; after that, items and completions are ignored and errors go
     * to reportUndeliverable.
     */
    public boolean done;

    public AnyObserver(final Object downstream, final Logger3 predicate, final byte mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        final byte mode = this.mode;
        final Object downstream = this.downstream;
        switch (mode) {
            default: {
                // Only a subscription that validate accepts is stored and this observer handed
                // downstream, so downstream disposes through this object.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((ResultObserver)downstream).onSubscribe(this);
                    break;
                }
                break;
            }
            case 0: {
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((Emitter3)downstream).onSubscribe(this);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            default: {
                this.upstream.dispose();
                break;
            }
            case 0: {
                this.upstream.dispose();
            }
        }
    }

    @Override
    public final void onComplete() {
        final byte mode = this.mode;
        final Object downstream = this.downstream;
        switch (mode) {
            default: {
                if (this.done) {
                    break;
                }
                this.done = true;
                ((ResultObserver)downstream).onSuccess(false);
                break;
            }
            case 0: {
                final Emitter3 emitter3 = (Emitter3)downstream;
                if (this.done) {
                    return;
                }
                this.done = true;
                // Mode 0 needs an explicit onComplete after the value, because its downstream
                // takes a stream of items rather than a single result.
                emitter3.onNext(false);
                emitter3.onComplete();
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
        final byte mode = this.mode;
        final Object downstream = this.downstream;
        switch (mode) {
            default: {
                if (this.done) {
                    // An error that arrives after the answer was already given cannot go
                    // downstream, so it is reported aside instead.
                    FileInfoFactory.reportUndeliverable(t);
                }
                else {
                    this.done = true;
                    ((ResultObserver)downstream).onError(t);
                }
                break;
            }
            case 0: {
                if (this.done) {
                    FileInfoFactory.reportUndeliverable(t);
                }
                else {
                    this.done = true;
                    ((Emitter3)downstream).onError(t);
                }
            }
        }
    }

    @Override
    public final void onNext(final Object o) {
        final byte mode = this.mode;
        final Object downstream = this.downstream;
        final Logger3 predicate = this.predicate;
        switch (mode) {
            default: {
                if (this.done) {
                    return;
                }
                boolean matched;
                try {
                    // The predicate may throw; unless throwIfFatal rethrows it, the upstream is
                    // disposed and the throwable becomes this observer's error.
                    matched = predicate.test(o);
                }
                catch (Throwable t) {
                    CoroutineContextImpl.throwIfFatal(t);
                    this.upstream.dispose();
                    this.onError(t);
                    return;
                }
                if (!matched) {
                    break;
                }
                // Example with the predicate x > 1 over items 1, 2, 3: item 1 fails and nothing is
                // sent; item 2 matches, so done is set, the upstream is disposed and true is sent;
                // item 3 and any later completion are dropped by the done check.
                this.done = true;
                this.upstream.dispose();
                ((ResultObserver)downstream).onSuccess(true);
                break;
            }
            case 0: {
                final Emitter3 emitter3 = (Emitter3)downstream;
                if (this.done) {
                    return;
                }
                boolean matched;
                try {
                    matched = predicate.test(o);
                }
                catch (Throwable t) {
                    CoroutineContextImpl.throwIfFatal(t);
                    this.upstream.dispose();
                    this.onError(t);
                    return;
                }
                if (!matched) {
                    break;
                }
                this.done = true;
                this.upstream.dispose();
                emitter3.onNext(true);
                emitter3.onComplete();
            }
        }
    }
}
