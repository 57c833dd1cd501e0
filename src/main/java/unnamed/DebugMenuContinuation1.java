/*
 * Keeps enableDebugLogging's progress between suspensions: on resume it stores the result, marks
 * itself resumed and calls the method again with itself.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.enableDebugLogging. */
public final class DebugMenuContinuation1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebugMenuViewModel owner;

    public DebugMenuContinuation1(DebugMenuViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells enableDebugLogging to resume from this object's label instead of
        // starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.enableDebugLogging(this);
    }
}
