/*
 * Holds the suspended state of DebugMenuViewModel.emitDebugState and resumes it with the delivered
 * result.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;

    public final DebugMenuViewModel viewModel;

    public DebugMenuContinuation5(DebugMenuViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the top bit marks this as a resumption before re-entering emitDebugState with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitDebugState(this);
    }
}
