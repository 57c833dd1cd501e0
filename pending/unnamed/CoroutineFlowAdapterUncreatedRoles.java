/*
 * Collects a flow in a way chosen by kind, with source as the upstream and arg as a helper. Kind 0
 * collects a state holder's flow through an emitter built with a view model. Kind 2 collects an
 * operator's upstream and treats an abort raised by its own emitter as a normal end. Kind 1
 * collects an upstream and passes any error it throws to a handler. Kind 5 collects a source
 * through an emitter built with a page mode. Each branch is a resumable state machine: the
 * continuation's label records the step reached, and the call returns the suspended marker
 * whenever the upstream suspends, to be called again later with the same continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kinds of CoroutineFlowAdapter that nothing in the tree creates (it makes kinds 3, 4, 6, 7 and 8), moved here verbatim
// so that the adapter compiles.
public final class CoroutineFlowAdapterUncreatedRoles implements Flow2 {
    /**
     * Selects the branch in collect and never changes; any value other than 0, 1, 2 or 5 makes
     * collect return null.
     */
    public final byte kind;
    public final Object source;
    public final Object arg;

    /**
     * The arguments are stored unchecked; they are cast only in collect, so a source or arg of the
     * wrong type for the kind fails there with ClassCastException.
     */
    public CoroutineFlowAdapterUncreatedRoles(Object fold, Object appendNode, byte type) {
        this.kind = type;
        this.source = fold;
        this.arg = appendNode;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        // Kept in a local because kind 1 swaps it for the adapter saved in the continuation when
        // it resumes, and later reads the error handler from it.
        CoroutineFlowAdapterUncreatedRoles adapter = this;
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        switch (kind) {
            case 0: {
                // Reuse the continuation when it is being resumed, else start a new one
                FlowCollectContinuation4 cont;
                if (continuation instanceof FlowCollectContinuation4
                        && (((FlowCollectContinuation4) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (FlowCollectContinuation4) continuation;
                    // Clearing the high bit leaves the plain step number: a resumed label of
                    // Integer.MIN_VALUE + 1 becomes 1. Without this step every resumption would
                    // fall into the default branch.
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new FlowCollectContinuation4(this, continuation);
                }
                // On a resumption this holds the value or failure delivered to the continuation;
                // throwOnFailure rethrows a failure before any further step.
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (cont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        StateFlowHolder holder = (StateFlowHolder) source;
                        ReaderViewModel viewModel = (ReaderViewModel) arg;
                        Emitter2 emitter = new Emitter2(collector, viewModel, (byte) 2);
                        // The label is advanced before the call, so that if the upstream suspends,
                        // the next call lands at case 1 instead of starting over.
                        cont.label = 1;
                        // The suspended marker is passed straight up, so the caller knows this
                        // collect will finish later through the continuation.
                        if (holder.flow.collect(emitter, cont) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    // Any other label means the state machine was resumed in a state it never
                    // sets, so collection stops with an exception.
                    default: {
                        int seed = StringDecoder.seed();
                        throw new IllegalStateException(
                                StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decode(21, "") : ""));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EmitterCollectContinuation cont;
                if (continuation instanceof EmitterCollectContinuation
                        && (((EmitterCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (EmitterCollectContinuation) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new EmitterCollectContinuation(this, continuation);
                }
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Emitter2 emitter;
                // Stays null when the upstream completes normally; it is set only if an abort is
                // caught, either at once or on resumption.
                AbortFlowException stop = null;
                switch (cont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        FlowOperator upstream = (FlowOperator) source;
                        CoroutineBranch branch = (CoroutineBranch) arg;
                        emitter = new Emitter2(branch, collector, (byte) 4);
                        try {
                            // Saved in the continuation because the local is gone after a
                            // suspension, and the owner check below needs the same emitter
                            // instance.
                            cont.emitter = emitter;
                            cont.label = 1;
                            if (upstream.collect(emitter, cont) == suspended) {
                                return suspended;
                            }
                        } catch (AbortFlowException ex) {
                            // An abort thrown before the upstream ever suspends is caught here.
                            stop = ex;
                        }
                        break;
                    case 1:
                        emitter = cont.emitter;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (AbortFlowException ex) {
                            stop = ex;
                        }
                        break;
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        int check = seed * 5 % seed;
                        throw new IllegalStateException(
                                ClientStreamTracer$1.equals(check == 0 ? "" : ClientStreamTracer$1.equals("", 71), 104));
                    }
                }
                if (stop != null) {
                    // Only a stop raised by this emitter ends the collection quietly
                    if (stop.owner != emitter) {
                        // An abort owned by another emitter belongs to some other collection, so
                        // it is passed on untouched.
                        throw stop;
                    }
                    // Even after its own abort, a collection whose job has been cancelled throws
                    // CancellationException here instead of returning normally.
                    kotlinx.coroutines.JobKt.ensureActive(cont.getContext());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InvokeContinuation cont;
                if (continuation instanceof InvokeContinuation
                        && (((InvokeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (InvokeContinuation) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new InvokeContinuation(this, continuation);
                }
                Object result = cont.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (cont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        Flow2 upstream = (Flow2) source;
                        // The adapter and collector are stored so that case 1 can restore them
                        // after a suspension.
                        cont.adapter = this;
                        cont.collector = collector;
                        cont.label = 1;
                        // When the upstream finishes without suspending, the value returned here
                        // is used directly; after a suspension, case 1 reads it from the
                        // continuation instead.
                        result = DeviceUtils2.collectCatching(upstream, collector, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        collector = cont.collector;
                        adapter = cont.adapter;
                        ResultKt.throwOnFailure(result);
                        break;
                    // Reached when the error handler itself suspended and has now finished; only
                    // its failure is checked.
                    case 2:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        throw new IllegalStateException(
                                StringDecoder.decode(-80, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 80) : ""));
                    }
                }
                // A non-null result is the error thrown by the upstream flow
                Throwable error = (Throwable) result;
                if (error != null) {
                    FlowCollectContinuation handler = (FlowCollectContinuation) adapter.arg;
                    // The saved references are cleared before the handler runs, and label 2 makes
                    // the next resumption skip straight to the final step.
                    cont.adapter = null;
                    cont.collector = null;
                    cont.label = 2;
                    if (handler.invoke(collector, error, cont) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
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
                        FlowSource upstream = (FlowSource) source;
                        PageMode mode = (PageMode) arg;
                        // Unlike kind 0, this branch returns right after collection, with no step
                        // after the switch.
                        Emitter2 emitter = new Emitter2(collector, mode, (byte) 7);
                        cont.label = 1;
                        if (upstream.collect(emitter, cont) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        int check = (seed << 2) % seed;
                        throw new IllegalStateException(
                                StringDecoder.decode(177, check != 0 ? ClientStreamTracer$1.equals("", 92) : ""));
                    }
                }
            }
        }
        // Kinds with no branch do nothing and return null instead of Unit.
        return null;
    }
}
