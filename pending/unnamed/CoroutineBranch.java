/*
 * One SuspendLambda class carries three boolean predicates, and the variant byte chooses which
 * one. invoke casts its first argument to the type that variant expects and calls create. create
 * builds a new instance with the same variant that holds that argument. invokeSuspend then
 * evaluates the predicate at once and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineBranch extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
    /**
     * 0 tests an ErrorCode2, 1 tests a ResultState, and any other value tests a CollectState.
     */
    public final byte variant;
    public Object value;

    /**
     * The first argument goes to the superclass unchanged and the byte becomes variant; create
     * always passes 2 as the first argument.
     */
    public CoroutineBranch(int label, Continuation token, byte cancelable) {
        super(label, token);
        this.variant = cancelable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The branches differ only in the variant they pass, so a copy keeps the original's
        // predicate; the default branch also catches values above 2.
        switch (variant) {
            case 0 -> {
                CoroutineBranch coroutineBranch = new CoroutineBranch(2, continuation, (byte) 0);
                coroutineBranch.value = value;
                return coroutineBranch;
            }
            case 1 -> {
                CoroutineBranch coroutineBranch = new CoroutineBranch(2, continuation, (byte) 1);
                coroutineBranch.value = value;
                return coroutineBranch;
            }
            default -> {
                CoroutineBranch coroutineBranch = new CoroutineBranch(2, continuation, (byte) 2);
                coroutineBranch.value = value;
                return coroutineBranch;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0 -> {
                // An argument that is not of the variant's type fails the cast with
                // ClassCastException.
                return ((CoroutineBranch) create((ErrorCode2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((CoroutineBranch) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((CoroutineBranch) create((CollectState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int internalId = variant;
        boolean result = true;
        switch (internalId) {
            case 0 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resume value is a failed Result; the getCOROUTINE_SUSPENDED
                // result above is discarded.
                ResultKt.throwOnFailure(value);
                // True unless the code is a TerminalErrorCode; a null value is not an instance of
                // it, so it also yields true.
                return !((ErrorCode2) this.value instanceof TerminalErrorCode);
            }
            case 1 -> {
                ResultState input = (ResultState) this.value;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(value);
                return !Checks.areEqual(input, EmptyResultState.INSTANCE);
            }
            default -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(value);
                CollectState state = (CollectState) this.value;
                // Only IDLE gives false; any other state, null included, falls through to result,
                // which stays true.
                if (state == CollectState.IDLE) {
                    return false;
                }
            }
        }
        return result;
    }
}
