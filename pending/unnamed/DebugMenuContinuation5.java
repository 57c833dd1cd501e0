package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class DebugMenuContinuation5 extends ContinuationBase {
    public int label;
    public Object result;

    public final DebugMenuViewModel viewModel;

    public DebugMenuContinuation5(DebugMenuViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitDebugState(this);
    }
}
