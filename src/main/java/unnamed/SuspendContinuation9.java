/*
 * Continuation state for the suspending ReaderViewModel.syncSettings call. On resume it stores the
 * result, sets the high bit of label and calls syncSettings again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReaderViewModel this$0;

    public SuspendContinuation9(ReaderViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this continuation as resuming, so syncSettings can tell it apart from
        // a fresh call.
        this.label |= 0x80000000;
        return this.this$0.syncSettings(((Continuation)this));
    }
}
