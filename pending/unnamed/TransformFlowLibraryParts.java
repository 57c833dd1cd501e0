/*
 * Flow that, when collected, wraps the downstream collector in a FlowCollector2 together with a
 * ValueHandler and a HandlerContext, then collects the source flow through that wrapper. collect
 * is a resumable state machine: a TransformCollectContinuation carries a label and a result, label
 * 0 starts the collection and label 1 is where a suspended collection resumes. The kind byte is
 * stored, but the switch in collect has only a default branch, so every kind behaves the same.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// TransformFlow's kind 2, made only by SyncCoroutine2 (the Flutter shared_preferences plugin's DataStore reader, a
// decompiled library copy): the source routed through a ValueHandler. Moved here verbatim so that TransformFlow
// compiles.
public final class TransformFlowLibraryParts implements Flow {
    /**
     * Read only by the switch in collect, which has no case for any particular value.
     */
    public final byte kind;
    /**
     * Cast to ValueHandler when collection starts, so it must hold one by then.
     */
    public final Object function;
    public final Flow source;
    /**
     * Cast to HandlerContext when collection starts and handed to the wrapping collector.
     */
    public final Object value;

    public TransformFlowLibraryParts(Flow flow, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = flow;
        this.function = obj;
        this.value = obj2;
    }

    @Override // unnamed.Flow
    public final Object collect(ValueCollector valueCollector, Continuation continuation) {
        switch (this.kind) {
            default: {
                TransformCollectContinuation transformContinuation;
                // The sign bit of the label marks a continuation already built for this call, so a
                // resume reuses it.
                if (continuation instanceof TransformCollectContinuation
                        && (((TransformCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    transformContinuation = (TransformCollectContinuation) continuation;
                    // Clearing that bit restores the plain label before dispatch, for example
                    // MIN_VALUE plus 1 becomes 1.
                    transformContinuation.label -= Integer.MIN_VALUE;
                } else {
                    // A first call, or a foreign continuation, gets a fresh state object that
                    // wraps the caller's continuation.
                    transformContinuation = new TransformCollectContinuation(this, continuation);
                }
                Object result = transformContinuation.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (transformContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        ValueHandler valueHandler = (ValueHandler) this.function;
                        HandlerContext handlerContext = (HandlerContext) this.value;
                        // Each value the source emits reaches the downstream collector only
                        // through this wrapper.
                        FlowCollector2 flowCollector2 = new FlowCollector2(valueCollector, valueHandler, handlerContext);
                        // Set before collecting so that a resume lands on case 1 and only rethrows
                        // a failure.
                        transformContinuation.label = 1;
                        // The suspension marker is passed upward unchanged, so the caller suspends
                        // too and resumes this state machine later.
                        if (this.source.collect(flowCollector2, transformContinuation) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Any label other than 0 or 1 is an illegal state for this machine.
                    default: {
                        // Which message branch is taken depends on the seed, and a zero seed
                        // throws ArithmeticException before the state error.
                        int seed = StringDecoder.seed();
                        String message = (seed << 2) % seed == 0
                                ? "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t"
                                : ClientStreamTracer$1.equals("YA_$Ts[nQ^*g", 52);
                        throw new IllegalStateException(StringDecoder.decode(3, message));
                    }
                }
            }
        }
    }
}
