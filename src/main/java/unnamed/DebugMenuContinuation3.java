/*
 * Continuation for DebugMenuViewModel.loadCookieValue: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls loadCookieValue again with this continuation so the view
 * model can continue from its saved state.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes the view model's suspended call.
public final class DebugMenuContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DebugMenuViewModel this$0;

    public DebugMenuContinuation3(DebugMenuViewModel debugMenuViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = debugMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCookieValue(this);
    }
}
