package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {
    public SuspendContinuation5(ContinuationOwner owner, Continuation continuation) {
        super(owner, continuation);
    }
}
