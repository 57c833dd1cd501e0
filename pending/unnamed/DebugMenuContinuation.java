package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class DebugMenuContinuation extends ContinuationBase {

    public final DebugMenuViewModel viewModel;

    public int label;

    public Object result;

    public int index;

    public int count;

    public int flags;

    public Exception error;

    public DebugMenuContinuation(DebugMenuViewModel debugMenuViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.viewModel = debugMenuViewModel;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runDebugAction(this);
    }
}
