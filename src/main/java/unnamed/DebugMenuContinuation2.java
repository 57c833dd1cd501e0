package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DebugMenuViewModel viewModel;

    public DebugMenuContinuation2(DebugMenuViewModel debugMenuViewModel, Continuation completion) {
        super(completion);
        viewModel = debugMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this continuation as being resumed. refreshDebugInfo then reuses this
        // object rather than wrapping it in a new one.
        label |= Integer.MIN_VALUE;
        return viewModel.refreshDebugInfo(this);
    }
}
