/*
 * Adapts stream signals in one of two modes chosen by the constructor and fixed in kind. Mode 0
 * keeps the upstream disposable in this AtomicReference and routes the first terminal signal or
 * item to default handlers taken from Checks, marking itself disposed first. Mode 1 passes each
 * item through mapper to get an Emitter2 and subscribes to it with a CallbackHubLibraryParts
 * wrapping this. In mode 1, errors and completion go straight to downstream, and upstream holds
 * the disposable from onSubscribe. dispose and onSubscribe must follow that order.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;

public final class MappingObserver extends AtomicReference implements Notification2, Disposable {
    public final byte kind;
    public final Object downstream;
    public final Object mapper;
    public Object upstream;

    public MappingObserver() {
        this.kind = 0;
        // Mode 0 reuses the three fields for default handlers: downstream gets the executor,
        // mapper the token holder, and upstream the bridge.
        MultiTypeHandler multiTypeHandler = Checks.defaultExecutor;
        ByteTokenHolder byteTokenHolder = Checks.defaultTokenHolder;
        ContextBridge contextBridge = Checks.defaultBridge;
        this.downstream = multiTypeHandler;
        this.mapper = byteTokenHolder;
        this.upstream = contextBridge;
    }

    public MappingObserver(Notification2 notification2, Function2 function2) {
        this.kind = (byte) 1;
        this.downstream = notification2;
        this.mapper = function2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Mode 0 has only the reference held by this object to cancel.
                DisposableHelper.dispose(this);
                return;
            default:
                // Mode 1 also cancels the upstream stored by onSubscribe, so both the inner and
                // outer subscriptions stop.
                DisposableHelper.dispose(this);
                ((Disposable) this.upstream).dispose();
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Marks the reference disposed before the handler runs, so a later dispose or a
                // second signal finds it already finished.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((ContextBridge) this.upstream).getClass();
                    return;
                } catch (Throwable th) {
                    ParcelWriter.reportError(th);
                    // A failing handler cannot be sent anywhere else, so its error goes to the
                    // global handler.
                    Checks.handleError(th);
                    return;
                }
            default:
                ((Notification2) this.downstream).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((ByteTokenHolder) this.mapper).accept(th);
                } catch (Throwable th2) {
                    ParcelWriter.reportError(th2);
                    // Both the original error and the one the handler threw are kept together in
                    // one CompositeException.
                    Checks.handleError(new CompositeException(th, th2));
                }
                return;
            default:
                ((Notification2) this.downstream).onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // In mode 0 a single item ends the subscription, like a terminal signal.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((MultiTypeHandler) this.downstream).getClass();
                    return;
                } catch (Throwable th) {
                    ParcelWriter.reportError(th);
                    Checks.handleError(th);
                    return;
                }
            default: {
                Emitter2 emitter2;
                try {
                    Object apply = ((Function2) this.mapper).apply(obj);
                    // A null from the mapper throws here, so the catch below sends it downstream
                    // as an error.
                    ObjectChecks.requireNonNull(apply, ClientStreamTracer$1.equals("", 819));
                    emitter2 = (Emitter2) apply;
                } catch (Exception e) {
                    ParcelWriter.reportError(e);
                    ((Notification2) this.downstream).onError(e);
                    return;
                }
                // Skips the inner subscription if dispose ran while the mapper was working.
                if (DisposableHelper.isDisposed((Disposable) get())) {
                    return;
                }
                ((EmitterBase) emitter2).subscribe(new CallbackHubLibraryParts(this, (byte) 15));
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                // The new disposable is stored only when the helper returns true, and only then is
                // this observer announced downstream.
                if (DisposableHelper.replace((Disposable) this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((Notification2) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }
}
