/*
 * Kotlin suspend lambda that collects one stream for a ReadingMenuViewModel, with the stream
 * picked by variant. Variant 0 converts primaryStore.tertiary with FlowLiveDataConversions.asFlow,
 * while 1 and 2 collect the flows of primarySource and secondarySource. Each feeds an
 * EventCollector2 built with the same variant. create copies the view model and variant into a new
 * instance bound to the given completion, and invoke runs that fresh instance, so each call starts
 * its own collection. invokeSuspend is a two-state machine driven by label: it either starts
 * collecting or finishes after a resumed suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ObserveFlowsContinuation extends SuspendLambda implements SuspendFunction2 {
    // Set once collection has been started.
    public boolean label;
    /**
     * Any value other than 0 and 1 behaves as 2 in every switch.
     */
    public final byte variant;
    public final ReadingMenuViewModel viewModel;

    @Override
    public final Continuation create(Object obj,
                                     Continuation completion) {
        // The first argument is ignored; only the completion is new.
        switch (this.variant) {
            case 0:
                return new ObserveFlowsContinuation(this.viewModel, completion, (byte) 0);
            case 1:
                return new ObserveFlowsContinuation(this.viewModel, completion, (byte) 1);
            default:
                return new ObserveFlowsContinuation(this.viewModel, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Unit is passed as the initial result because a fresh instance has nothing to
                // resume from.
                return ((ObserveFlowsContinuation) create(p1,
                        (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ObserveFlowsContinuation) create(p1,
                        (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            default:
                return ((ObserveFlowsContinuation) create(p1,
                        (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0: {
                // A collect call that suspends returns this sentinel, which must be passed
                // straight up so the caller waits.
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!label) {
                    // Rethrows if the start was handed a failure instead of a value.
                    ResultKt.throwOnFailure($result);
                    kotlinx.coroutines.flow.Flow flow = androidx.lifecycle.FlowLiveDataConversions.asFlow((EventSubject) this.viewModel.primaryStore.tertiary);
                    EventCollector2 flowCollector = new EventCollector2(this.viewModel, (byte) 0);
                    // label is set before collect, so that resuming this instance after suspension
                    // takes the finish branch instead of collecting again.
                    this.label = true;
                    Object collect = FlowCollector.collect(flow, flowCollector, this);
                    if (collect == obj) {
                        return obj;
                    }
                    return Unit.INSTANCE;
                }
                // Reached on resumption after collection ends; a failed collection rethrows here.
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!label) {
                    ResultKt.throwOnFailure($result);
                    EventCollector2 flowCollector = new EventCollector2(this.viewModel, (byte) 1);
                    this.label = true;
                    Object collect = FlowCollector.collect(((ActionQueue) this.viewModel.primarySource).source.flow, flowCollector, this);
                    if (collect == obj2) {
                        return obj2;
                    }
                    // For variants 1 and 2 collection is not expected to return normally, so
                    // reaching this point calls Checks.unreachable.
                    Checks.unreachable();
                    return null;
                }
                ResultKt.throwOnFailure($result);
                Checks.unreachable();
                return null;
            }
            default: {
                Object obj3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!label) {
                    ResultKt.throwOnFailure($result);
                    EventCollector2 flowCollector = new EventCollector2(this.viewModel, (byte) 2);
                    this.label = true;
                    Object collect = FlowCollector.collect(((ActionQueue) this.viewModel.secondarySource).source.flow, flowCollector, this);
                    if (collect == obj3) {
                        return obj3;
                    }
                    Checks.unreachable();
                    return null;
                }
                ResultKt.throwOnFailure($result);
                Checks.unreachable();
                return null;
            }
        }
    }

    public ObserveFlowsContinuation(ReadingMenuViewModel pageViewModel2, Continuation continuation, byte variant) {
        // Arity 2 matches the two parameters of invoke.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = pageViewModel2;
    }
}
