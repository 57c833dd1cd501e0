/*
 * Holds the suspended state of DebugMenuViewModel.rebuildPageLabels; its fields keep the label,
 * the last result and the values that must survive across suspension points.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation extends ContinuationImpl {

    public final DebugMenuViewModel viewModel;

    public int label;

    public Object result;

    public int index;

    public int targetCount;

    public int currentCount;

    public Exception error;

    public DebugMenuContinuation(DebugMenuViewModel debugMenuViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.viewModel = debugMenuViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed call when it is passed back
        // into rebuildPageLabels.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.rebuildPageLabels(this);
    }
}
