/*
 * invoke takes a DialogState, two Booleans and a continuation, and copies them into a fresh kind-1
 * instance. It then runs that instance's body at once, which packs the three values into a
 * kotlin.Triple without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambda taking three values; kind selects which result it builds. Kind 0 (the viewer's cookie pair), which
 * nothing creates, stands in PairSuspendLambdaUncreatedRoles.
 */
public final class PairSuspendLambda extends SuspendLambda implements SuspendFunction4 {
    public final byte kind;
    public Object item;
    public boolean first, second;

    public PairSuspendLambda(int n, Continuation continuation, byte b) {
        super(n, continuation);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only a default branch exists, so every kind, 0 included, takes this path.
        switch (kind) {
            default:
                DialogState pagerItem = (DialogState) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                boolean booleanValue4 = ((Boolean) obj3).booleanValue();
                // A new instance per call keeps item, first and second from being shared between
                // calls running at the same time.
                PairSuspendLambda lambda2 = new PairSuspendLambda(4, (Continuation) obj4, (byte) 1);
                lambda2.item = pagerItem;
                lambda2.first = booleanValue3;
                lambda2.second = booleanValue4;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            default:
                DialogState pagerItem = (DialogState) this.item;
                boolean z3 = this.first;
                boolean z4 = this.second;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resumed value is a failed Result; the Unit.INSTANCE passed from
                // invoke goes through.
                kotlin.ResultKt.throwOnFailure(obj);
                Boolean bValueOf = Boolean.valueOf(z3);
                Boolean bValueOf2 = Boolean.valueOf(z4);
                // For item d with true and false, the result is Triple(d, true, false), with the
                // flags boxed.
                return new kotlin.Triple(pagerItem, bValueOf, bValueOf2);
        }
    }
}
