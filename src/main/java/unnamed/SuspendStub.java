/*
 * Continuation step that rethrows the exception of a failed result and otherwise returns the
 * result value unchanged to the wrapped caller.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStub extends ContinuationImpl {

    public SuspendStub(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
