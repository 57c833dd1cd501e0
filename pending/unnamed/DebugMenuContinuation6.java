package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class DebugMenuContinuation6 extends ContinuationBase {
    public Object result;
    public int label;
    public final DebugMenuViewModel this$0;

    public DebugMenuContinuation6(DebugMenuViewModel this_, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = this_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markDebugShownAndEmit(this);
    }
}
