/*
 * Relays a stream of items either filtered by a predicate (kind 0) or transformed by a mapping
 * function (any other kind). Upstream signals arrive through onSubscribe, onNext, onError and
 * onComplete and are forwarded to the downstream emitter, and the object itself is handed
 * downstream as the subscription. When the upstream disposable is also an ItemSource, poll,
 * isEmpty and clear read through it and apply the same predicate or function. The done flag makes
 * a terminal signal reach downstream once.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class MapOrFilterSubscriber implements Emitter3, ItemSource {
    public final byte kind;
    public final Emitter3 downstream;
    public final Object function;
    public Disposable upstream;
    /**
     * Assigned only when the upstream disposable is also an ItemSource; clear, isEmpty and poll
     * dereference it directly.
     */
    public ItemSource queueSubscription;
    /**
     * Set by the first terminal signal; later onComplete calls are dropped and later errors go to
     * Checks.handleUncaught instead of downstream.
     */
    public boolean done;

    public MapOrFilterSubscriber(Emitter3 downstream, Object function, byte kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.function = function;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof ItemSource) {
                this.queueSubscription = (ItemSource) disposable;
                this.downstream.onSubscribe(this);
            } else {
                this.downstream.onSubscribe(this);
            }
        }

    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final int requestFusion(int mode) {
        // Reports mode 0 whatever mode is requested.
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        int seed = ClientStreamTracer$1.equals();
        // Zero for ordinary seeds, which selects the empty key.
        int check = (seed << 1) % seed;
        String key;
        if (check != 0) {
            key = ClientStreamTracer$1.equals("", 68);
        } else {
            key = "";
        }
        String message = ClientStreamTracer$1.equals(key, 731);
        // Pushing items into this relay from outside is refused: offer always throws.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            Checks.handleUncaught(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }

    }

    @Override
    public final void onNext(Object value) {
        byte kind = this.kind;
        Object function = this.function;
        Emitter3 downstream = this.downstream;
        boolean accepted;
        Object mapped;
        switch (kind) {
            case 0:
                try {
                    // If the predicate throws, ParcelWriter.throwIfFatal sees the error first,
                    // then upstream is disposed and the error goes out through onError, which also
                    // sets done.
                    accepted = ((Predicate2) function).test(value);
                } catch (Throwable e) {
                    ParcelWriter.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                if (accepted) {
                    downstream.onNext(value);
                    return;
                }

                // Rejected items are dropped silently.
                return;
            default:
                // Unlike the filter branch, the map branch skips items that arrive after a
                // terminal signal.
                if (this.done) {
                    return;
                }

                try {
                    mapped = ((Function2) function).apply(value);
                    int seed = ClientStreamTracer$1.equals();
                    // Zero for ordinary seeds, which selects the empty key.
                    int check = (seed << 2) % seed;
                    String key;
                    if (check != 0) {
                        key = StringCipher.decode(37, "");
                    } else {
                        key = "";
                    }
                    // The mapped value passes through DialogUtil.requireNonNull inside the try, so
                    // anything it throws ends in the same catch as a throwing function.
                    DialogUtil.requireNonNull(mapped, ClientStreamTracer$1.equals(key, -31));
                } catch (Throwable e) {
                    ParcelWriter.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                // Emitted outside the try, so a failure in downstream is not reported as a mapping
                // error.
                downstream.onNext(mapped);
                return;
        }
    }

    @Override
    public final Object poll() {
        byte kind = this.kind;
        Object function = this.function;
        boolean accepted;
        switch (kind) {
            case 0:
                Object polled;
                do {
                    // Keeps pulling until an item passes the predicate; a null poll means the
                    // source has nothing now and is returned as is. Example: queued a, b, c with
                    // only c accepted returns c after discarding a and b.
                    polled = this.queueSubscription.poll();
                    if (polled == null) {
                        return polled;
                    }

                    accepted = ((Predicate2) function).test(polled);
                } while (!accepted);

                return polled;
            default:
                Object source = this.queueSubscription.poll();
                if (source != null) {
                    // Exceptions from the function are not caught here; they reach whoever called
                    // poll.
                    Object mapped = ((Function2) function).apply(source);
                    int seed = StringCipher.seed();
                    // Zero for any non-zero seed, which selects the empty key.
                    int check = seed * 3 % seed;
                    String key;
                    if (check == 0) {
                        key = "";
                    } else {
                        key = ClientStreamTracer$1.equals("", 117);
                    }
                    DialogUtil.requireNonNull(mapped, StringCipher.decode(37, key));
                    return mapped;
                }

                return null;
        }
    }
}
