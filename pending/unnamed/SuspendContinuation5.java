package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public SuspendContinuation5(ContinuationOwner owner, Continuation continuation) {
        super(owner, continuation);
    }
}
