/*
 * A continuation that resumes the view model's runDatabaseMaintenance suspend function. When
 * resumed, it stores the incoming value in result and calls the function again with itself, so the
 * function picks up its suspended state from label.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebugMenuViewModel viewModel;

    public DebugMenuContinuation9(DebugMenuViewModel debugMenuViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = debugMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runDatabaseMaintenance(this);
    }
}
