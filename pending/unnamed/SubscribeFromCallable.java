/*
 * Maps the stored value to a source and subscribes the emitter to it. When that source is also a
 * Callable, it calls it directly and emits its one result, or completes if the result is null.
 * Failures from the mapper or the call reach the emitter as onSubscribe with an empty disposable,
 * then onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscribeFromCallable extends FlowWrapper {
    public final Object value;
    public final Emitter3Mapper mapper;

    public SubscribeFromCallable(Object value, Emitter3Mapper mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void emitComplete(Emitter3 emitter) {
        FlowWrapper p;
        try {
            // The cast requires the mapper to return a FlowWrapper; a ClassCastException lands in
            // the catch and is delivered as an error.
            p = (FlowWrapper) this.mapper.apply(this.value);
        } catch (Throwable e) {
            // The emitter gets a disposable before onError.
            emitter.onSubscribe(EmptyDisposable.INSTANCE);
            emitter.onError(e);
            return;
        }
        if (!(p instanceof Callable)) {
            p.safeSubscribe(emitter);
            return;
        }
        // a source that can hand out its value directly is emitted without subscribing to it
        Object result;
        try {
            result = ((Callable) p).call();
        } catch (Throwable e) {
            // Errors that throwIfFatal rethrows propagate from here; all others go to the emitter.
            ErrorUtils.throwIfFatal(e);
            emitter.onSubscribe(EmptyDisposable.INSTANCE);
            emitter.onError(e);
            return;
        }
        // A null result counts as empty: completion with no item.
        if (result != null) {
            ScalarEmission emission = new ScalarEmission(emitter, result);
            // The emission is handed over as the disposable before run() delivers the result.
            emitter.onSubscribe(emission);
            emission.run();
            return;
        }
        emitter.onSubscribe(EmptyDisposable.INSTANCE);
        emitter.onComplete();
    }
}
