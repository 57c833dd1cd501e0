/*
 * Flow with two behaviours chosen by kind. Kind 0 first emits the stored initial value and then
 * collects the source through a FlowCollector2, which is built from an ActionHolder seeded with
 * that value, the Function3 and the downstream collector. Any other kind combines two flows
 * through FlowCombiner. Kind 0 is a hand-written coroutine state machine: CollectContinuation5
 * carries a label and the saved flow, collector and holder across suspensions. The extra
 * constructor and collect overload adapt kotlinx flows and collectors through method references.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TransformFlow implements Flow, kotlinx.coroutines.flow.Flow {
    public final byte kind;
    public final Object function;
    public final Flow source;
    public final Object value;

    public TransformFlow(Flow flow, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = flow;
        this.function = obj;
        this.value = obj2;
    }

    // Kind 1 over two of kotlinx's flows (ReadingMenuViewModel: a list and its flag), each collected as the app's flow.
    public TransformFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow other, Object obj2, byte b) {
        // Each kotlinx flow is wrapped in a lambda that forwards elements to the given collector's
        // emit, so the main constructor stores two of the app's flows.
        this((Flow) (collector, completion) -> flow.collect(collector::emit, completion),
                (Flow) (collector, completion) -> other.collect(collector::emit, completion), obj2, b);
    }

    // Collected as kotlinx's flow too (ReadingMenuViewModel combines it with kotlinx's flows).
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // The kotlinx collector is adapted into a ValueCollector and runs through the same
        // kind-based dispatch below.
        return collect((ValueCollector) collector::emit, continuation);
    }

    /**
     * Always builds kind 0, where function is the first value emitted and value must be a
     * Function3.
     */
    public TransformFlow(Object obj, Flow flow, Function3 channel2) {
        this.kind = (byte) 0;
        this.function = obj;
        this.source = flow;
        this.value = channel2;
    }

    @Override // unnamed.Flow
    public final Object collect(ValueCollector valueCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // A set high bit in the label marks a continuation that is being resumed
                CollectContinuation5 collectContinuation5;
                if (continuation instanceof CollectContinuation5
                        && (((CollectContinuation5) continuation).label & Integer.MIN_VALUE) != 0) {
                    collectContinuation5 = (CollectContinuation5) continuation;
                    // Removing the high bit restores the real label, for example MIN_VALUE plus 1
                    // becomes 1; without this no case would match and the default would throw.
                    collectContinuation5.label -= Integer.MIN_VALUE;
                } else {
                    // A fresh call gets a new continuation that starts at label 0.
                    collectContinuation5 = new CollectContinuation5(this, continuation);
                }
                Object result = collectContinuation5.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                TransformFlow transformFlow = this;
                ActionHolder actionHolder;
                switch (collectContinuation5.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        actionHolder = new ActionHolder();
                        actionHolder.value = this.function;
                        // The flow, collector and holder are saved before emitting so that, if
                        // emit suspends, case 1 can restore them on resume.
                        collectContinuation5.function = this;
                        collectContinuation5.value = valueCollector;
                        collectContinuation5.source = actionHolder;
                        // The label is advanced before the emit so that a resumed call continues
                        // after the emit instead of emitting again.
                        collectContinuation5.label = 1;
                        if (valueCollector.emit(this.function, collectContinuation5) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // Resume path after the first emit suspended: restore the saved state,
                        // rethrow any failure, then fall through to collect the source.
                        actionHolder = collectContinuation5.source;
                        valueCollector = collectContinuation5.value;
                        transformFlow = collectContinuation5.function;
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        // Label 2 means the source collection suspended and has now finished, so
                        // only a failure needs rethrowing.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default: {
                        // Any other label is an invalid resume state and raises
                        // IllegalStateException.
                        int seed = StringDecoder.seed();
                        String message = seed * 3 % seed == 0
                                ? "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t"
                                : StringDecoder.decode(37, "\ud838\udf20");
                        throw new IllegalStateException(StringDecoder.decode(3, message));
                    }
                }
                // The direct path and the resume path meet here; transformFlow comes from the
                // continuation on resume.
                Flow flow = transformFlow.source;
                FlowCollector2 flowCollector2 = new FlowCollector2(actionHolder, (Function3) transformFlow.value, valueCollector);
                // Saved references are cleared before the last suspension point because label 2
                // needs none of them, so the continuation no longer holds them.
                collectContinuation5.function = null;
                collectContinuation5.value = null;
                collectContinuation5.source = null;
                collectContinuation5.label = 2;
                if (flow.collect(flowCollector2, collectContinuation5) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                // source is the first flow and function is cast to the second, matching the order
                // the kotlinx constructor passes them.
                Flow[] flowArr = {this.source, (Flow) this.function};
                NioIoHandler channel2 = (NioIoHandler) this.value;
                CollectingSuspendLambda collectingSuspendLambda = new CollectingSuspendLambda(channel2, null, (byte) 3);
                Object combine = FlowCombiner.combine(valueCollector, NullSupplier.INSTANCE, collectingSuspendLambda, continuation, flowArr);
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A suspension marker from combine is passed straight up; any other result is
                // reported as Unit.
                return combine == suspended ? combine : Unit.INSTANCE;
            }
        }
    }
}
