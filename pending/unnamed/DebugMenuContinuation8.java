package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class DebugMenuContinuation8 extends ContinuationBase {
    public final DebugMenuViewModel viewModel;
    public Object result;
    public int suspendState;
    public long startMillis;
    public long endMillis;


    public DebugMenuContinuation8(DebugMenuViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= 0x80000000;
        return this.viewModel.updateCacheExpiry(this);
    }
}
