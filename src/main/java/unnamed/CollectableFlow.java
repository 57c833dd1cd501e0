/*
 * A Flow that collects the flow held by a FlowHolder through a TransformingCollector wrapped
 * around the outer collector. The kind byte picks both the transformer variant and the
 * continuation class that stores the suspended state. Each branch is a two-label state machine:
 * label 0 starts the inner collection, and label 1 handles resumption after a suspension. Any
 * other label fails with IllegalStateException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectableFlow implements Flow {
    /**
     * Kinds 0, 1 and 2 map to transformer variants 6, 7 and 8, and any other value maps to 11.
     * Kind 0 keeps its state in FlowCollectContinuation3, and the rest use StepOneContinuation.
     */
    public final byte kind;
    /**
     * Only its flow field is read, and only when a collection starts at label 0.
     */
    public final FlowHolder source;

    public CollectableFlow(FlowHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public Object collect(ValueCollector outer, Continuation continuation) {
        switch (kind) {
            case 0: {
                FlowCollectContinuation3 stateMachine;
                // The caller's continuation is reused only if it is this branch's state-machine
                // type with the sign bit set on its label, which marks a resumption. Otherwise a
                // fresh state machine wraps the caller.
                if (continuation instanceof FlowCollectContinuation3) {
                    stateMachine = (FlowCollectContinuation3) continuation;
                    if ((stateMachine.label & Integer.MIN_VALUE) != 0) {
                        // Clearing the bit restores the real label. For example, a label of 1 with
                        // the sign bit set becomes 1 and continues in case 1.
                        stateMachine.label -= Integer.MIN_VALUE;
                    } else {
                        stateMachine = new FlowCollectContinuation3(this, continuation);
                    }
                } else {
                    stateMachine = new FlowCollectContinuation3(this, continuation);
                }
                // On resumption this holds the outcome of the suspended inner collect;
                // throwOnFailure turns a stored failure into an exception.
                Object result = stateMachine.result;
                Object suspensionResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (stateMachine.label) {
                    case 0:
                        // Rethrows a stored failure before any work starts.
                        ResultKt.throwOnFailure(result);
                        TransformingCollector transformer = new TransformingCollector(outer, (byte) 6);
                        // The label is advanced before the call, so a suspension later resumes in
                        // case 1 instead of starting the collection again.
                        stateMachine.label = 1;
                        // A suspension marker is returned up the stack unchanged. Any other return
                        // value means the inner flow finished without suspending, and the break
                        // leads to returning Unit.
                        if (FlowCollector.collect(this.source.flow, transformer, stateMachine) == suspensionResult) {
                            return suspensionResult;
                        }
                        break;
                    case 1:
                        // Resumption after a suspended inner collect: a failure from the inner
                        // flow or transformer surfaces here, and otherwise the collection is
                        // complete.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Labels other than 0 and 1 are rejected with an IllegalStateException whose
                    // message comes from StringDecoder.
                    default: {
                        int seed = StringDecoder.seed();
                        String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(110, "");
                        throw new IllegalStateException(StringDecoder.decode(-20, key));
                    }
                }
                // Reached only when the inner collect completed without suspending.
                return Unit.INSTANCE;
            }
            // Same protocol as kind 0, but the state lives in a StepOneContinuation and the
            // transformer uses variant 7.
            case 1: {
                StepOneContinuation stateMachine;
                if (continuation instanceof StepOneContinuation) {
                    stateMachine = (StepOneContinuation) continuation;
                    if ((stateMachine.label & Integer.MIN_VALUE) != 0) {
                        stateMachine.label -= Integer.MIN_VALUE;
                    } else {
                        stateMachine = new StepOneContinuation(this, continuation);
                    }
                } else {
                    stateMachine = new StepOneContinuation(this, continuation);
                }
                // Holds the value the state machine resumed with; it is checked for failure in
                // both label cases.
                Object result2 = stateMachine.result;
                Object suspensionResult2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (stateMachine.label) {
                    case 0:
                        ResultKt.throwOnFailure(result2);
                        TransformingCollector transformer = new TransformingCollector(outer, (byte) 7);
                        // The label must be set before collecting so that a suspension resumes in
                        // case 1.
                        stateMachine.label = 1;
                        if (FlowCollector.collect(this.source.flow, transformer, stateMachine) == suspensionResult2) {
                            return suspensionResult2;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result2);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(58, "") : "";
                        throw new IllegalStateException(StringDecoder.decode(57, key));
                    }
                }
                // The synchronous-completion path, taken when the inner collect did not return the
                // suspension marker.
                return Unit.INSTANCE;
            }
            // Identical to kind 1 except that the TransformingCollector is built with variant 8.
            case 2: {
                StepOneContinuation stateMachine;
                if (continuation instanceof StepOneContinuation) {
                    stateMachine = (StepOneContinuation) continuation;
                    if ((stateMachine.label & Integer.MIN_VALUE) != 0) {
                        stateMachine.label -= Integer.MIN_VALUE;
                    } else {
                        stateMachine = new StepOneContinuation(this, continuation);
                    }
                } else {
                    stateMachine = new StepOneContinuation(this, continuation);
                }
                Object result2 = stateMachine.result;
                Object suspensionResult2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (stateMachine.label) {
                    case 0:
                        ResultKt.throwOnFailure(result2);
                        TransformingCollector transformer = new TransformingCollector(outer, (byte) 8);
                        stateMachine.label = 1;
                        // Suspension propagates to the caller exactly as in the other branches.
                        if (FlowCollector.collect(this.source.flow, transformer, stateMachine) == suspensionResult2) {
                            return suspensionResult2;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result2);
                        return Unit.INSTANCE;
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(124, "");
                        // Any unexpected label fails here rather than restarting the collection.
                        throw new IllegalStateException(ClientStreamTracer$1.equals(key, 205));
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2, negative bytes included, takes this branch with
            // variant 11.
            default: {
                StepOneContinuation stateMachine;
                if (continuation instanceof StepOneContinuation) {
                    stateMachine = (StepOneContinuation) continuation;
                    if ((stateMachine.label & Integer.MIN_VALUE) != 0) {
                        stateMachine.label -= Integer.MIN_VALUE;
                    } else {
                        stateMachine = new StepOneContinuation(this, continuation);
                    }
                } else {
                    stateMachine = new StepOneContinuation(this, continuation);
                }
                Object result2 = stateMachine.result;
                Object suspensionResult2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (stateMachine.label) {
                    case 0:
                        ResultKt.throwOnFailure(result2);
                        TransformingCollector transformer = new TransformingCollector(outer, (byte) 11);
                        stateMachine.label = 1;
                        // Returns the marker if the inner collect suspends; a resumption lands in
                        // case 1.
                        if (FlowCollector.collect(this.source.flow, transformer, stateMachine) == suspensionResult2) {
                            return suspensionResult2;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result2);
                        return Unit.INSTANCE;
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        String key = (seed << 1) % seed != 0 ? StringDecoder.decode(78, "") : "";
                        throw new IllegalStateException(ClientStreamTracer$1.equals(key, 134));
                    }
                }
                // Completion without suspension ends with Unit, as in the other branches.
                return Unit.INSTANCE;
            }
        }
    }
}
