package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation4 extends ContinuationImpl {
    public BookStatus status;
    public Object result;
    public int label;
    public final DebugMenuViewModel viewModel;

    public DebugMenuContinuation4(DebugMenuViewModel viewModel, Continuation continuationBase) {
        super(continuationBase);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Setting the sign bit marks this continuation as resumed, so disableDebugLogging resumes from
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.disableDebugLogging(this);
    }
}
