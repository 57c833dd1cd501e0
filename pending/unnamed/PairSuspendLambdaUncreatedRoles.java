/*
 * A four-argument suspend lambda that turns a flag, a cookie item and a second flag into a
 * ResultPair. invoke builds a fresh kind-0 instance on the continuation it is given, stores the
 * three arguments in that instance's fields and runs its invokeSuspend at once. invokeSuspend
 * reads the fields back and builds the pair without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The kind of PairSuspendLambda that nothing in the tree creates (ReadingMenuViewModel creates kind 1), moved here
// verbatim so that PairSuspendLambda compiles: the viewer's cookie pair (ResultPair, which CombineSuspendLambda's
// uncreated variant 1 reads). This file stays in pending/.
public final class PairSuspendLambdaUncreatedRoles extends SuspendLambda implements SuspendFunction4 {
    public final byte kind;
    public Object item;
    /**
     * invoke sets these on the fresh instance just before invokeSuspend reads them; the instance
     * that receives invoke keeps its own fields unchanged.
     */
    public boolean first, second;

    public PairSuspendLambdaUncreatedRoles(int n, Continuation continuation, byte b) {
        super(n, continuation);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CookieItem cookieItem = (CookieItem) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                // The arity passed to the super constructor is 4, matching the four invoke
                // arguments, and the last argument is the continuation.
                PairSuspendLambdaUncreatedRoles lambda = new PairSuspendLambdaUncreatedRoles(4, (Continuation) obj4, (byte) 0);
                lambda.first = booleanValue;
                lambda.item = cookieItem;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            default:
                boolean z = this.first;
                CookieItem cookieItem = (CookieItem) this.item;
                boolean z2 = this.second;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                String str = cookieItem.name;
                // The pair takes the item's name, then the first flag, then whether the item is a
                // FlaggedCookieItem, then the second flag. For example, a plain CookieItem with
                // both flags true gives (name, true, false, true).
                return new ResultPair(str, z, cookieItem instanceof FlaggedCookieItem, z2);
        }
    }
}
