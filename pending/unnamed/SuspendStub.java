package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendStub extends ContinuationBase {

    public SuspendStub(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
