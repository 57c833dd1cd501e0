package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CancelAwareCompletion extends ArityLambda implements UnaryFunction {
    public final CompletionState state;
    public final DeferredSource futureKey;

    public CancelAwareCompletion(CompletionState state, DeferredSource futureKey) {
        super(1);
        this.state = state;
        this.futureKey = futureKey;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable th = (Throwable) p1;
        CompletionState state = this.state;
        if (th == null) {
            DeferredSource future = this.futureKey;
            Object current = CompletionHandler.futures.get(future);
            Object result;
            if (current instanceof StatusSource) {
                int z1 = StringDecoder.opaqueValue();
                String message = (z1 << 1) % z1 != 0
                        ? ClientStreamTracer$1.equals("\u0006wl,\"", 73)
                        : "\u0011..;i $.m&.#q<< u585)6>(8:\u007f9$6";
                CodedHandler.throwIllegalStateMessage(StringDecoder.decode(837, message));
                result = null;
            } else if (current instanceof HandledResult) {
                throw rethrow(((HandledResult) current).cause);
            } else {
                result = FutureValueExtractor.extract(current);
            }
            state.attempted = true;
            CompletableHolder completerFuture = state.future;
            if (completerFuture != null && completerFuture.delegate.set(result)) {
                state.tag = null;
                state.future = null;
                state.cancellationFuture = null;
            }
        } else if (th instanceof CancellationException) {
            state.attempted = true;
            CompletableHolder completerFuture = state.future;
            if (completerFuture != null && completerFuture.delegate.cancel(true)) {
                state.tag = null;
                state.future = null;
                state.cancellationFuture = null;
            }
        } else {
            state.attempted = true;
            CompletableHolder completerFuture = state.future;
            if (completerFuture != null && completerFuture.delegate.setException(th)) {
                state.tag = null;
                state.future = null;
                state.cancellationFuture = null;
            }
        }
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
