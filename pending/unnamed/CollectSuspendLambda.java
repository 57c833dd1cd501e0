/*
 * A two-argument suspend lambda that collects `source.stream` with a collector built from
 * `request`. `kind` picks the collector: 0 wraps `request` in a `LevelCollector`, and any other
 * value wraps it in a `TypedPair`. `invoke` builds a fresh copy through `create`, then runs
 * `invokeSuspend` with `Unit`. The first `invokeSuspend` call sets `started` and starts
 * collecting. If collection suspends, a later call with the outcome rethrows a failure or returns
 * `Unit`.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectSuspendLambda extends SuspendLambda implements SuspendFunction2 {

    /**
     * Only zero versus non-zero matters: 0 takes the `LevelCollector` branch and every other value
     * takes the default `TypedPair` branch.
     */
    public final byte kind;
    public final BookPageController source;
    public final LevelEnum request;

    /**
     * False until the first `invokeSuspend` call; once true, later calls on this instance treat
     * `obj` as the outcome of `collect` instead of starting a new collection.
     */
    public boolean started;

    public CollectSuspendLambda(BookPageController source, LevelEnum request, Continuation continuation, byte kind) {
        // Arity 2 matches the two arguments `invoke` receives: an ignored first argument and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps `source` and `request` but turns any non-zero kind into 1, e.g. kind 7
        // becomes 1; behaviour is unchanged because every non-zero kind takes the same branch.
        switch (this.kind) {
            case 0:
                return new CollectSuspendLambda(this.source, this.request, continuation, (byte) 0);
            default:
                return new CollectSuspendLambda(this.source, this.request, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // A fresh instance per call means `started` is false again, so every invocation
                // begins a new collection.
                return ((CollectSuspendLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CollectSuspendLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    // Rethrows if the coroutine was started with a failure result, before any
                    // collection begins.
                    ResultKt.throwOnFailure(obj);
                    SuspendStream stream = (LevelStream) this.source.stream;
                    LevelCollector collector = new LevelCollector(this.request);
                    // Set before calling `collect` so that, if `collect` suspends, the resumed
                    // call skips straight to the outcome handling below.
                    this.started = true;
                    Object result = stream.collect(collector, this);
                    // When `collect` suspends it returns the marker; returning it lets the
                    // coroutine machinery call `invokeSuspend` again with the result.
                    if (result == obj2) {
                        return obj2;
                    }
                    return Unit.INSTANCE;
                }
                if (!started) {
                    int seed = ClientStreamTracer$1.equals();
                    String s = (seed << 1) % seed == 0
                            ? "jkg`-z`06`vg`{r?9x~zrlz &kmrjmb/)}bxe.l\u007fc}f`|xr"
                            : ClientStreamTracer$1.equals("\ud863\udf31", 94);
                    String message = ClientStreamTracer$1.equals(s, 265);
                    throw new IllegalStateException(message);
                }
                // Resumed path: `obj` carries collect's result, so a failure is rethrown here and
                // success ends with `Unit`.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            default: {
                Object obj3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started2 = this.started;
                if (!started2) {
                    ResultKt.throwOnFailure(obj);
                    SuspendStream stream = (LevelStream) this.source.stream;
                    // Same flow as kind 0; only the collector wrapping `request` differs.
                    TypedPair typedPair = new TypedPair(this.request);
                    this.started = true;
                    Object result = stream.collect(typedPair, this);
                    if (result == obj3) {
                        return obj3;
                    }
                    return Unit.INSTANCE;
                }
                if (!started2) {
                    int seed = StringDecoder.seed();
                    String s = (seed << 2) % seed != 0
                            ? StringDecoder.decode(62, "Wq&.")
                            : "sp~\u007f4ay7?k\u007fhip{8 cgekwc'/`d}cfk(0f{g|5uxjvoous{";
                    String message = StringDecoder.decode(16, s);
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
