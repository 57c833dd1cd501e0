package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambda taking three values; kind selects which result it builds.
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
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CookieItem cookieItem = (CookieItem) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                PairSuspendLambda lambda = new PairSuspendLambda(4, (Continuation) obj4, (byte) 0);
                lambda.first = booleanValue;
                lambda.item = cookieItem;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                DialogState pagerItem = (DialogState) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                boolean booleanValue4 = ((Boolean) obj3).booleanValue();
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
            case 0:
                boolean z = this.first;
                CookieItem cookieItem = (CookieItem) this.item;
                boolean z2 = this.second;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                String str = cookieItem.name;
                return new ResultPair(str, z, cookieItem instanceof FlaggedCookieItem, z2);
            default:
                DialogState pagerItem = (DialogState) this.item;
                boolean z3 = this.first;
                boolean z4 = this.second;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                Boolean bValueOf = Boolean.valueOf(z3);
                Boolean bValueOf2 = Boolean.valueOf(z4);
                return new kotlin.Triple(pagerItem, bValueOf, bValueOf2);
        }
    }
}
