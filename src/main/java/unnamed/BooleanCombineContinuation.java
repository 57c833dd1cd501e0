/*
 * Combines two Boolean values as a three-argument suspend function. Each invoke builds a fresh
 * instance that holds both values and the caller's continuation, then runs invokeSuspend at once,
 * so the result is returned without suspending. Mode 0 yields true only when the first value is
 * false and the second is true. Any other mode yields the logical OR.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BooleanCombineContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean p1;
    public boolean p2;
    /**
     * Selects the operation: 0 for first-false-and-second-true, any other value for OR. It is
     * passed on to each instance that invoke creates.
     */
    public final byte mode;

    public BooleanCombineContinuation(int arity, Continuation continuation, byte b) {
        super(arity, continuation);
        mode = b;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        Continuation continuation;
        switch (mode) {
            case 0: {
                boolean first = (Boolean) firstValue;
                boolean second = (Boolean) secondValue;
                continuation = (Continuation) continuationValue;
                // A new instance per call means this instance's p1 and p2 are never overwritten.
                final BooleanCombineContinuation lambda = new BooleanCombineContinuation(3, continuation, (byte) 0);
                lambda.p1 = first;
                lambda.p2 = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean first = (Boolean) firstValue;
                boolean second = (Boolean) secondValue;
                continuation = (Continuation) continuationValue;
                // Every nonzero mode becomes mode 1 here. invokeSuspend treats all nonzero modes
                // the same, so the result does not change.
                final BooleanCombineContinuation lambda = new BooleanCombineContinuation(3, continuation, (byte) 1);
                lambda.p1 = first;
                lambda.p2 = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                boolean p1 = this.p1;
                boolean p2 = this.p2;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if result holds a failure. invoke always passes Unit, so it passes
                // through.
                kotlin.ResultKt.throwOnFailure(result);
                // For example, p1=false and p2=true gives true, while p1=true gives false whatever
                // p2 is. The value is boxed to Boolean.
                return p1 ? false : p2;
            }
            default: {
                boolean p1 = this.p1;
                boolean p2 = this.p2;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                // For example, false and false gives false, and any true input gives true.
                return p1 ? true : p2;
            }
        }
    }
}
