/*
 * Collects one of several flow shapes, chosen by the kind byte given at construction, and sends
 * the results to a ValueCollector. Kinds 3 and 4 combine an array of flows through FlowCombiner
 * with a wrapped transform. Kinds 6 and 7 collect a single upstream through an Emitter2. Every
 * other kind collects a StateFlowHolder's flow through an EmitCollector. The kotlinx collect
 * overload forwards to the ValueCollector overload, so both interfaces run the same code, and
 * suspending branches resume through their own continuation objects.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineFlowAdapter implements Flow, kotlinx.coroutines.flow.Flow {
    /**
     * Picks the branch in collect: 3, 4, 6 and 7 are handled explicitly, and any other value falls
     * to the StateFlowHolder branch.
     */
    public final byte kind;
    /**
     * Cast per kind at collect time: a Flow array for 3 and 4, a Flow for 6, a StateFlow for 7,
     * and a StateFlowHolder otherwise.
     */
    public final Object source;
    /**
     * The transform for kinds 3 and 4, a String key for 6, and a ViewModelHost for 7 and the
     * default branch.
     */
    public final Object arg;

    /**
     * Nothing is checked here, so a source or arg that does not fit the type only fails with a
     * ClassCastException once collect runs.
     */
    public CoroutineFlowAdapter(Object fold, Object appendNode, byte type) {
        this.kind = type;
        this.source = fold;
        this.arg = appendNode;
    }

    // Collected as kotlinx's flow too (ViewModelHost's rows).
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // The method reference adapts the kotlinx collector to ValueCollector, so emitted values
        // reach the caller's emit unchanged.
        return collect((ValueCollector) collector::emit, continuation);
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        CoroutineFlowAdapter adapter = this;
        // Passed only to FlowCombiner.combine in kinds 3 and 4; the other branches ignore it.
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        switch (kind) {
            case 3: {
                kotlinx.coroutines.flow.Flow[] flows = (kotlinx.coroutines.flow.Flow[]) source;
                SuspendFunction4 transform = (SuspendFunction4) arg;
                // Wrapper tag 1 here and tag 2 in kind 4 go with the different transform types,
                // SuspendFunction4 and SuspendFunction5.
                Object result = FlowCombiner.combine(collector, nullSupplier,
                        new CollectingSuspendLambda(null, transform, (byte) 1), continuation, flows);
                // The suspension marker must be returned as it is so the caller suspends; any
                // other result means combining finished, reported as Unit.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                kotlinx.coroutines.flow.Flow[] flows = (kotlinx.coroutines.flow.Flow[]) source;
                SuspendFunction5 transform = (SuspendFunction5) arg;
                Object result = FlowCombiner.combine(collector, nullSupplier,
                        new CollectingSuspendLambda(null, transform, (byte) 2), continuation, flows);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StateFlowCollectContinuation cont;
                // A set sign bit in label marks a resumption of this same state machine;
                // subtracting MIN_VALUE clears it and restores the saved label. Any other
                // continuation gets a fresh wrapper that holds the caller's continuation.
                if (continuation instanceof StateFlowCollectContinuation
                        && (((StateFlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (StateFlowCollectContinuation) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new StateFlowCollectContinuation(this, continuation);
                }
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (cont.label) {
                    case 0:
                        // On first entry result carries the starting state, and throwOnFailure
                        // rethrows if it holds an exception.
                        ResultKt.throwOnFailure(result);
                        kotlinx.coroutines.flow.Flow store = (kotlinx.coroutines.flow.Flow) source;
                        String key = (String) arg;
                        Emitter2 emitter = new Emitter2(collector, key, (byte) 8);
                        // The label is set before the call so that a suspended collect resumes at
                        // case 1 rather than starting over.
                        cont.label = 1;
                        if (FlowCollector.collect(store, emitter, cont) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    // Reached on resumption after upstream collection suspended; an upstream
                    // failure is rethrown here, otherwise collection is complete.
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Only labels 0 and 1 exist, so any other label is an invalid state and throws
                    // IllegalStateException.
                    default: {
                        int seed = StringDecoder.seed();
                        int check = (seed << 2) % seed;
                        throw new IllegalStateException(
                                StringDecoder.decode(4, check == 0 ? "" : ClientStreamTracer$1.equals("", 118)));
                    }
                }
            }
            case 7: {
                EmitContinuation cont;
                if (continuation instanceof EmitContinuation
                        && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (EmitContinuation) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new EmitContinuation(this, continuation);
                }
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (cont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        kotlinx.coroutines.flow.StateFlow upstream = (kotlinx.coroutines.flow.StateFlow) source;
                        ViewModelHost host = (ViewModelHost) arg;
                        // Tag 10 pairs the emitter with the host, while kind 6 uses tag 8 with the
                        // key.
                        Emitter2 emitter = new Emitter2(collector, host, (byte) 10);
                        cont.label = 1;
                        // Collects the StateFlow directly; StateFlow collection in kotlinx does
                        // not finish on its own, so a Unit return here comes only from an abort or
                        // a failure.
                        if (upstream.collect(emitter, cont) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Same invalid-label guard as kind 6.
                    default: {
                        int seed = StringDecoder.seed();
                        int check = seed * 3 % seed;
                        throw new IllegalStateException(
                                StringDecoder.decode(133, check == 0 ? "" : StringDecoder.decode(59, "")));
                    }
                }
            }
            default: {
                FlowCollectContinuation4 cont;
                if (continuation instanceof FlowCollectContinuation4
                        && (((FlowCollectContinuation4) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (FlowCollectContinuation4) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new FlowCollectContinuation4(this, continuation);
                }
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (cont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        StateFlowHolder holder = (StateFlowHolder) source;
                        ViewModelHost host = (ViewModelHost) arg;
                        // EmitCollector wraps both the downstream collector and the host, and
                        // upstream values pass through it.
                        EmitCollector emitCollector = new EmitCollector(collector, host);
                        cont.label = 1;
                        // Collects the holder's flow field, not the holder itself; label 1 is
                        // stored first for resumption.
                        if (holder.flow.collect(emitCollector, cont) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        int check = (seed << 1) % seed;
                        throw new IllegalStateException(
                                StringDecoder.decode(75, check != 0 ? ClientStreamTracer$1.equals("", 23) : ""));
                    }
                }
            }
        }
    }
}
