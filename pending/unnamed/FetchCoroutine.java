/*
 * Coroutine body that asks the repository to make a request with a name and URL, suspending until
 * that call finishes and then returning Unit. create copies the captured arguments onto a new
 * instance bound to a continuation, and invoke starts that copy. invokeSuspend runs once to start
 * the request and again on resumption, with the started flag telling the two runs apart. Both
 * modes follow the same steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ContextHolder3 repository;
    public final String name, url;
    public final byte mode;

    /**
     * False until the first run of invokeSuspend; once set, a later call is treated as resumption
     * with the request's result.
     */
    public boolean started;

    public FetchCoroutine(ContextHolder3 repository, String name, String url, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
        this.name = name;
        this.url = url;

    }

    /**
     * Each coroutine start needs a fresh instance because started is mutable; the copy keeps the
     * same mode.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                return new FetchCoroutine(repository, name, url, continuation, (byte) 0);
            default:
                return new FetchCoroutine(repository, name, url, continuation, (byte) 1);
        }
    }

    /**
     * Builds a new instance from the continuation with create and runs it from its first step by
     * passing Unit.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (mode) {
            case 0:
                return ((FetchCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!started) {
                    kotlin.ResultKt.throwOnFailure(result);
                    started = true;
                    // The coroutine passes itself as the continuation. If request returns
                    // COROUTINE_SUSPENDED, that marker goes back to the caller and this method is
                    // called again later. Otherwise the call finished at once and Unit is
                    // returned.
                    result = repository.request(name, url, this);
                    if (result != obj) {
                        result = Unit.INSTANCE;
                    }
                    return result;
                } else if (!started) {
                    int seed = StringDecoder.seed();
                    throw new IllegalStateException(StringDecoder.decode(299,
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 76) : ""));
                } else {
                    // Resumed run: a failed request is rethrown here, and a success yields Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            default:
                obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!started) {
                    kotlin.ResultKt.throwOnFailure(result);
                    started = true;
                    result = repository.request(name, url, this);
                    if (result != obj) {
                        result = Unit.INSTANCE;
                    }
                    return result;
                } else if (!started) {
                    int seed = ClientStreamTracer$1.equals();
                    throw new IllegalStateException(ClientStreamTracer$1.equals(
                            seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10), 14));
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
        }
    }
}
