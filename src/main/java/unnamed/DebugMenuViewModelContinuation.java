/*
 * Resumes a suspended DebugMenuViewModel.resetState call. When resumed it stores the incoming
 * result, sets the top bit of label and calls resetState again with itself as the continuation, so
 * the view model receives its own state object back.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuViewModelContinuation extends ContinuationImpl {
    public Object result;
    public final DebugMenuViewModel viewModel;
    public int label;

    public DebugMenuViewModelContinuation(DebugMenuViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged and makes the value negative
        // whenever resetState reads it.
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.resetState(this);
    }
}
