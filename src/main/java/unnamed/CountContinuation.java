/*
 * Implements a two-argument suspend lambda that takes a number and yields whether it is above
 * zero. invoke builds a fresh instance through create, which stores the number's int value, then
 * runs invokeSuspend at once with Unit. The body has no suspension point, so the answer comes back
 * directly as a Boolean.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create on the fresh instance; invokeSuspend compares it with zero.
     */
    public int count;
    /**
     * 0 keeps the first branch of each switch, and create turns any other value into 1.
     */
    public final byte variant;

    public CountContinuation(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                CountContinuation copy = new CountContinuation(2, continuation, (byte) 0);
                copy.count = ((Number) value).intValue();
                return copy;
            }
            default: {
                CountContinuation copy = new CountContinuation(2, continuation, (byte) 1);
                copy.count = ((Number) value).intValue();
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 1:
                return ((CountContinuation) this.create(Integer.valueOf(((Number) value).intValue()), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CountContinuation) this.create(Integer.valueOf(((Number) value).intValue()), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            default: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resumed result is a failure; invoke passes Unit, so it goes on.
                ResultKt.throwOnFailure(result);
                int count = this.count;
                boolean positive = false;
                // For example, a count of 5 gives true, while 0 or -3 gives false.
                if (count > 0) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
            }
            case 0: {
                int count = this.count;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(count > 0);
            }
        }
    }
}
