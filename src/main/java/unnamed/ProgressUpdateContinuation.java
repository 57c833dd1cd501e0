/*
 * Each invocation creates a fresh instance bound to the given continuation and runs its body at
 * once with Unit. The body never suspends, so the call completes without waiting.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Adds delta to the tracker's running total.
public final class ProgressUpdateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final ReadingTracker state;

    public final long delta;

    public ProgressUpdateContinuation(long delta, ReadingTracker state, Continuation continuation) {
        super(1, continuation);
        this.delta = delta;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ProgressUpdateContinuation(delta, state, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProgressUpdateContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before the total changes, so a failure leaves accumulated
        // untouched.
        kotlin.ResultKt.throwOnFailure(result);
        state.accumulated += delta;
        return Unit.INSTANCE;
    }

}
