/*
 * A Kotlin continuation for the suspend method DebugMenuViewModel.markDebugShownAndEmit: it keeps
 * that call's result and label while suspended, and resuming calls the method again with itself.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkDebugShownContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebugMenuViewModel this$0;

    public MarkDebugShownContinuation(DebugMenuViewModel this_, Continuation continuation) {
        super(continuation);
        this.this$0 = this_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this label as a resume, so the method can reuse this object instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markDebugShownAndEmit(this);
    }
}
