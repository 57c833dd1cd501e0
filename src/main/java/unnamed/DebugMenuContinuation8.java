/*
 * Continuation for DebugMenuViewModel.updateCacheExpiry, which keeps its suspended progress in
 * these fields.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation8 extends ContinuationImpl {
    public final DebugMenuViewModel viewModel;
    public Object result;
    public int suspendState;
    public long startMillis;
    public long endMillis;


    public DebugMenuContinuation8(DebugMenuViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags the state as resumed, so updateCacheExpiry picks up from its
        // saved state instead of starting anew with this continuation.
        this.suspendState |= 0x80000000;
        return this.viewModel.updateCacheExpiry(this);
    }
}
