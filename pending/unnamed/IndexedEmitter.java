/*
 * Forwards each value passed to emit, tagged with this emitter's index as an IndexedUpdate, to a
 * FlowSource's collect and then yields once before returning Unit. emit is a hand-written suspend
 * state machine. The label in an EmitContinuation records whether execution is at the start, after
 * collect, or after the yield, so a resumed call goes straight to the right step.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class IndexedEmitter implements ValueCollector {
    /**
     * Receiver of every IndexedUpdate; its collect may suspend.
     */
    public final FlowSource AppContextHolder;
    public final int index;

    public IndexedEmitter(FlowSource sharedFlow, int i) {
        this.AppContextHolder = sharedFlow;
        this.index = i;
    }

    @Override // unnamed.FlowCollector2
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation c2dContinuation;

        // The top bit of label marks a continuation this method created that is now resuming, so
        // clearing the bit reuses it; any other continuation is wrapped in a fresh
        // EmitContinuation starting at label 0.
        if (continuation instanceof EmitContinuation) {
            EmitContinuation c2dContinuation2 = (EmitContinuation) continuation;
            int i2 = c2dContinuation2.label;
            int i3 = Integer.MIN_VALUE & i2;
            if (i3 != 0) {
                c2dContinuation2.label = i2 - Integer.MIN_VALUE;
                c2dContinuation = c2dContinuation2;
            } else {
                c2dContinuation = new EmitContinuation(this, continuation);
            }
        } else {
            c2dContinuation = new EmitContinuation(this, continuation);
        }

        Object result2 = c2dContinuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = c2dContinuation.label;
        // Label 0 is the first entry, 1 means collect suspended and has resumed, and 2 means the
        // yield suspended and has resumed, so nothing is left to do.
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result2);
                IndexedUpdate indexedValue = new IndexedUpdate(this.index, value);
                // Set before calling collect so that, if it suspends, resumption enters case 1
                // instead of emitting the value again.
                c2dContinuation.label = 1;
                Object result = this.AppContextHolder.collect(indexedValue, c2dContinuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result2);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result2);
                return Unit.INSTANCE;
            default:
                int seed = ClientStreamTracer$1.equals();
                String buf = seed * 5 % seed == 0 ? "" : AndroidUtils.decode(116, "");
                String buf2 = ClientStreamTracer$1.equals(buf, 129);
                throw new IllegalStateException(buf2);
        }

        // Yield once after each value so that other coroutines get a chance to run
        c2dContinuation.label = 2;
        // Label 2 is stored first so that a suspended yield resumes into case 2; the context goes
        // through ensureActive before any dispatch.
        CoroutineContext context = c2dContinuation.getContext();
        ContextChecks.ensureActive(context);
        Continuation intercepted = CoroutineInterceptKt.intercepted(c2dContinuation);
        Object yieldResult;
        // Only a DispatchingContinuation is yielded; any other intercepted continuation returns
        // Unit at once.
        if (intercepted instanceof DispatchingContinuation) {
            DispatchingContinuation dispatched = (DispatchingContinuation) intercepted;
            TaskDispatcher dispatcher = dispatched.dispatcher;
            // When dispatch is needed, the continuation goes back to the dispatcher through
            // dispatchYield and the call suspends, later resuming with Unit.
            if (DispatchHelper.isDispatchNeeded(dispatcher, context)) {
                dispatched.result = Unit.INSTANCE;
                dispatched.label = 1;
                dispatcher.dispatchYield(context, dispatched);
                yieldResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                // The YieldMarker lets the dispatcher report through wasUnconfined that it did not
                // schedule the continuation; if wasUnconfined is false, the call suspends.
                YieldMarker yieldMarker = new YieldMarker(YieldMarker.KEY);
                CoroutineContext yieldContext = context.plus(yieldMarker);
                dispatched.result = Unit.INSTANCE;
                dispatched.label = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (yieldMarker.wasUnconfined) {
                    // The dispatcher is unconfined: resume through the thread's event loop instead
                    UnconfinedLoop eventLoop = EventLoops.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // A null or empty unconfined queue means no other work is waiting, so emit
                    // completes without suspending.
                    boolean queueEmpty = queue == null ? true : queue.isEmpty();
                    if (queueEmpty) {
                        yieldResult = Unit.INSTANCE;
                    } else if (eventLoop.useCount < 4294967296L) {
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (Throwable e1) {
                            try {
                                dispatched.handleFailure(e1);
                            } catch (Throwable e2) {
                                eventLoop.decrementUseCount(true);
                                throw e2;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        yieldResult = Unit.INSTANCE;
                    } else {
                        dispatched.result = Unit.INSTANCE;
                        dispatched.label = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        yieldResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } else {
                    yieldResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } else {
            yieldResult = Unit.INSTANCE;
        }

        // A suspension is reported to SuspensionProbes before the suspended marker is returned.
        if (yieldResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            SuspensionProbes.probeSuspended(c2dContinuation);
        }
        if (yieldResult == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
